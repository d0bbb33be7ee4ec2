/*
 * Builds CartPresenter instances for Dagger: get() pulls one value from each of the six providers
 * and hands them to newInstance, which calls the package-private constructor. newInstance can also
 * be called directly with ready-made dependencies.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.CheckoutViewModel;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.ProductMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

public final class CartPresenterFactory implements Factory<CartPresenter> {
  /**
   * Being in the same package lets this reach CartPresenter's package-private constructor; the
   * argument order must match that constructor.
   */
  public static CartPresenter newInstance(
      CartView cartView,
      CheckoutViewModel checkoutViewModel,
      BasketRepository basketRepository,
      CartItemMapper breadcrumb,
      ProductMapper productInfoListMapper,
      RatePromptManager rateAppDisplayer) {
    return new CartPresenter(
        cartView,
        checkoutViewModel,
        basketRepository,
        breadcrumb,
        productInfoListMapper,
        rateAppDisplayer);
  }

  /**
   * Providers are stored unresolved, so nothing is obtained until get() runs and each presenter
   * receives whatever the providers return at that moment.
   */
  private final Provider<CartView> cartViewProvider;
  private final Provider<CheckoutViewModel> checkoutViewModelProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<CartItemMapper> breadcrumbProvider;
  private final Provider<ProductMapper> productInfoListMapperProvider;
  private final Provider<RatePromptManager> rateAppDisplayerProvider;

  public CartPresenterFactory(Provider<CartView> cartViewProvider, Provider<CheckoutViewModel> checkoutViewModelProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<CartItemMapper> breadcrumbProvider, Provider<ProductMapper> productInfoListMapperProvider, Provider<RatePromptManager> rateAppDisplayerProvider) {
    this.cartViewProvider = cartViewProvider;
    this.checkoutViewModelProvider = checkoutViewModelProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.breadcrumbProvider = breadcrumbProvider;
    this.productInfoListMapperProvider = productInfoListMapperProvider;
    this.rateAppDisplayerProvider = rateAppDisplayerProvider;
  }

  /**
   * Calls each provider once per presenter: view, view model, basket repository, item mapper,
   * product mapper, then rate prompt manager.
   */
  @Override
  public CartPresenter get() {
    return newInstance(cartViewProvider.get(), checkoutViewModelProvider.get(), basketRepositoryProvider.get(), breadcrumbProvider.get(), productInfoListMapperProvider.get(), rateAppDisplayerProvider.get());
  }
}
