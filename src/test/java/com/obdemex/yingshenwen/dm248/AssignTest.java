/*
 * Moves the Assign page to its AUX 5-8 set and picks the FX1 send. It then drags the send bar and
 * checks two things: that the mixer's memory took the value, and that the FX1 arc shows the gain
 * text for the stored byte.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import stubs.MixerDevice;

/** The Assign page: a channel's sends. */
public class AssignTest extends ConnectedTestBase {
    @Test
    public void fxSendOnTheAux5to8PageReachesTheMixer() {
        MainActivity main = app.top(MainActivity.class);
        Host host = app.host;
        // Two taps on the same tab: the first waits for chF, the second for assF.
        pages.tab(R.id.btn_assign_strip, m -> m.chF);
        pages.tab(R.id.btn_assign_strip, m -> m.assF);
        View page = main.assF.getView();
        page.findViewById(R.id.btn_ass_5_8).performClick();
        // btnPos 1 and flag1_8 1 both mark the 5-8 set as chosen.
        assertTrue("AUX 5-8 shown", host.runUntil(3000, () -> main.assF.btnPos == 1 && main.chs[0].flag1_8 == 1));
        View fx1 = page.findViewById(R.id.ch_auxFx1);
        fx1.performClick();
        assertTrue("FX1 picked", host.runUntil(3000, () -> main.chs[0].assArcPos == 4));
        host.run(300);

        View bar = page.findViewById(R.id.voice_bar);
        pages.drag(bar, bar.getHeight() / 3f, 0);
        // Channel 1's FX1 send is at the BUS block of its record, plus four.
        int fx1Send = MixerDevice.rec(0) + MixerDevice.BUS + 4;
        assertTrue("mixer took the FX1 send", host.runUntil(3000, () -> app.mixer.mem[fx1Send] > 0));
        // The arc text must match the text assF gives for the mixer's stored value, so the label
        // follows what the mixer holds.
        assertTrue("FX1 shows it", host.runUntil(2000, () -> Pages.text(fx1, R.id.arc_tv_value).equals(main.assF.getGainText(app.mixer.mem[fx1Send]))));
    }
}
