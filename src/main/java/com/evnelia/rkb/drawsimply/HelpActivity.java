/*
 * Shows the help screen, where an image and a text label both act as back controls and a button
 * opens this app's details page in the system settings; the three views are looked up once in
 * onCreate and wired to click listeners.
 */
package com.evnelia.rkb.drawsimply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A help activity.
 */

public class HelpActivity extends AppCompatActivity {

    Button btnSettings;
    ImageView imageViewBack;
    TextView textViewBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they find no views and
        // the listener calls fail.
        setContentView(R.layout.activity_help);


        imageViewBack = findViewById(R.id.imgViewBackHelp);
        textViewBack =  findViewById(R.id.tv_back_help);
        btnSettings = findViewById(R.id.btn_settings);


        // Both back controls call onBackPressed, so either one behaves like the device back key.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        textViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This app's page in the system settings, where storage can be allowed.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null)));
            }
        });
    }


}
