/*
 * Builds dagger-android's map from screen class to injector factory. Each abstract @Binds @IntoMap
 * method takes a subcomponent's builder and files it under the @ClassKey of the activity or
 * fragment it injects. At runtime dagger-android looks up the exact class of the instance being
 * injected, has the builder seed that instance and build a new subcomponent, then injects the
 * instance. The builders belong to subcomponents named in the subcomponents attribute above, which
 * is what lets Dagger provide them as children of the component that installs this module. Map
 * keys must be distinct classes: two bindings under one key fail at Dagger compile time.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds each screen's subcomponent builder into the injector map that dagger-android dispatches from.
 */
@Module(subcomponents = {de.lorbevik.business.android.aldi_at_ahead.di.AnalyticsPermissionComponent.class, de.lorbevik.business.android.aldi_at_ahead.di.AnalyticsPermissionActivitySubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ItemDetailsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.OrderSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.CategorySubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.PaymentSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SearchSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.CheckboxSubfilterSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.CheckoutRequestEmailSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.CheckoutWebViewSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ProductSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ConfirmationEmailSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.OrdersSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.AccountSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.WishlistSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RegistrationFieldsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.EntryActivitySubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ReviewSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.FilterActivitySubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ModuleSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ImageViewerSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.InfoScreenSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.IngredientsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.LanguageSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.LanguageSelectionSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.LoginSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.MainSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.MaintenanceWebViewSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.CartSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.AddressSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.CartItemSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.PageSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RegistrationSecondSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.PdfViewerFeatureSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.PdfViewerSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SettingsScreenSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.AccountSettingsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ProfileSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.FilterSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ProductVideoSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RadioSubfilterSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RatingReviewToggleSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RatingSubfilterSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RatingsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RecipeDetailsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RecipeIngredientsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SharedModulesSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RecipeMethodSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RegistrationSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RegistrationThirdSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ResetPasswordSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RatingScreenSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SsoWebViewSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SearchActivitySubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SearchScreenSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ProductListSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SearchResultsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SessionExpiredActivitySubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SettingsActivitySubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SettingsMainSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.CouponSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SocialLoginActivitySubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ProductPageSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SplashSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.StoreLocatorSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.StoreLocatorToggleSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.StoreSettingsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ThreeSixtyImageSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.WalkthroughSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ProductFilterSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.NotificationsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RatingSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.StoreSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.YoutubeVideoSubcomponent.class,
		// lists
		de.lorbevik.business.android.aldi_at_ahead.di.BasketSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ProductListPageSubcomponent.class,
		// basket
		de.lorbevik.business.android.aldi_at_ahead.di.CheckoutSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RedeemVoucherSubcomponent.class,
		// account
		de.lorbevik.business.android.aldi_at_ahead.di.ProductDetailSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.ProductDetailOptionsSubcomponent.class,
		// recipes
		de.lorbevik.business.android.aldi_at_ahead.di.RecipeListSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.OrderHistorySubcomponent.class,
		de.lorbevik.business.android.aldi_at_ahead.di.StoreListSubcomponent.class,
		de.lorbevik.business.android.aldi_at_ahead.di.DirectMarketingToggleSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SortingItemsActivitySubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.SliderSubfilterActivitySubcomponent.class})
public interface InjectorBindingsModule {
	// Injecting an AnalyticsConsentFragment creates a fresh AnalyticsPermissionComponent through
	// its Builder, seeded with that fragment instance.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent.AnalyticsConsentFragment.class)
	AndroidInjector.Factory<?> bindAnalyticsConsentFragmentByAnalyticsPermissionComponent(de.lorbevik.business.android.aldi_at_ahead.di.AnalyticsPermissionComponent.Builder builder);

