/*
 * Has no fields, so only the instance's type conveys anything.
 */
package com.obdemex.yingshenwen.dm248.event;

public class V48BtnEnterEvent {

    public V48BtnEnterEvent() {

    }
}
