/*
 * Wraps one byte array, stored as the caller's reference and not copied.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SystemSetEvent {

    public byte[] datas;

    public SystemSetEvent(byte[] datas) {
        this.datas = datas;
    }
}
