package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obdemex.yingshenwen.dm248.fragment.LongMixerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.MixerDevice;

/** A command sent from the Mixer page changes the device, and its echo updates the page. */
@RunWith(RobolectricTestRunner.class)
public class MixerCommandTest {
    private Connected app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void muteOnMixerPageReachesDeviceAndEchoes() throws Exception {
        app = new Connected();
        View strip = strip(fragment(LongMixerFragment.class).getView(), "Input 2");
        View mute = strip.findViewById(R.id.main_btn_top);
        mute.performClick();
        assertTrue(app.host.runUntil(5000, () -> shadowOf(mute.getBackground()).getCreatedFromResId() == R.mipmap.big_btn_red));
        assertEquals(1, app.mixer.mem[MixerDevice.rec(1) + MixerDevice.MUTE]);
        assertEquals(0, app.mixer.mem[MixerDevice.rec(2) + MixerDevice.MUTE]);
    }

    private <T extends Fragment> T fragment(Class<T> cls) {
        for (Fragment f : ((FragmentActivity) app.host.top()).getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The Mixer page strip whose name label reads name. */
    private static View strip(View v, String name) {
        View label = v.findViewById(R.id.main_tv_bottom);
        if (label instanceof TextView && ((TextView) label).getText().toString().trim().equals(name)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View s = strip(((ViewGroup) v).getChildAt(i), name);
                if (s != null) return s;
            }
        return null;
    }
}
