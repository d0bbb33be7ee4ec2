/*
 * Maps service, API and repository interfaces to concrete classes, so injecting an interface
 * yields the class named on its parameter. Up to StoreService the bindings carry @Singleton, so
 * the component holding this module keeps one instance per interface. From SchedulerProvider
 * onward they are unscoped, and sharing depends on each implementation's own binding. The class is
 * abstract with only @Binds methods, so it is never instantiated and Dagger reads the declarations
 * when it generates the component.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.modules;

import dagger.Binds;
import dagger.Module;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BannerService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ConnectionStatusService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.DeliveryOptionService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.DeliveryService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.DocumentService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ErrorReportService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.OfferService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ProductSearchService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ReviewService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.data.api.SettingsService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreService;
import de.lorbevik.business.android.aldi_at_ahead.repository.StoreRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreAvailabilityService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreLocatorService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.TokenService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.UserRegistrationService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ValidationService;
import de.lorbevik.business.android.aldi_at_ahead.data.preferences.PreferencesApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.repository.AppConfigurationRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.CreateUserRepository;
import de.lorbevik.business.android.aldi_at_ahead.repository.ErrorRequestSourceImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.FlagRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.LanguageRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.PreiskickRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.ProductListRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.RecipeListRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.RecipeSearchRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.ReviewRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.SearchResultsRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.ServerTimeRepository;
import de.lorbevik.business.android.aldi_at_ahead.repository.UpdateNotificationRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.WalkthroughRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.WishListRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.search.SearchRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PdfRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository2.WishlistRepositoryImpl;

import javax.inject.Singleton;

/**
 * Binds each repository interface to its one implementation.
 */
@Module
public abstract class ApiModule {

    @Binds
    @Singleton
    abstract ReviewService bindReviewService(ReviewRepositoryImpl implementation);

    /**
     * The parameter class, not the method name, decides what callers receive: BannerService is
     * served by ServerTimeRepository.
     */
    @Binds
    @Singleton
    abstract BannerService bindBannerService(ServerTimeRepository implementation);

    @Binds
    @Singleton
    abstract ConnectionStatusService bindConnectionStatusService(WalkthroughRepositoryImpl implementation);

    @Binds
    @Singleton
    abstract DeliveryOptionService bindDeliveryOptionService(RecipeSearchRepositoryImpl implementation);

    /**
     * Every request for DeliveryService yields the one RecipeListRepositoryImpl that the component
     * caches.
     */
    @Binds
    @Singleton
    abstract DeliveryService bindDeliveryService(RecipeListRepositoryImpl implementation);

    /**
     * PdfRepositoryImpl comes from the repository2 package, not from repository.
     */
    @Binds
    @Singleton
    abstract DocumentService bindDocumentService(PdfRepositoryImpl implementation);

    /**
     * All callers of ErrorReportService share one ErrorRequestSourceImpl for the component's
     * lifetime.
     */
    @Binds
    @Singleton
    abstract ErrorReportService bindErrorReportService(ErrorRequestSourceImpl implementation);

    /**
     * This is the imported repository.WishListRepositoryImpl, which is a separate class from the
     * WishlistRepositoryImpl behind StoreApi.
     */
    @Binds
    @Singleton
    abstract OfferService bindOfferService(WishListRepositoryImpl implementation);

    /**
     * Dagger keys this binding on the return type CartRepository, and the name bindSearchService
     * plays no part. The implementation is written in full because repository.CartRepositoryImpl,
     * bound to WishlistService further down, has the same simple name.
     */
    @Binds
    @Singleton
    abstract CartRepository bindSearchService(de.lorbevik.business.android.aldi_at_ahead.repository2.CartRepositoryImpl implementation);

    @Binds
    @Singleton
    abstract SettingsService bindSettingsService(UpdateNotificationRepositoryImpl implementation);

    /**
     * A second binding for StoreAvailabilityService in the same component would be a
     * duplicate-binding error.
     */
    @Binds
    @Singleton
    abstract StoreAvailabilityService bindStoreAvailabilityService(SearchResultsRepositoryImpl implementation);

    @Binds
    @Singleton
    abstract StoreLocatorService bindStoreLocatorService(ProductListRepositoryImpl implementation);

    /**
     * One LanguageRepositoryImpl backs TokenService, so any state it keeps is shared by every
     * class that injects TokenService.
     */
    @Binds
    @Singleton
    abstract TokenService bindTokenService(LanguageRepositoryImpl implementation);

    /**
     * The scope belongs to the interface key. Injecting CreateUserRepository directly is a
     * separate key and, unless that class is scoped itself, can yield a different instance.
     */
    @Binds
    @Singleton
    abstract UserRegistrationService bindUserRegistrationService(CreateUserRepository implementation);

    @Binds
    @Singleton
    abstract ValidationService bindValidationService(FlagRepositoryImpl implementation);

    @Binds
    @Singleton
    abstract AccountApi bindAccountApi(AppConfigurationRepositoryImpl implementation);

    /**
     * StoreApi is backed by repository2.WishlistRepositoryImpl, which differs in package and
     * casing from the WishListRepositoryImpl behind OfferService.
     */
    @Binds
    @Singleton
    abstract StoreApi bindStoreApi(WishlistRepositoryImpl implementation);

