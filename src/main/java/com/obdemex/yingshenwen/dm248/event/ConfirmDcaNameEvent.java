/*
 * Holds a byte array and a name; the array reference is shared with the caller.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 确认群组名称的事件
 */

public class ConfirmDcaNameEvent {
    public byte[] datas;
    public String name;

    public ConfirmDcaNameEvent(byte[] datas, String name) {
        this.datas = datas;
        this.name = name;
    }
}
