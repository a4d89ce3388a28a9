/*
 * Wraps one byte array, keeping the caller's reference without copying it.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecSoloEvent {
    public byte[] datas;

    public RecSoloEvent(byte[] datas) {
        this.datas = datas;
    }
}
