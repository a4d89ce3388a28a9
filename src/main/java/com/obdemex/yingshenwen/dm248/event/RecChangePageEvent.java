/*
 * Holds a single byte array, assigned directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecChangePageEvent {
    public byte[] datas;

    public RecChangePageEvent(byte[] datas) {
        this.datas = datas;
    }
}
