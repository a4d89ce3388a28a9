/*
 * Event with no fields or behavior; only its class carries meaning.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 清除群组对话框按下确定按钮所发送的事件
 */

public class ClearDcaEvent {
    public ClearDcaEvent() {
    }
}
