/*
 * Fieldless event; an instance signals by its type alone and carries no values.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 被选择的数字通道类型，发出的事件
 */

public class DigitalOutTypeEvent {
    public DigitalOutTypeEvent() {
    }
}
