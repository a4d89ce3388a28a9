/*
 * Carries ID, style and index ints taken in constructor order, with no validation or range checks.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 通道增益拖动事件
 */

public class ChGainEvent {
    public int ID;
    public int style;
    public int index;

    public ChGainEvent(int ID, int style, int index) {
        this.ID = ID;
        this.style = style;
        this.index = index;
    }
}
