/*
 * Goes from System to Routing, picks AUX2 in the bus dialog, raises CH1's send on the bar, then
 * picks Main and takes CH3 off the main mix; each step is checked both in the mixer's memory and
 * on the page.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.MixerDevice.BUS;
import static stubs.MixerDevice.MAIN;
import static stubs.MixerDevice.rec;

import android.view.View;

import com.obdemex.yingshenwen.dm248.fragment.RoutFragment;
import com.obdemex.yingshenwen.dm248.fragment.SystemFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;

/** Routing (from System): the bus chosen in its dialog, a send level and the main assign reach the stand-in and show. */
public class RoutingTest extends ConnectedTestBase {
    @Test
    public void routingBusSendAndMain() {
        pages.open(R.id.btn_sys, Const.SYS_PAGE, SystemFragment.class);
        View v = pages.open(R.id.sys_btn_routing, Const.ROUT_PAGE, RoutFragment.class).getView();

        // AUX2 through the bus dialog
        v.findViewById(R.id.rout_btn_sel1).performClick();
        pages.pick("selRoutDialog", R.id.rout_sel_aux2, R.id.rout_sel_enter);
        assertTrue("AUX2 shows", app.host.runUntil(3000, () -> Pages.text(v, R.id.rout_tv_sel2).equals("AUX2")));

        // CH1's send to AUX2 on the bar
        v.findViewById(R.id.rout_arc_ch1).performClick();
        app.host.run(500);
        pages.raise(v.findViewById(R.id.rout_voice_bar).findViewById(R.id.voice_bar));
        // Byte 1 of channel 1's bus block is the send waited on after choosing AUX2; any positive
        // level passes, as the exact value depends on the drag.
        int send = rec(0) + BUS + 1;
        assertTrue("the send reaches the mixer", app.host.runUntil(3000, () -> app.mixer.mem[send] > 0));
        // The arc must show the mixer's byte as Pages.gain formats it, so the page reflects what
        // the mixer holds.
        assertTrue("the send shows", app.host.runUntil(3000, () -> Pages.text(v.findViewById(R.id.rout_arc_ch1), R.id.arc_tv_value)
                .equals(Pages.gain(app.mixer.mem[send]))));

        // Main, then CH3 picked and taken off the main mix
        v.findViewById(R.id.rout_btn_sel1).performClick();
        pages.pick("selRoutDialog", R.id.rout_sel_main, R.id.rout_sel_enter);
        assertTrue("the main view shows", app.host.runUntil(3000, () -> v.findViewById(R.id.rout_cs_main).getVisibility() == View.VISIBLE));
        View ch3 = v.findViewById(R.id.rout_ch3).findViewById(R.id.rout_btn_onoff);
        assertEquals("ON", ((android.widget.TextView) ch3).getText().toString());
        // Two clicks half a second apart; the checks below wait only for the state after the
        // second.
        ch3.performClick();
        app.host.run(500);
        ch3.performClick();
        // rec(2) is CH3's record, and 0 there means it is off the main mix.
        assertTrue("main off reaches the mixer", app.host.runUntil(3000, () -> app.mixer.mem[rec(2) + MAIN] == 0));
        assertTrue("main off shows", app.host.runUntil(3000, () -> ((android.widget.TextView) ch3).getText().toString().equals("OFF")));
    }
}
