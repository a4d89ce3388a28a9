/*
 * Has no fields; constructing it sets nothing, so only its type matters.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 数字通道矩阵框的输入，按下发出的事件
 */

public class DigBtnPrePostEvent {
    public DigBtnPrePostEvent() {
    }
}
