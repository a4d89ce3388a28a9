package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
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
    public void findsAndConnectsToTheMixer() {
        String screen = app.host.screen();
        assertTrue(screen, screen.contains("Input 1"));
    }
}
