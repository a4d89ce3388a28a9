/*
 * Holds a single int type value passed to its constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SaveDelPreSuccessEvent {
    public int type;

    public SaveDelPreSuccessEvent(int type) {
        this.type = type;
    }
}
