/*
 * Carries a position, a gain id and a float top; the constructor order is pos, id, top, with id
 * stored in gainID.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * GEQ频点增益事件
 */

public class GeqFreqGainEvent {
    public int pos;
    public float top;
    public int gainID;

    public GeqFreqGainEvent(int pos, int id, float top) {
        this.pos = pos;
        this.gainID = id;
        this.top = top;
    }
}
