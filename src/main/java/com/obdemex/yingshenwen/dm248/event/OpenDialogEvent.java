/*
 * Carries a type and an index int, both set once by the constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 打开对话框的事件。
 */

public class OpenDialogEvent {
    public int type;
    public int index;

    public OpenDialogEvent(int type, int index) {
        this.type = type;
        this.index = index;
    }

}
