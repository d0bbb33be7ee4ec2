/*
 * Declares the calls SplashPresenter makes on the splash screen: opening each follow-up screen,
 * running integrity, crash and version checks, starting tracking and logging events.
 * SplashActivity implements every one, and several call straight back into the presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.Map;

public interface SplashView extends BaseView {
  void openMain();

  void initTracking(boolean accepted);

  void applyNotificationSetting();

  void checkDeviceIntegrity();

  void openLanguageSelection();

  void openEntryScreen();

  void checkCrashReports(boolean rememberedStatus);

  void checkAppVersion(String versionString, int updateStatus);

  void onPushSettingChanged(boolean push);

  boolean logEvent(String tag, Map<String, String> map);

  void openTamperScreen();

  void openAnalyticsPermission();

  void openWalkthrough();

  void initializeApp();

  void fetchConfig();
}
