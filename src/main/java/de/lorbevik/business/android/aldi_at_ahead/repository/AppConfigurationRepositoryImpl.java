/*
 * Serves app configuration, localized strings and a set of flags and timestamps behind AccountApi.
 * Flags and timestamps live in the AppPreferences store. Getters wrapped in Single.just read the
 * store when the method is called, while most setters defer their write into
 * Completable.fromAction, so the write runs only on subscription. Configuration getters try the
 * cache source, then local, then bundled assets, save any fallback result back to the cache, and
 * map it with one of five mappers. setToken and logout fetch newer remote data using stored
 * last-modified timestamps, then persist it locally along with the new timestamp.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import c.a.a.f_2;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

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
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ItemList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.OptionGroup;
import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

public class AppConfigurationRepositoryImpl implements AccountApi {

  /**
   * Holds every flag and timestamp used here, and getter/setter pairs share keys. For example,
   * saveVisibility writes the LEGAL_PERIOD_DEADLINE timestamp that getSessionId reads.
   */
  @NonNull
  private final AppPreferences configurationStore;
  @NonNull
  private final AppConfigurationDataSource localConfigurationSource;
  /**
   * Queried only by setToken and logout, each of which passes a stored last-modified timestamp.
   */
  @NonNull
  private final AppConfigurationDataSource remoteConfigurationSource;
  @NonNull
  private final AppConfigurationDataSource assetsConfigurationSource;
  /**
   * First source each configuration getter tries. It is written when a getter falls back to local
   * or assets, and on every successful setToken.
   */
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
  /**
   * Loads the bundled localizable strings, used when the local read fails in getLoginData and on
   * any error in logout.
   */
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

  /**
   * Maybe.fromCallable completes empty rather than succeeding when getTimestamp returns null. The
   * ANALYTICS timestamp read here is the one saveCustomerId writes.
   */
  @Override
  public Maybe<Long> getLastSyncTime() {
    // The store read sits inside a lambda handed to Maybe.fromCallable, unlike the plain getters here, which
    // read the store before returning.
    return Maybe.fromCallable(() -> configurationStore.getTimestamp(SharedAppPreferences.TimestampKey.ANALYTICS));
  }

  /**
   * The value goes to the rate-app timestamp, which getTimestamp reads back. Any exception from
   * the write is thrown by this method itself rather than delivered to a subscriber.
   */
  @Override
  public Completable setCustomerId(Long user) {
    // Writes before returning, unlike saveCustomerId, which hands its write to Completable.fromAction inside a
    // lambda.
    configurationStore.setRateAppTimestamp(user);
    return Completable.complete();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Completable saveCustomerId(@NonNull final Long customerId) {
    // Nothing reaches the store unless the Completable is subscribed, and each subscription writes
    // again.
    return Completable.fromAction(() -> {
      configurationStore.setTimestamp(SharedAppPreferences.TimestampKey.ANALYTICS, customerId);
    });
  }

  /**
   * Fallback order: if the cache source errors, local is tried, and if that also errors, assets.
   * Whichever of local or assets succeeds is saved to the cache by doOnSuccess, so the next call
   * hits the cache; a cache hit is not re-saved. The resume Singles are built on every call but
   * subscribed only on failure. getProfile, getPreferences, getLoginState and getCredentials
   * repeat this chain with other mappers.
   */
  @Override
  public Single<SectionList> getAccountSettings() {
    return cacheConfigurationSource.getAppConfiguration(null, "jcr:content")
      .onErrorResumeNext(localConfigurationSource.getAppConfiguration(null, "jcr:content")
        .onErrorResumeNext(assetsConfigurationSource.getAppConfiguration(null, "jcr:content"))
        .doOnSuccess(cacheConfigurationSource::saveAppConfiguration)).map(pageConfigMapper::map);
  }

  /**
   * Returns the local localizable configuration, or the bundled copy if the local read errors.
   * Nothing is written back.
   */
  @Override
  public Single<LocalizableMap> getLoginData() {
    return localConfigurationSource.getLocalizableConfiguration()
      .onErrorResumeNext(fallbackConfigurationProvider.loadConfig());
  }

  /**
   * Reads the flag toggleFlag writes. As with the other Single.just getters, the value is captured
   * now, so a Single kept and subscribed later still emits the old value.
   */
  @Override
  public Single<Boolean> isLoggedIn() {
    return Single.just(configurationStore.isDisplaySearchStoreEnabled());
  }

  /**
   * Writes the flag isSocialUser reads.
   */
  @Override
  public Completable updateFlag(final boolean showHistory) {
    return Completable.fromAction(() -> {
      configurationStore.setRatingReviewEnabled(showHistory);
    });
  }

  /**
   * Writes the flag isPinVerified reads.
   */
  @Override
  public Completable checkFlag(final boolean showHistory) {
    return Completable.fromAction(() -> {
      configurationStore.setYoutubeToggleEnabled(showHistory);
    });
  }

  @Override
  public Single<Boolean> isEmailVerified() {
    return Single.just(configurationStore.isAdobeTargetEnabled());
  }

  @Override
  public Single<Boolean> isSocialUser() {
    return Single.just(configurationStore.isRatingReviewEnabled());
  }

  /**
   * Writes the flag isEmailVerified reads.
   */
  @Override
  public Completable saveExpanded(final boolean signInChecked) {
    return Completable.fromAction(() -> {
      configurationStore.setAdobeTargetEnabled(signInChecked);
    });
  }

  @Override
  public Completable setFlag(final boolean registered) {
    return Completable.fromAction(() -> {
      configurationStore.setCrashReportEnabled(registered);
    });
  }

  @Override
  public Completable toggleFlag(final boolean locationOptIn) {
    return Completable.fromAction(() -> {
      configurationStore.setDisplaySearchStoreEnabled(locationOptIn);
    });
  }

  /**
   * Pairs with setStoreId: both use the app-update timestamp.
   */
  @Override
  public Single<Long> getStoreId() {
    return Single.just(configurationStore.getAppUpdateTimestamp());
  }

  /**
   * Writes immediately, not on subscription.
   */
  @Override
  public Completable setStoreId(Long storeId) {
    configurationStore.setAppUpdateTimestamp(storeId);
    return Completable.complete();
  }

  /**
   * Stores the legal period deadline timestamp, but only when the flag is set.
   */
  @Override
  public Completable saveVisibility(@NonNull final Long userId, final boolean loggedIn) {
    // The flag is checked inside the action, at subscription time. getSessionId reads back what is
    // written here.
    return Completable.fromAction(() -> {
      if (loggedIn) {
        configurationStore.setTimestamp(SharedAppPreferences.TimestampKey.LEGAL_PERIOD_DEADLINE, userId);
      }
    });
  }

  /**
   * Zeroing LAST_MODIFIED immediately means the next setToken passes 0 to the remote source
   * instead of the last go-live timestamp.
   */
  @Override
  public Completable clearSession() {
    configurationStore.setTimestamp(SharedAppPreferences.TimestampKey.LAST_MODIFIED, 0L);
    return Completable.complete();
  }

  @Override
  public Completable setToken(final String countryCode) {
    // Read when setToken is called, not on subscription.
    final Long timestamp = configurationStore.getTimestamp(SharedAppPreferences.TimestampKey.LAST_MODIFIED);
    // filter turns the Single into a Maybe that is empty when the go-live or runtime part is
    // missing. switchIfEmpty turns that case into an error, so the success handler's
    // getConfigurationGoLive call never sees null.
    return remoteConfigurationSource.getAppConfiguration(timestamp, "jcr:content")
      .filter(apiRemoteConfiguration -> apiRemoteConfiguration.getConfigurationGoLive() != null && apiRemoteConfiguration.getConfigurationRuntime() != null)
      .switchIfEmpty(Single.error(new Throwable("Received empty configuration")))
      .doOnSuccess(apiRemoteConfiguration -> {
        // Both copies are saved before the timestamp moves. If a save throws, the error reaches
        // the subscriber and LAST_MODIFIED keeps its old value, so the next call asks again from
        // that older timestamp.
        localConfigurationSource.saveAppConfiguration(apiRemoteConfiguration);
        cacheConfigurationSource.saveAppConfiguration(apiRemoteConfiguration);
        configurationStore.setTimestamp(SharedAppPreferences.TimestampKey.LAST_MODIFIED, apiRemoteConfiguration.getConfigurationGoLive().getLastModified());
        // countryCode is stored as the app version.
        configurationStore.setAppVersion(countryCode);
      })
      .ignoreElement();
  }

  @Override
  public Single<EntryList> getProfile() {
    return cacheConfigurationSource.getAppConfiguration(null, "jcr:content")
      .onErrorResumeNext(localConfigurationSource.getAppConfiguration(null, "jcr:content")
        .onErrorResumeNext(assetsConfigurationSource.getAppConfiguration(null, "jcr:content"))
        .doOnSuccess(cacheConfigurationSource::saveAppConfiguration)).map(analyticsConfigMapper::map);
  }

  @Override
  public Single<AppConfig> getPreferences() {
    return cacheConfigurationSource.getAppConfiguration(null, "jcr:content")
      .onErrorResumeNext(localConfigurationSource.getAppConfiguration(null, "jcr:content")
        .onErrorResumeNext(assetsConfigurationSource.getAppConfiguration(null, "jcr:content"))
        .doOnSuccess(cacheConfigurationSource::saveAppConfiguration)).map(featureFlagMapper::map);
  }

  @Override
  public Single<Boolean> hasPassword(String value) {
    return Single.just(configurationStore.isNewAppVersion(value));
  }

  @Override
  public Single<Boolean> isRegistered() {
    return Single.just(configurationStore.isCrashReportAlwaysSend());
  }

  @Override
  public Completable logout() {
    // Read at call time and passed, with true, to the remote strings request.
    final Long timestamp = configurationStore.getTimestamp(SharedAppPreferences.TimestampKey.LAST_MODIFIED_LOCALIZABLE);
    return remoteConfigurationSource.getLocalizableStrings(timestamp, true)
        .doOnSuccess(responseBody -> {
          // JSONObject throws on malformed text. That exception, like any thrown in this handler,
          // is routed to doOnError below and on to the subscriber.
          final JSONObject json = new JSONObject(responseBody.string());
          // Defaults to 0 when the key is absent, so the stored timestamp is reset to 0.
          long lastModified = 0L;
          if (json.has("lastModified")) {
            lastModified = json.getLong("lastModified");
          }
          // page is required: getJSONObject throws when it is missing or is not an object.
          final JSONObject jsonPage = json.getJSONObject("page");

          final Iterator<String> iterator = jsonPage.keys();
          final Map<String, String> values = new HashMap<>();
          while (iterator.hasNext()) {
            final String key = iterator.next();
            // Each page value must be a String or the cast throws. Escaped quotes are unescaped,
            // so the text say \"hi\" becomes say "hi".
            final String value = ((String) jsonPage.get(key)).replace("\\\"", "\"");
            values.put(key, value);
          }

          LocalizableMap localizableMap = new LocalizableMap(values);
          // f_2.h receives the locale and the same map the LocalizableMap wraps, before anything
          // is persisted.
          f_2.h(TextFormatter.getLocaleForCountry(), values);
          localConfigurationSource.saveLocalizableConfiguration(localizableMap);
          // The timestamp is written last, so a failed save leaves the old one for the next
          // request.
          configurationStore.setTimestamp(SharedAppPreferences.TimestampKey.LAST_MODIFIED_LOCALIZABLE, lastModified);
        })
        .doOnError(throwable -> {
          // fall back to the bundled strings when the remote ones cannot be used
          LocalizableMap localizedConfig = fallbackConfigurationProvider.loadConfig().blockingGet();
          f_2.h(TextFormatter.getLocaleForCountry(), localizedConfig.getLocalizableMap());
          // blockingGet above blocks the thread the error arrives on. doOnError does not swallow
          // the error, so the returned Completable still fails after this fallback and log.
          Timber.e(throwable.getMessage());
        }).ignoreElement();
  }

  @Override
  public Single<Boolean> isPinVerified() {
    return Single.just(configurationStore.isYoutubeToggleEnabled());
  }

  @Override
  public Single<Long> getTimestamp() {
    return Single.just(configurationStore.getRateAppTimestamp());
  }

  @Override
  public Completable reset() {
    // Runs immediately when reset is called.
    configurationStore.clearAll();
    return Completable.complete();
  }

  @Override
  public Single<ItemList> getLoginState() {
    return cacheConfigurationSource.getAppConfiguration(null, "jcr:content")
      .onErrorResumeNext(localConfigurationSource.getAppConfiguration(null, "jcr:content")
        .onErrorResumeNext(assetsConfigurationSource.getAppConfiguration(null, "jcr:content"))
        .doOnSuccess(cacheConfigurationSource::saveAppConfiguration)).map(localizedConfigMapper::map);
  }

  @Override
  public Single<OptionGroup> getCredentials() {
    return cacheConfigurationSource.getAppConfiguration(null, "jcr:content")
      .onErrorResumeNext(localConfigurationSource.getAppConfiguration(null, "jcr:content")
        .onErrorResumeNext(assetsConfigurationSource.getAppConfiguration(null, "jcr:content"))
        .doOnSuccess(cacheConfigurationSource::saveAppConfiguration)).map(settingsMapper::map);
  }

  @Override
  public Maybe<Long> getSessionId() {
    return Maybe.fromCallable(() -> configurationStore.getTimestamp(SharedAppPreferences.TimestampKey.LEGAL_PERIOD_DEADLINE));
  }

  @Override
  public Single<Boolean> isOnboarded() {
    return Single.just(configurationStore.isCrashReportEnabledForSend());
  }
}