	// AnalyticsPermissionActivity gets its own subcomponent, separate from the one used for the
	// consent fragment above, so the two share only what the parent provides.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.AnalyticsPermissionActivity.class)
	AndroidInjector.Factory<?> bindAnalyticsPermissionActivityByAnalyticsPermissionActivitySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.AnalyticsPermissionActivitySubcomponent.Builder builder);

	// AnalyticsToggleFragment maps to ItemDetailsSubcomponent. The lookup uses only the key class,
	// so the subcomponent's name has no effect on which screen it serves.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.settings.permission.AnalyticsToggleFragment.class)
	AndroidInjector.Factory<?> bindAnalyticsToggleFragmentByItemDetailsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ItemDetailsSubcomponent.Builder builder);

	// BasketFragment from the basket package is served by OrderSubcomponent's Builder. Because
	// lookup uses the exact runtime class, a subclass of BasketFragment would not match this key.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.basket.BasketFragment.class)
	AndroidInjector.Factory<?> bindBasketFragmentByOrderSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.OrderSubcomponent.Builder builder);

	// CategoryFragment in category.view is injected through CategorySubcomponent, which is seeded
	// with the fragment before build.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment.class)
	AndroidInjector.Factory<?> bindCategoryFragmentByCategorySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.CategorySubcomponent.Builder builder);

	// ChangeEmailFragment resolves to PaymentSubcomponent's Builder; this @Binds compiles only
	// because that Builder is a subtype of AndroidInjector.Factory.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changeemail.ChangeEmailFragment.class)
	AndroidInjector.Factory<?> bindChangeEmailFragmentByPaymentSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.PaymentSubcomponent.Builder builder);

	// ChangePasswordFragment is paired with SearchSubcomponent, and each injection call builds a
	// new instance of that subcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changepassword.ChangePasswordFragment.class)
	AndroidInjector.Factory<?> bindChangePasswordFragmentBySearchSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SearchSubcomponent.Builder builder);

	// CheckboxSubfilterActivity gets CheckboxSubfilterSubcomponent. It is one of four subfilter
	// activities keyed here, with radio, rating and slider.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox.CheckboxSubfilterActivity.class)
	AndroidInjector.Factory<?> bindCheckboxSubfilterActivityByCheckboxSubfilterSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.CheckboxSubfilterSubcomponent.Builder builder);

	// CheckoutRequestEmailActivity is injected by CheckoutRequestEmailSubcomponent. Activity keys
	// and fragment keys share this one map, and dagger-android tells them apart only by class.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.checkout.requestemail.CheckoutRequestEmailActivity.class)
	AndroidInjector.Factory<?> bindCheckoutRequestEmailActivityByCheckoutRequestEmailSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.CheckoutRequestEmailSubcomponent.Builder builder);

	// CheckoutWebViewActivity is one of three web view activities with their own subcomponents;
	// maintenance and SSO follow below.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout.CheckoutWebViewActivity.class)
	AndroidInjector.Factory<?> bindCheckoutWebViewActivityByCheckoutWebViewSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.CheckoutWebViewSubcomponent.Builder builder);

	// CombinedToggleFragment maps to ProductSubcomponent. Each toggle fragment from
	// settings.permission has its own entry in this module, and none of them share a subcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.settings.permission.CombinedToggleFragment.class)
	AndroidInjector.Factory<?> bindCombinedToggleFragmentByProductSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ProductSubcomponent.Builder builder);

	// ConfirmationEmailActivity and its subcomponent share a name, but the pairing rests only on
	// this ClassKey and the builder type.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.confirmationemail.ConfirmationEmailActivity.class)
	AndroidInjector.Factory<?> bindConfirmationEmailActivityByConfirmationEmailSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ConfirmationEmailSubcomponent.Builder builder);

	// DebugInformationFragment calls AndroidSupportInjection.inject in onAttach, and that call
	// lands here and builds OrdersSubcomponent. The builder type is named
	// OrdersSubcomponentBuilder rather than Builder.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.debuginfo.DebugInformationFragment.class)
	AndroidInjector.Factory<?> bindDebugInformationFragmentByOrdersSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.OrdersSubcomponent.OrdersSubcomponentBuilder builder);

	// The key is deliveryreturns.DeliveryReturnsFragment, served by AccountSubcomponent. The class
	// in the next entry shares its simple name but lives in another package.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.deliveryreturns.DeliveryReturnsFragment.class)
	AndroidInjector.Factory<?> bindDeliveryReturnsFragmentByAccountSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.AccountSubcomponent.AccountSubcomponentBuilder builder);

	// deliveryreturns2.DeliveryReturnsFragment is a separate Class object, so this key does not
	// clash with the one above, and it gets WishlistSubcomponent instead.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2.DeliveryReturnsFragment.class)
	AndroidInjector.Factory<?> bindDeliveryReturnsFragmentByWishlistSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.WishlistSubcomponent.WishlistSubcomponentBuilder builder);

	// The registration flow's EmailFragment is injected by RegistrationFieldsSubcomponent. The
	// password and username steps have their own entries further down.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email.EmailFragment.class)
	AndroidInjector.Factory<?> bindEmailFragmentByRegistrationFieldsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RegistrationFieldsSubcomponent.Builder builder);

	// EntryActivity uses EntryActivitySubcomponentBuilder. SessionExpiredActivity, from the same
	// entry package, is keyed separately further down.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity.class)
	AndroidInjector.Factory<?> bindEntryActivityByEntryActivitySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.EntryActivitySubcomponent.EntryActivitySubcomponentBuilder builder);

	// FavouriteRecipesFragment goes to ReviewSubcomponent; the favourite products screen is mapped
	// in the lists group near the end.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.FavouriteRecipesFragment.class)
	AndroidInjector.Factory<?> bindFavouriteRecipesFragmentByReviewSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ReviewSubcomponent.ReviewSubcomponentBuilder builder);

	// FilterActivity uses FilterActivitySubcomponent, whose ScreenModule binds FilterView and
	// FilterResultListener to the activity that this builder seeds.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter.FilterActivity.class)
	AndroidInjector.Factory<?> bindFilterActivityByFilterActivitySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.FilterActivitySubcomponent.Builder builder);

	// HomeFragment, from presentation.favorites, is injected by ModuleSubcomponent. A screen class
	// with no entry here would make injection throw at runtime rather than fail the build.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.favorites.HomeFragment.class)
	AndroidInjector.Factory<?> bindHomeFragmentByModuleSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ModuleSubcomponent.Builder builder);

	// ImageViewerActivity gets ImageViewerSubcomponent. The three-sixty image and video activities
	// from the same product details page packages have separate entries.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity.class)
	AndroidInjector.Factory<?> bindImageViewerActivityByImageViewerSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ImageViewerSubcomponent.Builder builder);

	// InfoScreenFragment resolves to InfoScreenSubcomponent, which is built fresh for each
	// fragment instance injected.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment.class)
	AndroidInjector.Factory<?> bindInfoScreenFragmentByInfoScreenSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.InfoScreenSubcomponent.Builder builder);

	// IngredientsFragment uses IngredientsSubcomponentBuilder; that subcomponent exposes the
	// seeded fragment as IngredientsView to its dependencies.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients.IngredientsFragment.class)
	AndroidInjector.Factory<?> bindIngredientsFragmentByIngredientsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.IngredientsSubcomponent.IngredientsSubcomponentBuilder builder);

	// LanguageActivity, under settings.language.activities, gets LanguageSubcomponent.
	// LanguageSelectionFragment is keyed separately in the next entry.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities.LanguageActivity.class)
	AndroidInjector.Factory<?> bindLanguageActivityByLanguageSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.LanguageSubcomponent.Builder builder);

	// LanguageSelectionFragment builds LanguageSelectionSubcomponent. Both language subcomponents
	// are children of the component that installs this module, not of each other.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.LanguageSelectionFragment.class)
	AndroidInjector.Factory<?> bindLanguageSelectionFragmentByLanguageSelectionSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.LanguageSelectionSubcomponent.Builder builder);

	// LoginActivity is injected through LoginSubcomponent; SocialLoginActivity has a distinct
	// entry further down.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity.class)
	AndroidInjector.Factory<?> bindLoginActivityByLoginSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.LoginSubcomponent.Builder builder);

	// MainActivity gets MainSubcomponent. The map is flat, so any fragment it hosts still needs
	// its own key to be injected.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity.class)
	AndroidInjector.Factory<?> bindMainActivityByMainSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.MainSubcomponent.Builder builder);

	// MaintenanceWebViewActivity uses MaintenanceWebViewSubcomponent, one of the three web view
	// activities in this map.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.maintenance.MaintenanceWebViewActivity.class)
	AndroidInjector.Factory<?> bindMaintenanceWebViewActivityByMaintenanceWebViewSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.MaintenanceWebViewSubcomponent.Builder builder);

	// MoreMenuFragment is served by CartSubcomponent, which is seeded with the fragment when
	// injection is requested.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment.class)
	AndroidInjector.Factory<?> bindMoreMenuFragmentByCartSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.CartSubcomponent.Builder builder);

	// MyAccountFragment is injected by AddressSubcomponent through its nested Builder type.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.myaccount.MyAccountFragment.class)
	AndroidInjector.Factory<?> bindMyAccountFragmentByAddressSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.AddressSubcomponent.Builder builder);

	// NewsletterToggleFragment gets CartItemSubcomponent, so its bindings are set apart from the
	// other toggle screens in settings.permission.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.settings.permission.NewsletterToggleFragment.class)
	AndroidInjector.Factory<?> bindNewsletterToggleFragmentByCartItemSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.CartItemSubcomponent.Builder builder);

	// NutritionFragment from productdetail.nutrition resolves to PageSubcomponent. The ingredients
	// and warranty fragments of productdetail are mapped separately.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition.NutritionFragment.class)
	AndroidInjector.Factory<?> bindNutritionFragmentByPageSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.PageSubcomponent.Builder builder);

	// PasswordFragment, the registration password step, is injected by
	// RegistrationSecondSubcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password.PasswordFragment.class)
	AndroidInjector.Factory<?> bindPasswordFragmentByRegistrationSecondSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RegistrationSecondSubcomponent.Builder builder);

	// PdfRendererFragment uses PdfViewerFeatureSubcomponent, which is distinct from the
	// subcomponent for the PdfViewerActivity entry that follows.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.renderer.PdfRendererFragment.class)
	AndroidInjector.Factory<?> bindPdfRendererFragmentByPdfViewerFeatureSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.PdfViewerFeatureSubcomponent.Builder builder);

	// PdfViewerActivity gets PdfViewerSubcomponent; its renderer fragment is injected
	// independently through the entry above.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerActivity.class)
	AndroidInjector.Factory<?> bindPdfViewerActivityByPdfViewerSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.PdfViewerSubcomponent.Builder builder);

	// PermissionsFragment, under settings.consent, builds SettingsScreenSubcomponent through
	// SettingsScreenSubcomponentBuilder.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent.PermissionsFragment.class)
	AndroidInjector.Factory<?> bindPermissionsFragmentBySettingsScreenSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SettingsScreenSubcomponent.SettingsScreenSubcomponentBuilder builder);

	// ProductDescriptionFragment maps to AccountSettingsSubcomponent through
	// AccountSettingsSubcomponentBuilder.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.productdescription.ProductDescriptionFragment.class)
	AndroidInjector.Factory<?> bindProductDescriptionFragmentByAccountSettingsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.AccountSettingsSubcomponent.AccountSettingsSubcomponentBuilder builder);

	// ProductDetailsPageFragment is served by ProfileSubcomponent, using the builder type named
	// ProfileSubcomponentBuilder.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment.class)
	AndroidInjector.Factory<?> bindProductDetailsPageFragmentByProfileSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ProfileSubcomponent.ProfileSubcomponentBuilder builder);

	// The key is pricekick.ProductListFragment, served by FilterSubcomponent.
	// SearchProductListFragment in product_list_page is a different class with its own entry.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.pricekick.ProductListFragment.class)
	AndroidInjector.Factory<?> bindProductListFragmentByFilterSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.FilterSubcomponent.FilterSubcomponentBuilder builder);

	// ProductVideoActivity gets ProductVideoSubcomponent; YoutubeVideoActivity, from the same
	// package, has its own entry.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.ProductVideoActivity.class)
	AndroidInjector.Factory<?> bindProductVideoActivityByProductVideoSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ProductVideoSubcomponent.Builder builder);

	// RadioSubfilterActivity is injected by RadioSubfilterSubcomponent; the builder seeds the
	// activity so that the subcomponent's bindings can refer to it.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.radio.RadioSubfilterActivity.class)
	AndroidInjector.Factory<?> bindRadioSubfilterActivityByRadioSubfilterSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RadioSubfilterSubcomponent.Builder builder);

	// RatingReviewToggleFragment uses RatingReviewToggleSubcomponent.
	// FeatureModules.RatingReviewToggleModule binds this fragment as PermissionToggleView in any
	// component that installs it.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.settings.permission.RatingReviewToggleFragment.class)
	AndroidInjector.Factory<?> bindRatingReviewToggleFragmentByRatingReviewToggleSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RatingReviewToggleSubcomponent.Builder builder);

	// RatingSubfilterActivity gets RatingSubfilterSubcomponent, which is separate from those of
	// the screens in presentation.screens.rating.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating.RatingSubfilterActivity.class)
	AndroidInjector.Factory<?> bindRatingSubfilterActivityByRatingSubfilterSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RatingSubfilterSubcomponent.Builder builder);

	// RatingsActivity builds RatingsSubcomponent. ReviewsFragment and WriteReviewFragment, in the
	// rating packages, have their own keys.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.RatingsActivity.class)
	AndroidInjector.Factory<?> bindRatingsActivityByRatingsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RatingsSubcomponent.Builder builder);

	// RecipeDetailsFragment resolves to RecipeDetailsSubcomponent; its tabs' ingredients fragment
	// is keyed on its own class in the next entry.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment.class)
	AndroidInjector.Factory<?> bindRecipeDetailsFragmentByRecipeDetailsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RecipeDetailsSubcomponent.Builder builder);

	// RecipeIngredientsFragment uses RecipeIngredientsSubcomponent. It does not clash with
	// productdetail's IngredientsFragment, which is a different class.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.recipedetail.tabs.ingredients.RecipeIngredientsFragment.class)
	AndroidInjector.Factory<?> bindRecipeIngredientsFragmentByRecipeIngredientsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RecipeIngredientsSubcomponent.Builder builder);

	// RecipeLandingFragment is served by SharedModulesSubcomponent. As with every entry, Dagger
	// wraps the builder in a Provider, so nothing is built until injection is requested.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.recipes.landing.RecipeLandingFragment.class)
	AndroidInjector.Factory<?> bindRecipeLandingFragmentBySharedModulesSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SharedModulesSubcomponent.Builder builder);

	// RecipeMethodFragment, in recipe.method, gets RecipeMethodSubcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.recipe.method.RecipeMethodFragment.class)
	AndroidInjector.Factory<?> bindRecipeMethodFragmentByRecipeMethodSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RecipeMethodSubcomponent.Builder builder);

	// RegistrationActivity uses RegistrationSubcomponent. The email, password and username step
	// fragments are each injected by their own subcomponent, not by this one.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.RegistrationActivity.class)
	AndroidInjector.Factory<?> bindRegistrationActivityByRegistrationSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RegistrationSubcomponent.Builder builder);

	// RegistrationUsernameFragment maps to RegistrationThirdSubcomponent, which is the
	// subcomponent for the username step.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username.RegistrationUsernameFragment.class)
	AndroidInjector.Factory<?> bindRegistrationUsernameFragmentByRegistrationThirdSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RegistrationThirdSubcomponent.Builder builder);

	// ResetPasswordActivity is injected by ResetPasswordSubcomponent; renaming or moving the
	// activity is tracked by the compiler, because @ClassKey holds the Class itself.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword.ResetPasswordActivity.class)
	AndroidInjector.Factory<?> bindResetPasswordActivityByResetPasswordSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ResetPasswordSubcomponent.Builder builder);

	// ReviewsFragment builds RatingScreenSubcomponent and is keyed apart from RatingsActivity in
	// the same package.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.ReviewsFragment.class)
	AndroidInjector.Factory<?> bindReviewsFragmentByRatingScreenSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RatingScreenSubcomponent.Builder builder);

	// SSOWebViewActivity, in webviews.mydetails, uses SsoWebViewSubcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails.SSOWebViewActivity.class)
	AndroidInjector.Factory<?> bindSSOWebViewActivityBySsoWebViewSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SsoWebViewSubcomponent.Builder builder);

	// SearchActivity gets SearchActivitySubcomponent through SearchActivitySubcomponentBuilder;
	// the search fragment and search tab below are separate keys.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity.class)
	AndroidInjector.Factory<?> bindSearchActivityBySearchActivitySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SearchActivitySubcomponent.SearchActivitySubcomponentBuilder builder);

	// SearchFragment, in search.view, uses SearchScreenSubcomponent through
	// SearchScreenSubcomponentBuilder.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.SearchFragment.class)
	AndroidInjector.Factory<?> bindSearchFragmentBySearchScreenSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SearchScreenSubcomponent.SearchScreenSubcomponentBuilder builder);

	// SearchProductListFragment resolves to ProductListSubcomponent through
	// ProductListSubcomponentBuilder.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.SearchProductListFragment.class)
	AndroidInjector.Factory<?> bindSearchProductListFragmentByProductListSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ProductListSubcomponent.ProductListSubcomponentBuilder builder);

	// SearchTabFragment, under search.view.tab, is served by SearchResultsSubcomponent, built anew
	// for each tab fragment instance injected.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.SearchTabFragment.class)
	AndroidInjector.Factory<?> bindSearchTabFragmentBySearchResultsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SearchResultsSubcomponent.SearchResultsSubcomponentBuilder builder);

	// SessionExpiredActivity uses SessionExpiredActivitySubcomponentBuilder. Because the builder
	// type is named, the parameter type must change if the subcomponent's nested class is renamed.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.SessionExpiredActivity.class)
	AndroidInjector.Factory<?> bindSessionExpiredActivityBySessionExpiredActivitySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SessionExpiredActivitySubcomponent.SessionExpiredActivitySubcomponentBuilder builder);

	// SettingsActivity maps to SettingsActivitySubcomponent; SettingsMainFragment, in the next
	// entry, has its own.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity.class)
	AndroidInjector.Factory<?> bindSettingsActivityBySettingsActivitySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SettingsActivitySubcomponent.SettingsActivitySubcomponentBuilder builder);

	// SettingsMainFragment builds SettingsMainSubcomponent through its plain nested Builder.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main.SettingsMainFragment.class)
	AndroidInjector.Factory<?> bindSettingsMainFragmentBySettingsMainSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SettingsMainSubcomponent.Builder builder);

	// ShopFragment, from presentation.linkcontent, is injected by CouponSubcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.ShopFragment.class)
	AndroidInjector.Factory<?> bindShopFragmentByCouponSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.CouponSubcomponent.CouponSubcomponentBuilder builder);

	// SocialLoginActivity gets SocialLoginActivitySubcomponent, independent of LoginActivity's
	// entry.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login.SocialLoginActivity.class)
	AndroidInjector.Factory<?> bindSocialLoginActivityBySocialLoginActivitySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SocialLoginActivitySubcomponent.SocialLoginActivitySubcomponentBuilder builder);

	// SpecialBuysFragment, in ui.screens.specialbuys, uses ProductPageSubcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys.SpecialBuysFragment.class)
	AndroidInjector.Factory<?> bindSpecialBuysFragmentByProductPageSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ProductPageSubcomponent.Builder builder);

	// SplashActivity resolves to SplashSubcomponent. The builder parameter is never called
	// directly here; Dagger only places a Provider of it in the map.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity.class)
	AndroidInjector.Factory<?> bindSplashActivityBySplashSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SplashSubcomponent.Builder builder);

	// StoreLocatorFragment, in storelist, is served by StoreLocatorSubcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.storelist.StoreLocatorFragment.class)
	AndroidInjector.Factory<?> bindStoreLocatorFragmentByStoreLocatorSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.StoreLocatorSubcomponent.Builder builder);

	// StoreLocatorToggleFragment uses StoreLocatorToggleSubcomponent.
	// FeatureModules.StoreLocatorToggleModule binds this fragment as PermissionToggleView and
	// SettingsViewModel as ConsentSession.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.settings.permission.StoreLocatorToggleFragment.class)
	AndroidInjector.Factory<?> bindStoreLocatorToggleFragmentByStoreLocatorToggleSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.StoreLocatorToggleSubcomponent.Builder builder);

	// StoreSettingsFragment, under settings.store, gets StoreSettingsSubcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store.StoreSettingsFragment.class)
	AndroidInjector.Factory<?> bindStoreSettingsFragmentByStoreSettingsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.StoreSettingsSubcomponent.Builder builder);

	// ThreeSixtyImageActivity is injected by ThreeSixtyImageSubcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage.ThreeSixtyImageActivity.class)
	AndroidInjector.Factory<?> bindThreeSixtyImageActivityByThreeSixtyImageSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ThreeSixtyImageSubcomponent.Builder builder);

	// WalkthroughActivity maps to WalkthroughSubcomponent. @IntoMap adds to a map that other
	// modules can also contribute to, and their entries merge with these.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough.WalkthroughActivity.class)
	AndroidInjector.Factory<?> bindWalkthroughActivityByWalkthroughSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.WalkthroughSubcomponent.Builder builder);

	// WarrantyFragment, from productdetail.warranty, builds ProductFilterSubcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty.WarrantyFragment.class)
	AndroidInjector.Factory<?> bindWarrantyFragmentByProductFilterSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ProductFilterSubcomponent.Builder builder);

	// WebViewFragment, in webview.ui, uses NotificationsSubcomponent through
	// NotificationsSubcomponentBuilder; the web view activities above are separate keys.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewFragment.class)
	AndroidInjector.Factory<?> bindWebViewFragmentByNotificationsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.NotificationsSubcomponent.NotificationsSubcomponentBuilder builder);

	// WriteReviewFragment resolves to RatingSubcomponent, which is distinct from
	// RatingsSubcomponent and RatingScreenSubcomponent used by the other rating screens.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write.WriteReviewFragment.class)
	AndroidInjector.Factory<?> bindWriteReviewFragmentByRatingSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RatingSubcomponent.Builder builder);

	// YoutubeToggleFragment is served by StoreSubcomponent. Every method in this interface is
	// abstract, so Dagger never needs an instance of the module.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.settings.permission.YoutubeToggleFragment.class)
	AndroidInjector.Factory<?> bindYoutubeToggleFragmentByStoreSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.StoreSubcomponent.Builder builder);

	// YoutubeVideoActivity gets YoutubeVideoSubcomponent. The wildcard in Factory<?> lets
	// factories for unrelated screen types share one map value type.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.YoutubeVideoActivity.class)
	AndroidInjector.Factory<?> bindYoutubeVideoActivityByYoutubeVideoSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.YoutubeVideoSubcomponent.Builder builder);

	// lists
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products.FavouriteProductsFragment.class)
	AndroidInjector.Factory<?> bindFavouriteProductsFragmentByBasketSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.BasketSubcomponent.BasketSubcomponentBuilder builder);

	// ProductListNoResultsFragment uses ProductListPageSubcomponentBuilder. The grouped entries
	// are ordinary map entries; their placement under group comments has no effect on lookup.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment.class)
	AndroidInjector.Factory<?> bindProductListNoResultsFragmentByProductListPageSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ProductListPageSubcomponent.ProductListPageSubcomponentBuilder builder);

	// basket
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist.ShoppingListFragment.class)
	AndroidInjector.Factory<?> bindShoppingListFragmentByCheckoutSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.CheckoutSubcomponent.Builder builder);

	// RedeemVoucherActivity, from dropshipvoucher.main, gets RedeemVoucherSubcomponent.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity.class)
	AndroidInjector.Factory<?> bindRedeemVoucherActivityByRedeemVoucherSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RedeemVoucherSubcomponent.Builder builder);

	// account
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.deactivate.DeactivateAccountFragment.class)
	AndroidInjector.Factory<?> bindDeactivateAccountFragmentByProductDetailSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ProductDetailSubcomponent.ProductDetailSubcomponentBuilder builder);

	// DeactivatePasswordConfirmationFragment builds ProductDetailOptionsSubcomponent;
	// DeactivateAccountFragment, just above, is keyed separately.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.deactivate.DeactivatePasswordConfirmationFragment.class)
	AndroidInjector.Factory<?> bindDeactivatePasswordConfirmationFragmentByProductDetailOptionsSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.ProductDetailOptionsSubcomponent.ProductDetailOptionsSubcomponentBuilder builder);

	// recipes
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.recipe.list.RecipeListFragment.class)
	AndroidInjector.Factory<?> bindRecipeListFragmentByRecipeListSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.RecipeListSubcomponent.RecipeListSubcomponentBuilder builder);

	// CategoryRecipeListFragment maps to OrderHistorySubcomponent. RecipeListFragment, in the same
	// package, has its own entry above.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.recipe.list.CategoryRecipeListFragment.class)
	AndroidInjector.Factory<?> bindCategoryRecipeListFragmentByOrderHistorySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.OrderHistorySubcomponent.Builder builder);

	// CrashReportToggleFragment is injected by StoreListSubcomponent through its nested Builder.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.settings.permission.CrashReportToggleFragment.class)
	AndroidInjector.Factory<?> bindCrashReportToggleFragmentByStoreListSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.StoreListSubcomponent.Builder builder);

	// DirectMarketingToggleFragment uses the builder that DirectMarketingToggleSubcomponent
	// declares, so that subcomponent's PermissionModules.DirectMarketingModule applies to it.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.settings.permission.DirectMarketingToggleFragment.class)
	AndroidInjector.Factory<?> bindDirectMarketingToggleFragmentByDirectMarketingToggleSubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.DirectMarketingToggleSubcomponent.DirectMarketingToggleSubcomponentBuilder builder);

	// SortingItemsActivity resolves to SortingItemsActivitySubcomponent through its named builder
	// type.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.SortingItemsActivity.class)
	AndroidInjector.Factory<?> bindSortingItemsActivityBySortingItemsActivitySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SortingItemsActivitySubcomponent.SortingItemsActivitySubcomponentBuilder builder);

	// SliderSubfilterActivity gets SliderSubfilterActivitySubcomponent, the last of the four
	// subfilter activities keyed in this module.
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.slider.SliderSubfilterActivity.class)
	AndroidInjector.Factory<?> bindSliderSubfilterActivityBySliderSubfilterActivitySubcomponent(de.lorbevik.business.android.aldi_at_ahead.di.SliderSubfilterActivitySubcomponent.SliderSubfilterActivitySubcomponentBuilder builder);
}
