/*
 * Wraps a byte array, sharing the caller's reference rather than copying it.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 加载Scene按下确定发出的事件
 */

public class LoadSuccessScenEvent {
    public byte[] datas;

    public LoadSuccessScenEvent(byte[] datas) {
        this.datas = datas;
    }
}
