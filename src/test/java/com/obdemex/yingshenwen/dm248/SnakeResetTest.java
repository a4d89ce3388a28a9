package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.SnakeDevice;

@RunWith(RobolectricTestRunner.class)
public class SnakeResetTest {
    private static String text(View root, int... ids) {
        for (int id : ids) root = root.findViewById(id);
        return ((TextView) root).getText().toString();
    }

    @Test
    public void factoryResetThroughItsDialog() throws Exception {
        try (SnakeDevice d = SnakeDevice.start("127.0.0.2")) {
            d.name = "Stage-R";
            d.chNames[0] = "Kick";
            d.v48s[0] = 1;
            Host host = new Host();
            OtherDeviceActivity a = SnakeScreen.connect(host);
            View root = a.getWindow().getDecorView();
            assertEquals("Kick", text(root, R.id.ch1, R.id.arc_btn_bot_title));
            a.findViewById(R.id.btn_setup).performClick();
            host.run(200);
            assertEquals("Stage-R", text(root, R.id.btn_dante_name));
            a.findViewById(R.id.btn_def_set).performClick();
            host.runUntil(2000, () -> SnakeScreen.showing(a.defDialog));
            a.defDialog.getDialog().findViewById(R.id.def_btn_ok).performClick();
            assertTrue("box reset", host.runUntil(3000, () -> "DIO-24".equals(d.name)));
            host.run(500);
            assertEquals("CH01", d.chNames[0]);
            assertEquals(0, d.v48s[0]);
            assertEquals("DIO-24", text(root, R.id.btn_dante_name));
            assertEquals("DIO-24", text(root, R.id.tv_title_dev_name));
            assertEquals("CH01", text(root, R.id.ch1, R.id.arc_btn_bot_title));
            assertEquals(a.getString(R.string.btn_off), text(root, R.id.ch1, R.id.arc_btn_48v));
            SnakeScreen.close(host);
        }
    }
}
