/*
 * Carries no data, so the instance's type is its only meaning.
 */
package com.obdemex.yingshenwen.dm248.event;

public class SupportEvent {
    public SupportEvent() {
    }
}
