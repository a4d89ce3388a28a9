/*
 * Pairs a byte array with a String name; neither value is copied or null-checked.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeConfirmIDNameEvent {

    public byte[] datas;
    public String name;

    public SnakeConfirmIDNameEvent(byte[] datas, String name) {
        this.datas = datas;
        this.name = name;
    }
}
