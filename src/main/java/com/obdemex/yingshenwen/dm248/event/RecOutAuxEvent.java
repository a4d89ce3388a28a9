/*
 * Holds one byte array, set directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecOutAuxEvent {
    public byte[] datas;
    public RecOutAuxEvent(byte[] datas){
        this.datas = datas;
    }
}
