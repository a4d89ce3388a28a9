/*
 * Carries no values; its empty constructor leaves nothing to read.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 群组状态变更事件
 */

public class RecActiveGroupEvent {
    public RecActiveGroupEvent() {
    }
}
