/*
 * Holds a single byte array, assigned unchanged from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecV48Event {
    public byte[] datas;

    public RecV48Event(byte[] datas) {
        this.datas = datas;
    }
}
