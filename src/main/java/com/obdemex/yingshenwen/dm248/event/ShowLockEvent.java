/*
 * Holds one int type, assigned directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class ShowLockEvent {
    public int type;

    public ShowLockEvent(int type) {
        this.type = type;
    }
}
