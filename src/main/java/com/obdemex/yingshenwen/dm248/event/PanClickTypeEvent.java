/*
 * Carries a page type and a click type, both ints stored exactly as passed to the constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 当前页面按下【Copy】或者【Paste】发出的事件
 */

public class PanClickTypeEvent {
    public int pageType;
    public int clickType;

    public PanClickTypeEvent(int pageType, int clickType) {
        this.pageType = pageType;
        this.clickType = clickType;
    }
}
