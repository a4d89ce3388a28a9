/*
 * Pairs an IP string with a byte array; both are stored by reference without checks.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 刚连接上去发出的事件，改变设备名称
 */

public class FastConnDeviceNameEvent {
    public String ip;
    public byte[] datas;

    public FastConnDeviceNameEvent(String ip, byte[] datas) {
        this.ip = ip;
        this.datas = datas;
    }
}
