/*
 * Wraps one int devType, assigned directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class WarningVersionEvent {
    public int devType;

    public WarningVersionEvent(int devType) {
        this.devType = devType;
    }
}
