/*
 * Supplies the Gson from NetworkModule.provideGson. The factory has no fields, so create() reuses
 * the single INSTANCE while each get() calls provideGson again.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private static final GsonFactory INSTANCE = new GsonFactory();

  @Override
  public Gson get() {
    return provide();
  }

  public static GsonFactory create() {
    return INSTANCE;
  }

  public static Gson provide() {
    return provideGson();
  }

  public static Gson provideGson() {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        NetworkModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
