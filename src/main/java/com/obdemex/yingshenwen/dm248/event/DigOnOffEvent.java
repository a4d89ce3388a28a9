/*
 * Carries one int index, stored without any bounds checking.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 数字通道按钮点击事件，点击发出的事件
 */

public class DigOnOffEvent {
    public int index;

    public DigOnOffEvent(int index) {
        this.index = index;
    }
}
