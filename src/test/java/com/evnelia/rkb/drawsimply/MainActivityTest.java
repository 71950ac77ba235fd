/*
 * Checks MainActivity's launch and its handling of the storage write permission. The tests feed
 * permission results by calling onRequestPermissionsResult directly, and set whether the system
 * would show a rationale. On launch the permission is requested with code 1000, unless a rationale
 * is due; then a dialog explains first and its OK button asks. A grant starts MainActivity again.
 * A refusal shows the rationale again or, when the system says not to, a toast. Back moves the
 * task to the background instead of finishing.
 */
package com.evnelia.rkb.drawsimply;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, the storage permission and the back key. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Test
    public void launchShowsTheDrawingScreenAndAsksForStorage() throws Exception {
        MainActivity activity = App.launch();
        // The activity's toolbar field must hold the app_bar view itself, set as the support
        // action bar.
        assertSame(activity.findViewById(R.id.app_bar), activity.toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.findViewById(R.id.canvas) instanceof DrawingView);
        assertTrue(((LinearLayout) activity.findViewById(R.id.paint_colors)).getChildCount() > 1);
        assertNotNull(activity.findViewById(R.id.layoutBrush));
        assertNotNull(activity.findViewById(R.id.layoutEraser));
        assertNotNull(activity.findViewById(R.id.layoutBackground));
        // No rationale dialog appears on a first launch, since no rationale is set as due here.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{STORAGE}, request.requestedPermissions);
        // The result tests below send this same code, so the two must agree.
        assertEquals(1000, request.requestCode);
    }

    @Test
    public void launchAfterARefusalExplainsFirstAndOkAsksAgain() throws Exception {
        // Set before launch, so the first request takes the rationale path.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(STORAGE, true);
        MainActivity activity = App.launch();
        // Nothing is requested until the dialog's OK button is pressed.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Storage Permission Required", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        assertFalse(dialog.isShowing());
        assertArrayEquals(new String[]{STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void grantedStartsTheDrawingScreenAgain() throws Exception {
        MainActivity activity = App.launch();
        // Drops the starts made during launch, so the next started activity is the one caused by
        // the grant.
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(1000, new String[]{STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedExplainsAgainOrToastsOnceNeverAsk() throws Exception {
        MainActivity activity = App.launch();
        shadowOf(activity).clearNextStartedActivities();
        // With a rationale due, a refusal brings the dialog back and shows no toast.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        activity.onRequestPermissionsResult(1000, new String[]{STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        App.idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());

        // With no rationale shown, as after the user chose not to be asked again, a refusal ends
        // in a toast and starts nothing.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        activity.onRequestPermissionsResult(1000, new String[]{STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Unable to get Permission", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backKeySendsTheAppToTheBackground() throws Exception {
        MainActivity activity = App.launch();
        activity.onBackPressed();
        // The task goes to the back while the activity stays alive.
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }
}
