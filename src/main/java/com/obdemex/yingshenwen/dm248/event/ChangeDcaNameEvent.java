/*
 * Carries one int position, stored as passed with no range check.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 修改群组名字事件
 */

public class ChangeDcaNameEvent {
    public int pos;

    public ChangeDcaNameEvent(int pos) {
        this.pos = pos;
    }
}
