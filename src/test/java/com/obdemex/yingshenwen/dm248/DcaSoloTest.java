/*
 * Soloes DCA 1's master on the Mixer page. It checks that the mixer soloes the group's member
 * channel and that the button lights from the reply.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;

import stubs.MixerDevice;

/** A DCA master's solo on the Mixer page (pager pages 5-6). */
public class DcaSoloTest extends ConnectedTestBase {
    public DcaSoloTest() {
        // The group's member byte for channel 1 is set, 15 bytes into DCA 1's block.
        super(m -> m.mem[MixerDevice.DCA + 15] = 1); // DCA 1 holds channel 1
    }

    @Test
    public void soloLightsFromTheMixersReply() {
        MainActivity main = app.top(MainActivity.class);
        ((ViewPager) main.longF.getView().findViewById(R.id.viewPager)).setCurrentItem(5);
        assertTrue("DCA masters page", app.host.runUntil(3000, () -> Const.CUR_PAGE == 24));
        View solo = main.longF.dcaList.get(0).findViewById(R.id.group_btn_bottom);
        solo.performClick();
        // The solo lands on channel 1's record, the group's only member.
        assertTrue("mixer soloed the group's channel", app.host.runUntil(3000, () -> app.mixer.mem[MixerDevice.rec(0) + MixerDevice.SOLO] == 1));
        assertTrue("solo lit", app.host.runUntil(3000, () -> Pages.bg(solo) == R.mipmap.round_yellow));
    }
}
