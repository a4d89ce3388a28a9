/*
 * Each test launches the connect screen, enters demo mode, and then checks MainActivity's own
 * channel array (main.chs) and the views, with no device involved; after each test, leave clears
 * the app so no activity stays subscribed into the next. The tests cover fader and mute on the
 * Mixer page, the EQ on/off label, the channel picked on the Comp page, the direction of a Gate
 * threshold drag, and Flanger depth reaching its lowest value.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.obdemex.yingshenwen.dm248.constraint.FXArcConstraint;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without a device: the demo button opens the mixer, whose pages edit the app's own state. */
@RunWith(RobolectricTestRunner.class)
public class OfflineMixerTest {
    private final Host host = new Host();
    private final Pages pages = new Pages(host);
    /**
     * Set before each test to the MainActivity that the demo button brings up.
     */
    private MainActivity main;

    @Before
    public void enterDemo() {
        Const.DISCOVERY_ADDR = "127.0.0.2";
        host.launch();
        main = pages.demo();
        host.run(300);
    }

    @After
    public void leave() {
        pages.leave();
    }

    @Test
    public void faderAndMuteOnTheMixerPage() {
        View strip = main.longF.chsList.get(0);
        // Moves the fader thumb up by a quarter of the strip's height, holding it 400 ms.
        pages.drag(strip.findViewById(R.id.main_ch_bar), strip.getHeight() / 4f, 400);
        assertTrue("fader moved", main.chs[0].gain > 0);
        // The expected text comes from the fragment's own getGainText, so the test follows that
        // format.
        assertEquals(main.longF.getGainText(main.chs[0].gain), Pages.text(strip, R.id.main_tv_top));

        View mute = strip.findViewById(R.id.main_btn_top);
        mute.performClick();
        assertTrue("strip muted", main.chs[0].mute == 1 && Pages.bg(mute) == R.mipmap.big_btn_red);
        host.run(100); // clicks are taken again once the looper has run
        // The main bar's mute is kept in chs[34].
        View mainMute = main.longF.getView().findViewById(R.id.main_long_chbar).findViewById(R.id.main_btn_top);
        mainMute.performClick();
        assertTrue("main bar muted", main.chs[34].mute == 1 && Pages.bg(mainMute) == R.mipmap.big_btn_red);
    }

    @Test
    public void cStripEqOnOffShowsItsState() {
        pages.tab(R.id.btn_assign_strip, m -> m.chF);
        Button eq = main.chF.getView().findViewById(R.id.ch_eq_on_off);
        // The button reads "ON" at the start; after one click eqOnOff is 1 and the text reads
        // "OFF".
        assertEquals("ON", eq.getText().toString());
        eq.performClick();
        assertEquals(1, main.chs[0].eqOnOff);
        assertEquals("OFF", eq.getText().toString());
    }

    @Test
    public void compPageShowsTheChannelPicked() {
        // Written straight into the channel array before the page opens, so the ratio label can
        // only come from chs when channel 2 is picked.
        main.chs[1].cRatio = 5;
        pages.tab(R.id.btn_gate_comp, m -> m.compF);
        main.compF.getView().findViewById(R.id.comp_btn_sel).performClick();
        pages.pick("selChDialog", R.id.sel_ch2, R.id.sel_enter);
        host.run(100);
        // RA_TAB[5] is the label for ratio value 5.
        assertEquals(Dconst.RA_TAB[5], Pages.text(main.compF.getView(), R.id.tv_ratio));
    }

    @Test
    public void gateThresholdFollowsTheFinger() {
        // The gate/comp tab is pressed twice: the first press shows Comp, the second shows Gate.
        pages.tab(R.id.btn_gate_comp, m -> m.compF);
        pages.tab(R.id.btn_gate_comp, m -> m.gateF);
        View limiter = main.gateF.getView().findViewById(R.id.gate_limitview);
        float w = limiter.getWidth(), y = limiter.getHeight() / 2f;
        // Both drags start at the centre and move a quarter of the width, first right and then
        // left; only the order of the two thresholds is compared, not their values.
        pages.drag(limiter, w / 2, y, w / 4, 0, 50);
        // Read between the drags, because the second drag overwrites gThres.
        int right = main.chs[0].gThres;
        pages.drag(limiter, w / 2, y, -w / 4, 0, 50);
        assertTrue("a drag right sets a higher threshold than a drag left", right > main.chs[0].gThres);
    }

    @Test
    public void flangerDepthDownToZeroShows() {
        pages.tab(R.id.btn_fx, m -> m.fxF);
        View page = main.fxF.getView(), bar = page.findViewById(R.id.fx_voice_bar).findViewById(R.id.voice_bar);
        page.findViewById(R.id.btn_flanger).performClick();
        host.run(100); // clicks are taken again once the looper has run
        FXArcConstraint depth = page.findViewById(R.id.fx5_2);
        depth.performClick();
        // Raises the thumb by half the bar's height so the depth leaves table entry 0; the next
        // drag moves down a full bar height, and the test expects the depth to stop at entry 0.
        pages.drag(bar, bar.getHeight() / 2f, 50);
        assertNotEquals("depth raised", Dconst.FLA_DEP_TAB[0] + "", depth.getBotText());
        pages.drag(bar, -bar.getHeight(), 50);
        assertEquals("depth at its foot", Dconst.FLA_DEP_TAB[0] + "", depth.getBotText());
    }
}
