/*
 * Carries an EQ position and a button position, each stored as passed.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * EQ按下按钮时发送事件，形成EQ圈圈背景到EQ参数的变化
 */

public class EQClickBtnBgEvent {
    public int eqPos;
    public int btnPos;

    public EQClickBtnBgEvent(int eqPos, int btnPos) {
        this.eqPos = eqPos;
        this.btnPos = btnPos;
    }
}
