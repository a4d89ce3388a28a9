/*
 * Runs a DCA group through every page that shows it. It sets a member and renames the group on the
 * DCA page. On Full Mixer it moves and mutes a channel, then switches to the group's view. It
 * moves and mutes the group master on the Mixer page, then clears the group. Later steps expect
 * the state earlier ones leave: strip 3 as a member, and the dcaPage reference reused after
 * switching tabs.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obdemex.yingshenwen.dm248.utils.Dconst;

import org.junit.Test;

import stubs.MixerDevice;

/**
 * A DCA group: its members and name on the DCA page; a strip and the group's view on Full Mixer; the
 * group's master on Mixer; clearing it.
 */
public class DcaGroupTest extends ConnectedTestBase {
    /**
     * G1 is DCA 1's block. Each group's member bytes start 15 in, so MEMBER3 is channel 3's
     * membership byte.
     */
    private static final int G1 = MixerDevice.DCA, MEMBER3 = G1 + 15 + 2;

    @Test
    public void groupOnDcaFullMixerAndMixerPages() {
        MainActivity main = app.top(MainActivity.class);
        Host host = app.host;
        // A reference to the mixer's memory, read in each wait as it changes.
        byte[] mem = app.mixer.mem;

        // toggle a member, then Set
        pages.tab(R.id.btn_mixer_dca, m -> m.fmF);
        pages.tab(R.id.btn_mixer_dca, m -> m.dcaF);
        View dcaPage = main.dcaF.getView();
        View ch3 = dcaPage.findViewById(R.id.small_fade_ch3);
        ch3.performClick();
        assertTrue("strip 3 shows as a member", host.runUntil(3000, () -> Pages.lit(ch3)));
        // Set sends the membership: before it, the strip is lit only on the page.
        dcaPage.findViewById(R.id.dca_set).performClick();
        assertTrue("mixer took the member", host.runUntil(3000, () -> mem[MEMBER3] == 1));
        host.run(300);
        // After the echo, strip 3 stays lit and strip 1 is not.
        assertTrue(Pages.lit(ch3));
        assertFalse(Pages.lit(dcaPage.findViewById(R.id.small_fade_ch1)));

        // rename the group
        View name = dcaPage.findViewById(R.id.dca_btn_dca1).findViewById(R.id.dca_tv);
        // A long click on the name opens the rename dialog.
        name.performLongClick();
        pages.answer(main.dcaDialog, R.id.dca_et_name, "Drums", R.id.dca_btn_ok);
        // The name is 8 bytes starting at G1 + 3, padded, so it is trimmed.
        assertTrue("mixer took the name", host.runUntil(3000, () -> new String(mem, G1 + 3, 8).trim().equals("Drums")));
        assertTrue("page shows the name", host.runUntil(2000, () -> Pages.text(name, R.id.dca_tv).trim().equals("Drums")));

        // on Full Mixer, select strip 5, then its gain and mute on the left bar
        pages.tab(R.id.btn_mixer_dca, m -> m.fmF);
        View full = main.fmF.getView(), left = full.findViewById(R.id.left_fade_bar);
        full.findViewById(R.id.small_fade_ch5).performClick();
        assertTrue("left bar shows Input 5", host.runUntil(3000, () -> Pages.text(left, R.id.main_tv_bottom).trim().equals("Input 5")));
        assertTrue(Pages.lit(full.findViewById(R.id.small_fade_ch5)));
        // Channel 5's gain byte. The mute byte follows it at gain + 1.
        int gain = MixerDevice.rec(4) + MixerDevice.GAIN;
        pages.drag(left.findViewById(R.id.main_ch_bar), left.getHeight() / 8f, 400);
        // 60 is the untouched gain, so any other value means the drag arrived.
        assertTrue("mixer took the gain", host.runUntil(3000, () -> mem[gain] != 60));
        host.run(300);
        // Both the left bar and strip 5 must show the ChGain entry for the stored byte, followed
        // by "dB".
        assertEquals(Dconst.ChGain[mem[gain]] + "dB", Pages.text(left, R.id.main_tv_top));
        assertEquals(Dconst.ChGain[mem[gain]] + "dB", Pages.text(full.findViewById(R.id.small_fade_ch5), R.id.smallfader_tv_top));
        left.findViewById(R.id.main_btn_top).performClick();
        assertTrue("mixer muted Input 5", host.runUntil(3000, () -> mem[gain + 1] == 1));
        assertTrue(host.runUntil(2000, () -> Pages.bg(left.findViewById(R.id.main_btn_top)) == R.mipmap.big_btn_red));

        // from the channel, switch to the group's view
        View dca1 = full.findViewById(R.id.small_fade_dca1);
        // DCA 1 is unlit while a channel is selected.
        assertEquals(R.mipmap.darrow_ulight, Pages.bg(dca1));
        dca1.performClick();
        assertTrue("DCA 1 lights", host.runUntil(3000, () -> Pages.bg(dca1) == R.mipmap.big_btn_green));
        // In DCA 1's view, the member strip 3 lights and strip 5 goes dark.
        assertTrue(Pages.lit(full.findViewById(R.id.small_fade_ch3)));
        assertFalse(Pages.lit(full.findViewById(R.id.small_fade_ch5)));

        // the group's master on Mixer: gain, then mute
        pages.tab(R.id.btn_meter_mixer, m -> m.longF);
        ((androidx.viewpager.widget.ViewPager) main.longF.getView().findViewById(R.id.viewPager)).setCurrentItem(5);
        assertTrue("DCA masters page", host.runUntil(3000, () -> com.obdemex.yingshenwen.dm248.utils.Const.CUR_PAGE == 24));
        host.run(300);
        // The first master is DCA 1.
        View master = main.longF.dcaList.get(0);
        pages.drag(master.findViewById(R.id.group_ch_bar), master.getHeight() / 8f, 400);
        // The master's gain byte is G1 itself, and its mute byte is G1 + 1.
        assertTrue("mixer took the master gain", host.runUntil(3000, () -> mem[G1] != 60));
        host.run(300);
        assertEquals(Dconst.ChGain[mem[G1]] + "dB", Pages.text(master, R.id.group_tv_top));
        master.findViewById(R.id.group_btn_top).performClick();
        assertTrue("mixer muted the group", host.runUntil(3000, () -> mem[G1 + 1] == 1));
        assertTrue(host.runUntil(2000, () -> Pages.bg(master.findViewById(R.id.group_btn_top)) == R.mipmap.big_btn_red));

        // clear the group through its dialog
        pages.tab(R.id.btn_mixer_dca, m -> m.fmF);
        // The first tap returns to Full Mixer and the second opens the DCA page, so dcaPage's
        // views are shown again.
        pages.tab(R.id.btn_mixer_dca, m -> m.dcaF);
        dcaPage.findViewById(R.id.dca_clear).performClick();
        pages.answer(main.dcaClearDialog, 0, null, R.id.dca_clear_btn_ok);
        // Clearing zeroes strip 3's membership byte. The strip then goes dark.
        assertTrue("mixer cleared the group", host.runUntil(3000, () -> mem[MEMBER3] == 0));
        assertTrue(host.runUntil(2000, () -> !Pages.lit(ch3)));
    }
}
