/*
 * Carries a single byte array, stored as the reference the caller passed.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecPEQEvent {
    public byte[] datas;

    public RecPEQEvent(byte[] datas) {
        this.datas = datas;
    }
}
