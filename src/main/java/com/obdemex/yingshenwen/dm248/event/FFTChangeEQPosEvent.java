/*
 * Carries one int; the constructor's index argument is stored as eqPos.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 改变FFT EQ位置时候发出的事件
 */

public class FFTChangeEQPosEvent {
    public int eqPos;

    public FFTChangeEQPosEvent(int index) {
        this.eqPos = index;
    }
}
