/*
 * Pairs a byte array with a String addr, both stored exactly as given.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeUdpFindEvent {

    public byte[] datas;
    public String addr;

    public SnakeUdpFindEvent(byte[] datas, String addr) {
        this.datas = datas;
        this.addr = addr;
    }
}
