/*
 * Lists the screen updates that ConsentPresenter issues through runOnView; overlay handling and
 * setViewState come from BaseView. The parameter names do not always match what the presenter
 * passes, so check the call sites before relying on a name.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.NewsLetterCheckBoxConfig;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface ConsentView extends BaseView {

  void showTrackingState(boolean consentGiven, boolean active, PermissionsFragment.ToggleScope scope);

  void showNewsletterAndDirectMarketingToggle();

  void showNewsletterToggle();

  void showEmailOptIn(boolean active);

  void showDirectMarketingToggle();

  /**
   * The presenter passes its trackingEnabled, emailOptIn and pushOptIn fields, in that order,
   * followed by the pricing config.
   */
  void showAllSettings(boolean active, boolean reload, boolean trackingGiven, NewsLetterCheckBoxConfig newsLetterCheckBoxConfig);

  void showNetworkError();

  void showNotificationSettings();

  void showTrackingError(boolean active);

  void showEmailStatus(boolean active, boolean enabled);

  void showRatingReviewToggle();

  void showTrackingDisabled(boolean active);

  void showPersonalisation(boolean active);

  void showStoreLocatorToggle();

  void showConsentDialog();

  void showProgress();
  void showMarketingState(boolean consentGiven, boolean active, PermissionsFragment.ToggleScope scope);

  void showOptInState(boolean active, PermissionsFragment.ToggleScope scope);

  /**
   * The first argument receives the presenter's consentGiven and the second receives the tracking
   * choice being shown.
   */
  void showPrivacySettings(boolean querySavedPreference, boolean trackingEnabled, PermissionsFragment.ToggleScope initialLoad);

    void showPushState(boolean consentGiven, boolean active, PermissionsFragment.ToggleScope scope);

  /**
   * The first argument receives the flag loaded by loadFlagT and the second receives the caller's
   * updateState.
   */
  void showSubscriptionState(boolean consentGiven, boolean active);

  void showAnalyticsToggle();

  void showUserId(@NonNull String userId);

  void showYoutubeToggle();
}
