/*
 * Names the box and its first channel before connecting, so seeing them on screen shows they came
 * over the link; the screen must also hold the address and 1234, and v 1.1 once the setup tab
 * opens.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;

import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;

public class SnakeConnectTest extends SnakeScreen {
    @Test
    public void findsAndConnectsToTheBox() {
        d.name = "Stage-L";
        d.chNames[0] = "Kick";
        OtherDeviceActivity a = SnakeScreen.connect(host);
        assertTrue(Const.SCONN);
        String screen = host.screen();
        for (String s : new String[]{"127.0.0.2", "1234", "Stage-L", "Kick"})
            assertTrue(s + " in " + screen, screen.contains(s));
        a.findViewById(R.id.btn_setup).performClick();
        host.run(200);
        screen = host.screen();
        assertTrue(screen, screen.contains("v 1.1"));
    }
}
