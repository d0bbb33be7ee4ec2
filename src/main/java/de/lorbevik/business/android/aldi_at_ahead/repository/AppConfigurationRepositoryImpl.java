package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import c.a.a.f_2;

import d.b.b_2;
import d.b.h_2;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.SharedAppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.localconfig.AssetConfigDataSource;
import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.AppConfigMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.ExtraListMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.FilteredItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.ListingGroupMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.SafeLinkListMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.CheckoutState;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ItemList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.OptionGroup;
import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import j.a.a_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

/**
 * Combines four named configuration sources (local, remote, assets and cache) with a bundled
 * fallback, and keeps flags and timestamps in configurationStore.
 */
public class AppConfigurationRepositoryImpl implements AccountApi {

  @NonNull
  private final AppPreferences configurationStore;
  @NonNull
  private final AppConfigurationDataSource localConfigurationSource;
  @NonNull
  private final AppConfigurationDataSource remoteConfigurationSource;
  @NonNull
  private final AppConfigurationDataSource assetsConfigurationSource;
  @NonNull
  private final AppConfigurationDataSource cacheConfigurationSource;
  @NonNull
  private final AppConfigMapper featureFlagMapper;
  @NonNull
  private final ExtraListMapper settingsMapper;
  @NonNull
  private final SafeLinkListMapper analyticsConfigMapper;
  @NonNull
  private final ListingGroupMapper localizedConfigMapper;
  @NonNull
  private final FilteredItemMapper pageConfigMapper;
  @NonNull
  private final AssetConfigDataSource fallbackConfigurationProvider;

  @Inject
  public AppConfigurationRepositoryImpl(
    @NonNull final AppPreferences configurationStore,
    @Named("local") @NonNull final AppConfigurationDataSource localConfigurationSource,
    @Named("remote") @NonNull final AppConfigurationDataSource remoteConfigurationSource,
    @Named("assets") @NonNull final AppConfigurationDataSource assetsConfigurationSource,
    @Named("cache") @NonNull final AppConfigurationDataSource cacheConfigurationSource,
    @NonNull final AppConfigMapper featureFlagMapper,
    @NonNull final ExtraListMapper settingsMapper,
    @NonNull final SafeLinkListMapper analyticsConfigMapper,
    @NonNull final ListingGroupMapper localizedConfigMapper,
    @NonNull final FilteredItemMapper pageConfigMapper,
    @NonNull AssetConfigDataSource fallbackConfigurationProvider) {
    this.configurationStore = configurationStore;
    this.localConfigurationSource = localConfigurationSource;
    this.remoteConfigurationSource = remoteConfigurationSource;
    this.assetsConfigurationSource = assetsConfigurationSource;
    this.cacheConfigurationSource = cacheConfigurationSource;
    this.featureFlagMapper = featureFlagMapper;
    this.settingsMapper = settingsMapper;
    this.analyticsConfigMapper = analyticsConfigMapper;
    this.localizedConfigMapper = localizedConfigMapper;
    this.pageConfigMapper = pageConfigMapper;
    this.fallbackConfigurationProvider = fallbackConfigurationProvider;
  }

  @Override
  public h_2<Long> getLastSyncTime() {
    // The store read sits inside a lambda handed to Maybe.fromCallable, unlike the plain getters here, which
    // read the store before returning.
    return h_2.e(() -> configurationStore.getTimestamp(SharedAppPreferences.TimestampKey.ANALYTICS));
  }

