/*
 * Holds an int type; the fields DEV (0) and NAV (1) serve as comparison values.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 确定加载的事件
 */

public class LoadConfirmEvent {
    public int type;
    public int DEV = 0;
    public int NAV = 1;

    public LoadConfirmEvent(int type) {
        this.type = type;
    }
}
