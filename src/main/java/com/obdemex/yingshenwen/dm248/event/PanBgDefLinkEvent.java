/*
 * Carries a type and a position, taken in that constructor order.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 初始化背景颜色的事件
 */

public class PanBgDefLinkEvent {
    public int type;
    public int pos;

    public PanBgDefLinkEvent(int type, int pos) {
        this.type = type;
        this.pos = pos;
    }
}
