/*
 * Carries no data, and its meaning lies only in the instance's type.
 */
package com.obdemex.yingshenwen.dm248.event;

public class UdpStopEvent {
    public UdpStopEvent() {
    }
}
