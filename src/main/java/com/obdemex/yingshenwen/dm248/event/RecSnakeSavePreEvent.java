/*
 * Has no fields, so only the instance's type carries any meaning.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecSnakeSavePreEvent {
    public RecSnakeSavePreEvent() {
    }
}
