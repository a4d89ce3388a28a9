/*
 * Carries nothing beyond its own class identity; the constructor is empty.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 数字通道Preset和Post对话框发送的事件
 */

public class DigPrePostEvent {
    public DigPrePostEvent() {
    }
}
