/*
 * Carries a single int position, stored exactly as given.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * GEQ参数内滑动选择时发出的事件。
 */

public class GeqSelPosEvent {
    public int pos;

    public GeqSelPosEvent(int pos) {
        this.pos = pos;
    }
}
