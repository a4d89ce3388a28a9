/*
 * Opens Digital I/O from the System page, selects output 3, raises the shared voice bar, and waits
 * until the gain appears both in the device's DIG area and on that output's top label.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;
import static stubs.MixerDevice.DIG;

import android.view.View;

import com.obdemex.yingshenwen.dm248.fragment.DigitalFragment;
import com.obdemex.yingshenwen.dm248.fragment.SystemFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;

/** Digital I/O (from System): an output gain reaches the stand-in and shows. */
public class DigitalTest extends ConnectedTestBase {
    @Test
    public void digitalOutGain() {
        pages.open(R.id.btn_sys, Const.SYS_PAGE, SystemFragment.class);
        View v = pages.open(R.id.sys_dig_out, Const.DIG_PAGE, DigitalFragment.class).getView();
        // Output 3 is checked at DIG + 2, so outputs are laid out from DIG counting from zero.
        View out3 = v.findViewById(R.id.dig_ch3);
        out3.performClick();
        app.host.run(500);
        pages.raise(v.findViewById(R.id.dig_voice_bar).findViewById(R.id.voice_bar));
        // Only the low 7 bits are compared, so the top bit of the byte does not affect the check.
        assertTrue("the out gain reaches the mixer", app.host.runUntil(3000, () -> (app.mixer.mem[DIG + 2] & 0x7f) > 0));
        // Pages.gain writes 0 as "OFF" and any other value as its ChGain label followed by "dB".
        assertTrue("the out gain shows", app.host.runUntil(3000,
                () -> Pages.text(out3, R.id.tv_top).equals(Pages.gain(app.mixer.mem[DIG + 2] & 0x7f))));
    }
}
