/*
 * Carries one int position, set once by the constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * GEQ GainView控件被点击后需要发送的事件
 */

public class GeqClickEvent {
    public int pos;

    public GeqClickEvent(int pos) {
        this.pos = pos;
    }
}
