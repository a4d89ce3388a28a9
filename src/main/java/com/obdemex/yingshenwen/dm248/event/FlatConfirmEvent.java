/*
 * Carries an int type, with the instance fields EQ = 0 and GEQ = 1 as values to compare it with.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * EQ和GEQ总的filter与Flat的确定事件
 */

public class FlatConfirmEvent {
    public int type;
    public int EQ = 0;
    public int GEQ = 1;

    public FlatConfirmEvent(int type) {
        this.type = type;
    }
}
