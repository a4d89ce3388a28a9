/*
 * Stateless event; its constructor sets nothing, so the class itself is the signal.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * Ping成功发送事件
 */

public class PingSucEvent {
    public PingSucEvent() {
    }
}
