/*
 * Carries one byte array, stored as the reference the caller passed in.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecGEQEvent {
    public byte[] datas;

    public RecGEQEvent(byte[] datas) {
        this.datas = datas;
    }
}
