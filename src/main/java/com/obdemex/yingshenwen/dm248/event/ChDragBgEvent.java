/*
 * Carries a drag position and a style int, stored exactly as passed.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 *设置拖动时候的背景虚线显示时候发送事件
 */

public class ChDragBgEvent {
    public int dragPos;
    public int style;

    public ChDragBgEvent(int dragPos, int style) {
        this.dragPos = dragPos;
        this.style = style;
    }
}
