/*
 * Collects a guest's email address before checkout and returns it to the caller as an activity
 * result. The activity inflates the layout and wires the confirm button, the toolbar back icon and
 * the email field to the injected presenter. The presenter validates the input and calls back
 * through the view methods here, which show or clear errors, toggle the confirm button, or finish.
 * A successful submit ends with RESULT_OK and the normalized address in the "result_guest_email"
 * extra. The back icon and the system back key both go through the presenter's cancel and end with
 * RESULT_CANCELED.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.checkout.requestemail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CheckoutRequestEmailBinding;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;

import javax.inject.Inject;

/**
 * The {@link CheckoutRequestEmailActivity} is an screen to request a guest user email address prior to check out.
 */
public class CheckoutRequestEmailActivity extends BaseActivity<CheckoutRequestEmailPresenter> implements
    CheckoutRequestEmailView {

  /**
   * Set in onCreate; every listener and view callback below dereferences it, so none of them may
   * run before setContentView has returned.
   */
  private CheckoutRequestEmailBinding binding;

  /**
   * Package-private so CheckoutRequestEmailInjector can assign it directly through
   * injectPresenter.
   */
  @Inject
  CheckoutRequestEmailPresenter presenter;


  /**
   * Carries no extras; the entered address comes back only through the result set in
   * finishWithEmail.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, CheckoutRequestEmailActivity.class);
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must come before setupViews and bindListeners, which both read binding.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_request_email);
    setStatusBarColor(R.color.white);
    setupViews();
    bindListeners();

  }


  @NonNull
  @Override
  protected CheckoutRequestEmailPresenter getPresenter() {
    return presenter;
  }


  private void onSubmitClicked(View view) {
    binding.emailInput.setText(binding.emailInput.getText().toString().trim());
    presenter.submitEmail(binding.emailInput.getText());
  }

  private void onBackClicked(View view) {
    presenter.cancel();
  }


  private void setupViews() {

    AldiToolbar toolbar = binding.toolbar;
    ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
    builder.setSubtitle(getString(R.string.guestemailaddress_screentitle_label));
    builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
    toolbar.setViewModel(builder.build());

    // Posting defers the focus and keyboard requests until the field has been attached to the
    // window, which happens after onCreate returns.
    binding.emailInput.post(() -> {
      binding.emailInput.requestInputFocus();
      binding.emailInput.showKeyboard();
    });
    binding.setButtonText(getString(R.string.guestemailaddress_confirm_button));
    binding.setInputLabel(getString(R.string.textfield_email_label));
    binding.headerText.setText(getString(R.string.guestemailaddress_header_label));
  }

  private void bindListeners() {
    // Clicks go through the static wrappers below rather than straight to onSubmitClicked or
    // onBackClicked.
    binding.confirmButton.setOnClickListener(view -> handleSubmitClick(this, view));
    binding.toolbar.setOnClickListenerLeftIcon(view -> handleBackClick(this, view));
    // Each text change goes to the presenter for the uppercase and empty checks; clearing the
    // field disables confirm at once.
    binding.emailInput.setListener(new EditTextLayout.EditTextListener() {
      @Override
      public void onTextChanged(String text) {
        presenter.onEmailChanged(text);
      }

      @Override
      public void onFocusChanged(boolean hasFocus) {

      }

      @Override
      public void onClear() {
        presenter.disableSubmit();
      }
    });
  }

  // Runs the click between the click tracing enter and exit callbacks.
  private static void handleSubmitClick(CheckoutRequestEmailActivity activity, View view) {
    a_2.g(view);
    // The closing call in finally runs even if the handler throws, so the pair stays balanced.
    try {
      activity.onSubmitClicked(view);
    } finally {
      a_2.h();
    }
  }

  // Runs the click between the click tracing enter and exit callbacks.
  private static void handleBackClick(CheckoutRequestEmailActivity activity, View view) {
    a_2.g(view);
    try {
      activity.onBackClicked(view);
    } finally {
      a_2.h();
    }
  }


  @Override
  public void finishWithEmail(String email) {

    Intent result = new Intent();
    // The caller must read the address under this exact key.
    result.putExtra("result_guest_email", email);
    setResult(RESULT_OK, result);
    finish();
  }


  @Override
  public void cancel() {
    // No data intent is attached; a cancelled result tells the caller that no address was given.
    setResult(RESULT_CANCELED);
    finish();
  }


  @Override
  public void showInvalidEmailError(boolean emailError) {

    if (emailError) {
      binding.emailInput.showError(getString(R.string.guestemailaddress_incorrectemail_label));
    } else {
      // Clearing this error also re-enables confirm. The presenter relies on this after a failed
      // submit, because it sends no separate setSubmitEnabled(true) on that path.
      binding.emailInput.clearError();
      binding.confirmButton.setEnabled(true);
    }

  }


  @Override
  public void showCapitalEmailError(boolean emailError) {

    if (emailError) {
      binding.emailInput.showError(getString(R.string.login_email_capital_error_label));
    } else {
      // Unlike showInvalidEmailError, this leaves the button state to the presenter.
      binding.emailInput.clearError();
    }
  }


  @Override
  public void setSubmitEnabled(boolean enabled) {
    binding.confirmButton.setEnabled(enabled);
  }

  @Override
  public void onBackPressed() {
    // Does not call super, so the screen closes only through the presenter's cancel, which sets
    // RESULT_CANCELED before finishing.
    presenter.cancel();
  }
}
