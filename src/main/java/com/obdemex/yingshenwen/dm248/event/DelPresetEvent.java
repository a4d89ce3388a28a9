/*
 * Stateless event; it is told apart from others only by its class.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * Preset界面DELETE按钮按下发出事件
 */

public class DelPresetEvent {
    public DelPresetEvent() {
    }
}
