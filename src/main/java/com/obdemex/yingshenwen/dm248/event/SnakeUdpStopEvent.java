/*
 * Carries no data, so only the instance's type signals anything.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeUdpStopEvent {
    public SnakeUdpStopEvent() {
    }
}
