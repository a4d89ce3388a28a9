/*
 * Wraps one byte array, kept as the caller's reference and not copied.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeRecChNameEvent {
    public byte[] datas;

    public SnakeRecChNameEvent(byte[] datas) {
        this.datas = datas;
    }
}
