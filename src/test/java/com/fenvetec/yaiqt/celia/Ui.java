/*
 * Every action ends with idle(), so main-looper work posted by a click or a callback has run
 * before the next assert. next() keeps the controller it builds in the field shown, which
 * leaveShownLeavesNothingQueued tears down. That call must therefore follow a next() in the same
 * test.
 */
package com.fenvetec.yaiqt.celia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvetec.yaiqt.celia.activity.MainActivity;
import com.niceag.yacoji.hli.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** Drives the app as its user does: from the start, by tabs, clicks, dialogs and permission answers. */
public class Ui {
    /**
     * Null until next() runs, and only next() sets it.
     */
    private static ActivityController<? extends Activity> shown;

    public static MainActivity startOnTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The view showing the text in the latest dialog, or null. */
    public static View inDialog(String text) {
        // Throws NullPointerException if no dialog has been shown, since getLatestDialog is then
        // null.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    public static void clickInDialog(String text) {
        click(inDialog(text));
    }

    public static View find(View view, String text) {
        // contentEquals compares characters, so styled text matches too. The walk is depth-first
        // and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Creates and shows the activity the app started last, which must be of the given type. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // claimed only once. When nothing was started, the null intent fails here with a
        // NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        shown = Robolectric.buildActivity(type, intent).setup();
        return type.cast(shown.get());
    }

    /** Leaves the activity shown last, then lets a minute pass: true if nothing is left queued. */
    public static boolean leaveShownLeavesNothingQueued() {
        shown.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Zero means no task remains; anything still scheduled more than a minute ahead makes this
        // false.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero();
    }

    public static void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /** Answers the activity's last permission request as the system would. */
    public static void answerPermissions(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Granting in the application keeps later permission checks in line with the result passed
        // to the callback.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        Arrays.fill(results, granted ? 0 : -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }
}
