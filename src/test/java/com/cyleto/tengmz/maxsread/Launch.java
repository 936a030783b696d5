package com.cyleto.tengmz.maxsread;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a user starts it: the manifest's launcher activity, then each activity that
 * one starts. Network answers come back on real threads, so the main looper is run in short steps.
 */
public final class Launch {
    private Launch() {
    }

    /** Runs the main looper, its clock with it, until the condition holds or the time is up. */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        // The deadline is wall-clock time. The looper clock moves 50 ms per step while each step
        // takes at least 10 ms of real time, so a 2,100 ms wait can advance the looper by up to
        // about 10.5 s.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            // The condition is checked before the deadline, so one that already holds returns true
            // even with millis 0.
            if (System.currentTimeMillis() > end) return false;
            // Runs the tasks due within the next 50 ms and moves the clock with them, so that
            // delayed posts fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // Gives the network threads real time to post their results to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag for the caller and reports the wait as not done.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** The activity that the launcher icon opens, created and shown. */
    @SuppressWarnings("unchecked")
    public static Activity launcher() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest must declare a launcher activity. Without one the intent is null and the
        // next line throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and being made visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity starts one of the given type, then creates and shows that one. */
    public static <T extends Activity> T next(Activity from, Class<T> type, long millis) {
        // Built from the recorded intent, so the new activity receives the extras it was started
        // with.
        return Robolectric.buildActivity(type, started(from, type, millis)).setup().get();
    }

    /** Waits until the activity starts one of the given type, and gives its intent. */
    public static Intent started(Activity from, Class<? extends Activity> type, long millis) {
        ShadowActivity shadow = shadowOf(from);
        assertTrue(from.getClass().getSimpleName() + " never started " + type.getSimpleName(), idleUntil(() -> {
            Intent started = shadow.peekNextStartedActivity();
            if (started == null) return false;
            // Intents with no component, and those for other classes, are passed over.
            if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) return true;
            shadow.getNextStartedActivity(); // another one, passed over
            return false;
        }, millis));
        // Takes the matching intent off the queue so that a later call does not find it again.
        return shadow.getNextStartedActivity();
    }

    /** Opens the book's chapter in the reader from the activity; gives the intent that starts the reader. */
    public static Intent reader(Activity from, Books.Book book, int chapter) {
        idleUntil(() -> false, 2_100); // the reader drops launches less than 2 s apart
        ReadBookAt.Companion.startReadAtChapter(from, book, chapter, LogUpUtils.Factory.getLOG_AD());
        return started(from, ReadBookAt.class, 5_000);
    }

    /** The first view of the type in the tree, depth first. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Class<T> type) {
        // The root itself is returned when it matches; null means no view in the tree does.
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown TextView whose text is exactly the given one. */
    public static TextView withText(View view, String text) {
        // The match is exact, with no trimming. isShown also requires every ancestor to be
        // visible.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the toast shown next: blankj's ToastUtils puts it in a view of its own. */
    public static String nextToast() {
        assertTrue("no toast", idleUntil(() -> ShadowToast.getLatestToast() != null, 5_000));
        // Only the latest toast counts, and one shown earlier in the test already ends the wait.
        View view = ShadowToast.getLatestToast().getView();
        while (view instanceof ViewGroup) view = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        // The walk always takes the last child, so the text must sit in the last leaf, and that
        // leaf must be a TextView.
        return ((TextView) view).getText().toString();
    }
}
