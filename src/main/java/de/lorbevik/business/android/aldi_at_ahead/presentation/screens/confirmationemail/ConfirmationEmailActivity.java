/*
 * Shows the address just used for registration and offers two ways on: continue as guest or log
 * in. Both buttons go to the presenter, which calls back navigateToMain or openLogin. Continuing
 * as guest replaces the whole task with the main screen. Login is started for a result with
 * request code 1012, and only a successful login with that code reaches presenter.onLoginResult,
 * which finishes this screen with RESULT_OK for its own caller. A cancelled login leaves this
 * screen open.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.confirmationemail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ConfirmationEmailBinding;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;

import javax.inject.Inject;

/**
 * The {@link ConfirmationEmailActivity} is a screen asking the user to confirm the e-mail address used for
 * registration.
 */
public class ConfirmationEmailActivity extends BaseActivity<ConfirmationEmailPresenter> implements ConfirmationEmailView {
  private ConfirmationEmailBinding binding;

  @Inject
  ConfirmationEmailPresenter presenter;


  /**
   * Stores the address under the same extra key that setupViews reads back, so the two strings
   * must stay identical.
   */
  public static Intent createIntent(@NonNull Context context, String emailAddress) {
    Intent intent = new Intent(context, ConfirmationEmailActivity.class);
    intent.putExtra("confirmation_from_registration", emailAddress);
    return intent;
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_confirmation_email);
    setStatusBarColor(R.color.white);
    setupViews();
    bindListeners();

  }


  @NonNull
  @Override
  protected ConfirmationEmailPresenter getPresenter() {
    return presenter;
  }


  private void onLoginClicked(View view) {
    presenter.onLoginRequested();
  }

  private void onGuestClicked(View view) {
    presenter.onGuestContinue();
  }


  private void setupViews() {

    binding.titleText.setText(getString(R.string.confirmemail_confirmemailtitle_label));
    binding.guestButton.setText(getString(R.string.confirmemail_continueasguest_button));
    binding.setLoginButtonText(getString(R.string.confirmemail_login_button));

    // Without an intent, the message keeps whatever text the layout defines.
    if (getIntent() != null) {
      String userEmail = getIntent().getStringExtra("confirmation_from_registration");
      setConfirmationText(binding.messageText, userEmail);
    }
  }

  /**
   * Formats the address into the localized template, then passes the address again as the
   * substring to highlight within the result.
   */
  private void setConfirmationText(TextView primaryTextView, String userEmail) {
    primaryTextView.setText(
        TextFormatter.highlightText(this,
            String.format(getString(R.string.confirmemail_confirmemailtext_label), userEmail),
            userEmail));
  }

  private void bindListeners() {
    binding.loginButton.setOnClickListener(view -> handleLoginClick(this, view));
    binding.guestButton.setOnClickListener(view -> handleGuestClick(this, view));
  }

  // Runs the click between the click tracing enter and exit callbacks.
  private static void handleLoginClick(ConfirmationEmailActivity activity, View view) {
    a_2.g(view);
    try {
      activity.onLoginClicked(view);
    } finally {
      a_2.h();
    }
  }

  // Runs the click between the click tracing enter and exit callbacks.
  private static void handleGuestClick(ConfirmationEmailActivity activity, View view) {
    a_2.g(view);
    try {
      activity.onGuestClicked(view);
    } finally {
      a_2.h();
    }
  }


  @Override
  public void navigateToMain() {
    Intent mainIntent = new Intent(this, MainActivity.class);
    // NEW_TASK with CLEAR_TASK removes every activity in the task, so back from the main screen
    // cannot return here.
    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(mainIntent);
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    finish();
  }


  @Override
  public void finishWithResult() {
    setResult(RESULT_OK);
    finish();
    // Called after finish so it sets this screen's closing animation, which slides the opposite
    // way to navigateToMain.
    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

  }


  @Override
  public void openLogin() {
    // Request code 1012 must match the check in onActivityResult.
    startActivityForResult(LoginActivity.createIntent(this, false), 1012);
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code, or a login that did not return RESULT_OK, is ignored.
    if ((RESULT_OK == resultCode) && (1012 == requestCode)) {
      presenter.onLoginResult();
    }
  }
}
