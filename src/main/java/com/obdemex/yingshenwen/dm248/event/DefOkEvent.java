/*
 * Empty marker event with no fields to read; only its class matters.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 恢复出厂设置对话框完成，按下确定按钮发送的事件
 */

public class DefOkEvent {
    public DefOkEvent() {
    }
}
