/*
 * Runs the splash screen as the view half of SplashPresenter. onCreate starts the presenter's
 * startup chain: integrity check, crash-report check, then config and version checks. Along the
 * way the activity does the Android-side work the presenter asks for through SplashView and feeds
 * each result back. Screens opened for a result return through onActivityResult, where the request
 * code picks the presenter method that continues the chain. updateRequired, set by
 * checkAppVersion, decides whether the splash closes after a 1237 result.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.microsoft.appcenter.AppCenter;

import c.a.a.f_2;

import com.microsoft.appcenter.crashes.Crashes;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AldiApplication;
import de.lorbevik.business.android.aldi_at_ahead.analytics.PushPermissionTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.AnalyticsPermissionActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities.LanguageActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.tamperdetectionscreen.TamperDetectionActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough.WalkthroughActivity;
import de.lorbevik.business.android.aldi_at_ahead.utils.AdobeConfigUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.CrashConsentCallback;
import de.lorbevik.business.android.aldi_at_ahead.utils.CrashReporter;
import de.lorbevik.business.android.aldi_at_ahead.utils.VersionComparator;
import de.lorbevik.business.android.aldi_at_ahead.utils.bazaarvoice.AnalyticsManager;

import java.util.Map;

import javax.inject.Inject;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView, CrashConsentCallback {

  /**
   * Set only by checkAppVersion when the presenter reports status 1, and never cleared here.
   */
  private boolean updateRequired = false;
  /**
   * True from onCreate until the first onResume, so that resume does not repeat the crash-report
   * check that presenter.start() already leads to.
   */
  boolean justCreated;

  @Inject
  SplashPresenter presenter;
  private boolean notificationsEnabled;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hideSystemUi();
    appUpdateManager = AppUpdateManagerFactory.create(this);
    appUpdateManager.registerListener(this);
    // The notification state is read at creation. applyNotificationSetting reads it again before
    // passing it on, so changes made meanwhile are seen.
    notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
    presenter.start();
    justCreated = true;
  }

  private void hideSystemUi() {
    View decorView = getWindow().getDecorView();
    // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar; getActionBar returns null when the theme has
    // no framework action bar, hence the check.
    int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
    decorView.setSystemUiVisibility(uiOptions);

    final ActionBar actionBar = getActionBar();

    if (actionBar != null) {
      actionBar.hide();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ((AldiApplication) getApplication()).setRegistered(true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Each request code belongs to one screen opened here: 1234 walkthrough, 1235 entry, 1236
    // analytics permission, 1238 language. Only RESULT_OK continues the chain for these.
    if (Activity.RESULT_OK == resultCode) {
      switch (requestCode) {
        case 1234:
          presenter.onWalkthroughRequested();
          break;
        case 1235:
          presenter.onEntryRequested();
          break;
        case 1236:
          presenter.onMainRequested();
          break;
        case 1238:
          presenter.onLanguageRequested();
          break;
        case 1237:
          // For 1237, with updateRequired set the splash finishes, and it also navigates on when
          // isNotificationEnabled is false; without updateRequired the chain just continues with
          // navigateNext.
          if (updateRequired && !presenter.isNotificationEnabled()) {
            finish();
            presenter.navigateNext();
          } else if (updateRequired) {
            finish();
          } else {
            presenter.navigateNext();
          }
          break;
        default:
          break;
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      // A cancelled 1237 is handled exactly like RESULT_OK; cancelling any other screen closes the
      // splash.
      if (requestCode == 1237) {
        if (updateRequired && !presenter.isNotificationEnabled()) {
          finish();
          presenter.navigateNext();
        } else if (updateRequired) {
          finish();
        } else {
          presenter.navigateNext();
        }
      } else {
        finish();
      }
    } else if (resultCode == 1 && requestCode == 1237) {
      presenter.navigateNext();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    presenter.refreshData();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Coming back to the splash while the presenter is still LOADING re-runs setDeepLink, which
    // repeats checkCrashReports so a waiting chain can still reach loadContent.
    if (!justCreated && presenter.state == BasePresenter.ViewState.LOADING) {
      presenter.setDeepLink(AdobeConfigUtils.getAppVersionName(this));
    }

    justCreated = false;
  }

  @Override
  protected void onUpdateError() {
    super.onUpdateError();
    // A failed update flow does not block startup; the chain moves on through navigateNext.
    presenter.navigateNext();
  }

  @NonNull
  @Override
  protected SplashPresenter getPresenter() {
    return presenter;
  }

  // ** interface implementations ** //

  @Override
  public void openMain() {
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    // Finishing removes the splash from the back stack, so pressing back on the main screen does
    // not return here.
    finish();
  }

  @Override
  public void initializeApp() {
    // initializeApp is reached only from loadAndRouteContent, so crash reporting and AppCenter
    // start only after the integrity check has passed. setDeepLink then stores the app version
    // name and starts the crash-report check.
    new CrashReporter(this, this, presenter.isLoggedIn());
    AppCenter.start(getApplication(), AppBuildConfig.getInstance().getAppCenterAppId(), Crashes.class);
    presenter.setDeepLink(AdobeConfigUtils.getAppVersionName(this));
  }

  @Override
  public void onCrashHandled() {
    presenter.loadContent();
  }

  @Override
  public void initTracking(boolean isEnabled) {
    if (isEnabled) {
      AnalyticsManager.getInstance().initialize(this);
    }
  }

  @Override
  public void applyNotificationSetting() {
    notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
    presenter.applyNotificationSetting(notificationsEnabled);
  }

  @Override
  public void fetchConfig() {
    presenter.fetchConfig(AdobeConfigUtils.getAtConfigFileName(this));
  }

  @Override
  public void onAlwaysSend() {
    presenter.acceptAnalytics(true);
  }

  @Override
  public void checkDeviceIntegrity() {
    // A false result makes the presenter open the tamper screen instead of loading content.
    boolean validApp = AdobeConfigUtils.isAppSignatureValid(this);
    presenter.onIntegrityChecked(validApp);
  }

  @Override
  public void openLanguageSelection() {
    Intent intent = LanguageActivity.createIntent(this);
    startActivityForResult(intent, 1238);
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
  }

  @Override
  public void openEntryScreen() {
    Intent intent = EntryActivity.createIntentWithButtons(this, true, false);
    startActivityForResult(intent, 1235);
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
  }

  @Override
  public void checkCrashReports(boolean rememberedStatus) {
    Crashes.hasCrashedInLastSession()
        .thenAccept(
            shouldProcess -> {
              // Content loads when the last session did not crash, or the crash status is
              // remembered, or an earlier splash instance was destroyed. Otherwise loadContent is
              // not called from here, though onCrashHandled and onAlwaysSend also reach it.
              if (!shouldProcess || rememberedStatus || ((AldiApplication) getApplication()).isRegistered()) {
                presenter.loadContent();
              }
            });
  }

  @Override
  public void checkAppVersion(String version, int updateStatus) {
    // Status 1 marks a forced update; status 0 leaves updateRequired as it was.
    if (updateStatus == 1) {
      updateRequired = true;
    }

    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
    int versionResult = VersionComparator.compareVersions(AdobeConfigUtils.getAppVersionName(this), version);

    // A comparison result of -1 or 0 goes to checkUpdateAvailability with the status; any other
    // result continues with navigateNext.
    if (versionResult == -1 || versionResult == 0) {
      checkUpdateAvailability(appUpdateInfoTask, updateStatus);
    } else {
      if (!presenter.isNotificationEnabled()) {
        presenter.navigateNext();
      } else {
        presenter.navigateNext();
      }
    }
  }

  @Override
  public void onConsentChanged(boolean isGiven) {
    presenter.setAnalyticsPermission(isGiven);
  }

  @Override
  public void onPushSettingChanged(boolean isPermitted) {
    if (isPermitted) {
      PushPermissionTracker.trackPushPermissionOn();
    } else {
      PushPermissionTracker.trackPushPermissionOff();
    }
  }

  @Override
  public boolean logEvent(String productName, Map<String, String> eventData) {
    // The event data is sent with the country locale, and the method returns true in every case.
    f_2.h(TextFormatter.getLocaleForCountry(), eventData);
    return true;
  }

  @Override
  public void openTamperScreen() {
    Intent intent = TamperDetectionActivity.createIntent(this);
    startActivity(intent);
    // The tamper screen is not opened for a result, and finishing stops the startup chain here.
    finish();
  }

  @Override
  public void openAnalyticsPermission() {
    Intent intent = AnalyticsPermissionActivity.newIntent(this);
    startActivityForResult(intent, 1236);
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
  }

  @Override
  public void openWalkthrough() {
    Intent intent = WalkthroughActivity.createIntent(this);
    startActivityForResult(intent, 1234);
  }


}
