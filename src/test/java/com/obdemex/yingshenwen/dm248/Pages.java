package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;

/** The steps the page tests take on the connected mixer's screen, as a user takes them. */
class Pages {
    final Connected app;

    Pages(Connected app) {
        this.app = app;
    }

    MainActivity main() {
        return app.top(MainActivity.class);
    }

    /** Presses a view of the main screen, waits until the device has switched to page and the page's fragment shows. */
    <T extends Fragment> T open(int id, int page, Class<T> cls) {
        main().findViewById(id).performClick();
        assertTrue("page " + page + " opens", app.host.runUntil(5000, () -> Const.CUR_PAGE == page && shown(cls) != null));
        app.host.run(300);
        return shown(cls);
    }

    <T extends Fragment> T shown(Class<T> cls) {
        for (Fragment f : main().getSupportFragmentManager().getFragments())
            if (cls.isInstance(f) && f.isVisible()) return cls.cast(f);
        return null;
    }

    /** The showing dialog fragment of this tag. */
    DialogFragment dialog(String tag) {
        assertTrue(tag + " shows", app.host.runUntil(3000, () -> {
            Fragment f = main().getSupportFragmentManager().findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing();
        }));
        return (DialogFragment) main().getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** In the dialog of this tag, presses the choice and then the enter button (a moment apart, as a finger does). */
    void pick(String tag, int choice, int enter) {
        DialogFragment d = dialog(tag);
        d.getDialog().findViewById(choice).performClick();
        app.host.run(100);
        d.getDialog().findViewById(enter).performClick();
    }

    /** A finger's press at (x, y) of the view, a move by (dx, dy) a moment later and the lift. */
    void drag(View v, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        app.host.run(200);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Pushes a fader-like bar's thumb from its foot half-way up, once the bar is drawn where its value puts the thumb. */
    void raise(View bar) {
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        drag(bar, bar.getWidth() / 2f, bar.getHeight() - 2, 0, 2 - bar.getHeight() / 2f);
    }

    /** A gain as the pages write it (the stand-in's knob setting 1). */
    static String gain(int v) {
        return v == 0 ? "OFF" : Dconst.ChGain[v] + "dB";
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
