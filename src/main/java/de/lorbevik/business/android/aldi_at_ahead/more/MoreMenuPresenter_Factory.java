/*
 * Builds MoreMenuPresenter instances for Dagger from eleven providers, one for each constructor
 * parameter. The constructor only stores the providers. Each get call asks every provider for a
 * value and passes the values to newInstance, which calls the package-private presenter
 * constructor in the same order. create is a static shortcut to the constructor, and newInstance
 * builds a presenter from ready values without any providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.more;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.config.PushRegistrationTracker;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartViewModel;
import de.lorbevik.business.android.aldi_at_ahead.dialog.WebViewTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ImageUrlMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.ProductMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.RecipeMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.checkout.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryChecker;

import javax.inject.Provider;

public final class MoreMenuPresenter_Factory implements Factory<MoreMenuPresenter> {
  private final Provider<MoreMenuView> moreMenuViewProvider;

  private final Provider<CartViewModel> cartViewModelProvider;

  /**
   * The names here differ from the presenter's own field names. productMapperProvider supplies the
   * ItemMapper that the presenter keeps as itemMapper, and productTrackerProvider supplies the
   * ProductMapper it keeps as tracker.
   */
  private final Provider<ItemMapper> productMapperProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  private final Provider<MoreMenuActions> moreMenuActionsProvider;

  private final Provider<ProductMapper> productTrackerProvider;

  private final Provider<CartItemMapper> navigationHelperProvider;

  private final Provider<CountryChecker> sessionManagerProvider;

  private final Provider<WebViewTypeResolver> accountRepositoryProvider;

  private final Provider<RecipeMapper> eventTrackerProvider;

  /**
   * Supplies the PushRegistrationTracker that the presenter keeps as configProvider. The presenter
   * resets and checks it after a sign-out session refresh.
   */
  private final Provider<PushRegistrationTracker> appConfigProvider;

  public MoreMenuPresenter_Factory(Provider<MoreMenuView> moreMenuViewProvider,
      Provider<CartViewModel> cartViewModelProvider, Provider<ItemMapper> productMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<MoreMenuActions> moreMenuActionsProvider,
      Provider<ProductMapper> productTrackerProvider,
      Provider<CartItemMapper> navigationHelperProvider,
      Provider<CountryChecker> sessionManagerProvider,
      Provider<WebViewTypeResolver> accountRepositoryProvider,
      Provider<RecipeMapper> eventTrackerProvider,
      Provider<PushRegistrationTracker> appConfigProvider) {
    // Only the providers are stored. No dependency is resolved until get runs.
    this.moreMenuViewProvider = moreMenuViewProvider;
    this.cartViewModelProvider = cartViewModelProvider;
    this.productMapperProvider = productMapperProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.moreMenuActionsProvider = moreMenuActionsProvider;
    this.productTrackerProvider = productTrackerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MoreMenuPresenter get() {
    // All eleven providers are resolved in parameter order on every call, and the result is not
    // cached here. A provider that returns a new object each time therefore gives each presenter
    // its own dependencies.
    return newInstance(moreMenuViewProvider.get(), cartViewModelProvider.get(), productMapperProvider.get(), imageUrlMapperProvider.get(), moreMenuActionsProvider.get(), productTrackerProvider.get(), navigationHelperProvider.get(), sessionManagerProvider.get(), accountRepositoryProvider.get(), eventTrackerProvider.get(), appConfigProvider.get());
  }

  /**
   * The arguments must follow the MoreMenuPresenter constructor order: view, cart view model, item
   * mapper, image URL mapper, actions, product mapper, cart item mapper, country checker, web view
   * type resolver, recipe mapper and push registration tracker. The eleven types are all distinct,
   * so a reordered call fails to compile rather than wiring the wrong object.
   */
  public static MoreMenuPresenter newInstance(MoreMenuView moreMenuView,
      CartViewModel cartViewModel, ItemMapper productMapper, ImageUrlMapper imageUrlMapper,
      MoreMenuActions moreMenuActions, ProductMapper productTracker,
      CartItemMapper navigationHelper, CountryChecker sessionManager,
      WebViewTypeResolver accountRepository, RecipeMapper eventTracker,
      PushRegistrationTracker appConfig) {
    return new MoreMenuPresenter(moreMenuView, cartViewModel, productMapper, imageUrlMapper, moreMenuActions, productTracker, navigationHelper, sessionManager, accountRepository, eventTracker, appConfig);
  }

  /**
   * Does the same as the constructor and adds no checks on the providers.
   */
  public static MoreMenuPresenter_Factory create(Provider<MoreMenuView> moreMenuViewProvider, Provider<CartViewModel> cartViewModelProvider, Provider<ItemMapper> productMapperProvider, Provider<ImageUrlMapper> imageUrlMapperProvider, Provider<MoreMenuActions> moreMenuActionsProvider, Provider<ProductMapper> productTrackerProvider, Provider<CartItemMapper> navigationHelperProvider, Provider<CountryChecker> sessionManagerProvider, Provider<WebViewTypeResolver> accountRepositoryProvider, Provider<RecipeMapper> eventTrackerProvider, Provider<PushRegistrationTracker> appConfigProvider) {
    return new MoreMenuPresenter_Factory(moreMenuViewProvider, cartViewModelProvider, productMapperProvider, imageUrlMapperProvider, moreMenuActionsProvider, productTrackerProvider, navigationHelperProvider, sessionManagerProvider, accountRepositoryProvider, eventTrackerProvider, appConfigProvider);
  }
}
