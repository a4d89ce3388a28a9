/*
 * Wraps one byte array, held by reference rather than copied.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * Gate/Comp指示灯事件。
 */

public class GateCompLedEvent {
    public byte[] datas;

    public GateCompLedEvent(byte[] datas) {
        this.datas = datas;
    }
}
