/*
 * Robolectric tests that launch the app, draw with App.stroke on the DrawingView and read pixels
 * back through MainActivity.getBitmapFromView. They check colour, stroke width, erasing, the
 * background, clearing and opened pictures. Native graphics mode is needed because the checks read
 * real rendered pixels. Each test gets a fresh launch, so the canvas starts white with the second
 * swatch selected and the small brush in use.
 */
package com.evnelia.rkb.drawsimply;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawing jobs: draw, palette, brush, eraser, background, new drawing, open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

    private MainActivity activity;
    private DrawingView canvas;
    private LinearLayout palette;

    @Before
    public void launch() throws Exception {
        activity = App.launch();
        canvas = activity.findViewById(R.id.canvas);
        palette = activity.findViewById(R.id.paint_colors);
    }

    /** Draws a level stroke across the canvas at height y. */
    private void strokeAt(int y) {
        // Leaves 20 px at each end so the round caps stay inside the view. The stroke always
        // crosses the middle column that thickness reads.
        App.stroke(canvas, 20, y, canvas.getWidth() - 20, y);
    }

    /** How many pixels of the column through the middle of the canvas are of the colour. */
    private int thickness(int color) {
        Bitmap bitmap = MainActivity.getBitmapFromView(canvas);
        int count = 0;
        // Counts only exact colour matches, so anti-aliased edge pixels blended with the
        // background are left out.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            if (bitmap.getPixel(bitmap.getWidth() / 2, y) == color) {
                count++;
            }
        }
        return count;
    }

    /** The stroke across the middle column is as wide as the size resource, give or take a pixel. */
    private void assertWidth(int sizeId, int color) {
        // The dp value of the resource is compared with a pixel count, which agrees only at one
        // pixel per dp.
        int expected = activity.getResources().getInteger(sizeId);
        int width = thickness(color);
        // Allows one pixel either way for rounding at the edges. For example, a size of 10 passes
        // with 9, 10 or 11 pixels.
        assertTrue(expected + " drew " + width, Math.abs(width - expected) <= 1);
    }

    private int pixelAt(int y) {
        return MainActivity.getBitmapFromView(canvas).getPixel(canvas.getWidth() / 2, y);
    }

    private Dialog openTool(int rowId) {
        activity.findViewById(rowId).performClick();
        App.idle();
        // The tool rows open their pickers as dialogs, so the latest dialog shown is the one just
        // opened.
        return ShadowDialog.getLatestDialog();
    }

    private void chooseSize(int rowId, int buttonId) {
        Dialog dialog = openTool(rowId);
        dialog.findViewById(buttonId).performClick();
        App.idle();
        // Picking a size must also close the dialog.
        assertFalse(dialog.isShowing());
    }

    private int drawable(View button) {
        // Reads back the drawable resource a swatch shows, which is how the selected swatch is
        // marked.
        return shadowOf(((ImageButton) button).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aStrokeDrawsInThePaintColourOfTheSecondSwatch() {
        // The canvas must be taller than 100 px so that row 100 lies inside it.
        assertTrue(canvas.getHeight() > 100);
        assertEquals(Color.WHITE, pixelAt(100));
        strokeAt(100);
        // A swatch's tag holds its colour string, and a fresh canvas paints in the second swatch's
        // colour.
        assertEquals(Color.parseColor(palette.getChildAt(1).getTag().toString()), pixelAt(100));
        assertEquals(R.drawable.pallet_pressed, drawable(palette.getChildAt(1)));
    }

    @Test
    public void aSwatchSetsTheColourEndsErasingAndBringsBackTheBrushSize() {
        View red = palette.getChildAt(2);
        View blue = palette.getChildAt(6);
        // Choosing another swatch moves the pressed look off the second swatch.
        red.performClick();
        assertEquals(R.drawable.pallet_pressed, drawable(red));
        assertEquals(R.drawable.pallet, drawable(palette.getChildAt(1)));
        strokeAt(100);
        assertWidth(R.integer.small_size, Color.RED);

        // Starts from an empty bitmap before the large brush and then an eraser size are chosen.
        canvas.startNew();
        chooseSize(R.id.layoutBrush, R.id.large_brush);
        chooseSize(R.id.layoutEraser, R.id.ultra_large_eraser);
        // A different swatch leaves erase mode and restores the last brush size, large here, not
        // the eraser's size.
        blue.performClick();
        strokeAt(100);
        assertWidth(R.integer.large_size, Color.BLUE);

        // The selected swatch again does nothing: erasing goes on.
        chooseSize(R.id.layoutEraser, R.id.ultra_large_eraser);
        blue.performClick();
        strokeAt(100);
        // The erasing stroke on the same row also cleared the earlier blue line, so the column
        // holds no blue at all.
        assertEquals(0, thickness(Color.BLUE));
    }

    @Test
    public void eachBrushSizeSetsTheStrokeWidth() {
        int[] buttons = {R.id.ultra_small_brush, R.id.small_brush, R.id.medium_brush,
                R.id.large_brush, R.id.ultra_large_brush, R.id.extreme_large_brush};
        int[] sizes = {R.integer.ultra_small_size, R.integer.small_size, R.integer.medium_size,
                R.integer.large_size, R.integer.ultra_large_size, R.integer.extreme_large_size};
        for (int i = 0; i < buttons.length; i++) {
            // Each size is measured on a cleared bitmap, so no earlier stroke adds to the count.
            canvas.startNew();
            chooseSize(R.id.layoutBrush, buttons[i]);
            strokeAt(100);
            assertWidth(sizes[i], Color.BLACK);
        }
    }

    @Test
    public void anEraserClearsWhatWasDrawn() {
        // The widest brush makes a band wider than the medium eraser, so black must remain above
        // and below the cleared row.
        chooseSize(R.id.layoutBrush, R.id.extreme_large_brush);
        strokeAt(100);
        assertEquals(Color.BLACK, pixelAt(100));
        chooseSize(R.id.layoutEraser, R.id.medium_eraser);
        strokeAt(100);
        // The erased row reads white because clearing the bitmap lets the view's white background
        // show.
        assertEquals(Color.WHITE, pixelAt(100));
        // Black still in the column shows the eraser was narrower than the brush stroke.
        assertTrue(thickness(Color.BLACK) > 0);
    }

    @Test
    public void aBackgroundSwatchColoursTheCanvasAndDoneCloses() {
        AlertDialog dialog = (AlertDialog) openTool(R.id.layoutBackground);
        // A background swatch applies at once, before Done is pressed, and the canvas already
        // reads red.
        dialog.findViewById(R.id.a10).performClick();
        assertEquals(Color.parseColor("#ff0000"), pixelAt(100));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        assertFalse(dialog.isShowing());
        assertEquals(Color.parseColor("#ff0000"), pixelAt(100));
    }

    @Test
    public void newDrawingClearsOnYesAndKeepsAllOnCancel() {
        // A blue background is set directly so that Cancel can be told apart from a reset to
        // white.
        canvas.setBackgroundColor(Color.BLUE);
        strokeAt(100);
        App.pick(activity, R.id.buttonNew1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        App.idle();
        assertEquals(Color.BLACK, pixelAt(100));
        // Row 200 lies off the stroke, so it shows the background colour.
        assertEquals(Color.BLUE, pixelAt(200));

        App.pick(activity, R.id.buttonNew1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        // Yes clears the stroke and also resets the background to white.
        assertEquals(Color.WHITE, pixelAt(100));
        assertEquals(Color.WHITE, pixelAt(200));
    }

    @Test
    public void anOpenedPictureIsDrawnAndACancelledOrUnreadableOneIsNot() {
        Bitmap picture = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Two content URIs that the shadow resolver answers from memory: one holds a real PNG, the
        // other bytes that are not a picture.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        Uri broken = Uri.parse("content://media/external/images/media/8");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity.getContentResolver()).registerInputStream(broken, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The scaled green square is centred, so it covers the middle row whichever dimension
        // limits its scale.
        int middle = canvas.getHeight() / 2;

        App.pick(activity, R.id.buttonOpen);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A cancelled pick and an unreadable file must both leave the canvas white without
        // throwing.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(broken));
        assertEquals(Color.WHITE, pixelAt(middle));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Color.GREEN, pixelAt(middle));
    }
}
