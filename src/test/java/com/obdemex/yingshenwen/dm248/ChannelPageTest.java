/*
 * Runs through the C Strip sections in order on channel 1: polarity, delay, gate and comp, Flat
 * EQ, pan and link. Then it switches to CH3. Each step makes one change on the page, waits until
 * the mixer's memory shows it, then waits until the page shows the value echoed back. Some steps
 * rely on the state left by earlier ones, so they can't be reordered.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.MixerDevice.DELAY;
import static stubs.MixerDevice.EQ;
import static stubs.MixerDevice.GATE;
import static stubs.MixerDevice.INV;
import static stubs.MixerDevice.LINK;
import static stubs.MixerDevice.PAN;
import static stubs.MixerDevice.COMP;
import static stubs.MixerDevice.rec;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Field;

import com.obdemex.yingshenwen.dm248.fragment.ChannelFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.view.FFTView;
import com.obdemex.yingshenwen.dm248.view.Panview;

import org.junit.Test;

/** The C Strip page: each change reaches the stand-in mixer and the page shows the echo. */
public class ChannelPageTest extends ConnectedTestBase {
    /**
     * Flat EQ is expected to bring this same byte down to 24, as checked after the flat dialog.
     */
    public ChannelPageTest() {
        // CH1's EQ1 band at +6 dB, so that Flat EQ has something to flatten
        super(d -> d.mem[rec(0) + EQ + 6 * 2 + 4] = 30);
    }

    /**
     * True when any band gain on the drawn curve is nonzero.
     */
    private static boolean raised(FFTView curve) {
        for (double g : curve.gains) if (g != 0) return true;
        return false;
    }

    /**
     * True when the mixer's byte at this address is nonzero.
     */
    private boolean on(int at) {
        return app.mixer.mem[at] != 0;
    }

    @Test
    public void cStripChangesReachTheMixerAndShow() throws Exception {
        ChannelFragment f = pages.open(R.id.btn_assign_strip, Const.C_STRIP_PAGE, ChannelFragment.class);
        View v = f.getView(), bar = v.findViewById(R.id.ch_voice_bar).findViewById(R.id.voice_bar);
        int ch1 = rec(0);

        // E1 polarity
        v.findViewById(R.id.ch_btn_inv).performClick();
        assertTrue("invert reaches the mixer and shows",
                app.host.runUntil(3000, () -> on(ch1 + INV) && Pages.text(v, R.id.ch_tv_invert).equals("+180")));

        // E1 delay time on the bar (the bar edits the delay at first)
        pages.raise(bar);
        // The delay is two bytes, so either one turning nonzero shows the drag arrived.
        assertTrue("delay reaches the mixer", app.host.runUntil(3000, () -> on(ch1 + DELAY) || on(ch1 + DELAY + 1)));
        // Each byte holds two decimal digits: a high byte of 1 and a low byte of 20 give 120
        // steps.
        int delay = app.mixer.mem[ch1 + DELAY] * 100 + app.mixer.mem[ch1 + DELAY + 1];
        // The cast truncates: 5 steps give 10.4 tenths, truncated to 10, shown as "1.0ms".
        int tenths = (int) (delay * 2.08333333);  // 10/48 ms a step, shown to 0.1 ms
        String ms = tenths / 10 + "." + tenths % 10 + "ms";
        assertTrue("delay shows " + ms, app.host.runUntil(3000, () -> Pages.text(v, R.id.ch_tv_delay).equals(ms)));

        // E3 gate on, then its threshold on the bar; comp on
        v.findViewById(R.id.ch_gate_on_off).performClick();
        // Gate on shows in the mixer as a cleared byte at GATE + 5, together with the label "ON".
        assertTrue("gate on reaches the mixer and shows",
                app.host.runUntil(3000, () -> !on(ch1 + GATE + 5) && Pages.text(v, R.id.ch_gate_on_off).equals("ON")));
        // After the gate switch, the bar edits the threshold, so this pause comes before raising
        // it.
        app.host.run(500);
        pages.raise(bar);
        assertTrue("gate threshold reaches the mixer", app.host.runUntil(3000, () -> on(ch1 + GATE)));
        // The label must be the GT_TAB text indexed by the threshold byte the mixer stored.
        assertTrue("gate threshold shows", app.host.runUntil(3000,
                () -> Pages.text(v, R.id.tv_thresh_left_value).equals(Dconst.GT_TAB[app.mixer.mem[ch1 + GATE]])));
        v.findViewById(R.id.ch_comp_on_off).performClick();
        // Comp on likewise shows as a cleared byte, here at COMP + 7.
        assertTrue("comp on reaches the mixer and shows",
                app.host.runUntil(3000, () -> !on(ch1 + COMP + 7) && Pages.text(v, R.id.ch_comp_on_off).equals("ON")));

        // E5 Flat EQ through its dialog
        FFTView curve = v.findViewById(R.id.img_fft);
        // The curve is raised only because of the EQ byte preset in the constructor.
        assertTrue("the curve shows the raised band first", raised(curve));
        v.findViewById(R.id.ch_flat_eq).performClick();
        DialogFragment flat = pages.dialog("flatDialog");
        flat.getDialog().findViewById(R.id.flat_btn_ok).performClick();
        assertTrue("flat reaches the mixer", app.host.runUntil(3000, () -> app.mixer.mem[ch1 + EQ + 6 * 2 + 4] == 24));
        assertTrue("the curve shows flat", app.host.runUntil(4000, () -> !raised(curve)));

        // E6 pan: a drag to the left moves the pan right
        View pan = v.findViewById(R.id.ch_pan);
        // The drag starts at the centre and moves left by a quarter of the width. The mixer's pan
        // is expected to rise above 12.
        pages.drag(pan, pan.getWidth() / 2f, pan.getHeight() / 2f, -pan.getWidth() / 4f, 0, 200);
        assertTrue("pan reaches the mixer", app.host.runUntil(3000, () -> app.mixer.mem[ch1 + PAN] > 12));
        // curIndex is private, so it is read by reflection to compare the shown pan with the
        // mixer's byte.
        Field shown = Panview.class.getDeclaredField("curIndex");
        shown.setAccessible(true);
        assertEquals("pan shows", app.mixer.mem[ch1 + PAN], shown.getInt(pan));

        // E2 link CH1 with CH2
        v.findViewById(R.id.ch_btn_link).performClick();
        // Linking sets the link byte in both channel 1's and channel 2's records.
        assertTrue("link reaches the mixer", app.host.runUntil(3000, () -> on(ch1 + LINK) && on(rec(1) + LINK)));
        // The lit state is read through Robolectric's shadow, from the resource the background was
        // made from.
        assertTrue("link shows", app.host.runUntil(3000, () ->
                shadowOf(v.findViewById(R.id.ch_btn_link).getBackground()).getCreatedFromResId() == R.mipmap.big_btn_ligth_blue));

        // E7 pick CH3 through the channel dialog: the page shows CH3
        v.findViewById(R.id.ch_btn_sel).performClick();
        pages.pick("selChDialog", R.id.sel_ch3, R.id.sel_enter);
        // POS counts from zero, so 2 is CH3.
        assertTrue("CH3 is picked", app.host.runUntil(3000, () -> Const.POS == 2));
        app.host.run(300);
        // CH3's polarity is still "0" while CH1's became "+180", which proves the page reloaded
        // for the new channel.
        assertEquals("CH3's polarity shows", "0", Pages.text(v, R.id.ch_tv_invert));
        String screen = app.host.screen();
        assertTrue(screen, screen.contains("Input 3"));
    }
}
