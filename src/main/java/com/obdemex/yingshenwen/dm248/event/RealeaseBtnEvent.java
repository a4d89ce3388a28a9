/*
 * Field-less event; only its class distinguishes it from other events.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 松开按钮时发出的刷新事件
 */

public class RealeaseBtnEvent {
    public RealeaseBtnEvent() {
    }
}
