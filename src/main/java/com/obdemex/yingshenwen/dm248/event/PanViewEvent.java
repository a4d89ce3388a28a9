/*
 * Carries ID, page and type ints, assigned in constructor order with no checks.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * Pan View发送的事件。
 */

public class PanViewEvent {
    public int ID;
    public int page;
    public int type;

    public PanViewEvent(int ID, int page, int type) {
        this.ID = ID;
        this.page = page;
        this.type = type;
    }
}
