/*
 * Carries one boolean flag, stored as passed to the constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * IGMP开关事件
 */

public class IGMPEvent {
    public boolean flag;

    public IGMPEvent(boolean flag) {
        this.flag = flag;
    }

}
