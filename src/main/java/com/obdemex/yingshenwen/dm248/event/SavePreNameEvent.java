/*
 * Pairs a byte array with a String name, both stored unchanged.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SavePreNameEvent {
    public byte[] datas;
    public String name;

    public SavePreNameEvent(byte[] datas, String name) {
        this.datas = datas;
        this.name = name;
    }
}
