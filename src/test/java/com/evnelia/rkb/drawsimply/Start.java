/*
 * Runs the app by hand rather than checking anything: it asserts nothing and passes unless launch
 * or the file write fails. print walks the view tree depth first, two spaces deeper per level. It
 * names each view by class and, when the view has an id, its resource entry name.
 */
package com.evnelia.rkb.drawsimply;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, under its host Robolectric: `mvn test -Dtest=Start`.
 * It prints the views of the screen that opens and writes a picture of it to target/start.png.
 * Surefire's default names leave it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Activity activity = App.launch();
        View screen = activity.getWindow().getDecorView();
        // The decor view is the window's root, so the whole window is printed, not only the layout
        // content.
        print(screen, "");
        Bitmap picture = MainActivity.getBitmapFromView(screen);
        // The target folder must already exist. Try-with-resources closes the file even when an
        // exception is thrown.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity + "; its screen is in target/start.png");
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId())));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
