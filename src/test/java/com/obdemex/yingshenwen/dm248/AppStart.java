package com.obdemex.yingshenwen.dm248;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints each screen as it comes:
 * `mvn -q test-compile exec:exec@start` (seconds to run: -Dstart.seconds=N). Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        Host host = new Host();
        host.launch();
        String last = "";
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 60);
        while (System.currentTimeMillis() < end) {
            String screen = host.screen();
            if (!screen.equals(last)) System.out.println(screen);
            last = screen;
            host.run(250);
        }
    }
}
