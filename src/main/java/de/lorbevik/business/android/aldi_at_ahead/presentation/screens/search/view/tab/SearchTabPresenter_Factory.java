package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.k.f.catalog2.CatalogItemsByIdQuery;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.ConfigCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.GatewayExecuteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo.PriceMapper;

/**
 * A factory of {@code SearchTabPresenter} instances.
 */
public final class SearchTabPresenter_Factory implements d_2<SearchTabPresenter> {

    /**
     * Arguments must follow the SearchTabPresenter constructor order exactly. view and view2 are
     * separate parameters because SearchView2 and SearchTrackingView are distinct interfaces.
     */
    public static SearchTabPresenter newInstance(SearchView2 view, StoreLocatorViewModel repository, SearchTrackingView view2, CatalogItemsByIdQuery searchRepository, ConfigCheckUseCase storeAddressSource, PriceMapper errorReporter, GatewayExecuteUseCase favoriteStoreSource) {
        return new SearchTabPresenter(view, repository, view2, searchRepository, storeAddressSource, errorReporter, favoriteStoreSource);
    }
}