    // account
    @Binds
    @Singleton
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService bindBasketService(de.lorbevik.business.android.aldi_at_ahead.repository.LoginRepository implementation);

    /**
     * Both types here are written in full because neither appears among the imports.
     */
    @Binds
    @Singleton
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService bindAccountService(de.lorbevik.business.android.aldi_at_ahead.repository.UserRepositoryImpl implementation);

    // lists
    @Binds
    @Singleton
    abstract ProductSearchService bindProductSearchService(PreiskickRepositoryImpl implementation);

    /**
     * PreferencesApi callers share one SearchRepositoryImpl from the repository.search package.
     */
    @Binds
    @Singleton
    abstract PreferencesApi bindPreferencesApi(SearchRepositoryImpl implementation);

    // stores
    @Binds
    @Singleton
    abstract StoreService bindStoreService(StoreRepositoryImpl implementation);

    // screens: each interface the screens inject, bound to the one class that implements it
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider bindSchedulerProvider(de.lorbevik.business.android.aldi_at_ahead.messaging.AppSchedulerProvider implementation);

    /**
     * From SchedulerProvider onward nothing is scoped, so whether two injections share an instance
     * depends only on the implementation's own scope. An unscoped class gives a new object per
     * injection.
     */
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.consent.ConsentRepository bindConsentRepository(de.lorbevik.business.android.aldi_at_ahead.presentation.SpecialBuyViewModel implementation);

    /**
     * ParameterizedRequestPresenter is what any class injecting RemoteConfigSource receives.
     */
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.consent.RemoteConfigSource bindRemoteConfigSource(de.lorbevik.business.android.aldi_at_ahead.presentation.ParameterizedRequestPresenter implementation);

    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.ArticleService bindArticleService(de.lorbevik.business.android.aldi_at_ahead.repository.ItemDetailsRepositoryImpl implementation);

    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.ConfigService bindConfigService(de.lorbevik.business.android.aldi_at_ahead.repository.RecipeLandingRepositoryImpl implementation);

    /**
     * ContentService resolves to HomePageRepositoryImpl from the repository package.
     */
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.ContentService bindContentService(de.lorbevik.business.android.aldi_at_ahead.repository.HomePageRepositoryImpl implementation);

    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.NotificationSettingsService bindNotificationSettingsService(de.lorbevik.business.android.aldi_at_ahead.repository.EntryScreenRepository implementation);

    /**
     * CategoryRepository must implement ProductService for this binding to compile.
     */
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.ProductService bindProductService(de.lorbevik.business.android.aldi_at_ahead.repository.CategoryRepository implementation);

    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.ProfileService bindProfileService(de.lorbevik.business.android.aldi_at_ahead.repository.CatalogItemDetailsRepositoryImpl implementation);

    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.ReceiptService bindReceiptService(de.lorbevik.business.android.aldi_at_ahead.repository.ShopLandingPageRepository implementation);

    /**
     * RecommendationService is served by SpecialBuysRepository, and no instance is cached at this
     * level.
     */
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.RecommendationService bindRecommendationService(de.lorbevik.business.android.aldi_at_ahead.repository.SpecialBuysRepository implementation);

    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.SessionService bindSessionService(de.lorbevik.business.android.aldi_at_ahead.repository.DeliveryAndReturnsRepository implementation);

    /**
     * This repository.CartRepositoryImpl is a separate class from repository2.CartRepositoryImpl,
     * which backs CartRepository above.
     */
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.WishlistService bindWishlistService(de.lorbevik.business.android.aldi_at_ahead.repository.CartRepositoryImpl implementation);

    /**
     * CartApi from data.cart is served by repository2.ReminderRepositoryImpl.
     */
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.cart.CartApi bindCartApi(de.lorbevik.business.android.aldi_at_ahead.repository2.ReminderRepositoryImpl implementation);

    /**
     * The two profile-map interfaces are different keys, so this binding and the next one, both
     * backed by classes in repository.page, do not clash.
     */
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.profile.ProfileMapProvider bindProfileMapProvider(de.lorbevik.business.android.aldi_at_ahead.repository.page.PreiskickPageRepository implementation);

    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.profile.ProfileMapSource bindProfileMapSource(de.lorbevik.business.android.aldi_at_ahead.repository.page.PageContentRepository implementation);

    /**
     * StoreSearchApi is backed by SettingsRepositoryImpl from repository.settings.
     */
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.store.StoreSearchApi bindStoreSearchApi(de.lorbevik.business.android.aldi_at_ahead.repository.settings.SettingsRepositoryImpl implementation);

    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.repository.CatalogRepository bindCatalogRepository(de.lorbevik.business.android.aldi_at_ahead.repository.CatalogRepositoryImpl implementation);

    /**
     * PreferenceStore and its implementation share the data.datasource package, and each injection
     * site may get its own instance unless PreferenceStoreImpl is scoped.
     */
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.datasource.PreferenceStore bindPreferenceStore(de.lorbevik.business.android.aldi_at_ahead.data.datasource.PreferenceStoreImpl implementation);

    // lists
    @Binds
    abstract de.lorbevik.business.android.aldi_at_ahead.data.api.ShortUrlService bindShortUrlService(de.lorbevik.business.android.aldi_at_ahead.shorturl.ShortUrlRepositoryImpl implementation);
}
