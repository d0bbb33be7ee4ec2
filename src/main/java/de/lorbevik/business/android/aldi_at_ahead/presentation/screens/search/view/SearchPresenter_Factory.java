/*
 * Builds SearchPresenter instances for Dagger from one Provider per constructor argument. get asks
 * every provider for a value at call time and passes them on in constructor order, so each call
 * creates a new presenter. The static create and newInstance let callers build the factory, or a
 * presenter from ready values, without going through get.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogBarcodeQuery;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogItemQuery;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogSearchQuery;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.SaveItemCommand;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo.DeliveryMapper;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo.QuantityMapper;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {

	/**
	 * Only stores the providers; none is called until get runs.
	 */
	public SearchPresenter_Factory(Provider<SearchMvpView> viewProvider,
	                               Provider<StoreLocatorViewModel> repositoryProvider,
	                               Provider<SaveItemCommand> recentSearchUseCaseProvider,
	                               Provider<CatalogSearchQuery> productSuggestionUseCaseProvider,
	                               Provider<CatalogBarcodeQuery> storeSuggestionUseCaseProvider,
	                               Provider<CatalogItemQuery> storeSearchUseCaseProvider,
	                               Provider<QuantityMapper> recipeMapperProvider,
	                               Provider<DeliveryMapper> nearMeUseCaseProvider) {
		this.viewProvider = viewProvider;
		this.repositoryProvider = repositoryProvider;
		this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
		this.productSuggestionUseCaseProvider = productSuggestionUseCaseProvider;
		this.storeSuggestionUseCaseProvider = storeSuggestionUseCaseProvider;
		this.storeSearchUseCaseProvider = storeSearchUseCaseProvider;
		this.recipeMapperProvider = recipeMapperProvider;
		this.nearMeUseCaseProvider = nearMeUseCaseProvider;
	}

	@Override
	public SearchPresenter get() {
		// Arguments follow constructor order: view, view model, recent-search command, the two
		// suggestion queries, the store search query, then the two mappers.
		return newInstance(
				viewProvider.get(),
				repositoryProvider.get(),
				recentSearchUseCaseProvider.get(),
				productSuggestionUseCaseProvider.get(),
				storeSuggestionUseCaseProvider.get(),
				storeSearchUseCaseProvider.get(),
				recipeMapperProvider.get(),
				nearMeUseCaseProvider.get());
	}

	/**
	 * Calls the package-private constructor, which is reachable only because this class shares the
	 * presenter's package.
	 */
	public static SearchPresenter newInstance(SearchMvpView view,
	                                          StoreLocatorViewModel repository,
	                                          SaveItemCommand recentSearchUseCase,
	                                          CatalogSearchQuery productSuggestionUseCase,
	                                          CatalogBarcodeQuery storeSuggestionUseCase,
	                                          CatalogItemQuery storeSearchUseCase,
	                                          QuantityMapper recipeMapper,
	                                          DeliveryMapper nearMeUseCase) {
		return new SearchPresenter(view,
				repository,
				recentSearchUseCase,
				productSuggestionUseCase,
				storeSuggestionUseCase,
				storeSearchUseCase,
				recipeMapper,
				nearMeUseCase);
	}

	/**
	 * One provider per constructor parameter, each read once per get.
	 */
	private final Provider<SearchMvpView> viewProvider;
	private final Provider<StoreLocatorViewModel> repositoryProvider;
	private final Provider<SaveItemCommand> recentSearchUseCaseProvider;
	private final Provider<CatalogSearchQuery> productSuggestionUseCaseProvider;
	private final Provider<CatalogBarcodeQuery> storeSuggestionUseCaseProvider;
	private final Provider<CatalogItemQuery> storeSearchUseCaseProvider;
	private final Provider<QuantityMapper> recipeMapperProvider;
	private final Provider<DeliveryMapper> nearMeUseCaseProvider;

	/**
	 * Only wraps the providers; no provider is called here.
	 */
	public static SearchPresenter_Factory create(Provider<SearchMvpView> viewProvider, Provider<StoreLocatorViewModel> repositoryProvider, Provider<SaveItemCommand> recentSearchUseCaseProvider, Provider<CatalogSearchQuery> productSuggestionUseCaseProvider, Provider<CatalogBarcodeQuery> storeSuggestionUseCaseProvider, Provider<CatalogItemQuery> storeSearchUseCaseProvider, Provider<QuantityMapper> recipeMapperProvider, Provider<DeliveryMapper> nearMeUseCaseProvider) {
		return new SearchPresenter_Factory(viewProvider, repositoryProvider, recentSearchUseCaseProvider, productSuggestionUseCaseProvider, storeSuggestionUseCaseProvider, storeSearchUseCaseProvider, recipeMapperProvider, nearMeUseCaseProvider);
	}
}
