/*
 * Carries one int type, set by the constructor with no checks.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 功能事件，查询版本号成功时
 */

public class ReadVerSucEvent {
    public int type;

    public ReadVerSucEvent(int type) {
        this.type = type;
    }
}
