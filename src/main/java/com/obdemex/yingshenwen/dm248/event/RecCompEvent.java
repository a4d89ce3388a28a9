/*
 * Carries one byte array, and the caller's array is kept as the same reference.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecCompEvent {
    public byte[] datas;

    public RecCompEvent(byte[] datas) {
        this.datas = datas;
    }
}
