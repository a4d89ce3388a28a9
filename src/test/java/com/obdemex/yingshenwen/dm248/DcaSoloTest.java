package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.MixerDevice;

/** A DCA master's solo on the Mixer page (pager pages 5-6). */
@RunWith(RobolectricTestRunner.class)
public class DcaSoloTest {
    private Connected app;

    @Before
    public void connect() throws Exception {
        app = new Connected(m -> m.mem[MixerDevice.DCA + 15] = 1); // DCA 1 holds channel 1
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void soloLightsFromTheMixersReply() {
        MainActivity main = app.top(MainActivity.class);
        ((ViewPager) main.longF.getView().findViewById(R.id.viewPager)).setCurrentItem(5);
        assertTrue("DCA masters page", app.host.runUntil(3000, () -> Const.CUR_PAGE == 24));
        View solo = main.longF.dcaList.get(0).findViewById(R.id.group_btn_bottom);
        solo.performClick();
        assertTrue("mixer soloed the group's channel", app.host.runUntil(3000, () -> app.mixer.mem[MixerDevice.rec(0) + MixerDevice.SOLO] == 1));
        assertTrue("solo lit", app.host.runUntil(3000, () -> Ui.bg(solo) == R.mipmap.round_yellow));
    }
}
