package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;

import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.SnakeDevice;

@RunWith(RobolectricTestRunner.class)
public class SnakeConnectTest {
    @Test
    public void findsAndConnectsToTheBox() throws Exception {
        try (SnakeDevice d = SnakeDevice.start("127.0.0.2")) {
            d.name = "Stage-L";
            d.chNames[0] = "Kick";
            Host host = new Host();
            OtherDeviceActivity a = SnakeScreen.connect(host);
            assertTrue(Const.SCONN);
            String screen = host.screen();
            for (String s : new String[]{"127.0.0.2", "1234", "Stage-L", "Kick"})
                assertTrue(s + " in " + screen, screen.contains(s));
            a.findViewById(R.id.btn_setup).performClick();
            host.run(200);
            screen = host.screen();
            assertTrue(screen, screen.contains("v 1.1"));
            SnakeScreen.close(host);
        }
    }
}
