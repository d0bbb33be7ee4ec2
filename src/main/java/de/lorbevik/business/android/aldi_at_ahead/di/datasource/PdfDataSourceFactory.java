/*
 * Creates a PdfDataSource from a Retrofit via DataSourceModule.providePdfDataSource, following the
 * same path from provider to module as the other Retrofit-backed factories in this package.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PdfDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PdfDataSourceFactory implements Factory<PdfDataSource> {
  /**
   * Resolved on each get(), so this factory holds no Retrofit or PdfDataSource between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PdfDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PdfDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static PdfDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PdfDataSourceFactory(retrofitProvider);
  }

  public static PdfDataSource providePdfDataSource(Retrofit retrofit) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(DataSourceModule.providePdfDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PdfDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
    return providePdfDataSource(retrofitProvider.get());
  }
}
