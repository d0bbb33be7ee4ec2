/*
 * Supplies a File by handing the Context from its provider, the type ContextFactory produces, to
 * AppModule.provideFilesDir; get() and the static provideInstance() and proxyProvideFilesDir() all
 * reach that call and reject null.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public FileFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        AppModule.provideFilesDir(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FileFactory create(Provider<Context> contextProvider) {
    return new FileFactory(contextProvider);
  }

  /**
   * The provider is queried before AppModule runs, so a failure while producing the Context
   * propagates from here and provideFilesDir is not called.
   */
  public static File provideInstance(Provider<Context> contextProvider) {
    return proxyProvideFilesDir(contextProvider.get());
  }

  /** Proxies {@link AppModule#provideFilesDir(Context)}. */
  public static File proxyProvideFilesDir(Context context) {
    return Preconditions.checkNotNull(
        AppModule.provideFilesDir(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
