package com.obdemex.yingshenwen.dm248;

import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.MixerDevice;
import stubs.SnakeDevice;

/**
 * Starts the stand-in mixer and stage box on loopback, points the app's discovery at them, starts
 * the app under Robolectric, its host here, connects to the mixer it finds as a user would, and
 * prints each screen as it comes:
 * `mvn -q test-compile exec:exec@start` (seconds to run: -Dstart.seconds=N). Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        MixerDevice.start(Connected.HOST);
        SnakeDevice.start(Connected.HOST);
        Const.DISCOVERY_ADDR = Connected.HOST;
        OtherDeviceActivity.SER_IP = Connected.HOST;
        Host host = new Host();
        host.launch();
        String last = "";
        boolean picked = false;
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 60);
        while (System.currentTimeMillis() < end) {
            String screen = host.screen();
            if (!screen.equals(last)) System.out.println(screen);
            last = screen;
            if (!picked && screen.contains("-->")) { // as a user: pick the found mixer, press Connect
                Connected.pickAndConnect(host);
                picked = true;
            }
            host.run(250);
        }
    }
}
