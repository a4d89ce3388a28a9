/*
 * Carries a single int rtaType, stored unchanged at construction.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 切换RTA/PEQ的事件。
 */

public class ChangeRtaPeqEvent {
    public int rtaType;

    public ChangeRtaPeqEvent(int rtaType) {
        this.rtaType = rtaType;
    }
}