  @Override
  public b_2 setCustomerId(Long user) {
    // Writes before returning, unlike saveCustomerId, which hands its write to Completable.fromAction inside a
    // lambda.
    configurationStore.setRateAppTimestamp(user);
    return b_2.g();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public b_2 saveCustomerId(@NonNull final Long customerId) {
    return b_2.p(() -> {
      configurationStore.setTimestamp(SharedAppPreferences.TimestampKey.ANALYTICS, customerId);
    });
  }

  @Override
  public u<SectionList> getAccountSettings() {
    // All three getAppConfiguration calls run when this method is called, because the local and
    // assets calls are evaluated as arguments. The local-or-assets result is saved back through
    // the cache source. getProfile, getPreferences, getLoginState and getCredentials repeat this
    // chain and differ only in the mapper.
    return cacheConfigurationSource.getAppConfiguration(null, "jcr:content")
      .w(localConfigurationSource.getAppConfiguration(null, "jcr:content")
        .w(assetsConfigurationSource.getAppConfiguration(null, "jcr:content"))
        .j(cacheConfigurationSource::saveAppConfiguration)).t(pageConfigMapper::map);
  }

  @Override
  public u<LocalizableMap> getLoginData() {
    // loadConfig() on the fallback provider is invoked here as an argument, whether or not the
    // local configuration is present.
    return localConfigurationSource.getLocalizableConfiguration()
      .w(fallbackConfigurationProvider.loadConfig());
  }

  @Override
  public u<Boolean> isLoggedIn() {
    return u.s(configurationStore.isDisplaySearchStoreEnabled());
  }

  @Override
  public b_2 updateFlag(final boolean showHistory) {
    return b_2.p(() -> {
      configurationStore.setRatingReviewEnabled(showHistory);
    });
  }

  @Override
  public b_2 checkFlag(final boolean showHistory) {
    return b_2.p(() -> {
      configurationStore.setYoutubeToggleEnabled(showHistory);
    });
  }

  @Override
  public u<Boolean> isEmailVerified() {
    return u.s(configurationStore.isAdobeTargetEnabled());
  }

  @Override
  public u<Boolean> isSocialUser() {
    return u.s(configurationStore.isRatingReviewEnabled());
  }

  @Override
  public b_2 saveExpanded(final boolean signInChecked) {
    return b_2.p(() -> {
      configurationStore.setAdobeTargetEnabled(signInChecked);
    });
  }

  @Override
  public b_2 setFlag(final boolean registered) {
    return b_2.p(() -> {
      configurationStore.setCrashReportEnabled(registered);
    });
  }

  @Override
  public b_2 toggleFlag(final boolean locationOptIn) {
    return b_2.p(() -> {
      configurationStore.setDisplaySearchStoreEnabled(locationOptIn);
    });
  }

  @Override
  public u<Long> getStoreId() {
    return u.s(configurationStore.getAppUpdateTimestamp());
  }

  @Override
  public b_2 setStoreId(Long storeId) {
    configurationStore.setAppUpdateTimestamp(storeId);
    return b_2.g();
  }

  /**
   * Stores the legal period deadline timestamp, but only when the flag is set.
   */
  @Override
  public b_2 saveVisibility(@NonNull final Long userId, final boolean loggedIn) {
    return b_2.p(() -> {
      // When loggedIn is false, the stored deadline keeps its previous value.
      if (loggedIn) {
        configurationStore.setTimestamp(SharedAppPreferences.TimestampKey.LEGAL_PERIOD_DEADLINE, userId);
      }
    });
  }

  @Override
  public b_2 clearSession() {
    // Resetting LAST_MODIFIED to 0 makes the next setToken send 0 instead of the last saved
    // modification time.
    configurationStore.setTimestamp(SharedAppPreferences.TimestampKey.LAST_MODIFIED, 0L);
    return b_2.g();
  }

  @Override
  public b_2 setToken(final String countryCode) {
    // Read before the request is built, so the remote source receives the last saved modification
    // time, or 0 after clearSession.
    final Long timestamp = configurationStore.getTimestamp(SharedAppPreferences.TimestampKey.LAST_MODIFIED);
    return remoteConfigurationSource.getAppConfiguration(timestamp, "jcr:content")
      .m(apiRemoteConfiguration -> apiRemoteConfiguration.getConfigurationGoLive() != null && apiRemoteConfiguration.getConfigurationRuntime() != null)
      .i(u.k(new Throwable("Received empty configuration")))
      .j(apiRemoteConfiguration -> {
        // Both copies are saved before the timestamp is advanced, so an exception while saving
        // leaves LAST_MODIFIED at its old value.
        localConfigurationSource.saveAppConfiguration(apiRemoteConfiguration);
        cacheConfigurationSource.saveAppConfiguration(apiRemoteConfiguration);
        configurationStore.setTimestamp(SharedAppPreferences.TimestampKey.LAST_MODIFIED, apiRemoteConfiguration.getConfigurationGoLive().getLastModified());
        // The countryCode argument is the value stored as the app version.
        configurationStore.setAppVersion(countryCode);
      })
      .r();
  }

  @Override
  public u<EntryList> getProfile() {
    return cacheConfigurationSource.getAppConfiguration(null, "jcr:content")
      .w(localConfigurationSource.getAppConfiguration(null, "jcr:content")
        .w(assetsConfigurationSource.getAppConfiguration(null, "jcr:content"))
        .j(cacheConfigurationSource::saveAppConfiguration)).t(analyticsConfigMapper::map);
  }

  @Override
  public u<CheckoutState> getPreferences() {
    return cacheConfigurationSource.getAppConfiguration(null, "jcr:content")
      .w(localConfigurationSource.getAppConfiguration(null, "jcr:content")
        .w(assetsConfigurationSource.getAppConfiguration(null, "jcr:content"))
        .j(cacheConfigurationSource::saveAppConfiguration)).t(featureFlagMapper::map);
  }

  @Override
  public u<Boolean> hasPassword(String value) {
    return u.s(configurationStore.isNewAppVersion(value));
  }

  @Override
  public u<Boolean> isRegistered() {
    return u.s(configurationStore.isCrashReportAlwaysSend());
  }

  @Override
  public b_2 logout() {
    final Long timestamp = configurationStore.getTimestamp(SharedAppPreferences.TimestampKey.LAST_MODIFIED_LOCALIZABLE);
    return remoteConfigurationSource.getLocalizableStrings(timestamp, true)
        .j(responseBody -> {
          // The body is read as one string and must contain a "page" object. org.json throws when
          // it is missing, and the error path below then applies the bundled strings instead.
          final JSONObject json = new JSONObject(responseBody.string());
          // If lastModified is absent, 0 is stored, so the next request sends 0.
          long lastModified = 0L;
          if (json.has("lastModified")) {
            lastModified = json.getLong("lastModified");
          }
          final JSONObject jsonPage = json.getJSONObject("page");

          final Iterator<String> iterator = jsonPage.keys();
          final Map<String, String> values = new HashMap<>();
          while (iterator.hasNext()) {
            final String key = iterator.next();
            // Every page value must be a string, or the cast throws ClassCastException. Escaped
            // quotes become plain ones: a\"b turns into a"b.
            final String value = ((String) jsonPage.get(key)).replace("\\\"", "\"");
            values.put(key, value);
          }

          LocalizableMap localizableMap = new LocalizableMap(values);
          f_2.h(TextFormatter.getLocaleForCountry(), values);
          localConfigurationSource.saveLocalizableConfiguration(localizableMap);
          // The timestamp is written last, so it only advances once the strings have been saved.
          configurationStore.setTimestamp(SharedAppPreferences.TimestampKey.LAST_MODIFIED_LOCALIZABLE, lastModified);
        })
        .i(throwable -> {
          // fall back to the bundled strings when the remote ones cannot be used
          LocalizableMap localizedConfig = fallbackConfigurationProvider.loadConfig().d();
          // Only the bundled strings are applied here. Nothing is saved and
          // LAST_MODIFIED_LOCALIZABLE keeps its value, so the next call asks again with the old
          // timestamp.
          f_2.h(TextFormatter.getLocaleForCountry(), localizedConfig.getLocalizableMap());
          a_2.c(throwable.getMessage());
        }).r();
  }

  @Override
  public u<Boolean> isPinVerified() {
    return u.s(configurationStore.isYoutubeToggleEnabled());
  }

  @Override
  public u<Long> getTimestamp() {
    return u.s(configurationStore.getRateAppTimestamp());
  }

  @Override
  public b_2 reset() {
    // Writes before returning; every later getter reads whatever the store holds after clearAll.
    configurationStore.clearAll();
    return b_2.g();
  }

  @Override
  public u<ItemList> getLoginState() {
    return cacheConfigurationSource.getAppConfiguration(null, "jcr:content")
      .w(localConfigurationSource.getAppConfiguration(null, "jcr:content")
        .w(assetsConfigurationSource.getAppConfiguration(null, "jcr:content"))
        .j(cacheConfigurationSource::saveAppConfiguration)).t(localizedConfigMapper::map);
  }

  @Override
  public u<OptionGroup> getCredentials() {
    return cacheConfigurationSource.getAppConfiguration(null, "jcr:content")
      .w(localConfigurationSource.getAppConfiguration(null, "jcr:content")
        .w(assetsConfigurationSource.getAppConfiguration(null, "jcr:content"))
        .j(cacheConfigurationSource::saveAppConfiguration)).t(settingsMapper::map);
  }

  @Override
  public h_2<Long> getSessionId() {
    return h_2.e(() -> configurationStore.getTimestamp(SharedAppPreferences.TimestampKey.LEGAL_PERIOD_DEADLINE));
  }

  @Override
  public u<Boolean> isOnboarded() {
    return u.s(configurationStore.isCrashReportEnabledForSend());
  }
}
