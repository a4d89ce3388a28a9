/*
 * Has no fields, so an instance conveys meaning only by its type.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeRecIDChangeEvent {

    public SnakeRecIDChangeEvent() {

    }
}
