/*
 * Dagger factory that builds a ConnectivityMonitor from the Context the provider supplies.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityMonitorFactory implements Factory<ConnectivityMonitor> {
  private final Provider<Context> contextProvider;

  public ConnectivityMonitorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // Each call reads the provider again and creates a new monitor; this factory keeps no
    // instance.
    return newConnectivityMonitor(contextProvider);
  }

  public static ConnectivityMonitorFactory create(Provider<Context> contextProvider) {
    return new ConnectivityMonitorFactory(contextProvider);
  }

  public static ConnectivityMonitor newConnectivityMonitor(Provider<Context> contextProvider) {
    return new ConnectivityMonitor(contextProvider.get());
  }
}
