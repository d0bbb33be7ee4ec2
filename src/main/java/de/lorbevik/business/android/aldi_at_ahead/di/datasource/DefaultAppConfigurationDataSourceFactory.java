/*
 * Dagger Factory for AppConfigurationDataSource that needs no inputs; get runs through
 * provideFromProvider and provideDataSource to
 * DataSourceModule.provideCachedAppConfigurationDataSource, throwing NullPointerException on a
 * null result.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppConfigurationDataSource;

public final class DefaultAppConfigurationDataSourceFactory implements Factory<AppConfigurationDataSource> {
    /**
     * With no dependencies to hold, one shared instance serves every caller of create.
     */
    private static final DefaultAppConfigurationDataSourceFactory INSTANCE = new DefaultAppConfigurationDataSourceFactory();

    public static DefaultAppConfigurationDataSourceFactory create() {
        return INSTANCE;
    }

    public static AppConfigurationDataSource provideFromProvider() {
        // Takes no Provider because the module method takes no arguments.
        return provideDataSource();
    }

    public static AppConfigurationDataSource provideDataSource() {
        return Preconditions.checkNotNull(DataSourceModule.provideCachedAppConfigurationDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppConfigurationDataSource get() {
        return provideFromProvider();
    }
}
