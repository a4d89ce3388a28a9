/*
 * Carries one byte array in data, stored by reference and not copied.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecallEvent {

    public byte[] data;

    public RecallEvent(byte[] data) {
        this.data = data;
    }
}
