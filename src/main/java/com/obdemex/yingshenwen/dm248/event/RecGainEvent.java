/*
 * Bundles a byte array with an int array; both are stored by reference and neither is checked.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecGainEvent {
    public byte[] datas;
    public int[] changeGainStatus;
    public RecGainEvent(byte[] datas,int[] changeGainStatus){
        this.datas = datas;
        this.changeGainStatus = changeGainStatus;
    }
}
