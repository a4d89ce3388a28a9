/*
 * Wraps one byte array, keeping the caller's reference rather than a copy.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecGroupSoloEvent {
    public byte[] datas;

    public RecGroupSoloEvent(byte[] datas) {
        this.datas = datas;
    }
}
