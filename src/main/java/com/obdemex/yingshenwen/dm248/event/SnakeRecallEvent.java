/*
 * Carries one byte array in data, kept by reference without copying.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeRecallEvent {
    public byte[] data;

    public SnakeRecallEvent(byte[] data) {
        this.data = data;
    }
}
