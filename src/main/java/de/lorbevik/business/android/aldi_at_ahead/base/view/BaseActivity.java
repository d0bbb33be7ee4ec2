/*
 * Supplies the shared behaviour of the app's MVP activities: Dagger fragment injection, locale and
 * font-scale handling of resources, status-bar colouring, routing of deep-link and
 * push-notification intents, a remote-config maintenance check, and Play in-app update prompts.
 * onCreate wires everything up. It injects, hands this activity to the CallbackRegistry, registers
 * with the update manager and joins the application lifecycle observer; onDestroy undoes the last
 * two and detaches the presenter. Each return to the foreground re-runs the remote-config setup,
 * and its completion decides whether to switch to the maintenance web view. A downloaded update
 * reaches showUpdateSnackBar from onStateUpdate, onResume and checkUpdateAvailability.
 */
package de.lorbevik.business.android.aldi_at_ahead.base.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.adobe.marketing.mobile.CampaignClassic;
import com.adobe.marketing.mobile.MobileCore;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AldiApplication;
import de.lorbevik.business.android.aldi_at_ahead.BooleanConstants;
import de.lorbevik.business.android.aldi_at_ahead.repository2.CallbackRegistry;
import de.lorbevik.business.android.aldi_at_ahead.repository2.WishlistCallback;
import de.lorbevik.business.android.aldi_at_ahead.pagetype.PageInfo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.SessionExpiredActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.maintenance.MaintenanceWebViewActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.DeepLinkRouter;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;
import de.lorbevik.business.android.aldi_at_ahead.utils.lifecycleobserver.ForegroundListener;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Base class that handles lifecycle and MVP view logic.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements
    HasSupportFragmentInjector, WishlistCallback, ForegroundListener, InstallStateUpdatedListener {

  /**
   * Filled through AndroidInjection.inject in onCreate (see BaseActivityMembersInjector) and
   * returned by supportFragmentInjector, so fragments attached to this activity can be injected.
   */
  @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
  /**
   * Set true at the end of the onCreate setup and cleared again in onNewIntent.
   */
  protected boolean initialized = false;
  /**
   * Obtained once in the constructor; onCreate passes this activity to its setListener.
   */
  private CallbackRegistry lifecycleTracker;
  private FirebaseRemoteConfig remoteConfig;
  /**
   * Holds the latest update snackbar so onStop can dismiss it; every showUpdateSnackBar call
   * replaces it.
   */
  private Snackbar snackBar;
  /**
   * Null until onCreate creates it. onResume and onDestroy check for null, but
   * checkUpdateAvailability and completeUpdate use it directly, so they must only run after
   * onCreate.
   */
  public AppUpdateManager appUpdateManager;

  public BaseActivity() {
    lifecycleTracker = CallbackRegistry.getInstance();
  }

  @NonNull
  protected abstract P getPresenter();

  protected void onDeepLinkData(PageInfo pageInfo) {
  }

  protected void onNoDeepLink() {
  }

  protected void onUpdateError() {
  }

  /**
   * An intent counts as a push notification only when its "notification" extra equals
   * "notification", ignoring case. _mId falls back to 1 when missing. _dId is passed on even when
   * null, and both go as strings into the map handed to CampaignClassic.c.
   */
  private void handleNotificationIntent(Intent intent) {
    if (intent == null) {
      return;
    }
    if (intent.getExtras() != null) {
      String from = intent.getExtras().getString("notification");
      if (from != null && from.equalsIgnoreCase("notification")) {
        String dId = intent.getExtras().getString("_dId");
        int mId = intent.getExtras().getInt("_mId", 1);
        Map<String, String> contextDataMap = new HashMap<>();
        contextDataMap.put("_mId", String.valueOf(mId));
        contextDataMap.put("_dId", dId);
        CampaignClassic.c(contextDataMap);
      }
    }
  }

  /**
   * DeepLinkRouter turns the intent into a PageInfo for the subclass hook first; the notification
   * extras of the same intent are processed afterwards.
   */
  private void handleDeepLink(Intent intent) {
    DeepLinkRouter deepLinkRouter = new DeepLinkRouter(intent);
    onDeepLinkData(deepLinkRouter.buildNavigationTarget());
    handleNotificationIntent(intent);
  }

  /**
   * Writes the locale into the given configuration, with setLocale from API 17 and the public
   * locale field before that. Above API 24 it calls createConfigurationContext; otherwise
   * updateConfiguration pushes it into the activity resources. Because applyOverrideConfiguration
   * calls this only on API 21 to 25, the first branch is reached only on API 25.
   */
  private void applyLocale(Configuration conf, Locale locale) {
    Resources resources = getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      conf.setLocale(locale);
    } else {
      conf.locale = locale;
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
      getApplicationContext().createConfigurationContext(conf);
    } else {
      resources.updateConfiguration(conf, metrics);
    }
  }

  /**
   * A data URI sends the intent through handleDeepLink; without one the onNoDeepLink hook runs.
   * The intent must not be null.
   */
  protected void handleIntent(Intent intent) {
    if (intent.getData() != null) {
      handleDeepLink(intent);
    } else {
      onNoDeepLink();
    }
  }

  /**
   * The complete listener is activity-scoped, so Play services drops it once the activity stops.
   * It runs showMaintenanceIfNeeded whether or not the task succeeded; failures are also logged.
   */
  private void fetchRemoteConfig() {
    Task task;
    task = remoteConfig.c();
    task
        .addOnCompleteListener(this, componentActivity -> {
          if (componentActivity.isSuccessful()) {
            Timber.d(String.valueOf(componentActivity.getResult()));
          }
          showMaintenanceIfNeeded();
        });
    task
        .addOnFailureListener(e -> {
          Timber.e(e.getMessage());
        });
  }

  /**
   * Takes the FirebaseRemoteConfig instance and passes it a settings object built with e(900L) and
   * the remote_config_defaults resource. It then starts fetchRemoteConfig, so every foreground
   * transition ends in a maintenance check.
   */
  private void setUpRemoteConfig() {
    remoteConfig = FirebaseRemoteConfig.getInstance();
    final FirebaseRemoteConfigSettings builder = new FirebaseRemoteConfigSettings.Builder()
        .e(900L)
        .build();
    remoteConfig.r(builder);
    remoteConfig.s(R.xml.remote_config_defaults);
    fetchRemoteConfig();
  }

  @Override
  public void onWishlistChanged() {
    // Opens SessionExpiredActivity on top of this activity without finishing it.
    startActivity(new Intent(this, SessionExpiredActivity.class));
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  @Override
  public void applyOverrideConfiguration(Configuration configuration) {
    // The country locale from TextFormatter is forced into the override configuration only on API
    // 21 through 25; on other releases the configuration reaches the superclass untouched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
      applyLocale(configuration, TextFormatter.getLocaleForCountry());
    }
    super.applyOverrideConfiguration(configuration);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Every view inflated in this activity goes through ViewPump, wrapped around the context that
    // c.a.a.f_2.i returns for the new base.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(c.a.a.f_2.i(newBase)));
  }

  protected Resources getBaseResources() {
    // Bypasses the getResources override below.
    return super.getResources();
  }

  @Override
  public Resources getResources() {
    // Built anew from the base context on each call, so every resource lookup here, including
    // capFontScale and the snackbar colours, goes through c.a.a.f_2.i.
    return c.a.a.f_2.i(getBaseContext()).getResources();
  }

  @SuppressWarnings("UnstableApiUsage")
  private void completeUpdate(View view) {
    appUpdateManager.completeUpdate();
  }

  /**
   * Uses the production keys when BooleanConstants.trueValue is set and the NonProd keys
   * otherwise. The maintenance screen opens only if the flag is true and the URL passes
   * URLUtil.isValidUrl. With a web view installed, MaintenanceWebViewActivity starts and
   * finishAffinity finishes this activity and those below it with the same affinity; without one,
   * only a toast is shown.
   */
  private void showMaintenanceIfNeeded() {
    boolean isMaintenance;
    String url;

    if (BooleanConstants.trueValue) {
      isMaintenance = remoteConfig.e("isMaintenance");
      url = remoteConfig.i("maintenanceUrl");
    } else {
      isMaintenance = remoteConfig.e("isMaintenanceNonProd");
      url = remoteConfig.i("maintenanceUrlNonProd");
    }

    if (isMaintenance && URLUtil.isValidUrl(url)) {

      if (UrlOpener.isWebViewAvailable(getApplicationContext())) {
        startActivity(MaintenanceWebViewActivity.createIntent(this, url));
        finishAffinity();
      } else {
        Toast.makeText(getApplicationContext(), getString(R.string.webview_not_installed_error),
            Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onForeground() {
    setUpRemoteConfig();
  }

  /**
   * Takes a colour resource id, not a colour value. From API 23, midBlue clears the system UI
   * flags so status-bar icons stay light, and any other colour sets
   * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons. Below API 23 that flag is unavailable: white
   * is swapped for silver, and other colours are used as given.
   */
  public void setStatusBarColor(int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().setStatusBarColor(ContextCompat.getColor(this, color));

      if (color == R.color.midBlue) {
        getWindow().getDecorView().setSystemUiVisibility(0);
      } else {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
    } else {
      if (color == R.color.white) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
      } else {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
      }
    }
  }

  /**
   * Starts the Play update flow only when an update is available and the requested AppUpdateType
   * is allowed, passing request code 1237. A SendIntentException is logged and reported through
   * onUpdateError.
   */
  private void startUpdateFlowIfNeeded(AppUpdateInfo appUpdateInfo, int updateType) {
    try {
      // 2: an update is available
      if (appUpdateInfo.updateAvailability() == 2) {

        if (appUpdateInfo.isUpdateTypeAllowed(updateType)) {
          appUpdateManager.startUpdateFlowForResult(
              appUpdateInfo,
              updateType,
              BaseActivity.this,
              1237);
        }
      }
    } catch (IntentSender.SendIntentException exception) {
      Timber.e(exception);
      onUpdateError();
    }
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes before super.onCreate so that fragments restored by the superclass already
    // find fragmentInjector set.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.midBlue));
    }
    c.a.a.f_2.g(TextFormatter.getLocaleForCountry());
    Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onCreate");
    initialized = true;
    lifecycleTracker.setListener(this);

    Configuration configuration = getResources().getConfiguration();
    // Caps the font scale on the current resource configuration in place.
    capFontScale(configuration);

    View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
    c.a.b.a_2.b(rootView);
    // Install-state changes arrive in onStateUpdate from here until onDestroy unregisters this
    // activity.
    appUpdateManager = AppUpdateManagerFactory.create(this);
    appUpdateManager.registerListener(this);
    ((AldiApplication) getApplication()).getLifecycleObserver().addListener(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onDestroy");
    if (appUpdateManager != null) {
      appUpdateManager.unregisterListener(this);
    }
    // getPresenter must still return a non-null presenter at this point.
    getPresenter().detachView();
    ((AldiApplication) getApplication()).getLifecycleObserver().removeListener(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A re-delivered intent clears initialized and is routed only if it has a data URI; unlike
    // handleIntent, nothing runs when it has none.
    initialized = false;
    if (intent.getData() != null) {
      handleDeepLink(intent);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onPause");
    MobileCore.i();
  }

  @Override
  protected void onResume() {
    super.onResume();
    Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onResume");
    // Hands the application to MobileCore on every resume, before MobileCore.j(null).
    MobileCore.setApplication(getApplication());
    MobileCore.j(null);
    // Every resume re-queries the update info, so a downloaded update brings back the snackbar
    // that onStop dismissed.
    if (appUpdateManager != null) {
      appUpdateManager
          .getAppUpdateInfo()
          .addOnSuccessListener(
              appUpdateInfo -> {
                // 11: the update has been downloaded
                if (appUpdateInfo.installStatus() == 11) {
                  showUpdateSnackBar();
                }
              });
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onStart");
  }

  @Override
  protected void onStop() {
    super.onStop();
    Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onStop");
    // Stops presenter loading and dismisses a visible update snackbar; onResume can show it again.
    getPresenter().stopLoading();
    if (snackBar != null && snackBar.isShown()) {
      snackBar.dismiss();
    }
  }

  /**
   * The caller supplies the AppUpdateInfo task and the update type. On success it first tries a
   * fresh flow, then resumes an in-progress one with the same request code. For a downloaded
   * update it shows the snackbar and also calls onUpdateError. A failed task is logged and
   * reported through onUpdateError.
   */
  public void checkUpdateAvailability(
      com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask, int updateType) {
    appUpdateInfoTask.addOnSuccessListener(componentActivity -> {
      startUpdateFlowIfNeeded(componentActivity, updateType);
      // 3: an update flow started by the app is in progress
      if (componentActivity.updateAvailability() == 3) {
        try {
          appUpdateManager.startUpdateFlowForResult(
              componentActivity,
              updateType,
              BaseActivity.this,
              1237);
        } catch (IntentSender.SendIntentException e) {
          onUpdateError();
          Timber.e(e);
        }
      }
      if (componentActivity.installStatus() == 11) {
        showUpdateSnackBar();
        onUpdateError();
      }
    });

    appUpdateInfoTask.addOnFailureListener(error -> {
      Timber.e(error);
      onUpdateError();
    });
  }

  public String getAppName() {
    // Prefixes the update snackbar message.
    return getApplicationInfo().loadLabel(getPackageManager()).toString();
  }

  public void showUpdateSnackBar() {
    // The snackbar is indefinite and stays until its action is tapped or onStop dismisses it. The
    // action calls completeUpdate, which asks the update manager to install the downloaded update.
    snackBar = Snackbar.make(
        findViewById(android.R.id.content),
        getAppName() + " " + getString(R.string.in_app_snack_bar_message),
        Snackbar.LENGTH_INDEFINITE);
    snackBar.setAction(
        getString(R.string.in_app_snack_bar_cta), view -> {
          // enter and exit hooks around the click handler
          b.g.a.b.a_2.g(view);
          try {
            completeUpdate(view);
          } finally {
            b.g.a.b.a_2.h();
          }
        });
    snackBar.setTextColor(getResources().getColor(R.color.white));
    snackBar.setActionTextColor(getResources().getColor(R.color.red));
    snackBar.show();
  }

  @Override
  public void onStateUpdate(@NonNull InstallState installState) {
    if (installState.installStatus() == 11) {
      showUpdateSnackBar();
    }
  }

  /**
   * Lowers any font scale above 1.15 to 1.15 and rescales scaledDensity to match, then pushes the
   * configuration into the base context resources. For example, fontScale 1.3 at density 2.0
   * becomes 1.15 with scaledDensity 2.3. Scales up to 1.15 are left alone.
   */
  public void capFontScale(Configuration config) {
    if (config.fontScale > 1.15) {
      config.fontScale = (float) 1.15;
      DisplayMetrics metrics = getResources().getDisplayMetrics();
      metrics.scaledDensity = config.fontScale * metrics.density;
      getBaseContext().getResources().updateConfiguration(config, metrics);
    }
  }
}
