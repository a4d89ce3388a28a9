/*
 * Marker class with only a no-argument constructor and no state.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 默认事件。
 */

public class DefaultEvent {
    public DefaultEvent() {
    }
}
