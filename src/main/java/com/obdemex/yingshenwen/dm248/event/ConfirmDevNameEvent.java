/*
 * Bundles a name with a byte array that is stored without copying.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 确定设备名称。
 */

public class ConfirmDevNameEvent {
    public byte[] datas;
    public String name;

    public ConfirmDevNameEvent(byte[] datas, String name) {
        this.datas = datas;
        this.name = name;
    }
}
