/*
 * Wraps one byte array, stored as the reference the caller passed.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeRecV48Event {
    public byte[] datas;

    public SnakeRecV48Event(byte[] datas) {
        this.datas = datas;
    }
}
