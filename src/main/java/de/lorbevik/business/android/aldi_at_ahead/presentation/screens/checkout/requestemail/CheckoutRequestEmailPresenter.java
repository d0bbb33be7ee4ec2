/*
 * Validates the guest email from the request-email screen and tells the view what to show.
 * onEmailChanged runs on each text change to flag uppercase input and to enable or disable submit.
 * submitEmail normalizes and format-checks the value on confirm, and cancel ends the screen. The
 * emailErrorShown flag links the two: a failed submit sets it, and the next edit that is neither
 * empty nor uppercase clears it along with the message.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.checkout.requestemail;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class CheckoutRequestEmailPresenter extends BasePresenter<CheckoutRequestEmailView, StoreLocatorViewModel> {

  @NonNull
  private EmailFormatValidator emailValidator;
  @NonNull
  private final EmailValidator emailRuleChecker;
  /**
   * True from a failed submit until the next edit that is non-empty and does not match the
   * uppercase pattern.
   */
  private boolean emailErrorShown = false;


  @Inject
  public CheckoutRequestEmailPresenter(@NonNull CheckoutRequestEmailView view, @NonNull StoreLocatorViewModel viewModel,
      @NonNull EmailFormatValidator aEmailValidator, @NonNull EmailValidator aEmailRuleChecker) {
    super(view, viewModel);
    this.emailValidator = aEmailValidator;
    this.emailRuleChecker = aEmailRuleChecker;
  }


  public void cancel() {
    runOnView(CheckoutRequestEmailView::cancel);
  }


  public void submitEmail(String input) {

    // The check runs on the normalized value, and that same value is returned, so the caller
    // receives what passed validation, not the raw input.
    String normalizedEmail = emailValidator.normalize(input);
    if (!emailValidator.isValidEmail(normalizedEmail)) {
      emailErrorShown = true;
      runOnView(view -> {
        view.showInvalidEmailError(true);
        // Submit stays off until a later edit turns it back on, either directly or through
        // showInvalidEmailError(false).
        view.setSubmitEnabled(false);
      });
    } else {
      runOnView(view -> view.finishWithEmail(normalizedEmail));
    }
  }


  public void onEmailChanged(String text) {

    // Text matching the uppercase pattern blocks submit only when the rule checker also rejects
    // it; if the checker accepts it, nothing is sent to the view.
    if (text.matches(ObjectUtils.uppercasePattern)) {
      if (!emailRuleChecker.isLowercaseOnly(text)) {
        runOnView(view -> {
          view.showCapitalEmailError(true);
          view.setSubmitEnabled(false);
        });
      }
    } else {
      runOnView(view -> view.showCapitalEmailError(false));
      if (TextFormatter.isEmpty(text)) {
        runOnView(view -> view.setSubmitEnabled(false));
      } else if (emailErrorShown) {
        emailErrorShown = false;
        runOnView(view -> view.showInvalidEmailError(false));
      } else {
        runOnView(view -> view.setSubmitEnabled(true));
      }
    }
  }

  public void disableSubmit() {
    runOnView(view -> view.setSubmitEnabled(false));
  }

}
