/*
 * Has no fields, so an instance signals only through its type.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SysParamEvent {
    public SysParamEvent() {
    }
}
