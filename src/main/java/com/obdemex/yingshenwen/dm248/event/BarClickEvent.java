/*
 * Carries type, style and index ints, copied unchanged from the constructor arguments in the same
 * order.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 点击各个进度条发送的事件
 */

public class BarClickEvent {
    public int type;
    public int style;
    public int index;

    public BarClickEvent(int type, int style, int index) {
        this.type = type;
        this.style = style;
        this.index = index;
    }
}
