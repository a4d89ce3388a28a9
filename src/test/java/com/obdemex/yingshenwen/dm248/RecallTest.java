/*
 * Seeds channel 2's gate, compressor, EQ1 gain and two bus sends in the mixer's memory before
 * connecting, then checks that the recall put each value into the Channel and routing models, and
 * that the Comp page shows the threshold after stepping right to that channel.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.domain.Channel;
import com.obdemex.yingshenwen.dm248.domain.Global;
import com.obdemex.yingshenwen.dm248.fragment.CompFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;

import stubs.MixerDevice;

/** The recall on connect carries a channel other than the first into the app and onto its page. */
public class RecallTest extends ConnectedTestBase {
    private static final int INPUT2 = MixerDevice.rec(1);

    public RecallTest() {
        super(m -> {
            m.mem[INPUT2 + MixerDevice.GATE] = 20;
            m.mem[INPUT2 + MixerDevice.GATE + 5] = 0;
            m.mem[INPUT2 + MixerDevice.COMP] = 20;
            m.mem[INPUT2 + MixerDevice.COMP + 7] = 0;
            // 12 is device band 2 at 6 bytes a band, which is the app's EQ1, and 4 is the gain
            // byte within the band.
            m.mem[INPUT2 + MixerDevice.EQ + 12 + 4] = 36; // EQ1 gain
            m.mem[INPUT2 + MixerDevice.BUS] = 50; // send to Aux 1
            m.mem[INPUT2 + MixerDevice.BUS5] = 40; // send to Aux 5
        });
    }

    @Test
    public void recallCarriesChangedChannel() {
        Channel ch = Global.getInstance().getChs()[1];
        assertEquals(20, ch.gThres);
        assertEquals(0, ch.gateOnOff);
        assertEquals(20, ch.cThres);
        assertEquals(0, ch.compOnOff);
        assertEquals(36, ch.eqs[0].gainID);
        // mixGains is indexed by bus first and channel second.
        assertEquals(50, Global.getInstance().getRout().mixGains[0][1]);
        assertEquals(40, Global.getInstance().getRout().mixGains[5][1]);
        // Channel 3 was not seeded and still holds 24, so the recall did not spread channel 2's
        // values to it.
        assertEquals(24, Global.getInstance().getChs()[2].eqs[0].gainID);

        click(R.id.btn_gate_comp);
        assertTrue(app.host.runUntil(5000, () -> Const.CUR_PAGE == Const.COMP_PAGE));
        click(R.id.btn_right);
        assertTrue(app.host.runUntil(5000, () -> Const.POS == 1));
        TextView thres = pages.shown(CompFragment.class).getView().findViewById(R.id.tv_thres);
        // A threshold byte of 20 reads -10dB; the screen dump serves as the failure message.
        assertTrue(app.host.screen(), app.host.runUntil(3000, () -> "-10dB".contentEquals(thres.getText())));
    }

    private void click(int id) {
        app.host.top().findViewById(id).performClick();
    }
}
