/*
 * Carries a byte array in names, stored by reference without making a copy.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecDeviceNameEvent {
    public byte[] names;

    public RecDeviceNameEvent(byte[] names) {
        this.names = names;
    }
}
