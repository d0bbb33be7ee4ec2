/*
 * Hosts the single sign-on page on top of BaseWebActivity and hands every decision to the injected
 * SsoPresenter, which also acts as the web client's request interceptor. onCreate passes the
 * intent's URL and refresh flag to the presenter. The presenter then calls back through the
 * SsoView methods to show or hide the loader, load a page, show a dialog or leave the screen.
 * Dialog button clicks go through static wrappers that bracket the real handler between a_2.g and
 * a_2.h. The presenter is read right after super.onCreate, so it has to be injected by then.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.webview.BaseWebActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

import javax.inject.Inject;

public class SSOWebViewActivity extends BaseWebActivity<SsoPresenter> implements SsoView {

  /**
   * Holds the whole URL given to createSsoIntent, and onCreate reads it back under the same key.
   */
  private static final String EXTRA_URL_PREFIX = "extra_url";
  private static final String EXTRA_REFRESH_TOKEN = "extra_refresh_token";

  /**
   * Not private, so that SSOWebViewActivityMembersInjector in the same package can assign it
   * directly.
   */
  @Inject SsoPresenter presenter;

  public static Intent createSsoIntent(Context context, String url, boolean refreshToken) {
    Intent intent = new Intent(context, SSOWebViewActivity.class);
    intent.putExtra(EXTRA_URL_PREFIX, url);
    intent.putExtra(EXTRA_REFRESH_TOKEN, refreshToken);
    return intent;
  }

  @NonNull
  @Override
  protected ButtonViewModel createViewModel() {
    // Blue header that carries only a left arrow icon with its accessibility label.
    ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
    builder.setBackgroundColor(R.color.midBlue);
    builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
    return builder.build();
  }

  @Nullable
  @Override
  protected BaseWebActivity.ActivityWebViewClient.ActivityRequestInterceptor createRequestInterceptor() {
    // The presenter itself is returned, so the interceptor callbacks from the web client land in
    // SsoPresenter.
    return presenter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When the refresh extra is missing it defaults to false, and the presenter then loads the URL
    // unchanged without refreshing the token.
    presenter.load("", getIntent().getStringExtra(EXTRA_URL_PREFIX),
            getIntent().getBooleanExtra(EXTRA_REFRESH_TOKEN, false));
  }

  @Override
  public void showRetryDialog(Runnable onDismissAction) {
    // The dismiss button calls presenter.onContinueClicked through the wrapper, and that call
    // moves on to the entry screen when it succeeds.
    DialogFactory.createMessageFragmentDialog(
        this,
        getString(R.string.servererror_title_label),
        getString(R.string.servererror_description_label),
        getString(R.string.alert_dismiss_button),
        view -> onRetryDialogDismissClicked(this, view));
  }

  @Override
  public void showErrorDialog(Runnable onDismissAction) {
    // The dismiss button runs the action the presenter supplied, and in SsoPresenter that action
    // finishes with a cancelled result.
    DialogFactory.createMessageFragmentDialog(
        this,
        getString(R.string.servererror_title_label),
        getString(R.string.servererror_description_label),
        getString(R.string.alert_dismiss_button),
        view -> onErrorDialogDismissClicked(onDismissAction, view));
  }

  @Override
  public void loadWebPage(String orderUrl) {
    setUrl(orderUrl);
  }

  @Override
  public void navigateToEntry() {
    // The entry screen is started with both button flags set to true, after this activity has been
    // finished.
    finish();
    startActivity(EntryActivity.createIntentWithButtons(this, true, true));
  }

  @Override
  protected void onPageLoaded() {
    // Completing a page load hides the loader that SsoPresenter.load showed at the start.
    hideOverlay();
  }

  @Override
  public void showOverlay() {
    ViewAnimations.showLoader(binding.webContainer, binding.loader);
  }

  @Override
  public void hideOverlay() {
    ViewAnimations.hideLoader(binding.webContainer, binding.loader);
  }

  @Override
  protected void onLeftIconAction() {
    presenter.closeView();
  }

  @Override
  public void finishWithResult(boolean result) {
    // true maps to RESULT_OK and false to RESULT_CANCELED, which is the result the calling
    // activity receives.
    setResult(result ? RESULT_OK : RESULT_CANCELED);
    finish();
  }

  @NonNull
  @Override
  protected SsoPresenter getPresenter() {
    return presenter;
  }

  private static void runDismissAction(Runnable runnable, View view) {
    runnable.run();
  }

  private void continueAfterRetryDialog(View view) {
    presenter.onContinueClicked();
  }

  // The click handlers are wrapped in the click tracing callbacks.
  private static void onErrorDialogDismissClicked(Runnable runnable, View view) {
    // a_2.h runs on both the normal path and the throwing path, so every a_2.g gets exactly one
    // matching a_2.h, and the Throwable is rethrown unchanged.
    a_2.g(view);
    try {
      runDismissAction(runnable, view);
      a_2.h();
      return;
    } catch (Throwable e) {
      a_2.h();
      throw e;
    }
  }

  /**
   * Has the same bracketing as the error handler, but the wrapped call here is the retry
   * continuation on the given activity.
   */
  private static void onRetryDialogDismissClicked(SSOWebViewActivity activity, View view) {
    a_2.g(view);
    try {
      activity.continueAfterRetryDialog(view);
      a_2.h();
      return;
    } catch (Throwable e) {
      a_2.h();
      throw e;
    }
  }
}
