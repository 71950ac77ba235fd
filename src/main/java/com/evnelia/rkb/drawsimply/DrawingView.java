/*
 * Keeps an off-screen ARGB bitmap the size of the view and turns touch events into paths drawn
 * onto it, all with one shared paint. onSizeChanged must run before any touch, startNew or
 * drawImage call, because it creates both the bitmap and the canvas that writes to it. A stroke in
 * progress lives in drawPath, and onDraw shows it until the finger lifts; then it is committed to
 * the bitmap and reset. Erase mode switches the paint's transfer mode to CLEAR, so the same path
 * code clears pixels instead of painting them.
 */
package com.evnelia.rkb.drawsimply;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The canvas of the drawing screen. Strokes are drawn with a finger onto a bitmap that lies over
 * the view's background colour, so the background shows wherever nothing is drawn or where the
 * eraser cleared the bitmap.
 */
public class DrawingView extends View {

    /**
     * Holds the stroke in progress, in view coordinates. It is empty between strokes.
     */
    private Path drawPath;
    private Paint drawPaint, canvasPaint;
    private Canvas drawCanvas;
    private Bitmap canvasBitmap;
    /**
     * Sizes are the integer resource values, in dp. The last brush size is kept apart from the
     * current size, because the eraser sizes replace the current size only.
     */
    private float lastBrushSize;
    private boolean erase = false;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPath = new Path();
        drawPaint = new Paint();
        // The colour in use at launch: that of the palette child at index 1 in activity_main.
        drawPaint.setColor(Color.BLACK);
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        canvasPaint = new Paint(Paint.DITHER_FLAG);
        lastBrushSize = getResources().getInteger(R.integer.small_size);
        setBrushSize(lastBrushSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new blank bitmap replaces the old one on every size change, so anything drawn before
        // is dropped.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        // An erasing stroke is drawn straight onto the bitmap while it moves; drawn here, it
        // would clear the background too.
        if (!erase) {
            canvas.drawPath(drawPath, drawPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // getAction keeps the pointer index bits, so a second finger's pointer down and up events
        // fall to default and are not handled.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drawPath.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo(touchX, touchY);
                if (erase) {
                    // Only the new piece is erased: the path starts again where the finger is.
                    drawCanvas.drawPath(drawPath, drawPaint);
                    drawPath.reset();
                    drawPath.moveTo(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The lift point ends the stroke. The path is written to the bitmap with the
                // current paint and then emptied, so onDraw shows only the bitmap.
                drawPath.lineTo(touchX, touchY);
                drawCanvas.drawPath(drawPath, drawPaint);
                drawPath.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public void setColor(String newColor) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read.
        drawPaint.setColor(Color.parseColor(newColor));
        invalidate();
    }

    public void setBrushSize(float newSize) {
        // Converts dp to pixels with the display density. For example, a size of 5 at a density of
        // 2 gives a 10 px stroke.
        drawPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize,
                getResources().getDisplayMetrics()));
    }

    public void setLastBrushSize(float lastSize) {
        // The value is only stored. The stroke width changes only through setBrushSize.
        lastBrushSize = lastSize;
    }

    public float getLastBrushSize() {
        return lastBrushSize;
    }

    public void setErase(boolean isErase) {
        erase = isErase;
        // CLEAR makes every pixel under the stroke transparent, so the view's background colour
        // shows through. Passing null restores normal painting.
        drawPaint.setXfermode(erase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    public void startNew() {
        // Clears the bitmap to transparent. The view's background colour is left as it is.
        drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    /**
     * Draws the picture over the drawing, scaled to fit the view and centred.
     */
    public void drawImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // CENTER keeps the aspect ratio. A 10×10 picture in a 400×600 view scales by min(40, 60) =
        // 40 to 400×400 and is shifted (600 − 400) / 2 = 100 px down.
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        drawCanvas.drawBitmap(bitmap, matrix, canvasPaint);
        invalidate();
    }

    /**
     * Returns null for a null drawable, which is what a stream that holds no picture decodes to.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // Returns the bitmap the drawable holds, not a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are rendered at their intrinsic size. Bitmap.createBitmap throws if
        // either size is 0 or less, and a drawable reports -1 when it has no intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
