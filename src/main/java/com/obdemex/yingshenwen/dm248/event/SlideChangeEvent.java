/*
 * Holds two ints, orient and chNum, set in the constructor's argument order.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SlideChangeEvent {
    public int orient;
    public int chNum;

    public SlideChangeEvent(int orient, int chNum) {
        this.orient = orient;
        this.chNum = chNum;
    }
}
