package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obdemex.yingshenwen.dm248.fragment.AutoMixFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.MixerDevice;

/** AutoMix's channel buttons send the automix command; the echo redraws the button. */
@RunWith(RobolectricTestRunner.class)
public class AutoMixTest {
    private Connected app;

    @Before
    public void connect() throws Exception {
        app = new Connected();
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void autoMixButtonSendsAutomix() {
        open(R.id.btn_sys, Const.SYS_PAGE);
        app.host.top().findViewById(R.id.sys_btn_auto_mix).performClick();
        assertTrue(app.host.runUntil(5000, () -> Const.CUR_PAGE == Const.ATM_PAGE));
        View ch3 = fragment(AutoMixFragment.class).getView().findViewById(R.id.ato_mix_ch3);
        ch3.performClick();
        assertTrue(app.host.runUntil(5000, () -> shadowOf(ch3.getBackground()).getCreatedFromResId() == R.mipmap.big_btn_green));
        assertEquals(1, app.mixer.mem[MixerDevice.AUTO + 2]);
        assertEquals(0, app.mixer.mem[MixerDevice.AUTO + 1]);
    }

    /** Clicks a title tab until the device has switched to the page. */
    private void open(int tab, int page) {
        for (int i = 0; i < 3 && Const.CUR_PAGE != page; i++) {
            int before = Const.CUR_PAGE;
            app.host.top().findViewById(tab).performClick();
            app.host.runUntil(5000, () -> Const.CUR_PAGE != before);
        }
        assertEquals(page, Const.CUR_PAGE);
    }

    private <T extends Fragment> T fragment(Class<T> cls) {
        for (Fragment f : ((FragmentActivity) app.host.top()).getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
