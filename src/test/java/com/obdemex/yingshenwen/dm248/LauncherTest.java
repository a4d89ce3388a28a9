/*
 * Launches the app with no device and checks that the first screen is IpActivity, that it has a
 * device list and the refresh, exit and device-list labels, and that its title's text size fits
 * the title's height.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherShowsDeviceListAndButtons() {
        Const.DISCOVERY_ADDR = "127.0.0.2";
        Host host = new Host();
        Activity activity = host.launch();
        assertEquals(IpActivity.class, activity.getClass());
        assertNotNull((ListView) activity.findViewById(R.id.ip_list));
        String screen = host.screen();
        // Expected texts come from the app's string resources, so the check holds in whatever
        // language those resources resolve to.
        for (int text : new int[]{R.string.btn_dev_refresh, R.string.btn_exit, R.string.tv_dev_list})
            assertTrue(screen, screen.contains(activity.getString(text)));
        TextView title = activity.findViewById(R.id.tv_title);
        assertTrue("title sized", title.getHeight() > 0);
        // Both values are in pixels; for example, 40 px text in a 36 px high title fails.
        assertTrue("title fits its row: " + title.getTextSize(), title.getTextSize() <= title.getHeight());
    }
}
