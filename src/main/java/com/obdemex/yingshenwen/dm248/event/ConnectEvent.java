/*
 * Carries one boolean connect flag, set by the constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 设备连接是否成功的事件
 */

public class ConnectEvent {
    public boolean connect;

    public ConnectEvent(boolean connect) {
        this.connect = connect;
    }
}
