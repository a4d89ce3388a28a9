/*
 * Carries one name string, stored by reference; null is kept unchanged.
 */
package com.obdemex.yingshenwen.dm248.event;

/**
 * 修改dante名字事件。
 */

public class ChangeDanteNameEvent {
    public String name;

    public ChangeDanteNameEvent(String name) {
        this.name = name;
    }
}
