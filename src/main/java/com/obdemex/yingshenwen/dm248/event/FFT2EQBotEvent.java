/*
 * Carries three ints: the constructor arguments index, freq and gain are stored in eqIndex, freqID
 * and gainID.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * FFT手指在CS上拖动发出的事件，适用于两个EQ之间切换
 */

public class FFT2EQBotEvent {
    public int eqIndex;
    public int freqID;
    public int gainID;

    public FFT2EQBotEvent(int index, int freq, int gain) {
        this.eqIndex = index;
        this.freqID = freq;
        this.gainID = gain;
    }
}
