/*
 * Wraps one int pos; the constructor always overwrites the 0 initializer.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RoutPrepostEvent {

    public int pos = 0;

    public RoutPrepostEvent(int pos) {
        this.pos = pos;
    }
}
