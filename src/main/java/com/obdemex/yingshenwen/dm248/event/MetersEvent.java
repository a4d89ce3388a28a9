/*
 * Holds a byte array reference, so later writes to that array remain visible.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * Meters更新的事件
 */

public class MetersEvent {
    public byte[] datas;

    public MetersEvent(byte[] datas) {
        this.datas = datas;
    }
}
