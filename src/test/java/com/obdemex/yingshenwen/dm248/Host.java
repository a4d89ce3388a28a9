/*
 * Keeps a stack of ActivityControllers whose last entry is the top activity, and moves it as
 * Android would. launch starts the package's launch intent; run sleeps and idles the main looper
 * in 10 ms slices, after each slice starting every activity the app asked for and destroying
 * finishing ones, then bringing back the one beneath. runUntil polls a condition between 50 ms
 * runs, which is how every test waits for the app. screen collects visible texts for assertion
 * messages.
 */
package com.obdemex.yingshenwen.dm248;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of Android under Robolectric: launches the manifest's launcher activity, starts
 * and finishes the activities that the app asks for, as their launch modes say, and runs the main
 * looper in step with real time so that the app's own threads and events go on.
 */
public class Host {
    /**
     * Its shadow records each startActivity intent, which run drains after every looper slice.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in start order; index size - 1 is the top activity, the one top() returns.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Activity launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // start builds the first activity with setup(), so it is resumed by the time it is
        // returned.
        return top();
    }

    public Activity top() {
        // Null before launch or once every activity has finished and been removed.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper for ms milliseconds of real time. */
    public void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            try {
                // The real sleep gives the app's own threads time to work; the looper then
                // advances by the same 10 ms of its clock.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the run at once, without idling the looper again.
                return;
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) start(next);
            // Walks from the top down, so removing entry i does not shift the entries still to be
            // visited.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (!stack.get(i).get().isFinishing()) continue;
                boolean wasTop = i == stack.size() - 1;
                ActivityController<? extends Activity> c = stack.remove(i);
                // Only the top was resumed, so only it gets pause and stop before destroy; a lower
                // entry was already stopped when it was covered.
                if (wasTop) c.pause().stop();
                c.destroy();
                // The entry now on top comes back through restart and resume, as on a back press.
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs until the condition holds or ms milliseconds pass; returns the condition. */
    public boolean runUntil(long ms, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) run(50);
        // Checked once more, so the result reflects the state after the last slice.
        return condition.getAsBoolean();
    }

    private void start(Intent intent) {
        if (intent.getComponent() == null) return; // the system's own screens, such as the permission request
        try {
            // A class that is not an Activity makes asSubclass throw, and that is not caught here.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            int at = -1;
            // Keeps the highest index of an activity of this class, so the entry nearest the top
            // is the one reused.
            for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == cls) at = i;
            boolean onTop = at >= 0 && at == stack.size() - 1;
            // Reuses an existing instance for singleTask, for FLAG_ACTIVITY_CLEAR_TOP, or for
            // singleTop when it is already on top; otherwise a new instance is pushed, so a
            // standard-mode activity already on top gets a second instance.
            boolean reuse = at >= 0 && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    || (onTop && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP));
            if (reuse) {
                // Removes every entry above the reused one; only the entry directly above it is
                // paused and stopped before being destroyed.
                while (stack.size() - 1 > at) {
                    ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
                    if (stack.size() - 1 == at && !onTop) c.pause().stop();
                    c.destroy();
                }
                ActivityController<? extends Activity> c = stack.get(at);
                // An activity on top is paused around its new intent; one below was stopped, so it
                // is restarted after receiving the intent.
                if (onTop) c.pause().newIntent(intent).resume();
                else c.newIntent(intent).restart().resume();
            } else {
                ActivityController<? extends Activity> prev = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                // The old top pauses before the new activity is built and stops after the new one
                // has resumed, the order Android uses.
                if (prev != null) prev.pause();
                stack.add(Robolectric.buildActivity(cls, intent).setup());
                if (prev != null) prev.stop();
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            // A missing class or manifest entry fails the test as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /** The top activity's name and the texts it and its showing dialog show. */
    public String screen() {
        // Starts with the top activity's simple class name, or "(none)" when the stack is empty.
        StringBuilder sb = new StringBuilder(top() == null ? "(none)" : top().getClass().getSimpleName());
        if (top() != null) texts(top().getWindow().getDecorView(), sb);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is added only while it is showing, after a "[dialog]" marker.
        if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView(), sb.append("\n  [dialog]"));
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        // A hidden view is skipped together with all its children.
        if (!v.isShown()) return;
        // Empty texts are left out; each other text is appended after " | ".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" | ").append(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
