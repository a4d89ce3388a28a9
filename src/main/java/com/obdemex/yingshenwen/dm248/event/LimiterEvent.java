/*
 * Carries pos and type; the constructor's index argument is stored in type.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * Limiter界面按钮事件。
 */

public class LimiterEvent {
    public int pos;
    public int type;

    public LimiterEvent(int pos, int index) {
        this.pos = pos;
        this.type = index;
    }
}
