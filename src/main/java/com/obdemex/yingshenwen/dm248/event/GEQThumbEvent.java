/*
 * Carries an int total and two floats, step and defTop; the constructor's top argument is stored
 * as defTop.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 控制GEQ提示线的事件
 */

public class GEQThumbEvent {
    public int total;
    public float step;
    public float defTop;

    public GEQThumbEvent(int total, float step, float top) {
        this.total = total;
        this.step = step;
        this.defTop = top;
    }
}
