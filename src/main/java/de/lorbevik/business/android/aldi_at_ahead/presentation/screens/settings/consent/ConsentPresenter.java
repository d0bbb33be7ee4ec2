/*
 * Drives the consent and privacy settings screen: each public method either asks the view to open
 * a toggle or calls a ConsentInteractor operation with a success and an error callback, then hands
 * the result to ConsentView through runOnView. initialize starts loading: it puts the view in
 * LOADING, checks availability, fetches the status that sets consentGiven, and starts observing
 * consent. When the check succeeds, stored preferences fill the three opt-in fields before a
 * second load ends in showAllSettings and CONTENT. consentGiven is passed into most view updates,
 * and consentRequired decides the second ToggleState argument.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent;

import androidx.annotation.NonNull;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

import de.lorbevik.business.android.aldi_at_ahead.data.model.DeviceSettings;
import de.lorbevik.business.android.aldi_at_ahead.model.config.NewsLetterCheckBoxConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ToggleState;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.presentation.ConsentInteractor;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;

import timber.log.Timber;

import javax.inject.Inject;

public class ConsentPresenter extends
    BasePresenter<ConsentView, ConsentInteractor> implements PrivacyStatusListener {

  /**
   * trackingEnabled, emailOptIn and pushOptIn hold the last confirmed opt-in values. The setters
   * compare against them to skip unchanged requests, and only the success callbacks flip them, so
   * an error handler re-shows the unchanged value.
   */
  private boolean trackingEnabled = false;
  private boolean emailOptIn = false;
  private boolean pushOptIn = false;
  /**
   * Reset to false on every status receipt and set true only when that status reports isGift; view
   * updates that run before any status arrives carry false.
   */
  private boolean consentGiven = false;
  /**
   * Set by initialize before any request; ToggleState receives its negation, so initialize(true)
   * makes later requests send false as the second argument.
   */
  private boolean consentRequired = false;

  @Inject
  protected ConsentPresenter(@NonNull final ConsentView view,
                             @NonNull final ConsentInteractor repository) {
    super(view, repository);
  }

  /**
   * Clearing the flag first means a repeated status without isGift undoes an earlier true; the
   * consent dialog opens only in the isGift case.
   */
  public void onConsentStatusReceived(AppConfig toggleState) {
    consentGiven = false;
    if (toggleState.isGift()) {
      consentGiven = true;
      runOnView((ConsentView::showConsentDialog));
    }
  }

  public void loadUserId() {
    // Failures only print a stack trace; the view is not told.
    repository.loadStringW(personDto -> runOnView((view -> view.showUserId(personDto))), Throwable::printStackTrace);
  }

  public void loadPage(PermissionsFragment.ToggleScope data) {
    repository
        .loadFlagR(userStateDto -> runOnView(
                (view -> view.showPushState(consentGiven, userStateDto, data))),
            Timber::w);
  }

  /**
   * Also the success callback of watchSubscription, so the flag loaded there arrives here as
   * updateState.
   */
  public void updateSubscription(boolean updateState) {
    repository.loadFlagT(subscriptionList -> {
      runOnView((view -> view.showSubscriptionState(subscriptionList, updateState)));
    }, Timber::w);
  }

  public void reloadSection(PermissionsFragment.ToggleScope scope) {
    repository.loadFlagD(aBoolean -> {
      runOnView((view -> {
        view.showOptInState(aBoolean, scope);
      }));
    }, Timber::w);
  }

  public void refreshSection(PermissionsFragment.ToggleScope scope) {
    repository.loadFlagP(aBoolean -> {
      runOnView((view -> {
        view.showTrackingState(consentGiven, aBoolean, scope);
      }));
    }, Timber::w);
  }

  /**
   * DeviceSettings changes before the request is sent, so it stays changed even when the request
   * fails; the view is updated only on success.
   */
  public void saveTrackingConsent(boolean active, PermissionsFragment.ToggleScope scope) {
    DeviceSettings.getInstance().setAdobeTargetEnabled(active);
    repository.sendRequest(new ToggleState(active, !consentRequired), () -> {
          runOnView(view -> view.showPrivacySettings(consentGiven, active, scope));
        }, Timber::w);
  }

  public void openAnalyticsToggle() {
    runOnView(view -> view.showAnalyticsToggle());
  }

  public void saveMarketingConsent(boolean active, PermissionsFragment.ToggleScope scope) {
    repository.updateFlagS(active, () -> {
          runOnView(view -> view.showPushState(consentGiven, active, scope));
        },
        Timber::w);
  }

  /**
   * Each flag delivered by loadFlagR triggers updateSubscription, which loads and shows the
   * subscription state again.
   */
  public void watchSubscription() {
    repository.loadFlagR(this::updateSubscription, Timber::w);
  }

  public void openDirectMarketingToggle() {
    runOnView(ConsentView::showDirectMarketingToggle);
  }

  /**
   * Equal values return at once, with no overlay and no request. Example: with emailOptIn false,
   * setEmailOptIn(true) sends the update and success flips the field to true; a second
   * setEmailOptIn(true) then does nothing.
   */
  public void setEmailOptIn(boolean optIn) {
    if (optIn == emailOptIn) {
      return;
    }
    runOnView(view -> view.showOverlay());
    repository.updateFlagI(optIn, this::toggleEmailOptIn, this::onEmailOptInError);
  }

  public void setPushOptIn(boolean optIn) {
    if (optIn == pushOptIn) {
      return;
    }
    runOnView(view -> view.showOverlay());
    repository.updateFlagJ(optIn, this::togglePushOptIn, this::onPushOptInError);
  }

  public void openNewsletterAndDirectMarketingToggle() {
    runOnView(ConsentView::showNewsletterAndDirectMarketingToggle);
  }

  public void openNewsletterToggle() {
    runOnView(ConsentView::showNewsletterToggle);
  }

  /**
   * Same guard-then-flip pattern as setEmailOptIn, using trackingEnabled and updateFlagH.
   */
  public void setTracking(boolean active) {
    if (active == trackingEnabled)
      return;
    else
      runOnView(view -> view.showOverlay());
    repository.updateFlagH(active, this::toggleTracking, this::onTrackingError);
  }

  public void openNotificationSettings() {
    runOnView(ConsentView::showNotificationSettings);
  }

  public void openRatingReviewToggle() {
    runOnView(ConsentView::showRatingReviewToggle);
  }

  /**
   * No early return here, so every call shows progress and the overlay and sends the request; the
   * overlay is hidden on both success and failure.
   */
  public void setEmailStatus(boolean active) {
    runOnView(ConsentView::showProgress);
    runOnView(BaseView::showOverlay);
    repository.updateFlagN(active, () -> {
      runOnView(view -> view.showEmailStatus(consentGiven, active));
      runOnView(BaseView::hideOverlay);
    }, error -> runOnView(BaseView::hideOverlay));
  }

  /**
   * The flag is inverted: setPersonalisation(true) shows personalisation as off.
   */
  public void setPersonalisation(boolean optOut) {
    runOnView(view -> view.showPersonalisation(!optOut));
  }

  public void openStoreLocatorToggle() {
    runOnView(ConsentView::showStoreLocatorToggle);
  }

  @Override
  public void onReset() {
  }

  /**
   * The fields must be filled before loadItemByCode because its success callback,
   * onPreferencesLoaded, reads all three.
   */
  private void applyPreferences(ProfileSettings settings) {
    trackingEnabled = settings.isEmailOptIn();
    emailOptIn = settings.isSmsOptIn();
    pushOptIn = settings.isPushOptIn();
    repository.loadItemByCode( "", this::onPreferencesLoaded, this::onAccountError);
  }

  /**
   * Passes this presenter, which is a PrivacyStatusListener, to checkAccess, then shows the
   * marketing flag with INITIAL_LOAD scope.
   */
  private void observeConsent() {
    repository.checkAccess(this, data -> {}, Timber::w);
    repository.loadFlagV(aBoolean -> runOnView(view -> view.showMarketingState(consentGiven, aBoolean, PermissionsFragment.ToggleScope.INITIAL_LOAD)), Timber::w);
  }

  /**
   * Flipping is correct only because setEmailOptIn sends a request only when the new value differs
   * from the stored one.
   */
  private void toggleEmailOptIn() {
    emailOptIn = !emailOptIn;
    runOnView(BaseView::hideOverlay);
  }

  private void onEmailOptInError(Throwable error) {
    Timber.w(error);
    runOnView(view -> view.showEmailOptIn(emailOptIn));
  }

  private void togglePushOptIn() {
    pushOptIn = !pushOptIn;
    runOnView(BaseView::hideOverlay);
  }

  private void onPushOptInError(Throwable error) {
    Timber.w(error);
    runOnView(view -> view.showTrackingError(pushOptIn));
  }

  private void toggleTracking() {
    trackingEnabled = !trackingEnabled;
    runOnView(BaseView::hideOverlay);
  }

  private void onTrackingError(Throwable error) {
    Timber.w(error);
    runOnView(view -> view.showTrackingDisabled(trackingEnabled));
  }

  private void onStatusError(Throwable error) {
    Timber.w(error);
  }

  private void onAccountError(Throwable error) {
    Timber.w(error);
    runOnView(BaseView::hideOverlay);
  }

  /**
   * Ends the loading phase in EMPTY and shows a network error.
   */
  private void onLoadError(Throwable error) {
    Timber.w(error);
    runOnView(BaseView::hideOverlay);
    runOnView(ConsentView::showNetworkError);
    runOnView(view -> view.setViewState(ViewState.EMPTY));
  }

  /**
   * Boolean.TRUE.equals treats null as false, so a null result goes straight to CONTENT without
   * loading preferences.
   */
  private void onAvailabilityChecked(Boolean available) {
    if (Boolean.TRUE.equals(available)) {
      repository.loadGroupG(this::applyPreferences, this::onLoadError);
    } else {
      runOnView(view -> view.setViewState(ViewState.CONTENT));
    }
  }

  /**
   * A null pricing config skips showAllSettings, but the view still leaves LOADING for CONTENT.
   */
  private void onPreferencesLoaded(AppConfig checkoutState) {
    NewsLetterCheckBoxConfig data = checkoutState.getPricing();
    if (data != null) {
      runOnView(view -> view.showAllSettings(
          trackingEnabled,
          emailOptIn,
          pushOptIn,
          data));
    }
    runOnView(view -> view.setViewState(ViewState.CONTENT));
  }

  /**
   * The view leaves LOADING only through onAvailabilityChecked, onPreferencesLoaded or
   * onLoadError; the status load and observeConsent run alongside and do not change the view
   * state.
   */
  public void initialize(boolean consent) {
    consentRequired = consent;
    runOnView(view -> view.setViewState(ViewState.LOADING));
    repository.loadFlagF((this::onAvailabilityChecked), this::onLoadError);
    repository.loadItemByName("", this::onConsentStatusReceived, this::onStatusError);
    observeConsent();
  }

  @Override
  public void onPrivacyChanged(final MobilePrivacyStatus privacyStatus) {
    // OPT_OUT and UNKNOWN both show tracking as off without a request. OPT_IN sends
    // ToggleState(true, !consentRequired) and shows tracking as on only after that succeeds.
    switch (privacyStatus) {
      case OPT_OUT:
      case UNKNOWN:
        runOnView(view -> view.showPrivacySettings(consentGiven, false, PermissionsFragment.ToggleScope.INITIAL_LOAD));
        break;
      case OPT_IN:
        repository.sendRequest(new ToggleState(true, !consentRequired), () -> {
          runOnView(view -> view.showPrivacySettings(consentGiven, true, PermissionsFragment.ToggleScope.INITIAL_LOAD));
        }, Timber::w);
        break;
    }
  }

  public void saveSettings(boolean active, PermissionsFragment.ToggleScope scope) {
    repository.updateFlagU(active,
        () -> runOnView(view -> view.showTrackingState(consentGiven, active, scope)),
        Timber::w);
  }

  public void saveSubscription(boolean active, PermissionsFragment.ToggleScope scope) {
    repository.updateFlagUV(active,
        () -> runOnView(view -> view.showMarketingState(consentGiven, active, scope)),
        Timber::w);
  }

  public void openYoutubeToggle() {
    runOnView(ConsentView::showYoutubeToggle);
  }

  /**
   * Unlike the other senders, this always passes true as the second ToggleState argument and
   * leaves the view unchanged on success.
   */
  public void saveAllConsents(boolean optIn, boolean force) {
    DeviceSettings.getInstance().setAdobeTargetEnabled(optIn);
    repository.sendRequest(new ToggleState(optIn, true), () -> {
    }, Timber::w);
  }

  /**
   * Same steps as saveTrackingConsent, except that the view is updated with UNIVERSAL scope
   * whatever scope is passed.
   */
  public void saveConsentChoice(boolean active, PermissionsFragment.ToggleScope scope) {
    DeviceSettings.getInstance().setAdobeTargetEnabled(active);
    repository.sendRequest(new ToggleState(active, !consentRequired), () -> {
          runOnView(view -> view.showPrivacySettings(consentGiven, active, PermissionsFragment.ToggleScope.UNIVERSAL));
        },
        Timber::w);
  }
}
