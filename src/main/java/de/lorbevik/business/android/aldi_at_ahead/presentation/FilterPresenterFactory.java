package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.usecase.CartItemUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ClearCacheUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCategoriesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.SetFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.SetStoreUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.ProductUseCases.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.orderfetch.OrderHierarchyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Produces LoginPresenter instances, as both the type argument and the return type show.
 */
public final class FilterPresenterFactory implements d_2<LoginPresenter> {
  public static LoginPresenter createFilterPresenter(SchedulerProvider schedulerProvider,
      a_2 compositeDisposable, StoreInfoUseCase storeInfoUseCase, SetFlagUseCase setFlagUseCase,
      OrderHierarchyUseCase orderHierarchyUseCase, CartRetryUseCase cartRetryUseCase,
      RepositoryLoadUseCase repositoryLoadUseCase, ResetUseCase resetUseCase,
      CartItemUseCase cartItemUseCase, ProductStatusUseCase productStatusUseCase,
      ClearCacheUseCase clearCacheUseCase, SetStoreUseCase setStoreUseCase,
      FetchCategoriesUseCase fetchCategoriesUseCase, GetProfileUseCase getProfileUseCase) {
    // All fourteen dependencies are forwarded in the LoginPresenter constructor's parameter order.
    // Every parameter here has its own type, so keep that order when adding or removing one.
    return new LoginPresenter(schedulerProvider, compositeDisposable, storeInfoUseCase, setFlagUseCase,
        orderHierarchyUseCase, cartRetryUseCase, repositoryLoadUseCase, resetUseCase, cartItemUseCase,
        productStatusUseCase, clearCacheUseCase, setStoreUseCase, fetchCategoriesUseCase, getProfileUseCase);
  }
}
