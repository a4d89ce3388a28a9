/*
 * Carries a position and a type int; the constructor takes position first.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 点击输入通道事件
 */

public class ClickChEvent {
    public int pos;
    public int type;

    public ClickChEvent(int pos, int type) {
        this.pos = pos;
        this.type = type;
    }
}
