/*
 * Each test connects to the box on loopback, makes one change on the stage box screen through the
 * bar, a confirm dialog or a name dialog, waits until the box's field holds the new value, then
 * checks the screen text. The box's channel arrays are zero-based, so ch3, ch5 and ch7 are indexes
 * 2, 4 and 6.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.utils.Dconst;

import org.junit.Test;

/** Gain, 48V, channel and device names and the ID, each set on the stage box screen. */
public class SnakeSettingsTest extends SnakeScreen {
    @Test
    public void gainFollowsTheBar() {
        OtherDeviceActivity a = SnakeScreen.connect(host);
        View ch = a.findViewById(R.id.ch3);
        // Tapping the title selects channel 3, which the bar then drives.
        ch.findViewById(R.id.arc_btn_bot_title).performClick();
        host.run(100);
        View bar = a.findViewById(R.id.voice_bar);
        // The press starts two pixels above the bottom and drags upward to the middle.
        float x = bar.getWidth() / 2f, y = bar.getHeight() - 2;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        assertTrue("box took the gain", host.runUntil(3000, () -> d.gains[2] > 0));
        host.run(300);
        // The box's gain is the index into SNAKE_GAIN, and both the channel and the bar's label
        // must show that entry.
        String gain = Dconst.SNAKE_GAIN[d.gains[2]];
        assertEquals(gain, Pages.text(ch, R.id.arc_tv_gain));
        assertEquals(gain, Pages.text(a.getWindow().getDecorView(), R.id.voice_param));
    }

    @Test
    public void v48OnThroughItsDialog() {
        OtherDeviceActivity a = SnakeScreen.connect(host);
        View btn = a.findViewById(R.id.ch5).findViewById(R.id.arc_btn_48v);
        btn.performClick();  // selects the channel
        host.run(100);
        btn.performClick();  // asks to switch 48V on
        host.runUntil(2000, () -> SnakeScreen.showing(a.v48Dialog));
        a.v48Dialog.getDialog().findViewById(R.id.v48_btn_ok).performClick();
        assertTrue("box switched 48V on", host.runUntil(3000, () -> d.v48s[4] == 1));
        host.run(300);
        // The button text must become the btn_open string once the box has switched.
        assertEquals(a.getString(R.string.btn_open), ((TextView) btn).getText().toString());
    }

    @Test
    public void renamesAChannel() {
        OtherDeviceActivity a = SnakeScreen.connect(host);
        View title = a.findViewById(R.id.ch7).findViewById(R.id.arc_btn_bot_title);
        title.performClick();
        host.run(20);
        title.performClick();  // a double tap opens the name dialog
        pages.answer(a.chDialog, R.id.ch_et_name, "Vox", R.id.ch_btn_ok);
        assertTrue("box took the name", host.runUntil(3000, () -> "Vox".equals(d.chNames[6])));
        host.run(300);
        assertEquals("Vox", ((TextView) title).getText().toString());
    }

    @Test
    public void renamesTheDevice() {
        OtherDeviceActivity a = SnakeScreen.connect(host);
        a.findViewById(R.id.btn_setup).performClick();
        host.run(200);
        a.findViewById(R.id.btn_dante_name).performClick();
        pages.answer(a.devDialog, R.id.dev_et_name, "FOH-Box", R.id.dev_btn_ok);
        assertTrue("box took the name", host.runUntil(3000, () -> "FOH-Box".equals(d.name)));
        host.run(300);
        // The new name must show on the setup button and in the title.
        assertEquals("FOH-Box", Pages.text(a.getWindow().getDecorView(), R.id.btn_dante_name));
        assertEquals("FOH-Box", Pages.text(a.getWindow().getDecorView(), R.id.tv_title_dev_name));
    }

    @Test
    public void changesTheId() {
        OtherDeviceActivity a = SnakeScreen.connect(host);
        a.findViewById(R.id.btn_setup).performClick();
        host.run(200);
        a.findViewById(R.id.btn_dante_id).performClick();
        pages.answer(a.idDialog, R.id.id_et_name, "5678", R.id.id_btn_ok);
        // The four digits are read as two hex pairs, so 5678 becomes id1 0x56 and id2 0x78.
        assertTrue("box took the ID", host.runUntil(3000, () -> d.id1 == 0x56 && d.id2 == 0x78));
        host.run(300);
        // The ID must show both on the setup button and in the title.
        assertEquals("5678", Pages.text(a.getWindow().getDecorView(), R.id.btn_dante_id));
        assertEquals("5678", Pages.text(a.getWindow().getDecorView(), R.id.tv_title_dev_id));
    }
}
