package de.lorbevik.business.android.aldi_at_ahead.repository;

import android.content.SharedPreferences;

import dagger.b.d_2;

/**
 * Placed in this package because the WalkthroughRepositoryImpl constructor is package-private.
 */
public final class WalkthroughRepositoryFactory implements d_2<WalkthroughRepositoryImpl> {
  public static WalkthroughRepositoryImpl create(SharedPreferences sharedPreferences) {
    return new WalkthroughRepositoryImpl(sharedPreferences);
  }
}
