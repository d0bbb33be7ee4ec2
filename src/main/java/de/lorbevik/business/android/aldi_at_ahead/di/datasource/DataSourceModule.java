/*
 * Sets up the Dagger bindings for the data-source layer. Each provider method does one of two
 * things. It can turn the injected Retrofit into a proxy for an annotated HTTP interface. Or it
 * can wrap a local resource (the files directory, the asset manager, the preference store, the
 * Places client or the review client) in a concrete implementation. Every binding is @Singleton,
 * so a component builds each object once and hands the same instance to every consumer. App
 * configuration and delivery-and-returns data are each bound four times under @Named qualifiers,
 * and a consumer picks a backing store by asking for that qualifier.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.BVDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CartDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogItemDetailsPageDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CategoryDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CreateUserApiService;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.ErrorHandlingDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.GoLiveDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.LoginApiService;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PdfDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PreiskickListConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.ProductListDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.RecipeListDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.RedeemVoucherDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchResultsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchSuggestionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SpecialBuysConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreDetailsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreListDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreListStockCheckDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UpdateUserNewsletterDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UserDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.WishListUpdateDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.localconfig.AssetStoreDataSourceImpl;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.FavouriteStoreDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AssetAppConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.InMemoryAppConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.FileAppConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.SharedAppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.AssetDeliveryAndReturnsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.CachedDeliveryAndReturnsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.DeliveryAndReturnsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.FileDeliveryAndReturnsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.PreferenceDeliveryAndReturnsLastModifiedStore;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.FavoriteDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.config.EnvironmentConfigSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.config.FileEnvironmentConfigSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.AuthSessionStore;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartPreferences;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.FavouriteStoreSettings;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.RecentsFileStore;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.ShoppingListFileStore;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.reviews.BazaarvoiceReviewsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.settings.SettingsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.settings.SettingsDataSourceImpl;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.reminders.ReminderDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.shorturl.ShortUrlDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.storedetailscache.InMemoryStoreDetailsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist.WishlistDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist.WishlistLocalDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist.WishlistFileDataSource;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * As an interface, this module holds only static provider methods, which Dagger calls directly
 * without ever creating a module instance.
 */
@Module
public interface DataSourceModule {

    @Provides
    @Singleton
    static PageServiceDataSource providePageServiceDataSource(@NonNull Retrofit retrofit) {
        // Retrofit.create returns a dynamic proxy whose methods issue the requests declared by the
        // interface's annotations. The base URL, converters and HTTP client all come from the
        // injected Retrofit, so changing that Retrofit changes every remote source in this module
        // at once.
        return retrofit.create(PageServiceDataSource.class);
    }

