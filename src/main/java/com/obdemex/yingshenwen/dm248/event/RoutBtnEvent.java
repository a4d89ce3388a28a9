/*
 * Holds one int index; the constructor always replaces its initial value of 0.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RoutBtnEvent {
    public int index = 0;

    public RoutBtnEvent(int index) {
        this.index = index;
    }
}
