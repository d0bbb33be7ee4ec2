/*
 * Shows a dialog-style window with a title and a single button that finishes it. The window spans
 * the screen width and is only as tall as its content, and touching outside it does not close it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.tamperdetectionscreen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.PrimaryButtonSmall;

/**
 * Dialog-style activity telling the user that tampering was detected.
 */
public class TamperDetectionActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, TamperDetectionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because requesting a window feature after content is
        // set throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tamper_detection);
        /* Disable Auto rotate for Android Versions 7 or older*/
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Set after setContentView so the dialog window spans the full width but takes only the
        // height its content needs.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Taps outside the window leave it open; the button below finishes it.
        setFinishOnTouchOutside(false);

        TextView titleText = findViewById(androidx.media.R.id.title);
        titleText.setText(getString(R.string.tamperdetection_label_title));

        PrimaryButtonSmall primaryButton = findViewById(R.id.button);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finish call is bracketed by g and h, as in the other click wrappers; h runs
                // on both the normal and the throwing path, and the throwable is rethrown.
                b.g.a.b.a_2.g(v);
                try {
                    finish();
                    b.g.a.b.a_2.h();
                } catch (Throwable e) {
                    b.g.a.b.a_2.h();
                    throw e;
                }
            }
        });
    }
}
