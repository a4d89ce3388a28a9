/*
 * Toggles channel 1's EQ off and back on. Each time it checks the mixer byte first, then the
 * button label.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;

import stubs.MixerDevice;

/** The C Strip page of channel 1. */
public class ChannelStripTest extends ConnectedTestBase {
    @Test
    public void eqOnOffReachesTheMixerAndTheLabelFollows() {
        MainActivity main = app.top(MainActivity.class);
        pages.tab(R.id.btn_assign_strip, m -> m.chF);
        Button eq = main.chF.getView().findViewById(R.id.ch_eq_on_off);
        // Channel 1 starts with EQ on.
        assertEquals("ON", eq.getText().toString());
        int eqOn = MixerDevice.rec(0) + MixerDevice.EQ_ON;
        eq.performClick();
        // The mixer byte is inverted against the label: 1 means EQ off, 0 means on.
        assertTrue("mixer took EQ off", app.host.runUntil(3000, () -> app.mixer.mem[eqOn] == 1));
        assertTrue("label OFF", app.host.runUntil(3000, () -> eq.getText().toString().equals("OFF")));
        eq.performClick();
        assertTrue("mixer took EQ on", app.host.runUntil(3000, () -> app.mixer.mem[eqOn] == 0));
        assertTrue("label ON", app.host.runUntil(3000, () -> eq.getText().toString().equals("ON")));
    }
}
