/*
 * Holds one int index, assigned directly from the constructor argument.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SnakeV48OnOffEvent {

    public int index;

    public SnakeV48OnOffEvent(int index) {
        this.index = index;
    }
}
