/*
 * Holds one int pos; the constructor always overwrites its initial value of 0.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RoutAllPrePostEvent {
    public int pos=0;
    public RoutAllPrePostEvent(int pos){
        this.pos=pos;
    }
}
