/*
 * Carries no data, and an instance says something only through its type.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RecSnakeVerEvent {
    public RecSnakeVerEvent() {
    }
}
