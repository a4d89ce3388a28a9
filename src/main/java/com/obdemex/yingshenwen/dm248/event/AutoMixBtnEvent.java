/*
 * Carries one int index, stored as given by the constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * AutoMix按钮事件
 */

public class AutoMixBtnEvent {
    public int index;

    public AutoMixBtnEvent(int i) {
        index = i;
    }
}
