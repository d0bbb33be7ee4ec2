/*
 * Creates AppConfigMapper instances on demand from three providers. The constructor and create
 * only store the providers. get delegates to newInstance, which asks each provider for its value
 * and passes the three results to the AppConfigMapper constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StoreDataMapper;

import javax.inject.Provider;

public final class AppConfigMapperFactory implements Factory<AppConfigMapper> {
  private final Provider<StoreDataMapper> navigationDataMapperProvider;

  private final Provider<ConsentMapper> consentForAnalyticsScreenDataMapperProvider;

  private final Provider<MultiLanguageMapper> multiLanguageDataMapperProvider;

  public AppConfigMapperFactory(
      Provider<StoreDataMapper> navigationDataMapperProvider,
      Provider<ConsentMapper> consentForAnalyticsScreenDataMapperProvider,
      Provider<MultiLanguageMapper> multiLanguageDataMapperProvider) {
    this.navigationDataMapperProvider = navigationDataMapperProvider;
    this.consentForAnalyticsScreenDataMapperProvider = consentForAnalyticsScreenDataMapperProvider;
    this.multiLanguageDataMapperProvider = multiLanguageDataMapperProvider;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static AppConfigMapperFactory create(
      Provider<StoreDataMapper> navigationDataMapperProvider,
      Provider<ConsentMapper> consentForAnalyticsScreenDataMapperProvider,
      Provider<MultiLanguageMapper> multiLanguageDataMapperProvider) {
    return new AppConfigMapperFactory(
        navigationDataMapperProvider,
        consentForAnalyticsScreenDataMapperProvider,
        multiLanguageDataMapperProvider);
  }

  /**
   * Resolves each provider once and builds a new AppConfigMapper, passing the results in the
   * constructor's order: navigation, consent, multi-language. Whether those results are shared
   * objects depends on the providers.
   */
  public static AppConfigMapper newInstance(
      Provider<StoreDataMapper> navigationDataMapperProvider,
      Provider<ConsentMapper> consentForAnalyticsScreenDataMapperProvider,
      Provider<MultiLanguageMapper> multiLanguageDataMapperProvider) {
    return new AppConfigMapper(
        navigationDataMapperProvider.get(),
        consentForAnalyticsScreenDataMapperProvider.get(),
        multiLanguageDataMapperProvider.get());
  }

  /**
   * Each call returns a separate mapper instance.
   */
  @Override
  public AppConfigMapper get() {
    return newInstance(
        navigationDataMapperProvider,
        consentForAnalyticsScreenDataMapperProvider,
        multiLanguageDataMapperProvider);
  }
}
