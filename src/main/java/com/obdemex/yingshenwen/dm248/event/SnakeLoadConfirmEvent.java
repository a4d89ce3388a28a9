/*
 * Holds an int type plus the per-instance fields DEV and NAV, which start at 0 and 1.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeLoadConfirmEvent {

    public int type;
    public int DEV=0;
    public int NAV=1;


    public SnakeLoadConfirmEvent(int type) {
        this.type = type;
    }
}
