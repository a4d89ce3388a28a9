package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.MixerDevice;

/** The System page: PFL, default page, LCD brightness, the mixer's name and factory defaults. */
@RunWith(RobolectricTestRunner.class)
public class SystemTest {
    private static final int PFL = MixerDevice.SYS + 47;
    private Connected app;

    @Before
    public void connect() throws Exception {
        app = new Connected();
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void systemSettings() {
        Ui.tab(app.host, R.id.btn_sys, m -> m.sysF);
        MainActivity main = app.top(MainActivity.class);
        View page = main.sysF.getView();
        byte[] mem = app.mixer.mem;

        // L2: PFL and the default page
        View pfl = page.findViewById(R.id.sys_solo_mode);
        assertEquals(R.mipmap.round_yellow, Ui.bg(pfl));
        pfl.performClick();
        assertTrue("mixer took PFL", app.host.runUntil(3000, () -> mem[PFL] == 1));
        app.host.run(300);
        assertEquals(R.mipmap.darrow_ulight, Ui.bg(pfl));
        page.findViewById(R.id.sys_def_page).performClick();
        assertTrue(app.host.runUntil(3000, () -> mem[MixerDevice.DEF_PAGE] == 1));
        app.host.run(300);
        page.findViewById(R.id.sys_def_page).performClick();
        assertTrue("mixer took Full Mix", app.host.runUntil(3000, () -> mem[MixerDevice.DEF_PAGE] == 2));
        app.host.run(300);
        assertEquals("Default Page\nFull Mix", Ui.text(page, R.id.sys_def_page));

        // L3: LCD brightness
        View lcd = page.findViewById(R.id.lcdBar);
        int before = Ui.<Integer>field(lcd, "ID");
        Ui.drag(app.host, lcd, lcd.getHeight() / 3f, 50);
        assertTrue("mixer took the brightness", app.host.runUntil(3000, () -> mem[MixerDevice.LCD] - 1 != before));
        app.host.run(300);
        assertEquals(mem[MixerDevice.LCD] - 1, (int) Ui.<Integer>field(lcd, "ID"));

        // L4: rename the mixer
        page.findViewById(R.id.sys_dev_btn).performClick();
        Ui.answer(app.host, main.devNameDialog, R.id.dev_et_name, "Stage Left", R.id.dev_btn_ok);
        assertTrue("mixer took the name", app.host.runUntil(3000, () -> "Stage Left".equals(app.mixer.name)));
        assertTrue("page shows the name", app.host.runUntil(3000, () -> "Stage Left".equals(Ui.text(page, R.id.sys_dev_btn))));

        // L6: factory defaults
        page.findViewById(R.id.sys_def_set).performClick();
        Ui.answer(app.host, main.defSetDialog, 0, null, R.id.def_btn_ok);
        assertTrue("mixer reset", app.host.runUntil(5000, () -> mem[PFL] == 0 && mem[MixerDevice.DEF_PAGE] == 0));
        app.host.run(500);
        assertEquals(R.mipmap.round_yellow, Ui.bg(pfl));
        assertEquals("Default Page\nMixer", Ui.text(page, R.id.sys_def_page));
    }
}
