/*
 * Holds one int pos, assigned directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeDelPreSucEvent {

    public int pos;

    public SnakeDelPreSucEvent(int pos) {
        this.pos = pos;
    }
}
