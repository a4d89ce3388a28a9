/*
 * Carries no data, and an instance signals only through its type.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeDelPresetEvent {

    public SnakeDelPresetEvent() {

    }
}
