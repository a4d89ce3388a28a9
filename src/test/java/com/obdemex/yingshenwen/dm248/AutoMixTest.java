/*
 * Clicks the AutoMix button for channel 3 and waits for the button to turn green. It then checks
 * the mixer's automix bytes.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obdemex.yingshenwen.dm248.fragment.AutoMixFragment;
import com.obdemex.yingshenwen.dm248.fragment.SystemFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;

import stubs.MixerDevice;

/** AutoMix's channel buttons send the automix command; the echo redraws the button. */
public class AutoMixTest extends ConnectedTestBase {
    @Test
    public void autoMixButtonSendsAutomix() {
        pages.open(R.id.btn_sys, Const.SYS_PAGE, SystemFragment.class);
        View ch3 = pages.open(R.id.sys_btn_auto_mix, Const.ATM_PAGE, AutoMixFragment.class).getView().findViewById(R.id.ato_mix_ch3);
        ch3.performClick();
        assertTrue(app.host.runUntil(5000, () -> Pages.bg(ch3) == R.mipmap.big_btn_green));
        // Channel 3 is index 2 of the AUTO block. Channel 2's byte beside it must stay zero, so
        // only the clicked channel changed.
        assertEquals(1, app.mixer.mem[MixerDevice.AUTO + 2]);
        assertEquals(0, app.mixer.mem[MixerDevice.AUTO + 1]);
    }
}
