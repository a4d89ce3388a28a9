/*
 * Carries an EQ index and a button number; the btn argument is stored in curClickBtn.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 设置整个CS ParaEQ的背景在当前点击时候的颜色变换事件
 */

public class EQClickBgEvent {
    public int eqIndex;
    public int curClickBtn;

    public EQClickBgEvent(int eqIndex, int btn) {
        this.eqIndex = eqIndex;
        this.curClickBtn = btn;
    }
}
