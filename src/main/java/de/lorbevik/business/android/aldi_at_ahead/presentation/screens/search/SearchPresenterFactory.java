/*
 * Dagger factory that builds a new SearchPresenter on each get() from six providers. newInstance
 * calls the constructor directly in its order: view, repository, history command, search use case,
 * store mapper and account interactor. get() resolves every provider once per call, so the
 * providers' own scoping decides whether dependencies are shared between presenters.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.BasketViewModel;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogItemQuery;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.SaveItemCommand;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo.DeliveryMapper;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    public static SearchPresenter newInstance(SearchView view, BasketViewModel typedRepository, SaveItemCommand searchHistoryStore, CatalogItemQuery searchUseCase, DeliveryMapper storeSearchMapper, AccountInteractor searchCache) {
        return new SearchPresenter(view, typedRepository, searchHistoryStore, searchUseCase, storeSearchMapper, searchCache);
    }

    private final Provider<SearchView> viewProvider;
    private final Provider<BasketViewModel> typedRepositoryProvider;
    private final Provider<SaveItemCommand> searchHistoryStoreProvider;
    private final Provider<CatalogItemQuery> searchUseCaseProvider;
    private final Provider<DeliveryMapper> storeSearchMapperProvider;
    private final Provider<AccountInteractor> searchCacheProvider;

    /**
     * Only stores the providers; no dependency is resolved until get() runs.
     */
    public SearchPresenterFactory(Provider<SearchView> viewProvider, Provider<BasketViewModel> typedRepositoryProvider, Provider<SaveItemCommand> searchHistoryStoreProvider, Provider<CatalogItemQuery> searchUseCaseProvider, Provider<DeliveryMapper> storeSearchMapperProvider, Provider<AccountInteractor> searchCacheProvider) {
        this.viewProvider = viewProvider;
        this.typedRepositoryProvider = typedRepositoryProvider;
        this.searchHistoryStoreProvider = searchHistoryStoreProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.storeSearchMapperProvider = storeSearchMapperProvider;
        this.searchCacheProvider = searchCacheProvider;
    }

    @Override
    public SearchPresenter get() {
        // Each call builds a separate SearchPresenter, and the arguments keep the same order as
        // newInstance and the constructor.
        return newInstance(viewProvider.get(), typedRepositoryProvider.get(), searchHistoryStoreProvider.get(), searchUseCaseProvider.get(), storeSearchMapperProvider.get(), searchCacheProvider.get());
    }
}
