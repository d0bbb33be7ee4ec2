/*
 * Hosts a three-step sign-up flow of email, password and username-with-consents in one fragment
 * container, acting as the view for RegistrationPresenter. User input from the step fragments, the
 * bottom button and the toolbar is forwarded to the presenter. The presenter answers through
 * RegistrationView to swap steps, toggle inputs, show errors, overlays and banners, or finish with
 * a result. Each step fragment is committed under a fixed tag, so later callbacks find the current
 * one with findFragmentByTag and do nothing when that tag's fragment is absent. The presenter
 * field is filled by injection, and almost every callback dereferences it without a check.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.LoginAnalytics;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LoaderToolbarBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.RegistrationPresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email.EmailFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username.RegistrationUsernameFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password.PasswordFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.ReviewManagerProvider;

import com.google.android.play.core.tasks.Task;

import javax.inject.Inject;

public class RegistrationActivity extends BaseActivity<RegistrationPresenter>
    implements RegistrationView,
    EmailFragment.EmailFragmentListener,
    PasswordFragment.PasswordFragmentListener,
    RegistrationUsernameFragment.RegistrationListener {

  /**
   * Tags under which each step fragment is committed; every find-by-tag lookup below depends on
   * replaceFragment and setupInitialScreen using these same strings.
   */
  private static final String FRAGMENT_TAG_EMAIL = "registration_email_tag";
  private static final String FRAGMENT_TAG_PASSWORD = "registration_secret_tag";
  private static final String FRAGMENT_TAG_USERNAME = "registration_username_tag";
  /**
   * Key under which createIntent stores the fromLoginFlow flag.
   */
  private static final String EXTRA_FROM_LOGIN = "registration_from_login";
  /**
   * Set by RegistrationActivityMembersInjector.injectPresenter; getPresenter hands this same
   * instance to the base class.
   */
  @Inject
  RegistrationPresenter presenter;
  private LoaderToolbarBinding binding;
  /**
   * Tracks whether the offline banner is slid in, so repeated show or hide calls don't replay the
   * slide animation.
   */
  private boolean offlineBannerShown = false;
  /**
   * Kept from onViewReady so startReviewFlow launches the flow on the same manager that produced
   * the ReviewInfo.
   */
  private ReviewManager reviewManager;

  /**
   * Callers get the outcome through setResult: RESULT_OK with the email extra from
   * finishWithConfirmation, or RESULT_CANCELED from finishCancelled.
   */
  public static Intent createIntent(@NonNull final Context context,
      final boolean fromLoginFlow) {
    final Intent intent = new Intent(context, RegistrationActivity.class);
    intent.putExtra(EXTRA_FROM_LOGIN, fromLoginFlow);
    return intent;
  }

  @NonNull
  @Override
  protected RegistrationPresenter getPresenter() {
    return presenter;
  }

  /**
   * Order matters: the binding must exist before setupInitialScreen and setupListeners touch its
   * views. The email fragment is committed with replace on every creation, including re-creation
   * from saved state, so the container always restarts at an empty email step.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_registration);
    setStatusBarColor(R.color.white);
    setupInitialScreen();
    setupListeners();
    binding.setTitle(getString(R.string.registration_nextstep_button));
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every start, not only the first, so the presenter is asked to load registration data
    // again each time the activity comes back from stopped.
    presenter.loadRegistrationData();
  }

  /**
   * Requests review info from the Play review API once the base view reports ready. Only a
   * successful request goes on to startReviewFlow; a failed one is dropped without any message.
   */
  @Override
  public void onViewReady() {
    reviewManager = ReviewManagerProvider.getReviewManager(this);
    final Task<ReviewInfo> request = reviewManager.requestReviewFlow();
    request.addOnCompleteListener(task -> {
      if (task.isSuccessful()) {
        startReviewFlow(task);
      }
    });
  }

  /**
   * Back never reaches super here; the presenter receives it instead, and the toolbar's left icon
   * takes the same route through onBackClick.
   */
  @Override
  public void onBackPressed() {
    presenter.onBackPressed();
  }

  private void setupListeners() {
    // The overlay swallows all touches while it is visible
    binding.bottomDivider.setOnTouchListener((v, event) -> true);
    // Both clicks go through the static wrappers at the end of the class rather than calling
    // onNextClick or onBackClick directly.
    binding.button.setOnClickListener(v -> handleNextClick(this, v));
    binding.toolbar.setOnClickListenerLeftIcon(v -> handleBackClick(this, v));
  }

  @Override
  public void showBlockBError() {
    showBlockError(1);
  }

  @Override
  public void showBlockAError() {
    showBlockError(0);
  }

  /**
   * blockType 0 selects the block A error; any other value selects block B. Nothing happens unless
   * a username fragment is present under its tag.
   */
  private void showBlockError(int blockType) {
    RegistrationUsernameFragment fragment =
        (RegistrationUsernameFragment) getSupportFragmentManager()
            .findFragmentByTag(FRAGMENT_TAG_USERNAME);
    if (fragment != null) {
      if (blockType == 0) {
        fragment.showBlockAError();
      } else {
        fragment.showBlockBError();
      }
    }
  }

  @Override
  public void lockAfterBlockA() {
    // Only setNextEnabled turns the button back on.
    binding.button.setEnabled(false);
    showUsernameError(R.string.registration_usererror_BruteForce_BlockA_label);
  }

  /**
   * Same as lockAfterBlockA with the block B message. The button is disabled even when no username
   * fragment is found, since only the message depends on that lookup.
   */
  @Override
  public void lockAfterBlockB() {
    binding.button.setEnabled(false);
    showUsernameError(R.string.registration_usererror_BruteForce_BlockB_label);
  }

  /**
   * Shared by the lockout, invalid and duplicate errors: it resolves the string resource and
   * passes the text to the username fragment, if one is found.
   */
  private void showUsernameError(@StringRes int errorMessage) {
    RegistrationUsernameFragment fragment =
        (RegistrationUsernameFragment) getSupportFragmentManager()
            .findFragmentByTag(FRAGMENT_TAG_USERNAME);
    if (fragment != null) {
      fragment.showError(getString(errorMessage));
    }
  }

  /**
   * Reached only through handleNextClick from the bottom button.
   */
  private void onNextClick(View view) {
    presenter.onSubmit();
  }

  private void setupInitialScreen() {
    // Empty email, null second argument and false make the blank first step. Unlike later steps,
    // this commit sets no custom animation and doesn't scale in the button.
    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, EmailFragment.newInstance("", null, false),
        FRAGMENT_TAG_EMAIL).commit();
    // The toolbar gets a subtitle and a back arrow with an accessibility label; tapping the arrow
    // reaches the presenter through handleBackClick.
    final AldiToolbar toolbar = binding.toolbar;
    final ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
    builder.setSubtitle(getString(R.string.registration_screentitle_label));
    builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
    toolbar.setViewModel(builder.build());
  }

  @Override
  public void showInvalidEmailError() {
    EmailFragment fragment = (EmailFragment) getSupportFragmentManager()
        .findFragmentByTag(FRAGMENT_TAG_EMAIL);
    if (fragment != null) {
      // Passes true here and false in showEmailCapitalError; that flag is the only difference in
      // how the two email errors are handed to the fragment.
      fragment.showError(getString(R.string.registration_emailerror_label_notvalid), true);
    }
  }

  @Override
  public void showInvalidUsernameError() {
    showUsernameError(R.string.registration_usererror_label_invalid);
  }

  @Override
  public void showDuplicateEmailError() {
    showUsernameError(R.string.registration_emailerror_label_duplicate);
  }

  @Override
  public void showDuplicateUsernameError() {
    showUsernameError(R.string.registration_usererror_label_duplicate);
  }

  @Override
  public void setNextEnabled(boolean enabled) {
    binding.button.setEnabled(enabled);
  }

  @Override
  public void setEmailInputEnabled(boolean enabled) {
    EmailFragment fragment = (EmailFragment) getSupportFragmentManager()
        .findFragmentByTag(FRAGMENT_TAG_EMAIL);
    if (fragment != null) {
      fragment.setInputEnabled(enabled);
    }
  }

  @Override
  public void setPasswordInputEnabled(boolean enabled) {
    PasswordFragment fragment = (PasswordFragment) getSupportFragmentManager()
        .findFragmentByTag(FRAGMENT_TAG_PASSWORD);
    if (fragment != null) {
      fragment.setInputEnabled(enabled);
    }
  }

  @Override
  public void showEmailStep(@NonNull String email) {
    // The fragment is rebuilt from the given email, and the back-step flag to replaceFragment is
    // always true.
    final EmailFragment fragment = EmailFragment.newInstance(email, null, false);
    replaceFragment(fragment, FRAGMENT_TAG_EMAIL, true);
  }

  @Override
  public void showPasswordStep(@NonNull String email, boolean publicUsername) {
    // Restores the next-step label that showUsernameStep replaced with the create-account label,
    // and copies it into the content description for screen readers.
    binding.button.setText(getString(R.string.registration_nextstep_button));
    AccessibilityUtils.setContentDescriptionText(binding.button, getString(R.string.registration_nextstep_button));
    final PasswordFragment fragment = PasswordFragment.newInstance(email, false, false);
    // publicUsername only picks the animation pair in replaceFragment. true gives slide_left_in
    // with slide_right_out, the pair the finish methods also use; false gives the opposite pair.
    replaceFragment(fragment, FRAGMENT_TAG_PASSWORD, publicUsername);
  }

  @Override
  public void showUsernameStep(boolean publicUsername, boolean privateUsername, boolean newsLetter,
      boolean termsAndConditions, boolean newsLetterMarketing, boolean directMarketing,
      boolean privacyPolicy, String email) {
    binding.button.setText(getString(R.string.registration_createaccount_button));
    AccessibilityUtils.setContentDescriptionText(binding.button, getString(R.string.registration_createaccount_button));
    // The argument order follows newInstanceWithConsents, not this method's own parameters: email,
    // privateUsername, newsLetter, termsAndConditions, privacyPolicy, directMarketing,
    // newsLetterMarketing. publicUsername isn't passed on and only sets the animation.
    final Fragment fragment = RegistrationUsernameFragment.newInstanceWithConsents(email,
        privateUsername, newsLetter, termsAndConditions, privacyPolicy, directMarketing,
        newsLetterMarketing);
    replaceFragment(fragment, FRAGMENT_TAG_USERNAME, publicUsername);
  }

  @Override
  public void showGeneralError() {
    // Title only, with an empty second text; the dismiss button gets a null handler.
    DialogFactory.createMessageFragmentDialog(this,
        getString(R.string.registration_generalerror_label), "",
        getString(R.string.registration_dismiss_button), null);
  }

  @Override
  public void finishWithConfirmation(@NonNull String email) {
    // The email travels back under the extra_registration_confirmation_email_tag key.
    // overridePendingTransition must come right after finish to replace the default exit
    // animation.
    final Intent data = new Intent();
    data.putExtra("extra_registration_confirmation_email_tag", email);
    setResult(Activity.RESULT_OK, data);
    finish();
    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
  }

  @Override
  public void finishCancelled() {
    setResult(Activity.RESULT_CANCELED);
    finish();
    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
  }

  @Override
  public void onRegistrationSubmitted() {
    LoginAnalytics.trackRegistrationSubmit();
  }

  @Override
  public void hideOverlay() {
    // bottomDivider serves as the overlay; its touch listener consumes every event, so between
    // showOverlay and hideOverlay the screen underneath ignores touches.
    ViewAnimations.hideLoader(binding.bottomDivider, binding.loader);
  }

  /**
   * Every step change after the first goes through here. The button scales in, the flag chooses
   * the animation pair, and the container's fragment is replaced under the tag. commit() is
   * asynchronous, so a lookup by the new tag right after this call may still return null, and the
   * callbacks above would then do nothing.
   */
  private void replaceFragment(@NonNull Fragment fragment, String tag, boolean publicUsername) {
    ViewAnimations.animateScaleInWithFade(binding.button);
    final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    if (publicUsername) {
      transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
    } else {
      transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
    }
    transaction.replace(R.id.fragment_container, fragment, tag).commit();
  }

  @Override
  public void showMaintenanceDialog() {
    final String title = getString(R.string.app_maintenance_alert_title_text);
    final String description = getString(R.string.app_maintenance_alert_description_text);
    // The OK callback is an empty lambda, so pressing it triggers nothing beyond what the dialog
    // itself does.
    DialogFactory.createMaintenanceDialog(this,
        getDrawable(R.drawable.maintenance), title, description,
        getString(R.string.label_okbutton),
        () -> {
        }).show();
  }

  @Override
  public void onEmailEntered(@NonNull String email) {
    presenter.onEmailChanged(email);
  }

  @Override
  public void onTermsConditionsClicked() {
    presenter.showTerms();
  }

  @Override
  public void onPrivacyPolicyClicked() {
    presenter.showLogin();
  }

  @Override
  public void showEmailCapitalError() {
    EmailFragment fragment =
        (EmailFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_EMAIL);
    if (fragment != null) {
      fragment.showError(getString(R.string.login_email_capital_error_label), false);
    }
  }

  @Override
  public void showPasswordValidation(boolean isValid) {
    // Uses the same flag for both the validation state and the visibility of the requirement hint.
    PasswordFragment fragment = (PasswordFragment) getSupportFragmentManager()
        .findFragmentByTag(FRAGMENT_TAG_PASSWORD);
    if (fragment != null) {
      fragment.validatePassword(isValid);
      fragment.setRequirementVisible(isValid);
    }
  }

  @Override
  public void trimEmailInput() {
    EmailFragment fragment =
        (EmailFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_EMAIL);
    if (fragment != null) {
      fragment.trimInput();
    }
  }

  @Override
  public void onForeground() {
    // Unlike the other callbacks, this one copies the field and checks it for null, so a
    // foreground event arriving before injection is ignored instead of crashing.
    RegistrationPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.retryLoad();
    }
  }

  @Override
  public void showOverlay() {
    ViewAnimations.showLoader(binding.bottomDivider, binding.loader);
  }

  @Override
  public void showOfflineBanner() {
    if (offlineBannerShown) {
      return;
    }
    offlineBannerShown = true;
    ViewAnimations.slideDownIn(binding.topDivider);
  }

  @Override
  public void hideOfflineBanner() {
    // Mirror of showOfflineBanner: a hide without a prior show does nothing, and the flag is
    // cleared before the slide-out starts.
    if (!offlineBannerShown) {
      return;
    }
    offlineBannerShown = false;
    ViewAnimations.slideUpOut(binding.topDivider);
  }

  @Override
  public void onUsernameChanged(String username) {
    presenter.setNameInput(username);
  }

  @Override
  public void onUsernameUnavailable() {
    presenter.markNameValid();
  }

  @Override
  public void onNewsletterClicked() {
    // Each link handler opens a string-resource URL in the browser through UrlOpener and doesn't
    // involve the presenter.
    UrlOpener.openInBrowser(this, getString(R.string.registration_newsletter_url));
  }

  @Override
  public void onNewsletterMarketingClicked() {
    UrlOpener.openInBrowser(this, getString(R.string.registration_newsletter_marketing_url));
  }

  @Override
  public void onNewsletterChecked(boolean checked) {
    presenter.setNewsletterChecked(checked);
  }

  @Override
  public void onNewsletterMarketingChecked(boolean checked) {
    presenter.setAgeConfirmed(checked);
  }

  @Override
  public void onDirectMarketingChecked(boolean checked) {
    presenter.setPrivacyChecked(checked);
  }

  @Override
  public void onPrivacyPolicyChecked(boolean checked) {
    presenter.setConditionsChecked(checked);
  }

  @Override
  public void onDirectMarketingClicked() {
    UrlOpener.openInBrowser(this, getString(R.string.registration_direct_marketing_url));
  }

  @Override
  public void openConditionsLink() {
    UrlOpener.openInBrowser(this, getString(R.string.registration_conditionlink_url));
  }

  @Override
  public void openPrivacyLink() {
    UrlOpener.openInBrowser(this, getString(R.string.registration_privacylink_url));
  }

  private void onBackClick(View view) {
    presenter.onBackPressed();
  }

  @Override
  public void onTermsChecked(boolean checked) {
    presenter.setTermsChecked(checked);
  }

  @Override
  public void onPasswordChanged(@NonNull String password) {
    presenter.onUsernameChanged(password);
  }

  /**
   * A fragment's done action calls presenter.submit(), while the bottom button calls
   * presenter.onSubmit(); these are two separate presenter entry points.
   */
  @Override
  public void onDone() {
    presenter.submit();
  }

  /**
   * Only called for a successful task, so getResult here returns the ReviewInfo. The completion
   * listener is empty, so the outcome of the review flow is never acted on.
   */
  private void startReviewFlow(Task<ReviewInfo> task) {
    ReviewInfo reviewInfo = task.getResult();
    reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(result -> {
    });
  }

  // Click handlers are wrapped so the tracer sees the start and the end of each click
  private static void handleNextClick(RegistrationActivity activity, View view) {
    b.g.a.b.a_2.g(view);
    try {
      activity.onNextClick(view);
    } finally {
      b.g.a.b.a_2.h();
    }
  }

  private static void handleBackClick(RegistrationActivity activity, View view) {
    b.g.a.b.a_2.g(view);
    try {
      activity.onBackClick(view);
    } finally {
      b.g.a.b.a_2.h();
    }
  }

}
