/*
 * Dagger Factory for ReminderDataSource that resolves a Retrofit instance and delegates to
 * DataSourceModule.provideReminderDataSource, throwing NullPointerException if it returns null.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.reminders.ReminderDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReminderDataSourceFactory implements Factory<ReminderDataSource> {
    /**
     * Read at call time, so each get resolves Retrofit again.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ReminderDataSourceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ReminderDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ReminderDataSourceFactory(retrofitProvider);
    }

    public static ReminderDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
        return provideDataSource(retrofitProvider.get());
    }

    public static ReminderDataSource provideDataSource(Retrofit retrofit) {
        // Callers with a Retrofit in hand can call this directly and skip the Provider.
        return Preconditions.checkNotNull(DataSourceModule.provideReminderDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReminderDataSource get() {
        // Path: get, then provideFromProvider, then provideDataSource, then the module.
        return provideFromProvider(this.retrofitProvider);
    }
}
