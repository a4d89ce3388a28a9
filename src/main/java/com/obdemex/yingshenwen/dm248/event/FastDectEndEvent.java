/*
 * A data-free event; the constructor sets nothing, so its type is the message.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 快速检测结束
 */

public class FastDectEndEvent {
    public FastDectEndEvent() {
    }
}
