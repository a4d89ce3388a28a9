package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.utils.Dconst;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.MixerDevice;

/** DSP presets kept on the mixer: save one, delete it, load another. */
@RunWith(RobolectricTestRunner.class)
public class DevicePresetTest {
    private static final int GAIN = MixerDevice.rec(0) + MixerDevice.GAIN;
    private Connected app;

    @Before
    public void connect() throws Exception {
        // slot 3 holds "Warm Vox": channel 1 as it is, but at gain 20
        app = new Connected(m -> {
            m.presets[0][2] = Arrays.copyOfRange(m.mem, MixerDevice.rec(0), MixerDevice.rec(0) + 57);
            m.presets[0][2][MixerDevice.GAIN] = 20;
            m.presetNames[0][2] = "Warm Vox";
        });
    }

    @After
    public void close() {
        app.close();
    }

    private static String row(ListView list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void saveDeleteAndLoadOnTheMixer() {
        Host host = app.host;
        MainActivity main = app.top(MainActivity.class);
        Ui.tab(host, R.id.btn_sys, m -> m.sysF);
        main.sysF.getView().findViewById(R.id.sys_btn_save).performClick();
        assertTrue("preset page opens", host.runUntil(3000, () -> main.currentFragment == main.presetF));
        host.run(300);
        ListView list = main.presetF.getView().findViewById(R.id.preset_list);
        assertEquals("Warm Vox", row(list, 2));

        // U1: save channel 1 to slot 2
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        main.presetF.getView().findViewById(R.id.btn_preset_save).performClick();
        Ui.answer(host, main.savePreDialog, R.id.save_pre_et_name, "Vocal", R.id.save_pre_btn_ok);
        assertTrue("mixer saved it", host.runUntil(3000, () -> "Vocal".equals(app.mixer.presetNames[0][1])
                && app.mixer.presets[0][1] != null));
        assertTrue("list shows it", host.runUntil(2000, () -> "Vocal".equals(row(list, 1))));

        // U3: delete it
        main.presetF.getView().findViewById(R.id.btn_preset_del).performClick();
        Ui.answer(host, main.delPreDialog, 0, null, R.id.del_pre_btn_ok);
        assertTrue("mixer deleted it", host.runUntil(3000, () -> app.mixer.presets[0][1] == null));
        assertTrue("list shows it empty", host.runUntil(2000, () -> "---Empty---".equals(row(list, 1))));

        // U2: load slot 3 into channel 1; Mixer then shows its gain
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        main.presetF.getView().findViewById(R.id.btn_preset_load).performClick();
        Ui.answer(host, main.loadPreDialog, 0, null, R.id.load_btn_ok);
        assertTrue("mixer loaded it", host.runUntil(3000, () -> app.mixer.mem[GAIN] == 20));
        host.run(500);
        Ui.tab(host, R.id.btn_meter_mixer, m -> m.longF);
        assertEquals(Dconst.ChGain[20] + "dB", Ui.text(main.longF.chsList.get(0), R.id.main_tv_top));
    }
}
