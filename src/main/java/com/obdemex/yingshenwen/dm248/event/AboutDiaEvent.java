/*
 * Field-less event object; only its class distinguishes it from others.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 软件关于对话框发送事件。
 */

public class AboutDiaEvent {
    public AboutDiaEvent() {
    }
}
