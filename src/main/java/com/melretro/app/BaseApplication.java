/*
 * Application entry point that, unless the early check on the process returns true, sets up
 * dependency injection and then initialises logging, the job manager with a ProductJobCreator, the
 * AlertHelper, the ProxyConfig and notifications, in that order.
 */
package com.melretro.app;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.melretro.app.notification.helper.NotificationHelper;
import com.melretro.app.product.jobs.ProductJobCreator;
import com.melretro.app.tracking.TrackingPreferences;
import com.melretro.app.utils.AlertHelper;
import com.melretro.app.utils.ProxyConfig;
import com.melretro.app.utils.logging.LoggingSetup;
import com.evernote.android.job.JobManager;

public class BaseApplication extends MultiDexApplication {

  Bus bus;

  LoggingSetup loggingSetup;

  AlertHelper analyticsHelper;

  NotificationHelper notificationHelper;

  ProxyConfig appInitializer;

  TrackingPreferences trackingSetup;

  @Override
  public void onCreate() {
    super.onCreate();

    if (com.b.a.a.a((Context) this)) {
      // nothing else is initialised in this process
      return;
    }

    com.b.a.a.a(this);
    // Injection needs init to run first; the injected fields stay null until inject returns, and
    // every init call below reads them.
    AppInjector.init(this);
    AppInjector.get().inject(this);

    loggingSetup.init();

    JobManager.create(this).a(new ProductJobCreator());

    analyticsHelper.init();

    appInitializer.init(getApplicationContext());

    notificationHelper.init();
  }
}