    @Provides
    @Singleton
    static RecipeListDataSource provideRecipeListDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(RecipeListDataSource.class);
    }

    @Provides
    @Singleton
    static ErrorHandlingDataSource provideErrorHandlingDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(ErrorHandlingDataSource.class);
    }

    @Provides
    @Singleton
    static StoreDetailsDataSource provideStoreDetailsDataSource(@NonNull Retrofit retrofit) {
        // This unqualified binding is the remote store-details source. The in-memory variant
        // further down is reachable only by injecting StoreDetailsDataSource with @Named("local").
        return retrofit.create(StoreDetailsDataSource.class);
    }

    @Provides
    @Singleton
    static StoreListStockCheckDataSource provideStoreListStockCheckDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(StoreListStockCheckDataSource.class);
    }

    /**
     * The "remote", "local", "assets" and "cache" qualifiers give four distinct
     * AppConfigurationDataSource keys. Dropping any qualifier would put two bindings on the same
     * key, which Dagger rejects as a duplicate binding.
     */
    @Provides
    @Named("remote")
    @Singleton
    static AppConfigurationDataSource provideRemoteAppConfigurationDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(AppConfigurationDataSource.class);
    }

    @Provides
    @Named("local")
    @Singleton
    static AppConfigurationDataSource provideLocalAppConfigurationDataSource(@Named("filesDir") @NonNull File filesDir) {
        // Works inside the injected files directory, which must itself be bound somewhere under
        // @Named("filesDir"). The wishlist, item, favourites and environment-config providers
        // below have the same requirement.
        return new FileAppConfigurationDataSource(filesDir);
    }

    @Provides
    @Named("assets")
    @Singleton
    static AppConfigurationDataSource provideAssetsAppConfigurationDataSource(@NonNull AssetManager assetManager) {
        // Reads configuration from the app's packaged assets through the AssetManager, so this
        // source is read-only at runtime.
        return new AssetAppConfigurationDataSource(assetManager);
    }

    @Provides
    @Named("cache")
    @Singleton
    static AppConfigurationDataSource provideCachedAppConfigurationDataSource() {
        // Takes no dependencies and keeps configuration in memory only. Because it is @Singleton,
        // its contents live as long as the component and are gone after a process restart.
        return new InMemoryAppConfigurationDataSource();
    }

    @Provides
    @Singleton
    static AppPreferences provideAppPreferences(@NonNull de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore sharedPreferences) {
        // Adapts the preference-store binding to AppPreferences. The same PreferenceStore binding
        // also backs the last-modified store, cart storage, session, favourite store and settings
        // providers below.
        return new SharedAppPreferences(sharedPreferences);
    }

    /**
     * Delivery-and-returns data follows the same four-qualifier pattern as app configuration:
     * remote, file, assets and in-memory cache.
     */
    @Provides
    @Named("remote")
    @Singleton
    static DeliveryAndReturnsDataSource provideRemoteDeliveryAndReturnsDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(DeliveryAndReturnsDataSource.class);
    }

    @Provides
    @Named("local")
    @Singleton
    static DeliveryAndReturnsDataSource provideLocalDeliveryAndReturnsDataSource(@Named("filesDir") @NonNull File filesDir) {
        return new FileDeliveryAndReturnsDataSource(filesDir);
    }

    @Provides
    @Named("assets")
    @Singleton
    static DeliveryAndReturnsDataSource provideAssetsDeliveryAndReturnsDataSource(@NonNull AssetManager assetManager, @NonNull Gson gson) {
        // Unlike the configuration asset source, this asset source is also handed the shared Gson
        // instance along with the asset manager.
        return new AssetDeliveryAndReturnsDataSource(assetManager, gson);
    }

    @Provides
    @Named("cache")
    @Singleton
    static DeliveryAndReturnsDataSource provideCachedDeliveryAndReturnsDataSource() {
        return new CachedDeliveryAndReturnsDataSource();
    }

    @Provides
    @Singleton
    static de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.DeliveryAndReturnsLastModifiedStore provideDeliveryAndReturnsLastModifiedStore(@NonNull de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore preferenceStore) {
        // The last-modified value for delivery and returns is stored separately from the four data
        // sources, in the preference store.
        return new PreferenceDeliveryAndReturnsLastModifiedStore(preferenceStore);
    }


    @Provides
    @Singleton
    static ShortUrlDataSource provideShortUrlDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(ShortUrlDataSource.class);
    }

    @Provides
    @Singleton
    static UserDataSource provideUserDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(UserDataSource.class);
    }

    @Provides
    @Singleton
    static CategoryDataSource provideCategoryDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(CategoryDataSource.class);
    }

    @Provides
    @Singleton
    static CatalogDataSource provideCatalogDataSource(@NonNull AssetManager assets) {
        // The catalog binding is built from bundled assets rather than a Retrofit proxy.
        return new AssetStoreDataSourceImpl(assets);
    }

    @Provides
    @Singleton
    static de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogItemDetailsPageDataSource provideCatalogItemDetailsPageDataSource(
        @NonNull Retrofit retrofit) {
        return retrofit.create(CatalogItemDetailsPageDataSource.class);
    }

    @Provides
    @Singleton
    static CartDataSource provideCartDataSource(@NonNull Retrofit retrofit) {
        // This is the remote cart interface; local cart persistence is the separate CartStorage
        // binding below.
        return retrofit.create(CartDataSource.class);
    }

    @Provides
    @Singleton
    static de.lorbevik.business.android.aldi_at_ahead.data.datasource.ItemLocalDataSource provideItemLocalDataSource(@Named("filesDir") File filesDir) {
        // Item-local data is served by a file store rooted at filesDir.
        return new ShoppingListFileStore(filesDir);
    }

    @Provides
    @Singleton
    static de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartStorage provideCartStorage(@NonNull de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore preferenceStore) {
        // Cart storage persists through the preference store rather than through files.
        return new CartPreferences(preferenceStore);
    }

    @Provides
    @Singleton
    static CreateUserApiService provideCreateUserApiService(@NonNull Retrofit retrofit) {
        return retrofit.create(CreateUserApiService.class);
    }

    @Provides
    @Singleton
    static LoginApiService provideLoginApiService(@NonNull Retrofit retrofit) {
        return retrofit.create(LoginApiService.class);
    }

    @Provides
    @Singleton
    static ReminderDataSource provideReminderDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(ReminderDataSource.class);
    }

    @Provides
    @Singleton
    static ProductListDataSource provideProductListDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(ProductListDataSource.class);
    }

    @Provides
    @Singleton
    static WishListUpdateDataSource provideWishListUpdateDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(WishListUpdateDataSource.class);
    }

    @Provides
    @Singleton
    static StoreListDataSource provideStoreListDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(StoreListDataSource.class);
    }

    @Provides
    @Singleton
    static FavoriteDataSource provideFavoriteDataSource(@Named("filesDir") File filesDir) {
        // FavoriteDataSource is fulfilled by the recents file store under filesDir.
        return new RecentsFileStore(filesDir);
    }

    @Provides
    @Singleton
    static SearchResultsDataSource provideSearchResultsDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(SearchResultsDataSource.class);
    }

    @Provides
    @Named("local")
    @Singleton
    static StoreDetailsDataSource provideLocalStoreDetailsDataSource() {
        // The in-memory store-details source takes no dependencies. Because it is @Singleton,
        // whatever one consumer of the "local" qualifier stores is seen by every other consumer
        // for the component's lifetime.
        return new InMemoryStoreDetailsDataSource();
    }

    @Provides
    @Singleton
    static SearchSuggestionDataSource provideSearchSuggestionDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(SearchSuggestionDataSource.class);
    }

    @Provides
    @Singleton
    static BVDataSource provideBVDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(BVDataSource.class);
    }

    @Provides
    @Singleton
    static WishlistDataSource provideWishlistDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(WishlistDataSource.class);
    }


    @Provides
    @Named("local")
    @Singleton
    static WishlistLocalDataSource provideLocalWishlistDataSource(@Named("filesDir") @NonNull File filesDir) {
        // Only the local wishlist carries a qualifier. The Retrofit-backed WishlistDataSource
        // above is a different type, so the two keys never collide.
        return new WishlistFileDataSource(filesDir);
    }


    @Singleton
    @Provides
    static de.lorbevik.business.android.aldi_at_ahead.data.datasource.places.PlacesDataSource providePlacesDataSource(@NonNull PlacesClient placesClient) {
        // Wraps the injected Places SDK client behind the PlacesDataSource interface.
        return new de.lorbevik.business.android.aldi_at_ahead.data.datasource.places.PlacesClientDataSource(placesClient);
    }

    @Provides
    @Singleton
    static de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchDataSource provideSearchDataSource(@NonNull BVConversationsClient bvConversationsClient) {
        // SearchDataSource is served by a wrapper around the Bazaarvoice conversations client
        // rather than by a Retrofit interface.
        return new BazaarvoiceReviewsDataSource(bvConversationsClient);
    }

    @Provides
    @Singleton
    static de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource provideSessionDataSource(@NonNull de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore preferenceStore,
        @NonNull de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher stringCipher) {
        // This is the only binding in the module that combines the preference store with a
        // StringCipher. Both must be bound in the graph, or the component fails to build.
        return new AuthSessionStore(preferenceStore, stringCipher);
    }

    @Provides
    @Singleton
    static SpecialBuysConfigurationDataSource provideSpecialBuysConfigurationDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(SpecialBuysConfigurationDataSource.class);
    }

    @Provides
    @Singleton
    static PreiskickListConfigurationDataSource providePreiskickListConfigurationDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(PreiskickListConfigurationDataSource.class);
    }

    @Provides
    @Singleton
    static PdfDataSource providePdfDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(PdfDataSource.class);
    }

    @Provides
    @Singleton
    static EnvironmentConfigSource provideEnvironmentConfigSource(@Named("filesDir") File filesDir) {
        // Environment configuration is file-backed under the same filesDir as the other local
        // stores.
        return new FileEnvironmentConfigSource(filesDir);
    }

    @Provides
    @Singleton
    static GoLiveDataSource provideGoLiveDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(GoLiveDataSource.class);
    }

    @Provides
    @Singleton
    static FavouriteStoreDataSource provideFavouriteStoreDataSource(@NonNull de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore preferenceStore) {
        // The favourite store is kept in the preference store.
        return new FavouriteStoreSettings(preferenceStore);
    }

    @Provides
    @Singleton
    static RedeemVoucherDataSource provideRedeemVoucherDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(RedeemVoucherDataSource.class);
    }

    @Provides
    @Singleton
    static UpdateUserNewsletterDataSource provideUpdateUserNewsletterDataSource(@NonNull Retrofit retrofit) {
        return retrofit.create(UpdateUserNewsletterDataSource.class);
    }

    @Provides
    @Singleton
    static SettingsDataSource provideSettingsDataSource(@NonNull de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore preferenceStore) {
        // Settings are kept in the preference store.
        return new SettingsDataSourceImpl(preferenceStore);
    }
}
