package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * The view for the SSO web view.
 */
public interface SsoView extends BaseView {

  /**
   * Navigates to the Entry Activity.
   */
  void navigateToEntry();

  /**
   * Closes the screen without a result; closeView uses it.
   */
  void finish();

  /**
   * Finishes the {@link SSOWebViewActivity} with an OK result when result is true, else cancelled.
   */
  void finishWithResult(boolean result);

  /**
   * Shown for URLs containing "error=403".
   */
  void showRetryDialog(Runnable onDismissAction);

  /**
   * Shown for every other URL containing "error".
   */
  void showErrorDialog(Runnable onDismissAction);

  void loadWebPage(String orderUrl);
}
