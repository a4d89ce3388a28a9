/*
 * Pairs a byte array with a String name; both are stored unchanged and not checked for null.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeSavePreNameEvent {

    public byte[] datas;
    public String name;

    public SnakeSavePreNameEvent(byte[] datas, String name) {
        this.datas = datas;
        this.name = name;
    }
}
