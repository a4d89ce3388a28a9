/*
 * Copies channel 1's gain to channel 3 on the Copy page. Channel 2's 48V is changed partway
 * through. Afterwards it checks that channel 2's gain is untouched and that the Mixer tab still
 * shows mixer data.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import stubs.MixerDevice;

/** The Copy page: one channel's sections copied to others. */
public class CopyTest extends ConnectedTestBase {
    public CopyTest() {
        // Channel 1's gain is 70 here, while channel 2 stays at 60.
        super(m -> m.mem[MixerDevice.rec(0) + MixerDevice.GAIN] = 70);
    }

    @Test
    public void copiesAChannelsGainToTheChosenChannelsOnly() {
        Host host = app.host;
        MainActivity main = app.top(MainActivity.class);
        pages.system(R.id.sys_btn_copy, m -> m.copyF);
        // meanwhile 48V goes on for channel 2
        View v48 = pages.system(R.id.sys_v48_btn, m -> m.v48F);
        v48.findViewById(R.id.ch2_48v).findViewById(R.id.ch_v48_btn_onoff).performClick();
        // Confirms the 48V dialog with its OK button. No text field is filled.
        pages.answer(main.v48Dialog, 0, null, R.id.v48_btn_ok);
        byte[] mem = app.mixer.mem;
        assertTrue("mixer took 48V", host.runUntil(3000, () -> mem[MixerDevice.rec(1) + MixerDevice.V48] == 1));

        // The Copy page is opened again, because the 48V page replaced it.
        View page = pages.system(R.id.sys_btn_copy, m -> m.copyF);
        // Clicks in order: the Gain section, channel 3 as a target, then Copy. A 100 ms pause
        // after each lets each click be handled before the next.
        for (View v : new View[]{page.findViewById(R.id.cp_bot_cs2), // Gain
                page.findViewById(R.id.copy_ch3).findViewById(R.id.ch_v48_btn_onoff), page.findViewById(R.id.copy_btn_copy)}) {
            v.performClick();
            host.run(100);
        }
        assertTrue("channel 3 took channel 1's gain", host.runUntil(3000, () -> mem[MixerDevice.rec(2) + MixerDevice.GAIN] == 70));
        assertEquals("channel 2 untouched", 60, mem[MixerDevice.rec(1) + MixerDevice.GAIN]);

        // after the copy's reply the app still hears the mixer: the Mixer tab opens on its answer
        pages.tab(R.id.btn_meter_mixer, x -> x.longF);
        // Strip index 2 is channel 3, which must show the gain text for 70.
        assertEquals(main.longF.getGainText(70), Pages.text(main.longF.chsList.get(2), R.id.main_tv_top));
    }
}
