/*
 * Checks channel 1's PEQ in both directions: bar drags must change the band's bytes in the mixer's
 * memory, and those bytes, decoded through the Dconst tables, must come back as curve values on
 * the PEQ page and on C Strip. The RTA test writes the fader byte instead, then waits for the
 * analyser's 31 points to reach the heights that level implies. openPeq runs first and leaves the
 * PEQ fragment current and visible.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.view.FFTView;
import com.obdemex.yingshenwen.dm248.view.RTAView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import stubs.MixerDevice;

/** The PEQ page of channel 1: a band's Freq, Q and Gain edited with the bar, and the RTA view. */
public class PeqTest extends ConnectedTestBase {
    private MainActivity main;

    @Before
    public void openPeq() {
        main = app.top(MainActivity.class);
        main.findViewById(R.id.btn_peq_geq).performClick();
        // The switch is waited for rather than asserted at once, and the fragment must be both
        // current and visible within 3000 ms.
        assertTrue("PEQ page opens", app.host.runUntil(3000, () -> main.currentFragment == main.peqF && main.peqF.isVisible()));
    }

    /** Presses the parameter's top button, lets the bar be drawn, and drags its thumb up. */
    private void drag(int param) {
        View page = main.peqF.getView();
        page.findViewById(param).performClick();
        app.host.run(300);
        View bar = page.findViewById(R.id.voice_bar);
        // The pause above lets the bar be laid out; the bitmap takes its size, so a bar still at
        // zero width or height would make createBitmap throw.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        float x = bar.getWidth() / 2f, y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All three events share down time t, and the thumb goes from the middle to a quarter of
        // the height, which is upward; a 400-pixel bar is pressed at 200 and released at 100.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, bar.getHeight() / 4f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, bar.getHeight() / 4f, 0));
    }

    /** Each band of the curve (app order EQ1-4, HPF, LPF) holds what the stand-in holds for it (device code 2-5, 0, 1). */
    private void assertCurve(String where, FFTView v) {
        for (int i = 0; i < 6; i++) {
            // Each band is 6 bytes, and app bands 0-3 map to device bands 2-5, 4-5 to 0-1; so EQ3
            // (i = 2) starts 24 bytes into the EQ block and HPF (i = 4) at its start.
            int b = MixerDevice.rec(0) + MixerDevice.EQ + 6 * (i < 4 ? i + 2 : i - 4);
            byte[] m = app.mixer.mem;
            // Freq is a two-byte index, first byte times 100 plus the second, so bytes 3 and 5
            // pick Freq_Tab[305]; the zero delta demands exact equality.
            assertEquals(where + " freq of band " + i, Dconst.Freq_Tab[m[b + 1] * 100 + m[b + 2]], v.freqs[i], 0);
            assertEquals(where + " Q of band " + i, Dconst.Q_TAB[m[b + 3]], v.qfactors[i], 0);
            assertEquals(where + " gain of band " + i, Dconst.QGain[m[b + 4]], v.gains[i], 0);
        }
    }

    @Test
    public void bandFreqQAndGainReachTheMixerAndComeBackToTheBand() {
        int b = MixerDevice.rec(0) + MixerDevice.EQ + 6 * 4;  // EQ3 is device band 4
        // m is the live memory, so the waits below see the mixer's writes, while before is a copy
        // of the band's 6 bytes from before any drag.
        byte[] m = app.mixer.mem, before = Arrays.copyOfRange(m, b, b + 6);
        main.peqF.getView().findViewById(R.id.cs_eq3).performClick();
        assertTrue("EQ3 chosen", app.host.runUntil(3000, () -> main.chs[0].curEQSelPos == 2));
        drag(R.id.btn_top_freq);
        // Either freq byte may move, since one drag can change the first, the second or both.
        assertTrue("mixer took the freq", app.host.runUntil(3000, () -> m[b + 1] != before[1] || m[b + 2] != before[2]));
        drag(R.id.btn_top_qfactor);
        assertTrue("mixer took the Q", app.host.runUntil(3000, () -> m[b + 3] != before[3]));
        drag(R.id.btn_top_gain);
        assertTrue("mixer took the gain", app.host.runUntil(3000, () -> m[b + 4] != before[4]));
        app.host.run(500);
        assertCurve("PEQ page", main.peqF.getView().findViewById(R.id.fftview));

        main.findViewById(R.id.btn_assign_strip).performClick();
        assertTrue("C Strip opens", app.host.runUntil(3000, () -> main.currentFragment == main.chF && main.chF.isVisible()));
        assertCurve("C Strip", main.chF.getView().findViewById(R.id.img_fft));
    }

    /** The band columns carry their titles; RTA shows the analyser, and the PEQ/RTA button brings the bands back. */
    @Test
    public void rtaViewFollowsTheMixersFrames() {
        int[] columns = {R.id.cs_eq1, R.id.cs_eq2, R.id.cs_eq3, R.id.cs_eq4};
        for (int i = 0; i < 4; i++)
            assertEquals(Const.EQ_TITLE[i], ((TextView) main.peqF.getView().findViewById(columns[i]).findViewById(R.id.tv_eq_title)).getText().toString());
        main.peqF.getView().findViewById(R.id.rta_on_off).performClick();
        View panel = main.peqF.getView().findViewById(R.id.cs_rta);
        assertTrue("RTA shown", app.host.runUntil(3000, () -> Const.CUR_PAGE == Const.RTA_PAGE && panel.getVisibility() == View.VISIBLE));
        RTAView rta = panel.findViewById(R.id.rta_view);
        assertTrue(rta.getHeight() > 0);
        // the stand-in sends 2 * level + 40 - i for band i, the level being channel 1's fader (60 → 24)
        for (int gain : new int[]{60, 30}) {
            app.mixer.mem[MixerDevice.rec(0) + MixerDevice.GAIN] = (byte) gain;
            // Multiplying before dividing keeps integer precision: fader 30 gives 30 * 32 / 80 =
            // 12, so band 0 is expected at 12 * 2 + 40 = 64 and band 30 at 34.
            int top = gain * 32 / 80 * 2 + 40;
            assertTrue("RTA at fader " + gain, app.host.runUntil(3000, () -> {
                for (int i = 0; i < 31; i++) if (rta.points[i].y != rta.getHeightFromID(top - i)) return false;
                return true;
            }));
        }
        // 88 and 64 are the tops for faders 60 and 30, so the two waits above really checked
        // different heights.
        assertNotEquals(rta.getHeightFromID(88), rta.getHeightFromID(64));
        Button select = main.peqF.getView().findViewById(R.id.rta_select);
        assertEquals(main.getString(R.string.btn_rta_select), select.getText().toString());
        select.performClick();
        assertTrue("PEQ back", app.host.runUntil(3000, () -> Const.CUR_PAGE == Const.PEQ_PAGE && panel.getVisibility() != View.VISIBLE));
    }
}
