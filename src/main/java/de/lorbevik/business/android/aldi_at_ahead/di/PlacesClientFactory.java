/*
 * Supplies a PlacesClient by passing the Context from its provider to
 * AppModule.providePlacesClient and rejecting a null result; get() covers the Provider role, and
 * the static provideInstance() and proxyProvidePlacesClient() take the same route.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacesClientFactory implements Factory<PlacesClient> {
  private final Provider<Context> contextProvider;

  public PlacesClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    // The Context is fetched anew on each get() and AppModule is invoked each time, so any reuse
    // of one client has to come from outside this class.
    return Preconditions.checkNotNull(
        AppModule.providePlacesClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlacesClientFactory create(Provider<Context> contextProvider) {
    return new PlacesClientFactory(contextProvider);
  }

  public static PlacesClient provideInstance(Provider<Context> contextProvider) {
    return proxyProvidePlacesClient(contextProvider.get());
  }

  /** Proxies {@link AppModule#providePlacesClient(Context)}. */
  public static PlacesClient proxyProvidePlacesClient(Context context) {
    return Preconditions.checkNotNull(
        AppModule.providePlacesClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
