/*
 * Wraps a single byte array, kept as the caller's reference and not copied.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecFXEvent {
    public byte[] datas;
    public RecFXEvent(byte[] datas){
        this.datas = datas;
    }
}
