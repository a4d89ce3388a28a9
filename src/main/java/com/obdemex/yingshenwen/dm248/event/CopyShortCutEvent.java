/*
 * Carries no data; creating an instance is the whole signal.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 按下快捷复制按钮发送的事件
 */

public class CopyShortCutEvent {
    public CopyShortCutEvent() {
    }
}
