/*
 * Holds one boolean connect, taken from the constructor argument con.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SconnectEvent {
    public boolean connect;

    public SconnectEvent(boolean con) {
        connect = con;
    }
}
