/*
 * Pairs a byte array with a String name; neither is copied or checked for null.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeConfirmChNameEvent {

    public byte[] datas;
    public String name;

    public SnakeConfirmChNameEvent(byte[] datas, String name) {
        this.datas = datas;
        this.name = name;
    }
}
