/*
 * Holds one public byte array, set directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecDigOutEvent {

    public byte[] datas;
    public RecDigOutEvent(byte[] datas){
        this.datas = datas;
    }
}
