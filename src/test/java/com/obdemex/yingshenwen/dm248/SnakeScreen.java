package com.obdemex.yingshenwen.dm248;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.obdemex.yingshenwen.dm248.event.SnakeRecallEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeUdpStopEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.RuntimeEnvironment;

/** The user's way to the stage box screen, shared by the Snake*Test classes. */
public class SnakeScreen {
    /** Launcher, demo mixer, System page, Other device; both discoveries on loopback. */
    static OtherDeviceActivity open(Host host) {
        Const.DISCOVERY_ADDR = "127.0.0.2";
        OtherDeviceActivity.SER_IP = "127.0.0.2";
        // Storage was granted on an earlier run, so the mixer asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.launch().findViewById(R.id.ip_btn_demo).performClick();
        host.runUntil(5000, () -> host.top() instanceof MainActivity);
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

    /** Waits for the dialog, types into its field and presses its OK. */
    static void answer(Host host, DialogFragment dialog, int field, String value, int ok) {
        host.runUntil(2000, () -> showing(dialog));
        host.run(400);  // past the dialog's delayed keyboard
        ((EditText) dialog.getDialog().findViewById(field)).setText(value);
        dialog.getDialog().findViewById(ok).performClick();
    }

    /** Finishes every activity so that none stays subscribed into the next test. */
    static void close(Host host) {
        while (host.top() != null) {
            host.top().finish();
            host.run(20);
        }
        host.run(200);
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
