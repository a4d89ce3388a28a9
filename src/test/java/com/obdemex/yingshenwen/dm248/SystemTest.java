/*
 * Walks the System page through PFL, the default page, LCD brightness, renaming and factory
 * defaults, each time waiting for the mixer's memory or name to change and then checking the
 * page's icon, text or bar. The factory reset at the end must return PFL and the default page to 0
 * and the page to how it first looked.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import stubs.MixerDevice;

/** The System page: PFL, default page, LCD brightness, the mixer's name and factory defaults. */
public class SystemTest extends ConnectedTestBase {
    /**
     * Byte 47 of the system block holds PFL, 0 off and 1 on.
     */
    private static final int PFL = MixerDevice.SYS + 47;

    @Test
    public void systemSettings() {
        pages.tab(R.id.btn_sys, m -> m.sysF);
        MainActivity main = app.top(MainActivity.class);
        View page = main.sysF.getView();
        byte[] mem = app.mixer.mem;

        // PFL and the default page
        View pfl = page.findViewById(R.id.sys_solo_mode);
        // round_yellow marks PFL off and darrow_ulight marks it on.
        assertEquals(R.mipmap.round_yellow, Pages.bg(pfl));
        pfl.performClick();
        assertTrue("mixer took PFL", app.host.runUntil(3000, () -> mem[PFL] == 1));
        app.host.run(300);
        assertEquals(R.mipmap.darrow_ulight, Pages.bg(pfl));
        page.findViewById(R.id.sys_def_page).performClick();
        // Each click steps the default page: the first gives 1, the second 2, shown as Full Mix.
        assertTrue(app.host.runUntil(3000, () -> mem[MixerDevice.DEF_PAGE] == 1));
        app.host.run(300);
        page.findViewById(R.id.sys_def_page).performClick();
        assertTrue("mixer took Full Mix", app.host.runUntil(3000, () -> mem[MixerDevice.DEF_PAGE] == 2));
        app.host.run(300);
        assertEquals("Default Page\nFull Mix", Pages.text(page, R.id.sys_def_page));

        // LCD brightness
        View lcd = page.findViewById(R.id.lcdBar);
        // The bar's ID is read by reflection and equals the LCD byte minus 1, as the last check
        // here confirms.
        int before = Pages.<Integer>field(lcd, "ID");
        pages.drag(lcd, lcd.getHeight() / 3f, 50);
        // Any change passes, as the new level depends on the drag distance.
        assertTrue("mixer took the brightness", app.host.runUntil(3000, () -> mem[MixerDevice.LCD] - 1 != before));
        app.host.run(300);
        assertEquals(mem[MixerDevice.LCD] - 1, (int) Pages.<Integer>field(lcd, "ID"));

        // rename the mixer
        page.findViewById(R.id.sys_dev_btn).performClick();
        pages.answer(main.devNameDialog, R.id.dev_et_name, "Stage Left", R.id.dev_btn_ok);
        assertTrue("mixer took the name", app.host.runUntil(3000, () -> "Stage Left".equals(app.mixer.name)));
        assertTrue("page shows the name", app.host.runUntil(3000, () -> "Stage Left".equals(Pages.text(page, R.id.sys_dev_btn))));

        // factory defaults
        page.findViewById(R.id.sys_def_set).performClick();
        pages.answer(main.defSetDialog, 0, null, R.id.def_btn_ok);
        assertTrue("mixer reset", app.host.runUntil(5000, () -> mem[PFL] == 0 && mem[MixerDevice.DEF_PAGE] == 0));
        app.host.run(500);
        assertEquals(R.mipmap.round_yellow, Pages.bg(pfl));
        assertEquals("Default Page\nMixer", Pages.text(page, R.id.sys_def_page));
    }
}
