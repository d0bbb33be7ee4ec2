/*
 * Builds AppConfigurationRepositoryImpl instances for dependency injection from eleven providers:
 * app preferences, four configuration data sources, five mappers and an asset configuration data
 * source. The factory only holds the providers. get() hands them to newInstance, which resolves
 * each one once and calls the repository constructor, so every get() yields a new repository. The
 * four data sources share one type, so which source lands in which constructor slot depends only
 * on argument position.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.AppConfigMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.ExtraListMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.FilteredItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.ListingGroupMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.SafeLinkListMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.localconfig.AssetConfigDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;

import javax.inject.Provider;

/**
 * Implements the Dagger Factory interface, so an instance can stand wherever a Provider of the
 * repository is expected.
 */
public final class PinStatusUseCaseFactory implements Factory<AppConfigurationRepositoryImpl> {

    /**
     * The declared Provider type, not the field name, tells which dependency a field supplies; for
     * example, voucherProvider supplies the AppConfigMapper and schedulerProvider the
     * FilteredItemMapper.
     */
    private final Provider<AppPreferences> configurationProvider;

    /**
     * These four fields share the type Provider of AppConfigurationDataSource, so the compiler
     * cannot tell them apart. Only keeping local, remote, assets and cache in this order through
     * the constructor, create and newInstance puts each source in the slot its name gives.
     */
    private final Provider<AppConfigurationDataSource> localConfigSource;

    private final Provider<AppConfigurationDataSource> remoteConfigSource;

    private final Provider<AppConfigurationDataSource> assetsConfigSource;

    private final Provider<AppConfigurationDataSource> cacheConfigSource;

    private final Provider<AppConfigMapper> voucherProvider;

    private final Provider<SafeLinkListMapper> pinProvider;

    private final Provider<ListingGroupMapper> sessionProvider;

    private final Provider<ExtraListMapper> mapperProvider;

    private final Provider<FilteredItemMapper> schedulerProvider;

    private final Provider<AssetConfigDataSource> trackingProvider;

    /**
     * Only stores the providers; none is called until get() or newInstance() runs.
     */
    public PinStatusUseCaseFactory(Provider<AppPreferences> configurationProvider ,
                                   Provider<AppConfigurationDataSource> localConfigSource ,
                                   Provider<AppConfigurationDataSource> remoteConfigSource ,
                                   Provider<AppConfigurationDataSource> assetsConfigSource ,
                                   Provider<AppConfigurationDataSource> cacheConfigSource ,
                                   Provider<AppConfigMapper> voucherProvider ,
                                   Provider<SafeLinkListMapper> pinProvider ,
                                   Provider<ListingGroupMapper> sessionProvider ,
                                   Provider<ExtraListMapper> mapperProvider ,
                                   Provider<FilteredItemMapper> schedulerProvider ,
                                   Provider<AssetConfigDataSource> trackingProvider) {
        this.configurationProvider = configurationProvider;
        this.localConfigSource = localConfigSource;
        this.remoteConfigSource = remoteConfigSource;
        this.assetsConfigSource = assetsConfigSource;
        this.cacheConfigSource = cacheConfigSource;
        this.voucherProvider = voucherProvider;
        this.pinProvider = pinProvider;
        this.sessionProvider = sessionProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with the same parameter order.
     */
    public static PinStatusUseCaseFactory create(Provider<AppPreferences> configurationProvider ,
                                                 Provider<AppConfigurationDataSource> localConfigSource ,
                                                 Provider<AppConfigurationDataSource> remoteConfigSource ,
                                                 Provider<AppConfigurationDataSource> assetsConfigSource ,
                                                 Provider<AppConfigurationDataSource> cacheConfigSource ,
                                                 Provider<AppConfigMapper> voucherProvider ,
                                                 Provider<SafeLinkListMapper> pinProvider ,
                                                 Provider<ListingGroupMapper> sessionProvider ,
                                                 Provider<ExtraListMapper> mapperProvider ,
                                                 Provider<FilteredItemMapper> schedulerProvider ,
                                                 Provider<AssetConfigDataSource> trackingProvider) {
        return new PinStatusUseCaseFactory(configurationProvider ,
                localConfigSource ,
                remoteConfigSource ,
                assetsConfigSource ,
                cacheConfigSource ,
                voucherProvider ,
                pinProvider ,
                sessionProvider ,
                mapperProvider ,
                schedulerProvider ,
                trackingProvider);
    }

    /**
     * Each provider is resolved exactly once per call, so a new repository receives whatever
     * instance each provider returns at that moment.
     */
    public static AppConfigurationRepositoryImpl newInstance(Provider<AppPreferences> configurationProvider ,
                                                             Provider<AppConfigurationDataSource> localConfigSource ,
                                                             Provider<AppConfigurationDataSource> remoteConfigSource ,
                                                             Provider<AppConfigurationDataSource> assetsConfigSource ,
                                                             Provider<AppConfigurationDataSource> cacheConfigSource ,
                                                             Provider<AppConfigMapper> voucherProvider ,
                                                             Provider<SafeLinkListMapper> pinProvider ,
                                                             Provider<ListingGroupMapper> sessionProvider ,
                                                             Provider<ExtraListMapper> mapperProvider ,
                                                             Provider<FilteredItemMapper> schedulerProvider ,
                                                             Provider<AssetConfigDataSource> trackingProvider) {
        // The mapper values reach the constructor in a different order from this method's
        // parameters: the ExtraListMapper goes seventh, followed by the SafeLinkListMapper and
        // then the ListingGroupMapper, matching the repository constructor's slots. Because the
        // mapper types differ, a swap among them fails to compile, but a swap among the four
        // same-typed data sources does not.
        return new AppConfigurationRepositoryImpl(configurationProvider.get() ,
                localConfigSource.get() ,
                remoteConfigSource.get() ,
                assetsConfigSource.get() ,
                cacheConfigSource.get() ,
                voucherProvider.get() ,
                mapperProvider.get() ,
                pinProvider.get() ,
                sessionProvider.get() ,
                schedulerProvider.get() ,
                trackingProvider.get());
    }

    @Override
    public AppConfigurationRepositoryImpl get() {
        // Passes the stored providers on unchanged; they are resolved inside newInstance.
        return newInstance(configurationProvider ,
                localConfigSource ,
                remoteConfigSource ,
                assetsConfigSource ,
                cacheConfigSource ,
                voucherProvider ,
                pinProvider ,
                sessionProvider ,
                mapperProvider ,
                schedulerProvider ,
                trackingProvider);
    }

}
