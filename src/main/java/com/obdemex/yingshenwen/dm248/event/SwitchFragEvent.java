/*
 * Wraps a single int page, taken from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SwitchFragEvent {
    public int page;

    public SwitchFragEvent(int page) {
        this.page = page;
    }
}
