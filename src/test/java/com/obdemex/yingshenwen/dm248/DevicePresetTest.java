/*
 * Drives the preset page against a connected MixerDevice and checks that each save, delete and
 * load lands in the device's preset tables before the list row follows. The constructor edits the
 * device's memory and preset tables: it fills slot 3 of preset group 0 with channel 1's record at
 * gain 20, and marks FX2 in the FX area. The first test runs save, delete and load in that order
 * on one list, waiting each time for the device's state and then for the row text. The second
 * reaches the preset page from the FX page's save button and checks that the saved preset equals
 * FX1's bytes.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.fragment.FXFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;

import org.junit.Test;

import java.util.Arrays;

import stubs.MixerDevice;

/** Presets kept on the mixer: a DSP preset saved, deleted, another loaded; an FX preset saved. */
public class DevicePresetTest extends ConnectedTestBase {
    /**
     * Absolute index of channel 1's gain byte: the start of its record plus the GAIN offset; the
     * load step waits for it to read 20.
     */
    private static final int GAIN = MixerDevice.rec(0) + MixerDevice.GAIN;

    public DevicePresetTest() {
        // slot 3 holds "Warm Vox": channel 1 as it is, but at gain 20
        super(m -> {
            // Copies 57 bytes from the start of channel 1's record, so the preset is channel 1 as
            // it stands; index [0][2] is the third slot of group 0, which the list shows as row 2.
            m.presets[0][2] = Arrays.copyOfRange(m.mem, MixerDevice.rec(0), MixerDevice.rec(0) + 57);
            m.presets[0][2][MixerDevice.GAIN] = 20;
            m.presetNames[0][2] = "Warm Vox";
            m.mem[MixerDevice.FX + MixerDevice.FX_LEN] = 4; // FX2 holds a Delay, FX1 not
        });
    }

    /**
     * Builds row i's view from the adapter afresh (a null convertView) and reads its tv_name, so
     * the text follows the adapter's current data even if the ListView has not been laid out
     * again.
     */
    private static String row(ListView list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void saveDeleteAndLoadOnTheMixer() {
        Host host = app.host;
        MainActivity main = app.top(MainActivity.class);
        // Reaches the preset page through the System tab and then its save button.
        pages.system(R.id.sys_btn_save, m -> m.presetF);
        ListView list = main.presetF.getView().findViewById(R.id.preset_list);
        // The seeded slot [0][2] shows in row 2, so rows map to slot indexes counted from zero.
        assertEquals("Warm Vox", row(list, 2));

        // save channel 1 to slot 2
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        main.presetF.getView().findViewById(R.id.btn_preset_save).performClick();
        pages.answer(main.savePreDialog, R.id.save_pre_et_name, "Vocal", R.id.save_pre_btn_ok);
        // Both the name and the data must be present, so a name written alone does not pass.
        assertTrue("mixer saved it", host.runUntil(3000, () -> "Vocal".equals(app.mixer.presetNames[0][1])
                && app.mixer.presets[0][1] != null));
        assertTrue("list shows it", host.runUntil(2000, () -> "Vocal".equals(row(list, 1))));

        // delete it
        main.presetF.getView().findViewById(R.id.btn_preset_del).performClick();
        // A field id of 0 means nothing is typed; the delete dialog only needs its OK button.
        pages.answer(main.delPreDialog, 0, null, R.id.del_pre_btn_ok);
        assertTrue("mixer deleted it", host.runUntil(3000, () -> app.mixer.presets[0][1] == null));
        // An empty slot is drawn with this placeholder text once its preset array is null.
        assertTrue("list shows it empty", host.runUntil(2000, () -> "---Empty---".equals(row(list, 1))));

        // load slot 3 into channel 1; Mixer then shows its gain
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        main.presetF.getView().findViewById(R.id.btn_preset_load).performClick();
        pages.answer(main.loadPreDialog, 0, null, R.id.load_btn_ok);
        // The byte was channel 1's own gain before; it reads 20 once slot 3's data has been
        // written into channel 1.
        assertTrue("mixer loaded it", host.runUntil(3000, () -> app.mixer.mem[GAIN] == 20));
        // Gives the app time to take in the new channel state before the Mixer page is opened.
        host.run(500);
        pages.tab(R.id.btn_meter_mixer, m -> m.longF);
        // ChGain[20] is the label for raw gain 20; strip 0 is channel 1.
        assertEquals(Dconst.ChGain[20] + "dB", Pages.text(main.longF.chsList.get(0), R.id.main_tv_top));
    }

    @Test
    public void fxPresetFromTheFx1PageHoldsFx1() {
        Host host = app.host;
        MainActivity main = app.top(MainActivity.class);
        pages.open(R.id.btn_fx, Const.FX_PAGE, FXFragment.class).getView().findViewById(R.id.fx_btn_save).performClick();
        assertTrue("preset page opens", host.runUntil(3000, () -> main.currentFragment == main.presetF && main.presetF.isVisible()));
        View page = main.presetF.getView();
        // This button switches the list to the FX preset group, which the device keeps at index 2
        // of its tables, as the check on presetNames[2][4] shows.
        page.findViewById(R.id.pre_btn_dfx).performClick();
        host.run(100);
        ListView list = page.findViewById(R.id.preset_list);
        // Row 4 of the FX group is slot [2][4] on the device.
        list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
        page.findViewById(R.id.btn_preset_save).performClick();
        pages.answer(main.savePreDialog, R.id.save_pre_et_name, "Echo", R.id.save_pre_btn_ok);
        assertTrue("mixer saved it", host.runUntil(3000, () -> "Echo".equals(app.mixer.presetNames[2][4])));
        // The saved preset must equal FX1's FX_LEN bytes exactly; FX2's bytes, which the
        // constructor set apart, are not in it.
        assertArrayEquals("FX1 saved", Arrays.copyOfRange(app.mixer.mem, MixerDevice.FX, MixerDevice.FX + MixerDevice.FX_LEN), app.mixer.presets[2][4]);
        assertTrue("list shows it", host.runUntil(2000, () -> "Echo".equals(row(list, 4))));
    }
}
