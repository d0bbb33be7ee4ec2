/*
 * Drives the password-reset screen as the view that ResetPasswordPresenter controls. onCreate
 * reads an optional email extra and inflates the layout. setupViews then prefills the field and
 * configures the toolbar, and setupListeners sends text edits, the submit button and the toolbar
 * back icon to the presenter. The presenter answers through the ResetPasswordView callbacks, which
 * show field errors, toggle the submit button, show or hide the loader and open the confirmation
 * dialog whose button closes the screen. Back presses go to presenter.close(), which calls
 * closeScreen back. The binding is set in onCreate before setupViews and setupListeners run, and
 * most callbacks dereference it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ToolbarFormBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.KeyboardUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;

import javax.inject.Inject;

public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter> implements ResetPasswordView {

    /**
     * Set by ResetPasswordActivityInjector.injectPresenter. setupViews and the listeners call it,
     * so it must be injected before onCreate reaches setupViews.
     */
    @Inject
    ResetPasswordPresenter presenter;

    private ToolbarFormBinding binding;
    /**
     * Records whether the banner slid into titleText is showing, so repeated show or hide calls do
     * not replay the slide animation.
     */
    private boolean progressShown = false;
    /**
     * Optional address read from the EMAIL_EXTRA extra; it stays null when the screen was started
     * through createIntent.
     */
    private String email;

    /**
     * Starts the screen without a prefilled address, so setupViews leaves the submit button
     * disabled.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, ResetPasswordActivity.class);
    }

    /**
     * Stores email under EMAIL_EXTRA, the key onCreate reads back; a null email leaves the field
     * empty, as createIntent does.
     */
    public static Intent createIntentWithEmail(@NonNull Context context, String email) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("EMAIL_EXTRA", email);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intentThatStartedThisActivity = getIntent();
        // getExtras() returns null when the intent carries no extras, and email then stays null.
        Bundle extras = intentThatStartedThisActivity.getExtras();
        if (extras != null) {
            email = extras.getString("EMAIL_EXTRA");
        }

        // The binding must exist before setupViews and setupListeners, which both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        setupViews();
        setupListeners();
    }

    @Override
    public void showCapitalEmailError() {
        binding.inputLayout.showError(getString(R.string.login_email_capital_error_label));
    }

    @Override
    public void showInvalidEmailError() {
        binding.inputLayout.showError(getString(R.string.resetpassword_invalidemail_label));
    }

    @Override
    public void showIncorrectEmailError() {
        binding.inputLayout.showError(getString(R.string.resetpassword_incorrectemail_label));
    }

    @Override
    public void showOfflineBanner() {
        if (progressShown) {
            return;
        }
        progressShown = true;
        ViewAnimations.slideDownIn(binding.titleText);
    }

    @Override
    public void hideOverlay() {
        ViewAnimations.hideLoader(binding.bottomDivider, binding.loader);
    }

    @Override
    public void showErrorMessage() {
        Toast.makeText(this, getString(R.string.resetpassword_errordescription_label), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * The presenter passes false after each error and passes the non-empty check from
     * onEmailChanged; setupViews also calls this to enable the button for a prefilled address.
     */
    @Override
    public void setButtonEnabled(boolean isEmailValid) {
        binding.submitButton.setEnabled(isEmailValid);
    }

    @Override
    @NonNull
    protected ResetPasswordPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showOverlay() {
        ViewAnimations.showLoader(binding.bottomDivider, binding.loader);
    }

    @Override
    public void showResetDialog(@NonNull String email) {
        // The dialog text formats email into the string resource. Its button runs traceCloseClick,
        // which finishes the screen directly through onCloseClicked and does not go through the
        // presenter.
        DialogFactory.createMessageFragmentDialog(this,
                getString(R.string.resetpassword_dialogtitle_label),
                getString(R.string.resetpassword_dialogtext_label, email),
                getString(R.string.resetpassword_dialogbutton_button),
                view -> traceCloseClick(this, view));
    }

    @Override
    public void closeScreen() {
        finish();
        // Runs after finish() so that the exit uses the slide animations instead of the default
        // transition.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void hideOfflineBanner() {
        if (!progressShown) {
            return;
        }
        progressShown = false;
        ViewAnimations.slideUpOut(binding.titleText);
    }

    @Override
    public void onBackPressed() {
        // Sends back through the presenter, which answers with closeScreen, so back also gets the
        // slide exit animation.
        presenter.close();
    }

    @Override
    public void hideKeyboard() {
        // Only a focused view can be used to hide the soft keyboard; with nothing focused there is
        // nothing to hide.
        View view = getCurrentFocus();
        if (view != null) {
            KeyboardUtils.hideKeyboard(this, view);
        }
    }

    private void onCloseClicked(View view) {
        closeScreen();
    }

    private void onBackClicked(View view) {
        presenter.close();
    }

    private void onResetClicked(View view) {
        binding.inputLayout.setText(binding.inputLayout.getText().toString().trim());
        presenter.requestPasswordReset(binding.inputLayout.getText());
    }

    private void setupViews() {
        setStatusBarColor(R.color.white);
        binding.inputLayout.requestFocus();
        presenter.refreshData();
        AldiToolbar toolbar = binding.toolbar;
        // The toolbar gets the screen title as its subtitle and a back arrow, whose click
        // setupListeners routes to presenter.close().
        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(getString(R.string.resetpassword_screentitle_label));
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        toolbar.setViewModel(builder.build());
        // The button starts disabled and is turned on only for a prefilled address with non-blank
        // text; "  " is placed in the field but leaves the button off.
        binding.submitButton.setEnabled(false);
        if (email != null) {
            binding.inputLayout.setText(email);
            if (email.trim().length() > 0) {
                setButtonEnabled(true);
            }
        }

        binding.inputLayout.setTitle(getString(R.string.resetpassword_youremail_label));
        binding.inputLayout.setHint(getString(R.string.login_email_placeholder));
        binding.setTitle(getString(R.string.resetpassword_confirm_button));
        binding.subtitleText.setText(getString(R.string.resetpassword_header_label));

        // Gives screen readers the same labels that are shown as the field title and the header.
        AccessibilityUtils.setContentDescriptionText(binding.inputLayout,
                getString(R.string.resetpassword_youremail_label));
        AccessibilityUtils.setContentDescriptionText(binding.subtitleText,
                getString(R.string.resetpassword_header_label));
    }

    private void setupListeners() {
        // Consumes every touch on bottomDivider, the view that showOverlay passes to the loader
        // animation, so taps do not reach the views below it.
        binding.bottomDivider.setOnTouchListener((v, event) -> true);
        binding.inputLayout.setListener(new EditTextLayout.EditTextListener() {
            @Override
            public void onTextChanged(String text) {
                // Every edit goes to the presenter, which decides the button state and whether to
                // show the capital-letter error.
                presenter.onEmailChanged(text);
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
            }

            @Override
            public void onClear() {
            }
        });

        // Both listeners go through the trace wrappers below, which call the private handlers.
        binding.submitButton.setOnClickListener(view -> traceResetClick(this, view));
        binding.toolbar.setOnClickListenerLeftIcon(view -> traceBackClick(this, view));
    }

    // Runs the click handler between the click tracer's start and end calls.
    private static void traceCloseClick(ResetPasswordActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        // The second tracer call runs whether the handler returns or throws, and the throwable is
        // rethrown unchanged.
        try {
            activity.onCloseClicked(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    /**
     * Same wrapping as traceCloseClick, here around onResetClicked for the submit button.
     */
    private static void traceResetClick(ResetPasswordActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.onResetClicked(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    /**
     * Same wrapping around onBackClicked, used by the toolbar's left icon.
     */
    private static void traceBackClick(ResetPasswordActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.onBackClicked(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }
}
