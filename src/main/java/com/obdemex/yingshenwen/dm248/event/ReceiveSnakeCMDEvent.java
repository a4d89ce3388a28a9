/*
 * Wraps one byte array, stored as the caller's reference.
 */
package com.obdemex.yingshenwen.dm248.event;

public class ReceiveSnakeCMDEvent {

    public byte[] datas;

    public ReceiveSnakeCMDEvent(byte[] datas) {
        this.datas = datas;
    }
}
