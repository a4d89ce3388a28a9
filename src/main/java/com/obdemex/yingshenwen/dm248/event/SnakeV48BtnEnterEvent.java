/*
 * Has no fields, and an instance says something only through its type.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeV48BtnEnterEvent {

    public SnakeV48BtnEnterEvent() {

    }
}
