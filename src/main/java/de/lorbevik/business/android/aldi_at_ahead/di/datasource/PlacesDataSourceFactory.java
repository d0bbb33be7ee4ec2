/*
 * Wraps the PlacesClient from its provider into a PlacesDataSource using
 * DataSourceModule.providePlacesDataSource. Each get() resolves the PlacesClient again through the
 * static provide method and calls the module method again.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.places.PlacesDataSource;

import javax.inject.Provider;

public final class PlacesDataSourceFactory implements Factory<PlacesDataSource> {
  private final Provider<PlacesClient> placesClientProvider;

  public PlacesDataSourceFactory(Provider<PlacesClient> placesClientProvider) {
    this.placesClientProvider = placesClientProvider;
  }

  @Override
  public PlacesDataSource get() {
    return provide(placesClientProvider);
  }

  public static PlacesDataSourceFactory create(Provider<PlacesClient> placesClientProvider) {
    return new PlacesDataSourceFactory(placesClientProvider);
  }

  public static PlacesDataSource provide(Provider<PlacesClient> placesClientProvider) {
    // An exception from placesClientProvider.get() propagates before the module method is called.
    return provideDataSource(placesClientProvider.get());
  }

  public static PlacesDataSource provideDataSource(PlacesClient placesClient) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so get() never returns null.
    return Preconditions.checkNotNull(
        DataSourceModule.providePlacesDataSource(placesClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
