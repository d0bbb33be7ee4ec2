/*
 * Shows a blocking session-expired notice: its title, message and button text come from string
 * resources, and its presenter is asked to refresh the session when the screen is created. Back
 * presses and outside touches are ignored. The only way out is the primary button, which opens
 * EntryActivity in expired-token mode with the guest button shown and the close button hidden,
 * then finishes this screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c.a.a.f_2;
import c.a.b.a_2;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

import javax.inject.Inject;

public class SessionExpiredActivity extends BaseActivity<SessionExpiredPresenter> implements SessionExpiredView {

    @Inject SessionExpiredPresenter presenter;

    /**
     * The flags mean guest shown, close hidden, not checkout and token expired, so EntryActivity
     * shows its session-expired title; finish() takes this notice off the back stack.
     */
    private void openEntry(View view) {
        startActivity(EntryActivity.createIntentWithFlags(SessionExpiredActivity.this, true, false, false, true));
        finish();
    }

    @NonNull
    @Override
    protected SessionExpiredPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The base context and getResources both go through f_2.i, so resources are looked up on
        // the context it returns; ViewPump wraps that context for view inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(f_2.i(context)));
    }

    @Override
    public Resources getResources() {
        return f_2.i(getBaseContext()).getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_session_expired);
        a_2.b(getWindow().getDecorView().findViewById(android.R.id.content));
        // Portrait is locked only below Android O (API 26).
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        TextView titleLabel = findViewById(androidx.media.R.id.title);
        titleLabel.setText(getString(R.string.sessionerror_title_label));

        TextView messageLabel = findViewById(com.adobe.marketing.mobile.R.id.message);
        messageLabel.setText(getString(R.string.sessionerror_message_label));

        PrimaryButton button = findViewById(R.id.primary_button);
        button.setText(getString(R.string.alert_dismiss_button));

        // Touches outside the window don't close it.
        this.setFinishOnTouchOutside(false);

        presenter.refreshSession();

        findViewById(R.id.primary_button).setOnClickListener(view -> onPrimaryButtonClick(this, view));
    }

    @Override
    public void onBackPressed() {
        // Preventing this alert from being dismissed. Only way to dismiss is by pressing dismiss button
    }

    /**
     * b.g.a.b.a_2.h is in a finally block, so it runs even when openEntry throws; g receives the
     * clicked view before that.
     */
    private static void onPrimaryButtonClick(SessionExpiredActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.openEntry(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }
}
