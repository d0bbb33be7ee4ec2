/*
 * Abstract application base that, in onCreate, builds the Dagger component and injects itself,
 * then sets up several SDKs and app-wide helpers in a fixed order. Injection has to come first,
 * because activityInjector() and initLocalData read fields that are null before it. Configuration
 * values such as the Twitter credentials and the Places key come from the AppBuildConfig
 * singleton, and the Places key is Base64-decoded before use.
 */
package de.lorbevik.business.android.aldi_at_ahead;

import android.app.Activity;
import android.util.Base64;

import androidx.multidex.MultiDexApplication;

import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.google.android.libraries.places.api.Places;
import com.twitter.sdk.android.core.n;
import com.twitter.sdk.android.core.q;
import com.twitter.sdk.android.core.t;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import de.lorbevik.business.android.aldi_at_ahead.di.AppComponentImpl;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.config.EnvironmentConfigSource;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DisplayUtils;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.utils.MarketingSdkInitializer;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import io.github.inflationx.viewpump.ViewPump;

/**
 * Injects its own fields in onCreate. activityInjector and dataSource, and so the value returned
 * by activityInjector(), stay null until then.
 */
public abstract class BaseApplication extends MultiDexApplication implements HasActivityInjector {

  @Inject
  DispatchingAndroidInjector<Activity> activityInjector;

  @Inject
  EnvironmentConfigSource dataSource;

  /**
   * Decoded with Base64.DEFAULT and read as UTF-8, e.g. "YWJj" becomes "abc". Malformed
   * input throws IllegalArgumentException.
   */
  private String getDecodedConfig() {
    return new String(Base64.decode(AppBuildConfig.getInstance().getGooglePlacesKey(), Base64.DEFAULT), StandardCharsets.UTF_8);
  }

  /**
   * Builds a new component bound to this application and injects into it, which fills
   * activityInjector and dataSource.
   */
  private void injectDependencies() {
    AppComponentImpl.builder()
            .application(this)
            .build()
            .inject(this);
  }

  private void initLocalData() {
    // BooleanConstants.trueValue is true, so the negated check is false and dataSource.load() is
    // skipped.
    if (!BooleanConstants.trueValue)
      dataSource.load();
  }

  private void initAppState() {
    DisplayUtils.init(this);
  }

  private void initTwitter() {
    // The consumer key and secret are read from the AppBuildConfig singleton at this point, during
    // onCreate.
    t.b_2 builder = new t.b_2(this);
    builder.c(
            new q(
                    AppBuildConfig.getInstance().getTwitterConsumerKey(),
                    AppBuildConfig.getInstance().getTwitterConsumerSecret()
            )
    );
    builder.b(false);

    n.j(builder.a());
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return activityInjector;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    injectDependencies();

    // Logging is set to VERBOSE immediately after the MobileCore call that receives this
    // application.
    MobileCore.m(this);
    MobileCore.n(LoggingMode.VERBOSE);

    initLocalData();
    MarketingSdkInitializer.initialize(this);
    initTwitter();
    initAppState();

    c.a.a.f_2.e(this, new c.a.a.g_2.a_2().a());
    // ViewPump is built with a single interceptor and installed process-wide through
    // ViewPump.init.
    ViewPump.Builder builder = ViewPump.builder();
    builder.addInterceptor(c.a.b.b_2.a);
    ViewPump.init(builder.build());

    // Places is initialised last, with the application context and the decoded key. An exception
    // from decoding propagates out of onCreate.
    Places.initialize(getApplicationContext(), getDecodedConfig());
  }
}
