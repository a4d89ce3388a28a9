/*
 * Wraps a single int page value given to the constructor.
 */
package com.obdemex.yingshenwen.dm248.event;

public class ShortcutEvent {
    public int page;

    public ShortcutEvent(int page) {
        this.page = page;
    }
}
