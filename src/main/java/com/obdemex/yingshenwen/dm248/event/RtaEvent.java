/*
 * Carries an int array in chMeters, kept as the caller's reference.
 */
package com.obdemex.yingshenwen.dm248.event;

public class RtaEvent {

    public int[] chMeters;

    public RtaEvent(int[] chMeters) {
        this.chMeters = chMeters;
    }
}
