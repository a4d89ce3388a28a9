package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.obdemex.yingshenwen.dm248.fragment.CompFragment;
import com.obdemex.yingshenwen.dm248.fragment.GateFragment;
import com.obdemex.yingshenwen.dm248.fragment.MeterFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;

import stubs.MixerDevice;

/** The meters of the Meters, Gate and Comp pages follow the device's meter frames. */
public class MetersTest extends ConnectedTestBase {
    /**
     * The stand-in meters a steady signal through each fader: at fader 60 a channel lights 12 of
     * the 20 Gate/Comp blocks (24 of the Meters page's 40), at 80 16 (32), muted none.
     */
    @Test
    public void metersFollowDeviceFrames() {
        View meters = pages.open(R.id.btn_meter_mixer, Const.METER_PAGE, MeterFragment.class).getView();
        View fader1 = meters.findViewById(R.id.met_ch1).findViewById(R.id.metFader);
        View fader2 = meters.findViewById(R.id.met_ch2).findViewById(R.id.metFader);
        assertTrue(app.host.runUntil(3000, () -> lit(fader1) == lit(fader2) && lit(fader1) >= 24));
        int on = lit(fader2);
        device(0, 1, 60);
        assertTrue(app.host.runUntil(3000, () -> lit(fader1) == on - 24));
        device(0, 0, 80);
        assertTrue(app.host.runUntil(3000, () -> lit(fader1) == on + 8));
        assertEquals(on, lit(fader2));

        View comp = pages.open(R.id.btn_gate_comp, Const.COMP_PAGE, CompFragment.class).getView().findViewById(R.id.compMeterLeft);
        assertTrue(app.host.runUntil(3000, () -> lit(comp) == 16));
        device(0, 1, 80);
        assertTrue(app.host.runUntil(3000, () -> lit(comp) == 0));

        View gate = pages.open(R.id.btn_gate_comp, Const.GATE_PAGE, GateFragment.class).getView().findViewById(R.id.gate_meterView);
        assertTrue(app.host.runUntil(3000, () -> lit(gate) == 0));
        device(0, 0, 60);
        assertTrue(app.host.runUntil(3000, () -> lit(gate) == 12));
    }

    /** Sets channel ch's mute and fader on the stand-in, as its own surface would. */
    private void device(int ch, int mute, int gain) {
        synchronized (app.mixer) {
            app.mixer.mem[MixerDevice.rec(ch) + MixerDevice.MUTE] = (byte) mute;
            app.mixer.mem[MixerDevice.rec(ch) + MixerDevice.GAIN] = (byte) gain;
        }
    }


    /** Meter blocks the view draws lit: rectangles in a colour other than the unlit gray. */
    private static int lit(View v) {
        int gray = v.getResources().getColor(R.color.gray);
        int[] n = {0};
        v.draw(new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF r, Paint p) {
                if (p.getColor() != gray) n[0]++;
            }

            @Override
            public void drawRect(float l, float t, float r, float b, Paint p) {
                if (p.getColor() != gray) n[0]++;
            }
        });
        return n[0];
    }
}
