/*
 * Wraps a byte array without copying it or checking its length.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * LcdKnob读取发送的事件
 */

public class LcdKnobEvent {
    public byte[] datas;

    public LcdKnobEvent(byte[] datas) {
        this.datas = datas;
    }
}
