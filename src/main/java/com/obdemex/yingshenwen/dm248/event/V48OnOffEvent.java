/*
 * Holds two ints, index and type, set in that constructor argument order.
 */
package com.obdemex.yingshenwen.dm248.event;

public class V48OnOffEvent {
    public int index;
    public int type;

    public V48OnOffEvent(int index, int type) {
        this.index = index;
        this.type = type;
    }
}
