/*
 * Carries one int position exactly as given to the constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 弹出菜单选择当前通道选择的数字
 */

public class ChangeRoutSelEvent {
    public int pos;

    public ChangeRoutSelEvent(int pos) {
        this.pos = pos;
    }
}
