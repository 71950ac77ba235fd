/*
 * Shows the about layout and closes the screen through the normal back handling when the user taps
 * either the back arrow or its label. Both views share one listener.
 */
package com.evnelia.rkb.drawsimply;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The about screen: the app's name and what it does.
 */

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Both the arrow image and the text act like the system back key.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default back handling finishes the activity, which is what the screens test
                // checks for both views.
                onBackPressed();
            }
        };
        findViewById(R.id.imgViewBack).setOnClickListener(back);
        findViewById(R.id.tv_back).setOnClickListener(back);
    }
}
