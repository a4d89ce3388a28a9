package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.robolectric.util.ReflectionHelpers;

/** What a user does on the mixer screen: tabs, dialogs, drags; and what a view shows. */
final class Ui {
    private Ui() {
    }

    /** Presses a tab and waits until the page's fragment is shown. */
    static void tab(Host host, int tabId, java.util.function.Function<MainActivity, Fragment> page) {
        MainActivity main = (MainActivity) host.top();
        main.findViewById(tabId).performClick();
        assertTrue("page opens", host.runUntil(5000, () -> main.currentFragment == page.apply(main)));
        host.run(300);
    }

    /** Waits for the dialog, types value into field (if any) and presses ok. */
    static void answer(Host host, DialogFragment dialog, int field, String value, int ok) {
        assertTrue("dialog shows", host.runUntil(3000, () -> dialog.getDialog() != null && dialog.getDialog().isShowing()));
        host.run(400); // past the dialog's delayed keyboard
        if (field != 0) ((EditText) dialog.getDialog().findViewById(field)).setText(value);
        dialog.getDialog().findViewById(ok).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The resource a view's background was made from. */
    static int bg(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** Presses a bar's thumb (its rect named thumbRect), holds it hold ms, and moves it up by dy. */
    static void drag(Host host, View bar, float dy, long hold) {
        RectF thumb = ReflectionHelpers.getField(bar, "thumbRect");
        float x = thumb.centerX(), y = thumb.centerY();
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        host.run(hold);
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + hold, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + hold + 50, MotionEvent.ACTION_UP, x, y - dy, 0));
    }

    /** A private field a custom view draws from. */
    static <T> T field(Object view, String name) {
        return ReflectionHelpers.getField(view, name);
    }
}
