/*
 * Presenter behind the search screen. It tells SearchView which results to show, runs store
 * searches, saves recent searches and loads page sections. Repository calls on BasketViewModel
 * deliver their results through callbacks. Recent searches are saved by type number with a
 * TitledText's subtitle and title. Loaded sections go into the shared NavigationLinkResolver
 * singleton, which SearchActivity checks before it loads again.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search;

import androidx.annotation.NonNull;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;


import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.LabeledText;
import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.BasketViewModel;
import de.lorbevik.business.android.aldi_at_ahead.model.TypedModelRequest;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogItemQuery;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.SaveItemCommand;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo.DeliveryMapper;
import de.lorbevik.business.android.aldi_at_ahead.location.TitledText;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;

import javax.inject.Inject;
import timber.log.Timber;

public class SearchPresenter extends BasePresenter<SearchView, BasketViewModel> {

    @NonNull
    private SaveItemCommand searchHistoryStore;
    @NonNull
    private CatalogItemQuery searchUseCase;
    @NonNull
    private DeliveryMapper storeSearchMapper;

    private AccountInteractor searchCache;

    @Inject
    SearchPresenter(@NonNull SearchView view,
                    @NonNull BasketViewModel typedRepository,
                    @NonNull SaveItemCommand searchHistoryStore,
                    @NonNull CatalogItemQuery searchUseCase,
                    @NonNull DeliveryMapper storeSearchMapper,
                    @NonNull AccountInteractor searchCache) {
        super(view, typedRepository);
        this.searchHistoryStore = searchHistoryStore;
        this.searchUseCase = searchUseCase;
        this.storeSearchMapper = storeSearchMapper;
        this.searchCache = searchCache;
    }

    /**
     * type is the number the activity passes: 0 for product, 1 for recipe and 2 for store.
     * LabeledText receives the subtitle before the title. The result is only logged, and failures
     * never reach the view.
     */
    public void saveRecentSearch(int type, @NonNull TitledText locationPoint) {
        repository.subscribeCompletableParam(searchHistoryStore, new TypedModelRequest(type,
                        new LabeledText(locationPoint.getSubtitle(), locationPoint.getTitle())),
                new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Timber.i("Recent search saved");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    public void loadInitialData() {
        runOnView(view -> view.showOverlay());
        // Both callbacks end in onLoadFinished, so the overlay hides whether clearBasket succeeds
        // or fails.
        repository.clearBasket(this::onLoadFinished, CalledFrom -> onLoadFinished());
    }

    /**
     * Runs searchUseCase on searchTerms and maps the result with storeSearchMapper. It hands the
     * result and its label to onStoreSelected, and errors show the not-found message and are
     * logged.
     */
    public void searchStores(@NonNull String searchTerms, @NonNull String plainText) {
        repository.executeMapped(searchUseCase, searchTerms,
                storeList -> runOnView(view -> view.onStoreSelected(storeList, storeList.getLabel())),
                error -> {
                    view.showLocationNotFound();
                    Timber.e(error);
                }, storeSearchMapper::map);
    }

    public void handleBack() {
        // Round-trips through the view so that back handling stays in SearchView.handleBack,
        // wherever back started.
        runOnView(view -> view.handleBack());
    }

    public void onLoadFinished() {
        runOnView(view -> view.hideOverlay());
    }

    public void search(@NonNull String searchTerm) {
        // A non-empty term shows results and an empty one shows the default screen;
        // runOnViewEither picks between them by the condition.
        runOnViewEither(TextFormatter.isNotEmpty(searchTerm),
                SearchView::showSearchResults,
                SearchView::showDefaultResults);
    }

    public void onStoreSearchChanged() {
        // Every basket emission refreshes the hosted fragments.
        repository.observeBasket(basket -> runOnView(SearchView::refreshFragments));
    }

    public void loadRecentSearches(String screenSource) {
        // On success the page types become the resolver's sections. On failure nothing is stored,
        // so while the sections stay empty the activity's next onResume calls this again.
        searchCache.fetchAccount(screenSource, response -> saveFetchedSearches(response), error -> onRecentSearchesFailed());
    }

    private void saveFetchedSearches(PageTypesResponse response) {
        NavigationLinkResolver.getInstance().setSections(response.getPageTypes());
    }

    private void onRecentSearchesFailed() {

    }
}
