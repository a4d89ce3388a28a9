/*
 * Holds pos and type; the constructor takes pos before type.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 群组按钮点击事件
 */

public class DcaBtnEvent {
    public int type;
    public int pos;

    public DcaBtnEvent(int pos, int type) {
        this.pos = pos;
        this.type = type;
    }
}
