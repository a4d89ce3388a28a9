/*
 * Wraps one byte array in data, stored by reference without a copy.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SRecallEvent {
    public byte[] data;

    public SRecallEvent(byte[] data) {
        this.data = data;
    }
}
