/*
 * Pairs a byte array, kept by reference, with an int flag value.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecFatMainEvent {
    public byte[] datas;
    public int flag;
    public RecFatMainEvent(byte[] datas,int flag){
        this.datas = datas;
        this.flag = flag;
    }
}
