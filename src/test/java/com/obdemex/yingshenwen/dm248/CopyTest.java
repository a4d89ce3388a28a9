package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.MixerDevice;

/** The Copy page: one channel's sections copied to others. */
@RunWith(RobolectricTestRunner.class)
public class CopyTest {
    private Connected app;
    private MainActivity main;

    @Before
    public void connect() throws Exception {
        app = new Connected(m -> m.mem[MixerDevice.rec(0) + MixerDevice.GAIN] = 70);
        main = app.top(MainActivity.class);
    }

    @After
    public void close() {
        app.close();
    }

    /** Opens a page from the System page. */
    private View system(int button, java.util.function.Function<MainActivity, androidx.fragment.app.Fragment> page) {
        Ui.tab(app.host, R.id.btn_sys, m -> m.sysF);
        main.sysF.getView().findViewById(button).performClick();
        assertTrue("page opens", app.host.runUntil(3000, () -> main.currentFragment == page.apply(main) && page.apply(main).isVisible()));
        return page.apply(main).getView();
    }

    @Test
    public void copiesAChannelsGainToTheChosenChannelsOnly() {
        Host host = app.host;
        system(R.id.sys_btn_copy, m -> m.copyF);
        // meanwhile 48V goes on for channel 2
        View v48 = system(R.id.sys_v48_btn, m -> m.v48F);
        v48.findViewById(R.id.ch2_48v).findViewById(R.id.ch_v48_btn_onoff).performClick();
        Ui.answer(host, main.v48Dialog, 0, null, R.id.v48_btn_ok);
        byte[] mem = app.mixer.mem;
        assertTrue("mixer took 48V", host.runUntil(3000, () -> mem[MixerDevice.rec(1) + MixerDevice.V48] == 1));

        View page = system(R.id.sys_btn_copy, m -> m.copyF);
        for (View v : new View[]{page.findViewById(R.id.cp_bot_cs2), // Gain
                page.findViewById(R.id.copy_ch3).findViewById(R.id.ch_v48_btn_onoff), page.findViewById(R.id.copy_btn_copy)}) {
            v.performClick();
            host.run(100);
        }
        assertTrue("channel 3 took channel 1's gain", host.runUntil(3000, () -> mem[MixerDevice.rec(2) + MixerDevice.GAIN] == 70));
        assertEquals("channel 2 untouched", 60, mem[MixerDevice.rec(1) + MixerDevice.GAIN]);

        // after the copy's reply the app still hears the mixer: the Mixer tab opens on its answer
        Ui.tab(host, R.id.btn_meter_mixer, x -> x.longF);
        assertEquals(main.longF.getGainText(70), Ui.text(main.longF.chsList.get(2), R.id.main_tv_top));
    }
}
