/*
 * Carries one int mode, stored unchanged by the constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 加载Preset和Scenes本地预置成功所发送的事件
 */

public class LoadLocSuccessEvent {
    public int mode;

    public LoadLocSuccessEvent(int mode) {
        this.mode = mode;
    }
}
