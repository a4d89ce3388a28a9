/*
 * Holds one byte array, set directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeRecGainEvent {

    public byte[] datas;

    public SnakeRecGainEvent(byte[] datas) {
        this.datas = datas;
    }
}
