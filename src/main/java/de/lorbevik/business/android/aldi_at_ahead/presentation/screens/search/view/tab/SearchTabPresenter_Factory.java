/*
 * Builds SearchTabPresenter instances for dependency injection. create stores seven providers, and
 * each get() takes one value from every provider and passes them to newInstance in constructor
 * order. Nothing is cached here, so each get() builds a new presenter. Whether its dependencies
 * are shared depends on the providers passed to create.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogItemsByIdQuery;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.ConfigCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.GatewayExecuteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo.PriceMapper;

/**
 * A factory of {@code SearchTabPresenter} instances.
 */
public final class SearchTabPresenter_Factory implements Factory<SearchTabPresenter> {

    /**
     * Arguments must follow the SearchTabPresenter constructor order exactly. view and trackingView
     * are separate parameters because SearchTabView and SearchTrackingView are distinct interfaces.
     */
    public static SearchTabPresenter newInstance(SearchTabView view, StoreLocatorViewModel repository, SearchTrackingView trackingView, CatalogItemsByIdQuery searchRepository, ConfigCheckUseCase storeAddressSource, PriceMapper errorReporter, GatewayExecuteUseCase favoriteStoreSource) {
        // Static, so callers that already hold the seven values can build a presenter without
        // going through providers.
        return new SearchTabPresenter(view, repository, trackingView, searchRepository, storeAddressSource, errorReporter, favoriteStoreSource);
    }

    /**
     * One provider per constructor parameter, kept in the same order as the constructor.
     */
    private final Provider<SearchTabView> viewProvider;
    private final Provider<StoreLocatorViewModel> repositoryProvider;
    private final Provider<SearchTrackingView> trackingViewProvider;
    private final Provider<CatalogItemsByIdQuery> searchRepositoryProvider;
    private final Provider<ConfigCheckUseCase> storeAddressSourceProvider;
    private final Provider<PriceMapper> errorReporterProvider;
    private final Provider<GatewayExecuteUseCase> favoriteStoreSourceProvider;

    public SearchTabPresenter_Factory(Provider<SearchTabView> viewProvider, Provider<StoreLocatorViewModel> repositoryProvider, Provider<SearchTrackingView> trackingViewProvider, Provider<CatalogItemsByIdQuery> searchRepositoryProvider, Provider<ConfigCheckUseCase> storeAddressSourceProvider, Provider<PriceMapper> errorReporterProvider, Provider<GatewayExecuteUseCase> favoriteStoreSourceProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackingViewProvider = trackingViewProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.storeAddressSourceProvider = storeAddressSourceProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.favoriteStoreSourceProvider = favoriteStoreSourceProvider;
    }

    @Override
    public SearchTabPresenter get() {
        // Java evaluates arguments left to right, so the providers are asked in parameter order,
        // from viewProvider to favoriteStoreSourceProvider.
        return newInstance(viewProvider.get(), repositoryProvider.get(), trackingViewProvider.get(), searchRepositoryProvider.get(), storeAddressSourceProvider.get(), errorReporterProvider.get(), favoriteStoreSourceProvider.get());
    }

    public static SearchTabPresenter_Factory create(Provider<SearchTabView> viewProvider, Provider<StoreLocatorViewModel> repositoryProvider, Provider<SearchTrackingView> trackingViewProvider, Provider<CatalogItemsByIdQuery> searchRepositoryProvider, Provider<ConfigCheckUseCase> storeAddressSourceProvider, Provider<PriceMapper> errorReporterProvider, Provider<GatewayExecuteUseCase> favoriteStoreSourceProvider) {
        // Does the same as the constructor, with the same seven providers in the same order.
        return new SearchTabPresenter_Factory(viewProvider, repositoryProvider, trackingViewProvider, searchRepositoryProvider, storeAddressSourceProvider, errorReporterProvider, favoriteStoreSourceProvider);
    }
}
