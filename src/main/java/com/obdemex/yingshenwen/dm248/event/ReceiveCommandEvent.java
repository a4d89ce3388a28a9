/*
 * Holds a byte array and a separate int len, which is never checked against the array's length.
 */
package com.obdemex.yingshenwen.dm248.event;

public class ReceiveCommandEvent {

    public byte[] datas;
    public int len;

    public ReceiveCommandEvent(byte[] datas, int l) {
        this.datas = datas;
        len = l;
    }
}
