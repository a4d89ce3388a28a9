/*
 * Each test connects through pick, which opens the Preset tab, chooses the box's list or the local
 * scene list and clicks one row; press and row then act on that activity and list. The box test
 * saves, loads and deletes row 2, checking the box's fields and the list after each; the scene
 * test saves row 4 as a file and loads it back over changed box names.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;

import java.io.File;

import stubs.SnakeDevice;

/** Presets stored on the box, and scenes stored as local files and loaded into the box. */
public class SnakePresetTest extends SnakeScreen {
    private OtherDeviceActivity a;
    private ListView list;

    /** Connects, opens the Preset tab, picks a list and a row. */
    private void pick(int listButton, int row) {
        a = SnakeScreen.connect(host);
        a.findViewById(R.id.btn_preset).performClick();
        host.run(200);
        a.findViewById(listButton).performClick();
        host.run(200);
        list = a.findViewById(R.id.preset_list);
        // The row number serves as both position and id.
        list.performItemClick(list.getChildAt(row), row, row);
        host.run(100);
    }

    private void press(int button) {
        a.findViewById(button).performClick();
        host.run(100);
    }

    private String row(int row) {
        return Pages.text(list.getChildAt(row), R.id.tv_name);
    }

    @Test
    public void savesLoadsAndDeletesAPresetOnTheBox() {
        pick(R.id.cs_snake_pre_dev, 2);
        d.chNames[0] = "Kick";  // set on the box itself; the app learns it from the load's reply
        press(R.id.btn_preset_save);
        pages.answer(a.savePreDialog, R.id.save_pre_et_name, "Show", R.id.save_pre_btn_ok);
        // presetNames is indexed by the row picked, 2 here.
        assertTrue("box saved", host.runUntil(3000, () -> "Show".equals(d.presetNames[2])));
        host.run(300);
        assertEquals("Show", row(2));

        // Changed on the box so the load must bring Kick back from the preset.
        d.chNames[0] = "Temp";
        press(R.id.btn_preset_load);
        // The wait's result is not asserted; getDialog() is null while the dialog is not shown, so
        // the click below would fail in that case.
        host.runUntil(2000, () -> SnakeScreen.showing(a.loadDialog));
        a.loadDialog.getDialog().findViewById(R.id.nav_load_btn_ok).performClick();
        assertTrue("box loaded", host.runUntil(3000, () -> "Kick".equals(d.chNames[0])));
        host.run(300);
        assertEquals("Kick", Pages.text(a.getWindow().getDecorView(), R.id.ch1, R.id.arc_btn_bot_title));

        press(R.id.btn_preset_del);
        host.runUntil(2000, () -> SnakeScreen.showing(a.delPreDialog));
        a.delPreDialog.getDialog().findViewById(R.id.del_pre_btn_ok).performClick();
        assertTrue("box deleted", host.runUntil(3000, () -> SnakeDevice.EMPTY.equals(d.presetNames[2])));
        host.run(300);
        assertEquals(SnakeDevice.EMPTY, row(2));
    }

    @Test
    public void savesAndLoadsALocalScene() {
        pick(R.id.cs_snake_pre_nav, 4);
        View root = a.getWindow().getDecorView();
        // Read before the save so the load can be checked against these texts.
        String name = Pages.text(root, R.id.tv_title_dev_name), ch2 = Pages.text(root, R.id.ch2, R.id.arc_btn_bot_title);
        press(R.id.btn_preset_save);
        pages.answer(a.savePreDialog, R.id.save_pre_et_name, "Local", R.id.save_pre_btn_ok);
        host.run(300);
        // The scene file is named by the entered name, an @ and the row, so row 4 gives Local@4.
        assertTrue(new File(Const.SCENE_SD_PATH, "Local@4").exists());
        assertEquals("Local", row(4));

        d.name = "Temp";
        d.chNames[1] = "Temp";
        press(R.id.btn_preset_load);
        host.runUntil(2000, () -> SnakeScreen.showing(a.loadDialog));
        a.loadDialog.getDialog().findViewById(R.id.nav_load_btn_ok).performClick();
        assertTrue("box loaded the scene", host.runUntil(3000, () -> name.equals(d.name) && ch2.equals(d.chNames[1])));
        host.run(300);
        assertEquals(name, Pages.text(root, R.id.tv_title_dev_name));
        assertEquals(ch2, Pages.text(root, R.id.ch2, R.id.arc_btn_bot_title));
    }
}
