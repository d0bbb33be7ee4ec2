package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.BasketViewModel;
import de.lorbevik.business.android.aldi_at_ahead.k.f.catalog2.CatalogItemQuery;
import de.lorbevik.business.android.aldi_at_ahead.k.f.catalog2.SaveItemCommand;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo.DeliveryMapper;

/**
 * Passes the arguments through in constructor order. Each parameter has a distinct type, so a
 * reordering fails to compile.
 */
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    public static SearchPresenter newInstance(SearchView2 view, BasketViewModel typedRepository, SaveItemCommand searchHistoryStore, CatalogItemQuery searchUseCase, DeliveryMapper storeSearchMapper, AccountInteractor searchCache) {
        return new SearchPresenter(view, typedRepository, searchHistoryStore, searchUseCase, storeSearchMapper, searchCache);
    }
}
