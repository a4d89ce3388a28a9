/*
 * Carries a single byte array in data, stored by reference.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeRecDevNavEvent {

    public byte[] data;

    public SnakeRecDevNavEvent(byte[] data) {
        this.data = data;
    }
}
