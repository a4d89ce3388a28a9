/*
 * Carries a type and an EQ index; the constructor's index argument lands in eqIndex.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 复制EQ（GEQ）类型选择项。是在底部选择
 */

public class CsEQTypeEvent {
    public int type;
    public int eqIndex;

    public CsEQTypeEvent(int type, int index) {
        this.type = type;
        this.eqIndex = index;
    }
}
