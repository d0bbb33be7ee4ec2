/*
 * Supplies AccountPresenter instances. The constructor keeps fifteen Providers; get() reads each
 * one in field order and passes the values through createListPresenter to the AccountPresenter
 * constructor, so each get() yields a new presenter. createListPresenter is static and can build a
 * presenter from ready values without any Provider. Several dependencies here are the same types
 * ListPresenter keeps for its cart, timestamp and settings calls: UpdateQuantityUseCase,
 * ProductCodeMapperUseCase, GetCartTimestampUseCase, SaveLastUpdatedUseCase,
 * GetExpiryTimestampUseCase and FetchLocationUseCase.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.PreiskickListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.EmptyCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.SecondaryMapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Implements Dagger's Factory so the graph asks this object, through get(), for each
 * AccountPresenter.
 */
public final class ListPresenterFactory implements Factory<AccountPresenter> {
  /**
   * The parameter named productListUseCase has type PreiskickListUseCase, not the
   * ProductListUseCase used by ProductsPresenterFactory. Its Provider field uses the same name.
   */
  public static AccountPresenter createListPresenter(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, PreiskickListUseCase productListUseCase,
      SecondaryMapByKeyUseCase secondaryMapByKeyUseCase, UpdateQuantityUseCase updateQuantityUseCase,
      ProductCodeMapperUseCase productCodeMapperUseCase, EmptyCartUseCase emptyCartUseCase,
      ProductWriteUseCase productWriteUseCase, ProductStatusUseCase productStatusUseCase,
      ProfileUseCase profileUseCase, GetCartTimestampUseCase getCartTimestampUseCase,
      SaveLastUpdatedUseCase saveLastUpdatedUseCase, GetExpiryTimestampUseCase getExpiryTimestampUseCase,
      GetProfileUseCase getProfileUseCase, FetchLocationUseCase fetchLocationUseCase) {
    return new AccountPresenter(schedulerProvider, compositeDisposable, productListUseCase,
        secondaryMapByKeyUseCase, updateQuantityUseCase, productCodeMapperUseCase, emptyCartUseCase,
        productWriteUseCase, productStatusUseCase, profileUseCase, getCartTimestampUseCase,
        saveLastUpdatedUseCase, getExpiryTimestampUseCase, getProfileUseCase, fetchLocationUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<PreiskickListUseCase> productListUseCaseProvider;
  private final Provider<SecondaryMapByKeyUseCase> secondaryMapByKeyUseCaseProvider;
  /**
   * In ProductsPresenter, the UpdateQuantityUseCase goes up to ListPresenter, whose fetchOffers
   * uses it to load a SelectedVariant for a cart entry.
   */
  private final Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider;
  /**
   * ListPresenter.syncSettings wraps its barcode, text and flag in a ProductCodeRequest and sends
   * it through this use case type.
   */
  private final Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider;
  private final Provider<EmptyCartUseCase> emptyCartUseCaseProvider;
  /**
   * ProductWriteUseCase is also what ProductsPresenter.submitRequest uses to send a
   * ProductSelection.
   */
  private final Provider<ProductWriteUseCase> productWriteUseCaseProvider;
  /**
   * ProductStatusUseCase is shared with FilterPresenterFactory.
   */
  private final Provider<ProductStatusUseCase> productStatusUseCaseProvider;
  private final Provider<ProfileUseCase> profileUseCaseProvider;
  /**
   * ListPresenter reads these four types with blockingGet() in getTimestamp, clearCache,
   * getLastUpdated and getSessionId. Those calls block the calling thread until each result
   * arrives.
   */
  private final Provider<GetCartTimestampUseCase> getCartTimestampUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> getExpiryTimestampUseCaseProvider;
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  private final Provider<FetchLocationUseCase> fetchLocationUseCaseProvider;

  /**
   * Only stores the Providers; nothing is resolved until get().
   */
  public ListPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<PreiskickListUseCase> productListUseCaseProvider, Provider<SecondaryMapByKeyUseCase> secondaryMapByKeyUseCaseProvider, Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider, Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider, Provider<EmptyCartUseCase> emptyCartUseCaseProvider, Provider<ProductWriteUseCase> productWriteUseCaseProvider, Provider<ProductStatusUseCase> productStatusUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<GetCartTimestampUseCase> getCartTimestampUseCaseProvider, Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider, Provider<GetExpiryTimestampUseCase> getExpiryTimestampUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<FetchLocationUseCase> fetchLocationUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.secondaryMapByKeyUseCaseProvider = secondaryMapByKeyUseCaseProvider;
    this.updateQuantityUseCaseProvider = updateQuantityUseCaseProvider;
    this.productCodeMapperUseCaseProvider = productCodeMapperUseCaseProvider;
    this.emptyCartUseCaseProvider = emptyCartUseCaseProvider;
    this.productWriteUseCaseProvider = productWriteUseCaseProvider;
    this.productStatusUseCaseProvider = productStatusUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.getCartTimestampUseCaseProvider = getCartTimestampUseCaseProvider;
    this.saveLastUpdatedUseCaseProvider = saveLastUpdatedUseCaseProvider;
    this.getExpiryTimestampUseCaseProvider = getExpiryTimestampUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.fetchLocationUseCaseProvider = fetchLocationUseCaseProvider;
  }

  @Override
  public AccountPresenter get() {
    // Resolves all fifteen Providers in field order on each call. If any Provider throws, the
    // exception propagates and no AccountPresenter is created.
    return createListPresenter(schedulerProviderProvider.get(), compositeDisposableProvider.get(), productListUseCaseProvider.get(), secondaryMapByKeyUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), productCodeMapperUseCaseProvider.get(), emptyCartUseCaseProvider.get(), productWriteUseCaseProvider.get(), productStatusUseCaseProvider.get(), profileUseCaseProvider.get(), getCartTimestampUseCaseProvider.get(), saveLastUpdatedUseCaseProvider.get(), getExpiryTimestampUseCaseProvider.get(), getProfileUseCaseProvider.get(), fetchLocationUseCaseProvider.get());
  }
}
