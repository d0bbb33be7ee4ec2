/*
 * Lets the user scan a code with the camera and opens the cleaned, validated value in a browser. A
 * tap on the scan button requests the CAMERA permission. On a grant, while the activity is not
 * stopped, the old error is cleared and control passes to a_2 with a caption. A result comes back
 * through onActivityResult and, when a() is non-null, reaches handleScanResult, which checks the
 * code, resolves it and starts a browser intent. The invalid-code message is kept in currentError
 * as a string resource id, or -1 for none, so it can be restored after recreation.
 */
package com.melretro.app.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.a.d.d_2;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.utils.AppSettingsOpener;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

public class PreScanActivity extends BaseActivity {

    /**
     * Has no binding annotation and is not assigned in this class, so it must be set from outside
     * before showPermissionDenied or the browser-failure path use it.
     */
    SnackbarHelper snackbarHelper;

    @BindView(R.id.error_view)
    View errorView;

    @BindView(R.id.root)
    View root;

    /**
     * String resource id of the error now shown, or -1 for none; restoreState and
     * onSaveInstanceState treat any negative value as no error.
     */
    private int currentError;

    /**
     * True from onStop until the next onStart; a permission answer that arrives in that window is
     * dropped, so nothing is shown or started on a stopped screen.
     */
    private boolean stopped;

    /**
     * Starts from -1 so a fresh launch shows no error. With a bundle, a missing key also gives -1
     * and hides the view; a stored id, such as the invalid-code message, is shown again after
     * rotation.
     */
    private void restoreState(Bundle savedInstanceState) {
        currentError = -1;
        if (savedInstanceState == null) {
            return;
        }
        currentError = savedInstanceState.getInt("PreScanActivity.currentError", -1);
        if (currentError < 0) {
            hideError();
        } else {
            showError(currentError);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null from a_2.a means this result is not handled here, so it goes to the superclass; a
        // non-null result whose a() is null is dropped without any message.
        com.google.b.e.a.b_2 result = com.google.b.e.a.a_2.a(requestCode, resultCode, data);
        if (result != null) {
            if (result.a() != null) {
                handleScanResult(result.a());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A code that is already resolved is returned unchanged; any other code goes through
     * ScanCodeUtils.resolve before it is used as the URL.
     */
    private String resolveScanResult(String data) {
        return !ScanCodeUtils.isResolved(data) ? ScanCodeUtils.resolve(data) : data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        AppInjector.get().inject(this);
        setupScanButton();
        // Runs last because showError and hideError need errorView, which ButterKnife.bind sets
        // above.
        restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when no error is shown; restoreState then reads the default -1.
        if (currentError < 0) {
            return;
        }

        outState.putInt("PreScanActivity.currentError", currentError);
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pre_scan_activity;
    }

    @Override
    protected int getMenuId() {
        return -1;
    }

    @Override
    public String getTrackingCategory() {
        return getString(R.string.tracking_category_qrcode_reader);
    }

    private void setupScanButton() {
        findViewById(R.id.D7_scanCode_button).setOnClickListener(this::onScanButtonClicked);
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        // The Boolean passed to the callback goes to onCameraPermissionResult; the value the chain
        // returns is not kept, hence the CheckResult suppression.
        new com.c.a.b_2(this)
                .b(new String[]{Manifest.permission.CAMERA})
                .a((d_2<Boolean>) granted -> {
                    onCameraPermissionResult(granted);
                });
    }

    private void onCameraPermissionResult(Boolean granted) {
        if (stopped) {
            return;
        }

        // Denied shows a snackbar that leads to the app settings. Granted tracks the start and
        // clears the old error before the hand-off to a_2, so a previous invalid-code message does
        // not stay over a new attempt.
        if (!granted) {
            showPermissionDenied();
        } else {
            trackAction(getString(R.string.tracking_action_start_scan));
            resetError();
            com.google.b.e.a.a_2 integrator = new com.google.b.e.a.a_2(this);
            integrator.a(getString(R.string.MORE_QR_CODE_CAPTURE_DESC));
            integrator.c();
        }
    }

    private String cleanScanCode(String value) {
        // Removes every newline, then trims the ends; for example " abc\n123 " becomes "abc123".
        return value.replaceAll("\n", "").trim();
    }

    private void handleScanResult(String scanCode) {
        final String trimmedScanCode = cleanScanCode(scanCode);
        // An invalid code stops here: the error is shown and stored in currentError so it survives
        // recreation, and nothing is tracked or opened.
        if (!ScanCodeUtils.isValid(trimmedScanCode)) {
            showInvalidCode();
            return;
        }

        String scanCodeUrl = resolveScanResult(trimmedScanCode);
        trackAction(getString(R.string.tracking_action_result), scanCodeUrl);
        // If no activity can take the browser intent, a snackbar on root reports it and the
        // exception goes no further.
        try {
            startActivity(IntentFactory.createBrowserIntent(this, scanCodeUrl, getTitle()));
        } catch (ActivityNotFoundException e) {
            snackbarHelper.show(root, R.string.BROWSER_OPEN_EXTERNAL_FAILED);
        }
    }

    private void showError(int textId) {
        // errorView can be null, for example after unbind clears it, so both showError and
        // hideError return early instead of failing.
        if (errorView == null) {
            return;
        }

        errorView.setVisibility(View.VISIBLE);
        final TextView errorText = errorView.findViewById(R.id.txt_error);
        errorText.setText(textId);
    }

    private void showInvalidCode() {
        currentError = R.string.MORE_QR_CODE_READER_INVALID;
        showError(currentError);
    }

    private void hideError() {
        if (errorView == null) {
            return;
        }
        errorView.setVisibility(View.GONE);
    }

    /**
     * Unlike hideError, this also resets currentError, so the cleared state is what gets saved.
     */
    private void resetError() {
        currentError = -1;
        hideError();
    }

    private void showPermissionDenied() {
        // The snackbar's action button calls openAppSettings.
        snackbarHelper.show(root, R.string.PERMISSION_NO_CAMERA,
                R.string.PERMISSION_SETTINGS, view -> openAppSettings(view));
    }

    private void openAppSettings(View view) {
        AppSettingsOpener.open(this);
    }

    private void onScanButtonClicked(View view) {
        requestCameraPermission();
    }

}
