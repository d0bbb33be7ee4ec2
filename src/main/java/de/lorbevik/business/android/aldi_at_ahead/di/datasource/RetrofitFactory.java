/*
 * Builds a Retrofit instance by combining an OkHttpClient and a Gson through
 * NetworkModule.provideRetrofit. get() resolves both providers on every call and keeps no Retrofit
 * of its own. Any caching of the result depends on how the provider for this factory is wrapped.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideFromProviders(okHttpClientProvider, gsonProvider);
  }

  public static RetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(NetworkModule.provideRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Retrofit provideFromProviders(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    // The OkHttpClient provider runs before the Gson provider because arguments are evaluated left
    // to right, so if the client fails to build, Gson is never requested.
    return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }
}
