/*
 * Test helpers that drive the app through Robolectric the way the launcher and a user would. After
 * each step they run the paused main looper, so posted work such as dialogs and click handlers has
 * finished before a test checks results.
 */
package com.evnelia.rkb.drawsimply;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as the launcher and as a user: start the app, pick a menu item, draw.
 */
final class App {

    private App() {}

    /** Starts the activity that the launcher intent of the package names, as the launcher does. */
    static MainActivity launch() throws ClassNotFoundException {
        // Finds the launcher activity from the manifest instead of naming it. If that activity is
        // not a MainActivity, asSubclass throws ClassCastException.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        MainActivity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(MainActivity.class),
                launcher).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task now due on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the options menu that the toolbar holds. */
    static void pick(MainActivity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.app_bar);
        // Acts on the item through the toolbar's menu directly, without opening the menu on
        // screen.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** A finger stroke from one point to another. */
    static void stroke(View view, float x1, float y1, float x2, float y2) {
        long now = SystemClock.uptimeMillis();
        // Sends down, one move to the midpoint, then up, all with the same timestamp. DrawingView
        // draws a line through the midpoint to the end point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x2, y2, 0));
    }
}
