/*
 * Carries one boolean flag taken directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 左右声道切换发送的事件
 */

public class MainLeftRightEvent {
    public boolean flag;

    public MainLeftRightEvent(boolean flag) {
        this.flag = flag;
    }
}
