/*
 * Tests the toolbar items that hand the drawing on. Each test launches and draws one stroke first,
 * so there is something to save. Save asks for confirmation and, on Yes, inserts into the
 * MediaStore external images table and shows a toast. Share inserts the same way, then starts a
 * chooser around an ACTION_SEND of the new item's URI. A provider registered for the MediaStore
 * authority that answers every insert with null makes both jobs report failure.
 */
package com.evnelia.rkb.drawsimply;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu jobs: save to the gallery, share, more apps. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        activity = App.launch();
        // A short level stroke near the top-left, so the saved bitmap is not blank.
        App.stroke(activity.findViewById(R.id.canvas), 20, 50, 100, 50);
    }

    private void save(int button) {
        App.pick(activity, R.id.buttonSave1);
        // The save item opens a confirmation dialog, and the given button answers it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        App.idle();
    }

    @Test
    public void saveInsertsIntoTheGalleryOnYesAndNothingOnCancel() {
        save(AlertDialog.BUTTON_NEGATIVE);
        // Cancel inserts nothing and shows no toast.
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(ShadowToast.getLatestToast());

        save(AlertDialog.BUTTON_POSITIVE);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals("Saved to Gallery!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAndShareSaySoWhenTheStoreRefuses() {
        // Every insert through this provider returns null, the value ContentResolver.insert gives
        // when the store refuses.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        save(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Can't save image, Go to the help option...", ShadowToast.getTextOfLatestToast());

        // Cleared so that any chooser started by share shows up as the next started activity.
        shadowOf(activity).clearNextStartedActivities();
        App.pick(activity, R.id.buttonShare1);
        // A failed insert leaves no URI to share, so no chooser starts.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Can't share image, Go to the help option...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheDrawingFromTheGalleryThroughAChooser() {
        App.pick(activity, R.id.buttonShare1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI is the images table plus the new row's id, so cutting at the last slash
        // gives the table URI back.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(),
                stream.toString().substring(0, stream.toString().lastIndexOf('/')));
        // Sharing inserts into the gallery first, and the resolver's record shows that insert.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void moreAppsOpensTheBrowserAtTheAppsAddress() {
        App.pick(activity, R.id.buttonMoreApps);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The item opens a fixed web address with ACTION_VIEW.
        assertEquals(Uri.parse("https://moreapps.example/android-applications/"), browser.getData());
    }
}
