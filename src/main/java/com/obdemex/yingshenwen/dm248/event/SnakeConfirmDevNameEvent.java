/*
 * Pairs a byte array with a String name; both are stored as given, unchecked for null.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeConfirmDevNameEvent {

    public byte[] datas;
    public String name;

    public SnakeConfirmDevNameEvent(byte[] datas, String name) {
        this.datas = datas;
        this.name = name;
    }
}
