/*
 * Has no fields, so only the instance's type carries meaning.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeDefOkEvent {
    public SnakeDefOkEvent() {
    }
}
