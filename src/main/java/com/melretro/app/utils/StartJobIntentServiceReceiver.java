package com.melretro.app.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import logging.error.ErrorLogger;

/**
 * A receiver implementation that starts a JobIntentService with the intent provided. The intent has to be wrapped
 * with {@link #wrapIntent(Context, Intent, int)}, which supplies the service class and the job-id.
 */
public class StartJobIntentServiceReceiver extends BroadcastReceiver {

  private static final String EXTRA_SERVICE_CLASS = "StartJobIntentServiceReceiver.serviceClass";
  private static final String EXTRA_JOB_ID = "StartJobIntentServiceReceiver.jobId";

  /**
   * The intent must have an explicit component, or this throws. Its class name is saved so
   * onReceive can restore it. The copy leaves the caller's intent unchanged.
   */
  public static Intent wrapIntent(Context context, Intent intent, int jobId) {
    // Obtain the class that serves the intent
    ComponentName component = intent.getComponent();
    if (component == null) {
      throw new IllegalArgumentException("Missing intent component");
    }

    // Copy the original intent and wrap it with the service class and job id needed for later processing
    intent = new Intent(intent).putExtra(EXTRA_SERVICE_CLASS, component.getClassName())
        .putExtra(EXTRA_JOB_ID, jobId);

    // The new intent will be delivered to this receiver
    intent.setClass(context, StartJobIntentServiceReceiver.class);

    return intent;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Every failure below is logged and the broadcast is dropped; nothing is thrown out of
    // onReceive.
    try {
      // Check whether the wrapper intent contains the original intent of the service and the job ID
      if (intent.getExtras() == null) {
        throw new IllegalArgumentException("No extras found");
      }
      String serviceClassName = intent.getStringExtra(EXTRA_SERVICE_CLASS);
      if (serviceClassName == null) {
        throw new IllegalArgumentException("No service class found in extras");
      }
      // If it does, check whether the service class is actually derived from JobIntentService
      Class<?> jobServiceClass = JobIntentService.class;
      // Loaded by name through reflection. An unknown class ends in ClassNotFoundException, which
      // is caught and logged.
      Class<?> serviceClass = Class.forName(serviceClassName);
      if (!jobServiceClass.isAssignableFrom(serviceClass)) {
        throw new IllegalArgumentException("Service class found is not a JobIntentService: " + serviceClass.getName());
      }
      // Points the intent back at the service before it is enqueued; the wrapper extras are kept
      // on it.
      intent.setClass(context, serviceClass);
      if (!intent.getExtras().containsKey(EXTRA_JOB_ID)) {
        throw new IllegalArgumentException("No job ID found in extras");
      }
      // The default 0 is never used for a missing id, because the key was checked above.
      int jobId = intent.getIntExtra(EXTRA_JOB_ID, 0);
      // Start the service
      JobIntentService.enqueueWork(context, serviceClass, jobId, intent);
    } catch (IllegalArgumentException | ClassNotFoundException e) {
      ErrorLogger.log(e, "Error starting service from receiver");
    }
  }
}
