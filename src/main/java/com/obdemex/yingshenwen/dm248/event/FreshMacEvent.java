/*
 * No-data event; an instance signals purely through its class.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 通知控制界面刷新的事件
 */

public class FreshMacEvent {
    public FreshMacEvent() {
    }

}
