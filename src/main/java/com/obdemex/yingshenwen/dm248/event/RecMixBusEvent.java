/*
 * Pairs a byte array, stored by reference, with an int flag.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecMixBusEvent {
    public byte[] datas;
    public int flag;
    public RecMixBusEvent(byte[] datas,int flag){
        this.datas = datas;
        this.flag = flag;
    }
}
