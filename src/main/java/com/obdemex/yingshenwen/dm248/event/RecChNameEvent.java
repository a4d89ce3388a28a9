/*
 * Wraps one byte array, which is stored as the caller's reference and not copied.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecChNameEvent {
    public byte[] datas;

    public RecChNameEvent(byte[] datas) {
        this.datas = datas;
    }
}
