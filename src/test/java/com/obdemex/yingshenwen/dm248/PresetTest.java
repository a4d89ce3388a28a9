/*
 * Seeds channel 1's compressor ratio and gain bytes with 7 and 9, saves the channel as a local
 * preset from C Strip, overwrites the bytes with 1 and 0, then loads the preset and waits until
 * the mixer holds 7 and 9 again.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import stubs.MixerDevice;

/** The Presets page: a channel's DSP kept on the tablet and loaded back into the mixer. */
public class PresetTest extends ConnectedTestBase {
    /**
     * Byte 5 of channel 1's compressor block holds the ratio, and the byte after it the gain.
     */
    private static final int RATIO = MixerDevice.rec(0) + MixerDevice.COMP + 5, GAIN = RATIO + 1;

    public PresetTest() {
        super(m -> {
            m.mem[RATIO] = 7;
            m.mem[GAIN] = 9;
        });
    }

    @Test
    public void localDspPresetLoadsBackWithRatioAndGain() {
        MainActivity main = app.top(MainActivity.class);
        Host host = app.host;
        pages.tab(R.id.btn_assign_strip, m -> m.chF);
        main.chF.getView().findViewById(R.id.ch_btn_save).performClick();
        assertTrue("Presets open", host.runUntil(3000, () -> main.currentFragment == main.presetF && main.presetF.isVisible()));
        View page = main.presetF.getView();
        page.findViewById(R.id.pre_btn_local).performClick();
        host.run(100);
        page.findViewById(R.id.btn_preset_save).performClick();
        pages.answer(main.savePreDialog, R.id.save_pre_et_name, "Vox", R.id.save_pre_btn_ok);
        assertTrue("listed", host.runUntil(3000, () -> host.screen().contains("Vox")));

        // Values unlike the saved ones, so only the preset load can bring back 7 and 9.
        app.mixer.mem[RATIO] = 1;
        app.mixer.mem[GAIN] = 0;
        page.findViewById(R.id.btn_preset_load).performClick();
        pages.answer(main.loadNavPreDialog, 0, null, R.id.nav_load_btn_ok);
        assertTrue("mixer got ratio 7 and gain 9", host.runUntil(3000, () -> app.mixer.mem[RATIO] == 7 && app.mixer.mem[GAIN] == 9));
    }
}
