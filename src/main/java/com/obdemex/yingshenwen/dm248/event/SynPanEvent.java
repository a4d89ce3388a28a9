/*
 * Holds one int pos, assigned directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SynPanEvent {
    public int pos;

    public SynPanEvent(int pos) {
        this.pos = pos;
    }
}
