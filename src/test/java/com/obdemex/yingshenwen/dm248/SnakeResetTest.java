/*
 * Sets a name, a channel name and 48V on the box, then confirms factory reset in its dialog and
 * checks that the box and the screen return to DIO-24, CH01 and 48V off.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class SnakeResetTest extends SnakeScreen {
    @Test
    public void factoryResetThroughItsDialog() {
        d.name = "Stage-R";
        d.chNames[0] = "Kick";
        d.v48s[0] = 1;
        OtherDeviceActivity a = SnakeScreen.connect(host);
        View root = a.getWindow().getDecorView();
        assertEquals("Kick", Pages.text(root, R.id.ch1, R.id.arc_btn_bot_title));
        a.findViewById(R.id.btn_setup).performClick();
        host.run(200);
        assertEquals("Stage-R", Pages.text(root, R.id.btn_dante_name));
        a.findViewById(R.id.btn_def_set).performClick();
        host.runUntil(2000, () -> SnakeScreen.showing(a.defDialog));
        a.defDialog.getDialog().findViewById(R.id.def_btn_ok).performClick();
        // Only the name is waited on; the other fields are read after a further 500 ms.
        assertTrue("box reset", host.runUntil(3000, () -> "DIO-24".equals(d.name)));
        host.run(500);
        assertEquals("CH01", d.chNames[0]);
        assertEquals(0, d.v48s[0]);
        assertEquals("DIO-24", Pages.text(root, R.id.btn_dante_name));
        assertEquals("DIO-24", Pages.text(root, R.id.tv_title_dev_name));
        assertEquals("CH01", Pages.text(root, R.id.ch1, R.id.arc_btn_bot_title));
        // The 48V button must show the btn_off string after the reset.
        assertEquals(a.getString(R.string.btn_off), Pages.text(root, R.id.ch1, R.id.arc_btn_48v));
    }
}
