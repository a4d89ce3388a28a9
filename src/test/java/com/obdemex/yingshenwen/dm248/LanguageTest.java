/*
 * Runs without a connected device: before each test a fresh Host launches the connect screen in
 * English, and each test checks for Chinese text after pressing a language button. The first test
 * stays on the connect screen; the second enters demo mode and checks the System page's labels,
 * the tab labels, and the names in the GEQ page's bus dialog.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obdemex.yingshenwen.dm248.domain.Global;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching to Chinese, on the connect screen and on the System page (no mixer needed). */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Host host = new Host();
    private final Pages pages = new Pages(host);

    @Before
    public void english() {
        // Set before launch, the same value the other device-less tests use.
        Const.DISCOVERY_ADDR = "127.0.0.2";
        // Global comes from a static getInstance, so the language is reset before each launch;
        // otherwise a test that runs after a switch would start in Chinese.
        Global.getInstance().languageCode = 0;
        host.launch();
    }

    @Test
    public void connectScreenSwitchesToChinese() {
        host.top().findViewById(R.id.btn_change_language).performClick();
        // Gives the screen time to relabel before its texts are read.
        host.run(300);
        String screen = host.screen();
        assertTrue(screen, host.top() instanceof IpActivity);
        // The whole screen text is the failure message, so a miss shows what was actually
        // displayed.
        for (String zh : new String[]{"语言", "刷新", "设备列表", "退出"}) assertTrue(screen, screen.contains(zh));
    }

    @Test
    public void systemPageSwitchesToChinese() {
        pages.demo();
        pages.tab(R.id.btn_sys, m -> m.sysF);
        MainActivity main = (MainActivity) host.top();
        main.sysF.getView().findViewById(R.id.sys_language).performClick();
        host.run(300);
        // The same MainActivity instance is still on top, so the switch relabels the page in place
        // rather than leaving another activity on top.
        assertTrue(host.top() == main);
        View page = main.sysF.getView();
        assertEquals("推子前监听", Pages.text(page, R.id.sys_solo_mode));
        assertEquals("恢复默认", Pages.text(page, R.id.sys_def_set));
        assertEquals("系 统 设 置", Pages.text(main.getWindow().getDecorView(), R.id.btn_sys));
        assertEquals("通 道 设 置", Pages.text(main.getWindow().getDecorView(), R.id.btn_assign_strip));

        // the GEQ page's bus dialog then names the buses in Chinese
        pages.tab(R.id.sys_geq_btn, m -> m.geqF);
        main.geqF.getView().findViewById(R.id.geq_btn_sel_ch).performClick();
        // pages.dialog waits until the dialog with this tag is showing before its views are read.
        View dialog = pages.dialog("selPeqDialog").getDialog().getWindow().getDecorView();
        assertEquals("辅助输出5", Pages.text(dialog, R.id.geq_sel_aux5));
    }
}
