/*
 * Carries one int, stored in type from the constructor's i argument.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 打开对话框的事件，type表示对话框类型
 */

public class OpenSnakeDialogEvent {
    public int type;

    public OpenSnakeDialogEvent(int i) {
        this.type = i;
    }
}
