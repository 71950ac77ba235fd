/*
 * Tests that About and Help each close from both their back arrow and their back text. It also
 * checks that Help's settings button opens the system details page of this app's package. About is
 * reached through MainActivity's menu, so the intent MainActivity sends is checked too. Help is
 * started by its class name directly.
 */
package com.evnelia.rkb.drawsimply;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The About and Help screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Starts the screen by the intent once for each of the two views and clicks it. */
    private static void assertEachFinishes(Intent intent, Class<? extends Activity> screen, int... views) {
        // Builds a fresh activity for each view, since the first click finishes the screen.
        for (int view : views) {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            activity.findViewById(view).performClick();
            // isFinishing turns true once the back handling has called finish.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aboutOpensFromTheMenuAndItsBackArrowAndTextReturn() throws Exception {
        MainActivity main = App.launch();
        shadowOf(main).clearNextStartedActivities();
        App.pick(main, R.id.buttonAbout);
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEachFinishes(about, AboutActivity.class, R.id.imgViewBack, R.id.tv_back);
    }

    @Test
    public void helpReturnsAndItsSettingsButtonOpensThisAppsSettingsPage() {
        Intent help = new Intent(Intent.ACTION_VIEW).setClassName(BuildConfig.APPLICATION_ID,
                HelpActivity.class.getName());
        assertEachFinishes(help, HelpActivity.class, R.id.imgViewBackHelp, R.id.tv_back_help);
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        activity.findViewById(R.id.btn_settings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The package URI names the app's application id.
        assertEquals(Uri.parse("package:com.evnelia.rkb.drawsimply"), settings.getData());
    }
}
