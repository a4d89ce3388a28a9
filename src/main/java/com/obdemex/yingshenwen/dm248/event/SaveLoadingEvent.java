/*
 * Wraps one int type, assigned directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SaveLoadingEvent {
    public int type;

    public SaveLoadingEvent(int type) {
        this.type = type;
    }
}
