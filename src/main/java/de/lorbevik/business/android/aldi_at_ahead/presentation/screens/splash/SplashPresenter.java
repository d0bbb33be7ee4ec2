/*
 * Drives app startup as a chain of repository callbacks, telling SplashView which check or screen
 * comes next. start asks for an integrity check. A valid result leads through token logging, crash
 * handling, config loading and cache preparation to checkEntryPoint, which asks for a version
 * comparison or calls navigateNext. navigateNext and routeToContent choose among language
 * selection, analytics permission, walkthrough, entry and main. Results from those screens
 * re-enter through the public on...Requested methods.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.CollectionUtils;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SessionViewModel;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;
import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;

import javax.inject.Inject;
import timber.log.Timber;

public class SplashPresenter extends BasePresenter<SplashView, SessionViewModel> {

  /**
   * LOADING from setDeepLink until routeToContent sets CONTENT; SplashActivity.onResume reads it
   * to decide whether to repeat the crash-report check.
   */
  protected ViewState state;
  /**
   * Holds the value given to setDeepLink, which SplashActivity fills with the app version name;
   * prepareConfig passes it to checkPassword and changePassword.
   */
  private String deepLink;
  private AppConfig appConfig;
  /**
   * Only handleStoredSettings sets it, to true, and nothing resets it, so once walkthrough
   * sections arrive it stays true.
   */
  private boolean needsPermission = false;
  private AccountInteractor settings;

  @Inject
  SplashPresenter(@NonNull SplashView view, @NonNull SessionViewModel repository,
                  @NonNull AccountInteractor settings) {
    super(view, repository);
    this.settings = settings;
  }

  public void start() {
    runOnView(SplashView::checkDeviceIntegrity);
  }

  public void loadContent() {
    runOnView(SplashView::fetchConfig);
  }

  public boolean isLoggedIn() {
    return repository.isRemembered();
  }

  public boolean isNotificationEnabled() {
    return repository.isStored();
  }

  public void setDeepLink(String deepLink) {
    state = ViewState.LOADING;
    this.deepLink = deepLink;
    runOnView(view -> view.checkCrashReports(repository.isRemembered()));
  }

  /**
   * Unlike setAnalyticsPermission, this also stores the choice as remembered, which isLoggedIn
   * returns and the next setDeepLink passes to the crash-report check.
   */
  public void acceptAnalytics(boolean acceptAnalytics) {
    repository.setEnabled(acceptAnalytics);
    loadContent();
    repository.setRemembered(acceptAnalytics);
  }

  private void storeFlag(boolean notificationsEnabled) {
    repository.setBiometric(notificationsEnabled);
  }

  public void applyNotificationSetting(boolean notificationsEnabled) {
    // Tracking and storing happen only when the system setting differs from
    // repository.isLoggedIn(). Enabled with false tracks on and stores true; disabled with true
    // tracks off and stores false; matching values change nothing. Every path ends in openMain.
    if (notificationsEnabled && !repository.isLoggedIn()) {
      runOnView(view -> view.onPushSettingChanged(true));
      storeFlag(true);
    } else if (!notificationsEnabled && repository.isLoggedIn()) {
      runOnView(view -> view.onPushSettingChanged(false));
      storeFlag(false);
    }

    runOnView(SplashView::openMain);
  }

  public void setAnalyticsPermission(boolean granted) {
    repository.setEnabled(granted);
    runOnView(SplashView::fetchConfig);
  }

  public void onWalkthroughRequested() {
    proceedAfterSplash();
  }

  private void proceedAfterSplash() {
    // Verified users refresh the session and go on to the notification step even when the refresh
    // fails; others go through routeToEntry.
    if (repository.isVerified()) {
      showRetry();
    } else {
      routeToEntry();
    }
  }

  public void onLanguageRequested() {
    loadWalkthroughItems();
    // Language selection marks the user verified, so a later proceedAfterSplash takes the
    // showRetry path.
    repository.setVerified(true);
    routeToContent();
  }

  public void onMainRequested() {
    routeToMain();
  }

  public void onEntryRequested() {
    setupTracking();
    runOnView(SplashView::applyNotificationSetting);
  }

  void loadAndRouteContent() {
    repository.fetchToken(result -> {
      // A token with a non-empty localizable map is logged before initializeApp. A missing or
      // empty map, or a failed fetch, goes straight to initializeApp.
      if (result != null && result.getLocalizableMap() != null && result.getLocalizableMap().size() > 0) {
        runOnView(view -> {
          view.logEvent(TextFormatter.defaultLanguage, result.getLocalizableMap());
          view.initializeApp();
        });
      } else {
        runOnView(SplashView::initializeApp);
      }
    }, e -> runOnView(SplashView::initializeApp));
  }

  private void showRetry() {
    repository.refreshSession(
        () -> runOnView(SplashView::applyNotificationSetting),
        error -> {
          Timber.w(error);
          runOnView(SplashView::applyNotificationSetting);
        });
  }

  private void routeToMain() {
    setupTracking();

    runWithFallback(this::routeToWalkthrough, () -> runOnView(SplashView::openMain));
  }

  private void routeToEntry() {
    setupTracking();
    runOnViewEither(repository.isEnabled(), SplashView::applyNotificationSetting,
        SplashView::openEntryScreen);
  }

  private void checkNotifications() {
    repository.fetchToken(result -> {

      if (result != null && result.getLocalizableMap() != null && result.getLocalizableMap().size() > 0) {
        runOnView(view -> view.logEvent(TextFormatter.defaultLanguage, result.getLocalizableMap()));
      }
    }, e -> {
    });

    // loadVersion is called after fetchToken returns, not from its callbacks, so it runs whether
    // the token fetch succeeds or fails.
    loadVersion();
  }

  public void prepareConfig() {
    boolean isOldCheckoutService = repository.checkPassword(deepLink);

    // A true checkPassword result with a timeout of zero or less also clears the session before
    // the cache checks below.
    if (isOldCheckoutService && repository.getTimeout() <= 0) {
      repository.clearSession();
    }

    // appConfig stays null until checkEntryPoint runs, so on the first pass only the
    // checkPassword flag can reset the cache.
    if ((appConfig != null && appConfig.getPricing() == null)
        || isOldCheckoutService) {
      repository.resetCache();
    }

    repository.changePassword(deepLink, this::checkRemoteConfig, error -> checkRemoteConfig());
  }

  private void handleStoredSettings(SectionList sections) {
    if (sections != null && !CollectionUtils.isEmpty(sections.getSections())) {
      needsPermission = true;
    }
  }

  public void setupTracking() {
    repository.validate(result -> runOnView(view -> view.initTracking(result)), Timber::w);
  }

  private void checkRemoteConfig() {
    // Either logout outcome leads to loadVersion, directly or through checkNotifications.
    // loadWalkthroughItems is started as well to fill needsPermission.
    repository.logout(this::loadVersion, e -> checkNotifications());
    loadWalkthroughItems();
  }

  public void routeToContent() {
    state = ViewState.CONTENT;
    runOnViewEither(repository.isPending(), SplashView::openAnalyticsPermission,
        view -> routeToMain());
  }

  private void routeToWalkthrough() {
    // With walkthrough sections present, runOnViewEither picks proceedAfterSplash or
    // openWalkthrough by repository.isActive(); without sections the walkthrough is skipped.
    if (needsPermission) {
      runOnViewEither(repository.isActive(), view -> proceedAfterSplash(), SplashView::openWalkthrough);
    } else {
      proceedAfterSplash();
    }
  }

  private void loadWalkthroughItems() {
    repository.fetchUser(this::handleStoredSettings, e -> Timber.e("retrieving walkthrough items failed"));
  }

  public void navigateNext() {
    repository.fetchConfig(isUpdated -> {
      // Only a TRUE result while isNotificationEnabled is false opens language selection; false,
      // null or a failed fetch all go to routeToContent.
      if (Boolean.TRUE == isUpdated && !isNotificationEnabled()) {
        runOnView(SplashView::openLanguageSelection);
      } else {
        routeToContent();
      }
    }, result -> routeToContent());
  }

  public void onIntegrityChecked(boolean isValid) {
    if (isValid) {
      loadAndRouteContent();
    } else {
      runOnView(SplashView::openTamperScreen);
    }
  }

  private void loadVersion() {
    repository.deleteAccount(this::checkEntryPoint, result -> checkEntryPoint());
  }

  public void checkEntryPoint() {
    appConfig = repository.getAddress();

    // A non-empty forced version takes priority and reports status 1. Otherwise a non-empty
    // optional version reports status 0.
    if (appConfig != null && appConfig.getForceUpdate() != null) {
      if (TextFormatter.isNotEmpty(appConfig.getForceUpdate().getForceUpdateVersion())) {
        runOnView(view -> view.checkAppVersion(appConfig.getForceUpdate().getForceUpdateVersion(), 1));
        return;
      } else if (TextFormatter.isNotEmpty(appConfig.getForceUpdate().getOptionalUpdateVersion())) {
        runOnView(view -> view.checkAppVersion(appConfig.getForceUpdate().getOptionalUpdateVersion(), 0));
        return;
      }
    }

    // With no config, no force-update block, or both values empty, the version check is skipped.
    navigateNext();
  }

  private void onTokenReceived(PageTypesResponse result) {
    NavigationLinkResolver.getInstance().setSections(result.getPageTypes());
    prepareConfig();
  }

  public void fetchConfig(String configFile) {
    // On success the page types go to NavigationLinkResolver before prepareConfig runs. On failure
    // the config steps are skipped and the chain resumes at loadVersion.
    settings.fetchAccount(configFile, this::onTokenReceived, error -> loadVersion());
  }
}
