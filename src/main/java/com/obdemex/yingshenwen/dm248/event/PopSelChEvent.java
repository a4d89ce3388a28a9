/*
 * Carries a page and a position, stored as passed.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 通道选择ListView改变事件
 */

public class PopSelChEvent {
    public int page;
    public int pos;

    public PopSelChEvent(int page, int pos) {
        this.page = page;
        this.pos = pos;
    }
}
