/*
 * Dagger factory that builds RedeemVoucherPresenter from five providers, one per constructor
 * argument. get pulls a value from each provider on every call and passes them to newInstance,
 * which calls the constructor in its parameter order: view, repository, analytics, pin store
 * mapper, voucher store mapper. create is the static entry point that wraps the providers in a new
 * factory.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.LockDatePresenter;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.account.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.account.OrderItemMapper;

import javax.inject.Provider;

public final class RedeemVoucherPresenter_Factory implements Factory<RedeemVoucherPresenter> {
  private final Provider<RedeemVoucherView> viewProvider;
  private final Provider<LockDatePresenter> repositoryProvider;
  private final Provider<RedeemVoucherAnalytics> analyticsProvider;
  private final Provider<OrderItemMapper> pinStoreProvider;
  private final Provider<CartItemMapper> voucherStoreProvider;

  public RedeemVoucherPresenter_Factory(Provider<RedeemVoucherView> viewProvider,
      Provider<LockDatePresenter> repositoryProvider, Provider<RedeemVoucherAnalytics> analyticsProvider,
      Provider<OrderItemMapper> pinStoreProvider, Provider<CartItemMapper> voucherStoreProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.pinStoreProvider = pinStoreProvider;
    this.voucherStoreProvider = voucherStoreProvider;
  }

  @Override
  public RedeemVoucherPresenter get() {
    // The providers are asked on each get, so whether the arguments are shared or fresh depends on
    // how each one is bound.
    return newInstance(viewProvider.get(), repositoryProvider.get(), analyticsProvider.get(),
        pinStoreProvider.get(), voucherStoreProvider.get());
  }

  public static RedeemVoucherPresenter newInstance(RedeemVoucherView redeemVoucherView,
      LockDatePresenter redeemVoucherRepository, RedeemVoucherAnalytics redeemVoucherAnalytics,
      OrderItemMapper mapper, CartItemMapper voucherStore) {
    // Being in the presenter's package lets this reach the protected constructor; the argument
    // order must match the constructor's.
    return new RedeemVoucherPresenter(redeemVoucherView, redeemVoucherRepository, redeemVoucherAnalytics, mapper, voucherStore);
  }

  public static RedeemVoucherPresenter_Factory create(Provider<RedeemVoucherView> viewProvider, Provider<LockDatePresenter> repositoryProvider, Provider<RedeemVoucherAnalytics> analyticsProvider, Provider<OrderItemMapper> pinStoreProvider, Provider<CartItemMapper> voucherStoreProvider) {
    return new RedeemVoucherPresenter_Factory(viewProvider, repositoryProvider, analyticsProvider, pinStoreProvider, voucherStoreProvider);
  }
}
