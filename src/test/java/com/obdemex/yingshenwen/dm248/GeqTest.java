package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;
import static stubs.MixerDevice.GEQ;
import static stubs.MixerDevice.GEQ_LEN;

import android.view.View;

import com.obdemex.yingshenwen.dm248.fragment.GEQFragment;
import com.obdemex.yingshenwen.dm248.fragment.SystemFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;

import org.junit.Test;

/** GEQ (from System): the bus chosen in its dialog and a band raised reach the stand-in and show. */
public class GeqTest extends ConnectedTestBase {
    @Test
    public void geqBusAndBand() {
        pages.open(R.id.btn_sys, Const.SYS_PAGE, SystemFragment.class);
        View v = pages.open(R.id.sys_geq_btn, Const.GEQ_PAGE, GEQFragment.class).getView();

        // AUX2 through the bus dialog
        v.findViewById(R.id.geq_btn_sel_ch).performClick();
        pages.pick("selPeqDialog", R.id.geq_sel_aux2, R.id.geq_sel_enter);
        assertTrue("AUX2 shows", app.host.runUntil(3000, () -> Pages.text(v, R.id.geq_ch_sel_tv).equals("AUX2")));

        // the 5th band raised; the stand-in keeps it in AUX2's GEQ (slot 7 = AUX2)
        View geq = v.findViewById(R.id.geqview);
        float w = geq.getWidth(), h = geq.getHeight(), x = w * 0.043f + (w - w * 0.043f) / 31f * 4.5f;
        pages.drag(geq, x, h * 0.4875f, 0, -h * 0.15f, 200);
        int band = GEQ + 6 * GEQ_LEN + 4;
        assertTrue("the band reaches AUX2's GEQ", app.host.runUntil(3000, () -> app.mixer.mem[band] > 24));
        assertTrue("the band's gain shows", app.host.runUntil(3000,
                () -> Pages.text(v, R.id.geq_tv_gain).equals(Dconst.QGain[app.mixer.mem[band]] + " dB")));
    }
}
