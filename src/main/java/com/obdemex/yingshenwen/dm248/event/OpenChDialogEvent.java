/*
 * Carries one int position, copied from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 打开通道框的事件。
 */

public class OpenChDialogEvent {
    public int pos;

    public OpenChDialogEvent(int pos) {
        this.pos = pos;
    }
}
