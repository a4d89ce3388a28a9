/*
 * Wraps one byte array, stored by reference as received.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 自动混音查询的接收事件
 */

public class RecAutoMixEvent {
    public byte[] datas;

    public RecAutoMixEvent(byte[] datas) {
        this.datas = datas;
    }
}
