/*
 * Finds the Mixer page strip labelled "Input 2", clicks its mute and waits for the red background,
 * then checks that the device muted channel index 1 and left index 2 alone. The strip is found by
 * its label text, so it does not depend on the strip's position in the list.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.fragment.LongMixerFragment;

import org.junit.Test;

import stubs.MixerDevice;

/** A command sent from the Mixer page changes the device, and its echo updates the page. */
public class MixerCommandTest extends ConnectedTestBase {
    @Test
    public void muteOnMixerPageReachesDeviceAndEchoes() {
        View strip = strip(pages.shown(LongMixerFragment.class).getView(), "Input 2");
        View mute = strip.findViewById(R.id.main_btn_top);
        mute.performClick();
        assertTrue(app.host.runUntil(5000, () -> Pages.bg(mute) == R.mipmap.big_btn_red));
        // rec(1) is the second channel's record, matching "Input 2"; rec(2) checks that the next
        // channel stays unmuted.
        assertEquals(1, app.mixer.mem[MixerDevice.rec(1) + MixerDevice.MUTE]);
        assertEquals(0, app.mixer.mem[MixerDevice.rec(2) + MixerDevice.MUTE]);
    }

    /** The Mixer page strip whose name label reads name. */
    private static View strip(View v, String name) {
        // findViewById searches v and everything below it, so the view returned is the outermost
        // one whose first main_tv_bottom reads name after trimming.
        View label = v.findViewById(R.id.main_tv_bottom);
        if (label instanceof TextView && ((TextView) label).getText().toString().trim().equals(name)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View s = strip(((ViewGroup) v).getChildAt(i), name);
                if (s != null) return s;
            }
        // Null when no label matches anywhere beneath this view.
        return null;
    }
}
