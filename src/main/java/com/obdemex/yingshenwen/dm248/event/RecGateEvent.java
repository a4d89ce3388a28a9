/*
 * Holds a single byte array, assigned unchanged from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecGateEvent {
    public byte[] datas;
    public RecGateEvent(byte[] datas){
        this.datas = datas;
    }
}
