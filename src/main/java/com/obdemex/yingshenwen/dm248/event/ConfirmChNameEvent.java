/*
 * Pairs a byte array, kept by reference and not copied, with a name.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 确定通道名称发送事件
 */

public class ConfirmChNameEvent {
    public byte[] datas;
    public String name;

    public ConfirmChNameEvent(byte[] datas, String name) {
        this.datas = datas;
        this.name = name;
    }
}
