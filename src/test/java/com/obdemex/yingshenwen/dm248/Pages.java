package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;

import org.robolectric.util.ReflectionHelpers;

import java.util.function.Function;

/** What a user does on the mixer screen, as a user does it: pages, tabs, dialogs, drags; and what a view shows. */
class Pages {
    final Host host;

    Pages(Host host) {
        this.host = host;
    }

    MainActivity main() {
        return (MainActivity) host.top();
    }

    /** Presses a view of the main screen, waits until the device has switched to page and the page's fragment shows. */
    <T extends Fragment> T open(int id, int page, Class<T> cls) {
        main().findViewById(id).performClick();
        assertTrue("page " + page + " opens", host.runUntil(5000, () -> Const.CUR_PAGE == page && shown(cls) != null));
        host.run(300);
        return shown(cls);
    }

    <T extends Fragment> T shown(Class<T> cls) {
        for (Fragment f : main().getSupportFragmentManager().getFragments())
            if (cls.isInstance(f) && f.isVisible()) return cls.cast(f);
        return null;
    }

    /** Presses a tab and waits until the page's fragment is shown. */
    void tab(int tabId, Function<MainActivity, Fragment> page) {
        MainActivity main = main();
        main.findViewById(tabId).performClick();
        assertTrue("page opens", host.runUntil(5000, () -> main.currentFragment == page.apply(main)));
        host.run(300);
    }

    /** Opens a page by its button on the System page. */
    View system(int button, Function<MainActivity, Fragment> page) {
        tab(R.id.btn_sys, m -> m.sysF);
        tab(button, page);
        return page.apply(main()).getView();
    }

    /** The showing dialog fragment of this tag. */
    DialogFragment dialog(String tag) {
        assertTrue(tag + " shows", host.runUntil(3000, () -> {
            Fragment f = main().getSupportFragmentManager().findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing();
        }));
        return (DialogFragment) main().getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** In the dialog of this tag, presses the choice and then the enter button (a moment apart, as a finger does). */
    void pick(String tag, int choice, int enter) {
        DialogFragment d = dialog(tag);
        d.getDialog().findViewById(choice).performClick();
        host.run(100);
        d.getDialog().findViewById(enter).performClick();
    }

    /** Waits for the dialog, types value into field (if any) and presses ok. */
    void answer(DialogFragment dialog, int field, String value, int ok) {
        assertTrue("dialog shows", host.runUntil(3000, () -> dialog.getDialog() != null && dialog.getDialog().isShowing()));
        host.run(400); // past the dialog's delayed keyboard
        if (field != 0) ((EditText) dialog.getDialog().findViewById(field)).setText(value);
        dialog.getDialog().findViewById(ok).performClick();
    }

    /** A finger's press at (x, y) of the view, held hold ms, a move by (dx, dy) and the lift. */
    void drag(View v, float x, float y, float dx, float dy, long hold) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        host.run(hold);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + hold, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + hold + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Presses a bar's thumb (its rect named thumbRect), holds it hold ms, and moves it up by dy. */
    void drag(View bar, float dy, long hold) {
        RectF thumb = field(bar, "thumbRect");
        drag(bar, thumb.centerX(), thumb.centerY(), 0, -dy, hold);
    }

    /** Pushes a fader-like bar's thumb from its foot half-way up, once the bar is drawn where its value puts the thumb. */
    void raise(View bar) {
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        drag(bar, bar.getWidth() / 2f, bar.getHeight() - 2, 0, 2 - bar.getHeight() / 2f, 200);
    }

    /** On the connect screen, enters the mixer without a device (the demo button). */
    MainActivity demo() {
        host.top().findViewById(R.id.ip_btn_demo).performClick();
        assertTrue("mixer opens", host.runUntil(3000, () -> host.top() instanceof MainActivity));
        return main();
    }

    /** Leaves the app as it exits (BaseActivity.clear), so that no activity stays subscribed into the next test. */
    void leave() {
        BaseActivity.clear();
        host.run(300);
    }

    /** A gain as the pages write it (the stand-in's knob setting 1). */
    static String gain(int v) {
        return v == 0 ? "OFF" : Dconst.ChGain[v] + "dB";
    }

    /** The text of the view found from root through ids, each inside the one before. */
    static String text(View root, int... ids) {
        for (int id : ids) root = root.findViewById(id);
        return ((TextView) root).getText().toString();
    }

    /** The resource a view's background was made from. */
    static int bg(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** Whether a small fader strip is lit (selected, or a member). */
    static boolean lit(View strip) {
        return Pages.<Boolean>field(strip.findViewById(R.id.small_faderbar), "isSel");
    }

    /** A private field a custom view draws from. */
    static <T> T field(Object view, String name) {
        return ReflectionHelpers.getField(view, name);
    }
}
