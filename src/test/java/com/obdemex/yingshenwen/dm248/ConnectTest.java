/*
 * Passes when the connect done before each test ends on a screen showing Input 1.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConnectTest extends ConnectedTestBase {
    @Test
    public void findsAndConnectsToTheMixer() {
        String screen = app.host.screen();
        assertTrue(screen, screen.contains("Input 1"));
    }
}
