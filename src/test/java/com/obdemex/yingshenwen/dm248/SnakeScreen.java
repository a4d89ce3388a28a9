package com.obdemex.yingshenwen.dm248;

import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.obdemex.yingshenwen.dm248.event.SnakeRecallEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeUdpStopEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.SnakeDevice;

/** The Snake*Test classes' stand-in box on loopback, and the user's way to the stage box screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class SnakeScreen {
    protected static SnakeDevice d;
    protected final Host host = new Host();
    protected final Pages pages = new Pages(host);

    @BeforeClass
    public static void startBox() throws Exception {
        d = SnakeDevice.start("127.0.0.2");
    }

    @AfterClass
    public static void stopBox() {
        d.close();
    }

    @After
    public void leave() {
        pages.leave();
    }

    /** Launcher, demo mixer, System page, Other device; both discoveries on loopback. */
    static OtherDeviceActivity open(Host host) {
        Const.DISCOVERY_ADDR = "127.0.0.2";
        OtherDeviceActivity.SER_IP = "127.0.0.2";
        host.launch();
        new Pages(host).demo();
        host.top().findViewById(R.id.btn_sys).performClick();
        host.run(200);
        host.top().findViewById(R.id.sys_other_device).performClick();
        host.runUntil(5000, () -> host.top() instanceof OtherDeviceActivity);
        return (OtherDeviceActivity) host.top();
    }

    /**
     * Opens the screen and, unless an earlier test in this process left the box connected, waits
     * for the detection to end, taps the box's row and waits for the two recall packets.
     */
    static OtherDeviceActivity connect(Host host) {
        Seen seen = new Seen();
        EventBus.getDefault().register(seen);
        OtherDeviceActivity a = open(host);
        if (!Const.SCONN) {
            host.runUntil(8000, () -> seen.detectEnded);
            if (showing(a.aboutDialog)) a.aboutDialog.getDialog().findViewById(R.id.about_btn_cancel).performClick();
            ListView list = a.findViewById(R.id.ip_list);
            list.performItemClick(list.getChildAt(0), 0, 0);
            host.runUntil(8000, () -> seen.recalls >= 2);
        }
        EventBus.getDefault().unregister(seen);
        return a;
    }

    static boolean showing(DialogFragment dialog) {
        return dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    public static class Seen {
        volatile boolean detectEnded;
        volatile int recalls;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onStop(SnakeUdpStopEvent e) {
            detectEnded = true;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRecall(SnakeRecallEvent e) {
            recalls++;
        }
    }
}
