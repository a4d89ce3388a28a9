/*
 * Carries an int type; TO_ACTIVITY (1) and TO_ALL_FRAGMENT (2) name two values for it, but the
 * constructor accepts any int.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 语言切换事件
 */

public class ChangeLanguageEvent {
    public static int TO_ACTIVITY = 1;
    public static int TO_ALL_FRAGMENT = 2;

    public int type;

    public ChangeLanguageEvent(int type) {
        this.type = type;
    }
}
