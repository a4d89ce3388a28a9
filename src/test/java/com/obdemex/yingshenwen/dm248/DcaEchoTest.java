/*
 * Checks that DCA views redraw from the mixer's state. The first test switches groups on the DCA
 * page and checks that each shows only its own members. The second selects DCA 1 on Full Mixer and
 * checks two things: that the left bar shows the group after the echo, and that its solo reaches
 * the group's member channel.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import stubs.MixerDevice;

/** The DCA page and Full Mixer's DCA view redraw from the mixer's echo. */
public class DcaEchoTest extends ConnectedTestBase {
    public DcaEchoTest() {
        super(m -> m.mem[MixerDevice.DCA + 15 + 1] = 1); // DCA 1 holds channel 2
    }

    @Test
    public void anotherGroupShowsItsOwnMembers() {
        pages.tab(R.id.btn_mixer_dca, m -> m.fmF);
        // The first tap opens Full Mixer and the second switches to the DCA page.
        pages.tab(R.id.btn_mixer_dca, m -> m.dcaF);
        View page = pages.main().dcaF.getView(), ch3 = page.findViewById(R.id.small_fade_ch3);
        View dca1 = page.findViewById(R.id.dca_btn_dca1).findViewById(R.id.dca_btn_top);
        View dca2 = page.findViewById(R.id.dca_btn_dca2).findViewById(R.id.dca_btn_top);
        // Clicking strip 3 marks it as a member of DCA 1 on the page alone, since Set is never
        // pressed.
        ch3.performClick();
        assertTrue("strip 3 shows in DCA 1", app.host.runUntil(3000, () -> Pages.lit(ch3)));
        dca2.performClick();
        assertTrue("DCA 2 lights", app.host.runUntil(3000, () -> Pages.bg(dca2) == R.mipmap.btn_light_green));
        // Once DCA 2 lights, DCA 1 goes back to its unlit background.
        assertEquals(R.mipmap.darrow_ulight, Pages.bg(dca1));
        // Strip 3's mark belonged to DCA 1 only, so it is not lit for DCA 2.
        assertFalse("strip 3 is not in DCA 2", Pages.lit(ch3));
    }

    @Test
    public void fullMixerGroupSoloLightsFromTheMixersReply() {
        pages.tab(R.id.btn_mixer_dca, m -> m.fmF);
        View full = pages.main().fmF.getView(), dca1 = full.findViewById(R.id.small_fade_dca1), left = full.findViewById(R.id.left_fade_bar);
        dca1.performClick();
        assertTrue("DCA 1's view", app.host.runUntil(3000, () -> Pages.bg(dca1) == R.mipmap.big_btn_green));
        pages.main().findViewById(R.id.btn_right).performClick(); // its echo redraws the left bar as the group's
        assertTrue("left bar shows DCA 1", app.host.runUntil(3000, () -> Pages.text(left, R.id.main_tv_bottom).trim().equals("DCA 1")));
        View solo = left.findViewById(R.id.main_btn_bottom);
        solo.performClick();
        // The group's only member is channel 2 (rec(1)), so its solo byte is set.
        assertTrue("mixer soloed the group's channel", app.host.runUntil(3000, () -> app.mixer.mem[MixerDevice.rec(1) + MixerDevice.SOLO] == 1));
        // The solo button lights only after the mixer's reply.
        assertTrue("solo lit", app.host.runUntil(3000, () -> Pages.bg(solo) == R.mipmap.round_yellow));
    }
}
