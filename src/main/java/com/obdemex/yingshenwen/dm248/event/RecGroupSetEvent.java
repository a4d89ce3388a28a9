/*
 * Pairs an int type with a byte array, both set by the constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecGroupSetEvent {

    public int type;
    public byte[] datas;

    public RecGroupSetEvent(int type, byte[] datas) {
        this.type = type;
        this.datas = datas;
    }
}
