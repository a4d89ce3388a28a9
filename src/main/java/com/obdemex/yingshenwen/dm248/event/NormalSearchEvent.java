/*
 * Empty event class; it carries no fields, only its type.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 正常搜索到设备后发送的事件
 */

public class NormalSearchEvent {
    public NormalSearchEvent() {
    }
}
