/*
 * Supplies CartRepositoryImpl instances through Dagger's Factory interface. It keeps one Provider
 * for each constructor dependency, and get pulls a value from each provider and hands them to
 * newInstance, which calls the constructor in the same argument order.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CartDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartStorage;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.CartDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.model.mapper.CartMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventBus;

import javax.inject.Provider;

public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  /**
   * There is one provider per constructor dependency, named after the constructor parameter it
   * feeds.
   */
  private final Provider<CartDataSource> cartDataSourceProvider;

  private final Provider<CartStorage> cartIdStoreProvider;

  private final Provider<SessionDataSource> userDataSourceProvider;

  private final Provider<EventBus> cacheUpdaterProvider;

  private final Provider<CartMapper> cartMapperProvider;

  private final Provider<CartDataMapper> cartItemMapperProvider;

  /**
   * Only stores the providers; none of them is asked for a value here.
   */
  public CartRepositoryImpl_Factory(
      Provider<CartDataSource> cartDataSourceProvider,
      Provider<CartStorage> cartIdStoreProvider,
      Provider<SessionDataSource> userDataSourceProvider,
      Provider<EventBus> cacheUpdaterProvider,
      Provider<CartMapper> cartMapperProvider,
      Provider<CartDataMapper> cartItemMapperProvider) {
    this.cartDataSourceProvider = cartDataSourceProvider;
    this.cartIdStoreProvider = cartIdStoreProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.cacheUpdaterProvider = cacheUpdaterProvider;
    this.cartMapperProvider = cartMapperProvider;
    this.cartItemMapperProvider = cartItemMapperProvider;
  }

  /**
   * Wraps the providers without resolving anything; dependencies are first requested when get is
   * called.
   */
  public static CartRepositoryImpl_Factory create(
      Provider<CartDataSource> cartDataSourceProvider,
      Provider<CartStorage> cartIdStoreProvider,
      Provider<SessionDataSource> userDataSourceProvider,
      Provider<EventBus> cacheUpdaterProvider,
      Provider<CartMapper> cartMapperProvider,
      Provider<CartDataMapper> cartItemMapperProvider) {
    return new CartRepositoryImpl_Factory(
        cartDataSourceProvider,
        cartIdStoreProvider,
        userDataSourceProvider,
        cacheUpdaterProvider,
        cartMapperProvider,
        cartItemMapperProvider);
  }

  /**
   * Calls the constructor directly with ready dependencies, without going through any provider.
   */
  public static CartRepositoryImpl newInstance(
      CartDataSource cartDataSource,
      CartStorage cartIdStore,
      SessionDataSource userDataSource,
      EventBus cacheUpdater,
      CartMapper cartMapper,
      CartDataMapper cartItemMapper) {
    return new CartRepositoryImpl(
        cartDataSource, cartIdStore, userDataSource, cacheUpdater, cartMapper, cartItemMapper);
  }

  @Override
  public CartRepositoryImpl get() {
    // Each call asks every provider for a value, in constructor argument order, and builds a new
    // CartRepositoryImpl; whether the dependencies are shared objects depends on what the
    // providers return.
    return newInstance(
        cartDataSourceProvider.get(), cartIdStoreProvider.get(), userDataSourceProvider.get(), cacheUpdaterProvider.get(), cartMapperProvider.get(), cartItemMapperProvider.get());
  }
}
