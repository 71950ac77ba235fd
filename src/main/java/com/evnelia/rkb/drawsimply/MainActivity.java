/*
 * Runs the drawing screen. It connects the toolbar menu, the palette swatches and three tool
 * layouts to a DrawingView, and it handles storage permission, gallery import, saving and sharing.
 * onCreate must run before anything else. It fills the 44 background colours, loads the layout,
 * asks for write-storage permission when it is missing, attaches the click handlers and reads the
 * brush and eraser widths from integer resources. Brush, eraser and background choices are made in
 * dialogs whose button listeners call mDrawingView directly, and currPaint tracks which swatch is
 * drawn as pressed. Images come in through a gallery pick handled in onActivityResult and go out
 * through the media store, either from the save dialog or from shareImage.
 */
package com.evnelia.rkb.drawsimply;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;

public class MainActivity extends AppCompatActivity {

    /**
     * The palette swatch currently drawn with pallet_pressed. onCreate starts it at child index 1
     * of paint_colors, and paintClicked moves it to whichever swatch was tapped.
     */
    private ImageView currPaint;
    private DrawingView mDrawingView;
    /**
     * Brush widths read from integer resources in onCreate and kept as floats for setBrushSize.
     * They stay 0 until onCreate has run, so a dialog opened earlier would apply width 0.
     */
    private float ultraSmall, smallBrush, mediumBrush, largeBrush, ultraLarge, extremeLarge;
    /**
     * Eraser widths, also loaded in onCreate. They are passed only to setBrushSize and never to
     * setLastBrushSize.
     */
    private float mediumEraser, largeEraser, ultraLargeEraser;
    /**
     * Background applied when a new sheet is confirmed. Nothing in this class reassigns it, so a
     * new sheet gets white even if another background was picked before.
     */
    int colorback=Color.WHITE;
    /**
     * One colour per button a1 to a44 in the background dialog, assigned in onCreate. Each button
     * listener reads its field at click time, so a change made here after onCreate would still
     * take effect.
     */
    int color1,color2, color3, color4, color5,color6, color7, color8, color9,color10, color11, color12, color13,color14, color15, color16, color17,color18, color19, color20, color21,color22, color23, color24, color25,color26, color27, color28, color29,color30, color31, color32, color33,color34, color35, color36, color37,color38, color39, color40, color41,color42, color43, color44;
    /**
     * The brush, eraser and background tool areas; each one opens its own dialog when clicked.
     */
    LinearLayout lBrush, lEraser, lBg;
    Toolbar toolbar;
    /**
     * Request code for the gallery pick. It differs from REQUEST_PERMISSION_CODE, and
     * onActivityResult uses that difference to tell the two results apart.
     */
    int GALLERY_INTENT_CALLED = 10;
    /**
     * The most recent image decoded from the gallery, overwritten on each successful pick.
     */
    Drawable image;
    /**
     * Handle to the private preferences file named permissionStatus, opened in onCreate.
     */
    private SharedPreferences permissionStatus;
    /**
     * Used for the permission request and matched in onRequestPermissionsResult and
     * onActivityResult.
     */
    private static final int REQUEST_PERMISSION_CODE = 1000;
    /**
     * The order of steps matters: colours, then super.onCreate and setContentView, then the
     * permission check, view lookups, palette selection, toolbar and sizes. Every findViewById
     * call depends on setContentView having run first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each colour is parsed from a fixed hex literal. Color.parseColor throws
        // IllegalArgumentException on a malformed string, so edits must keep the #RRGGBB form, or
        // this method fails before the layout is set.
        color1=Color.parseColor("#000000");
        color2=Color.parseColor("#2d2f30");
        color3=Color.parseColor("#5b5c5e");
        color4=Color.parseColor("#999a9c");
        color5=Color.parseColor("#c8cdd2");
        color6=Color.parseColor("#ffffff");
        color7=Color.parseColor("#642c00");
        color8=Color.parseColor("#7b4f2d");
        color9=Color.parseColor("#ab8669");
        color10=Color.parseColor("#ff0000");
        color11=Color.parseColor("#9c2222");
        color12=Color.parseColor("#ef5454");
        color13=Color.parseColor("#d49090");
        color14=Color.parseColor("#00ff00");
        color15=Color.parseColor("#447444");
        color16=Color.parseColor("#41a141");
        color17=Color.parseColor("#56d956");
        color18=Color.parseColor("#9be29b");
        color19=Color.parseColor("#0000ff");
        color20=Color.parseColor("#40507c");
        color21=Color.parseColor("#488cb3");
        color22=Color.parseColor("#6565d7");
        color23=Color.parseColor("#b2b2e1");
        color24=Color.parseColor("#ff00d5");
        color25=Color.parseColor("#e678d3");
        color26=Color.parseColor("#943484");
        color27=Color.parseColor("#ff7b00");
        color28=Color.parseColor("#ffa048");
        color29=Color.parseColor("#e9b685");
        color30=Color.parseColor("#00fff6");
        color31=Color.parseColor("#1ba39c");
        color32=Color.parseColor("#5bcac7");
        color33=Color.parseColor("#92d4d2");
        color34=Color.parseColor("#b300ff");
        color35=Color.parseColor("#80399e");
        color36=Color.parseColor("#c865f2");
        color37=Color.parseColor("#d19ee9");
        color38=Color.parseColor("#ffff00");
        color39=Color.parseColor("#94941a");
        color40=Color.parseColor("#e7e73e");
        color41=Color.parseColor("#f7f79a");
        color42=Color.parseColor("#ffb569");
        color43=Color.parseColor("#ffcc98");
        color44=Color.parseColor("#e6be96");
        // The layout must be set before any findViewById below, or those lookups find nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        permissionStatus = getSharedPreferences("permissionStatus",MODE_PRIVATE);
        // The permission request is asynchronous, so the rest of onCreate runs at once whatever
        // the outcome. The answer arrives later in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED){
            // shouldShowRequestPermissionRationale is true after an earlier denial without "don't
            // ask again". In that case an explanation is shown first, and the request is made only
            // from its Ok button.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                AlertDialog.Builder builder= new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.key);
                // With cancel disabled, back and outside taps do nothing, so Ok is the only way
                // out and it always leads to a request.
                builder.setCancelable(false);
                builder.setTitle("Storage Permission Required");
                builder.setMessage("Please allow this permission, This permission is required to save" +
                        " your created drawing and painting to your device!");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSION_CODE);
                    }
                });builder.show();
            }else {
                // Reached on the first request, and also after a permanent denial. In the second
                // case the system returns a denial straight away without showing a prompt.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSION_CODE);
            }
        }
        // Each tool area opens its own dialog: brush sizes, eraser sizes or background colours.
        mDrawingView = findViewById(R.id.canvas);
        lBrush = findViewById(R.id.layoutBrush);
        lEraser = findViewById(R.id.layoutEraser);
        lBg = findViewById(R.id.layoutBackground);
        lBrush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBrushSizeChooserDialog();
            }
        });
        lEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEraserSizeChooserDialog();
            }
        });
        lBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundColor();
            }
        });
        // paint_colors must have at least two children. Child 1 is marked pressed and becomes
        // currPaint, which paintClicked compares against to ignore repeat taps.
        LinearLayout paintLayout = findViewById(R.id.paint_colors);
        currPaint = (ImageView)paintLayout.getChildAt(1);
        currPaint.setImageDrawable(getResources().getDrawable(R.drawable.pallet_pressed));
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // The integer resources are widened to float here. DrawingView receives them as-is, with
        // no scaling to screen density in this class.
        ultraSmall = getResources().getInteger(R.integer.ultra_small_size);
        smallBrush = getResources().getInteger(R.integer.small_size);
        mediumBrush = getResources().getInteger(R.integer.medium_size);
        largeBrush = getResources().getInteger(R.integer.large_size);
        ultraLarge = getResources().getInteger(R.integer.ultra_large_size);
        extremeLarge = getResources().getInteger(R.integer.extreme_large_size);
        mediumEraser = getResources().getInteger(R.integer.mediumEr_size);
        largeEraser = getResources().getInteger(R.integer.largeEr_size);
        ultraLargeEraser = getResources().getInteger(R.integer.ultra_largeEr_size);
        // Starts with the small brush. setLastBrushSize is not called here, so the first colour
        // tap restores whatever last size DrawingView holds by default.
        mDrawingView.setBrushSize(smallBrush);
    }
    /**
     * Grant replaces the activity, as the inline note says. A denial with the rationale still
     * allowed reopens the explanation dialog, whose Ok asks again and comes back here. A denial
     * after "don't ask again" only shows a toast. For example, deny once, then Ok, then deny with
     * "don't ask again": the first pass shows the dialog and the second shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE: {
                if (requestCode == REQUEST_PERMISSION_CODE) {
                    // grantResults can be empty when the request is interrupted, so the length
                    // check guards the read of index 0.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // On grant, a new MainActivity replaces this one so that onCreate runs again
                        // with the permission already held.
                        Intent intent = new Intent(MainActivity.this,MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        // Rechecked after the denial. The answer is false once the user has chosen
                        // "don't ask again", which sends the flow to the toast branch.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            AlertDialog.Builder builder= new AlertDialog.Builder(this);
                            builder.setIcon(R.drawable.key);
                            builder.setCancelable(false);
                            builder.setTitle("Storage Permission Required");
                            builder.setMessage("Please allow this permission, This permission is required to save" +
                                    " your created drawing and painting to your device!");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSION_CODE);
                                }
                            });builder.show();
                        }else {
                            // Ends the flow: no further request is made from this activity until
                            // onCreate runs again.
                            Toast.makeText(getBaseContext(),"Unable to get Permission",Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }
    }
    /**
     * Handles both request codes. Only the gallery branch changes anything: it runs on RESULT_OK
     * alone, so a cancelled pick returns RESULT_CANCELED and leaves the canvas as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (requestCode == GALLERY_INTENT_CALLED && resultCode == RESULT_OK) {
            // On RESULT_OK the picker returns the chosen image's content URI in the result
            // intent's data.
            Uri selectedImageUri = data.getData();
            // The picked stream is decoded into a Drawable, with the URI string as its source
            // name. It is then converted to a bitmap and drawn onto the canvas. The stream is
            // closed afterwards, and an IOException from closing it is swallowed too. A null stream
            // from the provider decodes to nothing.
            try (InputStream imageStream = getContentResolver().openInputStream(selectedImageUri)) {
                image = Drawable.createFromStream(imageStream, selectedImageUri.toString());
                // The decoded drawable is turned into a bitmap by DrawingView's static helper and
                // handed to drawImage.
                mDrawingView.drawImage(DrawingView.drawableToBitmap(image));
            }
            catch (IOException ex){
            }
        }
    }
    /**
     * Adds the items from R.menu.menu and then defers to the superclass for the return value.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Each item id is tested with its own if, and a menu item has only one id, so at most one
     * branch runs. The superclass result is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.buttonNew1) {
            showNewPaintingAlertDialog();
        }
        if (item.getItemId() == R.id.buttonOpen) {
            // The picked image comes back to onActivityResult under GALLERY_INTENT_CALLED.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(galleryIntent, GALLERY_INTENT_CALLED);
        }
        if (item.getItemId() == R.id.buttonSave1) {
            showSavePaintingConfirmationDialog();
        }
        if (item.getItemId() == R.id.buttonAbout) {
            showAboutScreen();
        }
        if (item.getItemId() == R.id.buttonMoreApps) {
            Uri uriUrl = Uri.parse("https://moreapps.example/android-applications/");
            // Opens the fixed address in whichever app handles ACTION_VIEW.
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            startActivity(launchBrowser);
        }
        if (item.getItemId() == R.id.buttonShare1) {
            shareImage();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * The clicked view must be an ImageButton whose tag holds a colour string, otherwise the cast
     * or toString throws. Tapping the swatch that is already selected does nothing.
     */
    public void paintClicked(View view){
        if(view!=currPaint){
            ImageButton imgView = (ImageButton)view;
            String color = view.getTag().toString();
            // The tag string is passed unparsed, so whatever format the layout tags use goes
            // straight to DrawingView.
            mDrawingView.setColor(color);
            imgView.setImageDrawable(getResources().getDrawable(R.drawable.pallet_pressed));
            // The old swatch is reset before currPaint moves, so exactly one swatch is shown as
            // pressed.
            currPaint.setImageDrawable(getResources().getDrawable(R.drawable.pallet));
            currPaint = imgView;
            // Choosing a colour leaves eraser mode and then restores the stored brush size.
            // Because eraser picks never touch that stored size, an eraser width does not carry
            // over into drawing.
            mDrawingView.setErase(false);
            mDrawingView.setBrushSize(mDrawingView.getLastBrushSize());
        }
    }
    /**
     * Builds a dialog with six size buttons. Each button sets both the current and the last brush
     * size and then closes the dialog.
     */
    private void showBrushSizeChooserDialog() {
        final Dialog brushDialog = new Dialog(this, R.style.custom_brush);
        brushDialog.setContentView(R.layout.dialog_brush_size);
        brushDialog.setTitle("Choose Brush Size:");
        // requireNonNull throws at once if the dialog has no window. The transparent background
        // lets the layout's own shapes show through.
        Objects.requireNonNull(brushDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageButton ultraSmallButton = brushDialog.findViewById(R.id.ultra_small_brush);
        ultraSmallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the last size as well lets a later paintClicked come back to this width
                // after erasing.
                mDrawingView.setBrushSize(ultraSmall);
                mDrawingView.setLastBrushSize(ultraSmall);
                brushDialog.dismiss();
            }
        });
        ImageButton smallButton = brushDialog.findViewById(R.id.small_brush);
        smallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setBrushSize(smallBrush);
                mDrawingView.setLastBrushSize(smallBrush);
                brushDialog.dismiss();
            }
        });
        ImageButton mediumButton = brushDialog.findViewById(R.id.medium_brush);
        mediumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setBrushSize(mediumBrush);
                mDrawingView.setLastBrushSize(mediumBrush);
                brushDialog.dismiss();
            }
        });
        ImageButton largeButton = brushDialog.findViewById(R.id.large_brush);
        largeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setBrushSize(largeBrush);
                mDrawingView.setLastBrushSize(largeBrush);
                brushDialog.dismiss();
            }
        });
        ImageButton ultraLargeButton = brushDialog.findViewById(R.id.ultra_large_brush);
        ultraLargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setBrushSize(ultraLarge);
                mDrawingView.setLastBrushSize(ultraLarge);
                brushDialog.dismiss();
            }
        });
        ImageButton extremeLargeButton = brushDialog.findViewById(R.id.extreme_large_brush);
        extremeLargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setBrushSize(extremeLarge);
                mDrawingView.setLastBrushSize(extremeLarge);
                brushDialog.dismiss();
            }
        });
        // Eraser mode is switched off as soon as the dialog opens. Closing it without picking a
        // size still leaves the view drawing, at the current size, which may be an eraser width.
        mDrawingView.setErase(false);
        brushDialog.show();
    }
    /**
     * Eraser sizes call setBrushSize but never setLastBrushSize. This keeps the last brush size
     * intact, so picking a colour afterwards returns to the brush size in use before erasing.
     */
    private void showEraserSizeChooserDialog(){
        // Uses the same pattern as the brush dialog, but each of the three buttons turns erase
        // mode on before setting its width. Opening and closing the dialog without a choice
        // changes nothing.
        final Dialog eraserDialog = new Dialog(this, R.style.custom_eraser);
        eraserDialog.setTitle("Eraser");
        eraserDialog.setContentView(R.layout.dialog_eraser_size);
        Objects.requireNonNull(eraserDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageButton mediumButton = eraserDialog.findViewById(R.id.medium_eraser);
        mediumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setErase(true);
                mDrawingView.setBrushSize(mediumEraser);
                eraserDialog.dismiss();
            }
        });
        ImageButton largeButton = eraserDialog.findViewById(R.id.large_eraser);
        largeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setErase(true);
                mDrawingView.setBrushSize(largeEraser);
                eraserDialog.dismiss();
            }
        });
        ImageButton ultraLargeButton = eraserDialog.findViewById(R.id.ultra_large_eraser);
        ultraLargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setErase(true);
                mDrawingView.setBrushSize(ultraLargeEraser);
                eraserDialog.dismiss();
            }
        });
        eraserDialog.show();
    }
    private void showNewPaintingAlertDialog(){
        // Yes clears the sheet and applies colorback. Cancel closes the dialog without changes.
        AlertDialog.Builder newPaintingDialog = new AlertDialog.Builder(this, R.style.Custom_Alert_New);
        newPaintingDialog.setIcon(R.drawable.new_file);
        newPaintingDialog.setTitle("New Drawing Sheet");
        newPaintingDialog.setMessage("Do you want to start new?");
        newPaintingDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // startNew runs before the background is set, so the new sheet ends up with
                // colorback whatever background was in place.
                mDrawingView.startNew();
                mDrawingView.setBackgroundColor(colorback);
            }
        });
        newPaintingDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        newPaintingDialog.show();
    }
    private void showSavePaintingConfirmationDialog() {
        AlertDialog.Builder saveDialog = new AlertDialog.Builder(this,R.style.Custom_Alert_Save);
        saveDialog.setIcon(R.drawable.save_file);
        saveDialog.setTitle("Save Drawing");
        saveDialog.setMessage("Do you want to save this drawing?");
        saveDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // With the drawing cache turned on, getDrawingCache renders the view into a
                // bitmap, which insertImage then writes to the media store.
                mDrawingView.setDrawingCacheEnabled(true);
                String imgSaved = MediaStore.Images.Media.insertImage(
                        getContentResolver(), mDrawingView.getDrawingCache(),
                        UUID.randomUUID().toString(), "drawing");
                // insertImage returns the new entry's URI as a string, or null when the media
                // store refuses the insert. That return value is what picks the toast.
                if(imgSaved!=null){
                    Toast savedToast = Toast.makeText(getApplicationContext(),
                            "Saved to Gallery!", Toast.LENGTH_SHORT);
                    savedToast.show();
                }
                else{
                    Toast unsavedToast = Toast.makeText(getApplicationContext(), "Can't save image," +
                            " Go to the help option...", Toast.LENGTH_SHORT);
                    unsavedToast.show();
                }
                // The cache is destroyed after both outcomes, so the next save renders a new
                // bitmap instead of reusing this one.
                mDrawingView.destroyDrawingCache();
            }
        });
        saveDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        saveDialog.show();
    }
    /**
     * Asks for confirmation and then clears the sheet with startNew. Unlike the new-drawing
     * dialog, it leaves the background colour as it is.
     */
    private void clearCanvasComplete(){
        AlertDialog.Builder replaceSheet= new AlertDialog.Builder(this,R.style.Custom_Alert_Clear);
        replaceSheet.setIcon(R.drawable.clear);
        replaceSheet.setTitle("Clear Drawing Sheet");
        replaceSheet.setMessage("Are you sure to clear drawing sheet?");
        replaceSheet.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mDrawingView.startNew();
                dialog.dismiss();
            }
        });
        replaceSheet.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        replaceSheet.show();
    }
    /**
     * Shares the drawing by rendering it to a bitmap, inserting it into the media store and
     * sending the resulting content URI. When the media store refuses the insert, a toast says so
     * and nothing is sent. If no app can handle ACTION_SEND, the exception is only
     * logged and no message is shown.
     */
    private void shareImage() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        // The bitmap is taken at the view's current size, and each share adds another media store
        // entry.
        Uri screenshotUri = getImageUri(getApplicationContext(), getBitmapFromView(mDrawingView));
        if (screenshotUri == null) {
            Toast.makeText(getApplicationContext(), "Can't share image," +
                    " Go to the help option...", Toast.LENGTH_SHORT).show();
            return;
        }
        // The receiving app gets the content URI from the media store, not a file path.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        try {
            startActivity(Intent.createChooser(sharingIntent, "Share ..."));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Renders any laid-out view into a new ARGB_8888 bitmap. It draws the background drawable, or
     * plain white when there is none, and then the view on top. A view with zero width or height
     * makes createBitmap throw IllegalArgumentException. At 4 bytes per pixel, a 1080 by 1920 view
     * needs 8,294,400 bytes.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            // The background is drawn first so that the view's drawing lands on top of it.
            bgDrawable.draw(canvas);
        }
        else {
            // With no background drawable, white is painted, so pixels the view leaves untouched
            // come out white rather than transparent.
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }
    /**
     * Inserts the bitmap into the media store under the title "Title" and returns the URI string
     * parsed as a Uri, or null when the media store refuses the insert.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        // The title is always the same, so saved entries differ only by URI. The description is
        // null.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }
    /**
     * Shows a dialog of 44 colour buttons. Each tap applies its colour to the view at once and
     * leaves the dialog open, so the last tap wins. Done only closes the dialog. These picks do
     * not update colorback.
     */
    private void backgroundColor(){
        AlertDialog.Builder bgColorDialog = new AlertDialog.Builder(MainActivity.this, R.style.Custom_Bg_Dialog);
        // The layout is loaded without a parent and is attached to the dialog later through
        // setView.
        final View customLayout = getLayoutInflater().inflate(R.layout.bgcolor_dialog, null);
        // Button aN is tied to colorN by number. For example a10 applies color10, parsed from
        // "#ff0000", so renumbering ids in the layout changes which colour a button gives.
        ImageButton aa1 = customLayout.findViewById(R.id.a1);
        aa1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color1);
            }});
        ImageButton aa2 = customLayout.findViewById(R.id.a2);
        aa2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color2);
            }});
        ImageButton aa3 = customLayout.findViewById(R.id.a3);
        aa3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color3);
            }});
        ImageButton aa4 = customLayout.findViewById(R.id.a4);
        aa4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color4);
            }});
        ImageButton aa5 = customLayout.findViewById(R.id.a5);
        aa5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color5);
            }});
        ImageButton aa6 = customLayout.findViewById(R.id.a6);
        aa6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color6);
            }});
        ImageButton aa7 = customLayout.findViewById(R.id.a7);
        aa7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color7);
            }});
        ImageButton aa8 = customLayout.findViewById(R.id.a8);
        aa8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color8);
            }});
        ImageButton aa9 = customLayout.findViewById(R.id.a9);
        aa9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color9);
            }});
        ImageButton aa10 = customLayout.findViewById(R.id.a10);
        aa10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color10);
            }});
        ImageButton aa11 = customLayout.findViewById(R.id.a11);
        aa11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color11);
            }});
        ImageButton aa12 = customLayout.findViewById(R.id.a12);
        aa12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color12);
            }});
        ImageButton aa13 = customLayout.findViewById(R.id.a13);
        aa13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color13);
            }});
        ImageButton aa14 = customLayout.findViewById(R.id.a14);
        aa14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color14);
            }});
        ImageButton aa15 = customLayout.findViewById(R.id.a15);
        aa15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color15);
            }});
        ImageButton aa16 = customLayout.findViewById(R.id.a16);
        aa16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color16);
            }});
        ImageButton aa17 = customLayout.findViewById(R.id.a17);
        aa17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color17);
            }});
        ImageButton aa18 = customLayout.findViewById(R.id.a18);
        aa18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color18);
            }});
        ImageButton aa19 = customLayout.findViewById(R.id.a19);
        aa19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color19);
            }});
        ImageButton aa20 = customLayout.findViewById(R.id.a20);
        aa20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color20);
            }});
        ImageButton aa21 = customLayout.findViewById(R.id.a21);
        aa21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color21);
            }});
        ImageButton aa22 = customLayout.findViewById(R.id.a22);
        aa22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color22);
            }});
        ImageButton aa23 = customLayout.findViewById(R.id.a23);
        aa23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color23);
            }});
        ImageButton aa24 = customLayout.findViewById(R.id.a24);
        aa24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color24);
            }});
        ImageButton aa25 = customLayout.findViewById(R.id.a25);
        aa25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color25);
            }});
        ImageButton aa26 = customLayout.findViewById(R.id.a26);
        aa26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color26);
            }});
        ImageButton aa27 = customLayout.findViewById(R.id.a27);
        aa27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color27);
            }});
        ImageButton aa28 = customLayout.findViewById(R.id.a28);
        aa28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color28);
            }});
        ImageButton aa29 = customLayout.findViewById(R.id.a29);
        aa29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color29);
            }});
        ImageButton aa30 = customLayout.findViewById(R.id.a30);
        aa30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color30);
            }});
        ImageButton aa31 = customLayout.findViewById(R.id.a31);
        aa31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color31);
            }});
        ImageButton aa32 = customLayout.findViewById(R.id.a32);
        aa32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color32);
            }});
        ImageButton aa33 = customLayout.findViewById(R.id.a33);
        aa33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color33);
            }});
        ImageButton aa34 = customLayout.findViewById(R.id.a34);
        aa34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color34);
            }});
        ImageButton aa35 = customLayout.findViewById(R.id.a35);
        aa35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color35);
            }});
        ImageButton aa36 = customLayout.findViewById(R.id.a36);
        aa36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color36);
            }});
        ImageButton aa37 = customLayout.findViewById(R.id.a37);
        aa37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color37);
            }});
        ImageButton aa38 = customLayout.findViewById(R.id.a38);
        aa38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color38);
            }});
        ImageButton aa39 = customLayout.findViewById(R.id.a39);
        aa39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color39);
            }});
        ImageButton aa40 = customLayout.findViewById(R.id.a40);
        aa40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color40);
            }});
        ImageButton aa41 = customLayout.findViewById(R.id.a41);
        aa41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color41);
            }});ImageButton aa42 = customLayout.findViewById(R.id.a42);
        // The same pattern continues. Every button holds its own listener, so a missing id in
        // bgcolor_dialog throws when setOnClickListener is called on null.
        aa42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color42);
            }});
        ImageButton aa43 = customLayout.findViewById(R.id.a43);
        aa43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color43);
            }});
        ImageButton aa44 = customLayout.findViewById(R.id.a44);
        aa44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawingView.setBackgroundColor(color44);
            }});
        // Done only cancels the dialog. The background colour was already applied by the last
        // button tapped.
        bgColorDialog.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }});
        // The view is attached before create, so the 44 buttons already have their listeners when
        // the dialog first shows.
        bgColorDialog.setView(customLayout);
        AlertDialog dialog = bgColorDialog.create();
        dialog.show();
    }
    /**
     * Opens AboutActivity on top of this one. The drawing stays in this activity, underneath.
     */
    private void showAboutScreen(){
        startActivity(new Intent(this, AboutActivity.class));
    }
    /**
     * Opens HelpActivity on top of this activity.
     */
    private void helpPermissionSettings(){
        startActivity(new Intent(this, HelpActivity.class));
    }
    /**
     * Back sends the whole task to the background instead of finishing the activity, so the
     * drawing stays in memory for as long as the process lives. The true argument lets this work
     * even when the activity is not the root of its task.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
