/*
 * Drives one search tab. It keeps the tab type, an integer state, the last query and a favorite
 * flag, and loads recent items, the flag and the store hint through the repository. Each view call
 * goes through runOnView. updateState chooses which flipper child the view shows, and on the store
 * tab it replaces that child with 5 while the flag is false. setSearchType must run first (from
 * onCreateView), because each load and state choice reads searchType. onResume then runs from
 * onStart, and setSearchQuery and onStoresLoaded arrive from the pager.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogItemsByIdQuery;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.ConfigCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.GatewayExecuteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo.PriceMapper;
import de.lorbevik.business.android.aldi_at_ahead.location.LocationPoint;
import de.lorbevik.business.android.aldi_at_ahead.location.TextPair;
import de.lorbevik.business.android.aldi_at_ahead.location.TitledText;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

public class SearchTabPresenter extends BasePresenter<SearchTabView, StoreLocatorViewModel> {

    @NonNull
    private CatalogItemsByIdQuery searchRepository;

    @NonNull
    private ConfigCheckUseCase storeAddressSource;

    @NonNull
    private PriceMapper errorReporter;

    @NonNull
    private GatewayExecuteUseCase favoriteStoreSource;

    private String searchText;

    /**
     * Takes the values 0, 1, 3, 4 and 5. Child 2 is shown by setSearchQuery but never stored. Once
     * the state is 3, repeated non-empty results and new queries leave the view unchanged, and
     * onResume replays the stored state.
     */
    private int state = 0;

    @NonNull
    private SearchTrackingView trackingView;

    private SearchSuggestionType searchType;
    /**
     * Set only by onFavoriteToggled. Until the first result arrives it is false, so on the store
     * tab every updateState shows child 5.
     */
    private boolean isFavoriteFilterEnabled = false;

    public enum SearchSuggestionType {
        PRODUCT,
        RECIPE,
        STORE;

        @NonNull
        public static SearchSuggestionType fromInt(int type, @NonNull SearchSuggestionType backupType) {
            // Rejects negative and too-large values. For example, 2 gives STORE, while 3 or -1
            // give backupType.
            if (type >= 0 && type < SearchSuggestionType.values().length) {
                return SearchSuggestionType.values()[type];
            } else {
                return backupType;
            }
        }
    }

    @Inject
    SearchTabPresenter(@NonNull SearchTabView view,
                       @NonNull StoreLocatorViewModel repository,
                       @NonNull SearchTrackingView trackingView,
                       @NonNull CatalogItemsByIdQuery searchRepository,
                       @NonNull ConfigCheckUseCase storeAddressSource,
                       @NonNull PriceMapper errorReporter,
                       @NonNull GatewayExecuteUseCase favoriteStoreSource) {
        super(view, repository);
        this.trackingView = trackingView;
        this.searchRepository = searchRepository;
        this.storeAddressSource = storeAddressSource;
        this.errorReporter = errorReporter;
        this.favoriteStoreSource = favoriteStoreSource;
    }

    private void onProductsLoaded(@NonNull List<TitledText> results) {
        // An empty result changes neither the state nor the view. A non-empty one shows the list
        // and moves to state 1.
        if (CollectionUtils.isNotEmpty(results)) {
            state = 1;
            runOnView(view -> view.showRecentSearches(results));
            updateState(state);
        }
    }

    private void onFavoriteToggled(boolean favorite) {
        isFavoriteFilterEnabled = favorite;

        runOnView(view -> {
            // The same flag drives both the host's loading callback and the image visibility.
            view.setEmptyVisible(favorite);
            view.setLoadingVisible(favorite);
        });

        if (!favorite) {
            // With the flag false, the state becomes 5. updateState shows child 5 on the store tab
            // whatever the value passed.
            state = 5;
            updateState(5);
        } else {
            showInitialState();
        }
    }

    private void loadProductSuggestions() {
        // Passes the type's ordinal as the parameter and maps results with errorReporter::mapList
        // before onProductsLoaded. Errors are dropped without any view change.
        repository.subscribeMappedParam(searchRepository,
                searchType.ordinal(),
                this::onProductsLoaded,
                throwable -> {
                }, errorReporter::mapList);
    }

    private void loadFavoriteStores() {
        // A failure shows child 4 without changing the stored state.
        repository.subscribeSingle(favoriteStoreSource, this::onFavoriteToggled, throwable -> updateState(4));
    }

    private void loadStoreAddress() {
        repository.subscribeSingle(storeAddressSource,
                storeAddress -> runOnView(view -> view.showSearchHint(storeAddress.getLastName(), storeAddress.getEmail(), storeAddress.getFirstName())),
                throwable -> runOnView(view -> view.showSearchHint(null, null, null)));
    }

    private void showInitialState() {
        state = 1;
        updateState(1);
    }

    // Shows the given view flipper child; the store tab shows child 5 instead while location usage is off.
    private void updateState(int message) {
        runOnView(view -> {
            int finalMessage = message;

            // For example, updateState(3) on the store tab with the flag false shows child 5 and
            // first refills the banner through clearSearchInput.
            if (searchType == SearchSuggestionType.STORE && !isFavoriteFilterEnabled) {
                finalMessage = 5;
                view.clearSearchInput();
            }

            view.showMessage(finalMessage);
        });
    }

    public void onServerError() {
        runOnView(SearchTabView::hideRecentSearches);
        updateState(4);
    }

    public void onRetry() {
        // A retry on the store tab starts from state 1 and on other tabs from state 0, and then
        // reloads the suggestions.
        if (searchType == SearchSuggestionType.STORE) {
            state = 1;
            updateState(1);
        } else {
            state = 0;
            updateState(0);
        }
        loadProductSuggestions();
    }

    public void onStoreListRequested() {
        runOnView(SearchTabView::showEmptyState);
    }

    public void onStoreQuerySelected(@NonNull String query) {
        runOnView(view -> view.showSearchQuery(query));
    }

    public void onSearchClosed() {
        runOnView(SearchTabView::showSearchScreen);
    }

    public void onEmptyReset() {
        state = 0;
        updateState(0);
    }

    public void onLocationFound(double latitude, double longitude, String address) {
        // The fragment always passes an empty address.
        runOnView(view -> view.showSearchTerm(new LocationPoint(latitude, longitude, address)));
    }

    public void onLocateClicked() {
        trackingView.onSearchSubmitted();
        runOnView(SearchTabView::hideSuggestions);
    }

    public void openAppSettings() {
        runOnView(SearchTabView::navigateBack);
    }

    public void setSearchType(SearchSuggestionType searchType) {
        this.searchType = searchType;
        // Stores the type before calling the view, so the lambda reads the new value.
        runOnView(view -> view.onSearchOriginSelected(this.searchType));

        if (this.searchType == SearchSuggestionType.STORE) {
            runOnView(SearchTabView::showNoResults);
            // Only the store tab shows the locate button and loads the favorite flag.
            loadFavoriteStores();
        }
    }

    public void reloadStoreAddress() {
        if (searchType == SearchSuggestionType.STORE) {
            // Only the store tab has a store hint. On other tabs this does nothing.
            loadStoreAddress();
        }
    }

    public void onStoresLoaded(@NonNull List<TextPair> results) {
        runOnView(view -> view.showSuggestions(results));
        // A null list is handled like an empty store result: the no-results banner and state 4. An
        // empty list on other tabs shows child 0 without storing it.
        if (results != null) {
            if (results.isEmpty()) {
                if (searchType == SearchSuggestionType.STORE) {
                    runOnView(view -> view.showFilterResult(searchType, searchText));
                    state = 4;
                    updateState(4);
                } else {
                    updateState(0);
                }
            } else {
                // A non-empty list moves to state 3 only once. Later lists update the adapter but
                // do not redraw the state.
                if (state != 3) {
                    state = 3;
                    updateState(3);
                }
            }
        } else {
            runOnView(view -> view.showFilterResult(searchType, searchText));
            state = 4;
            updateState(4);
        }
    }

    public void setSearchQuery(@NonNull String query) {
        searchText = query;
        // In state 3 the query is still stored for later banners, but the text and child 2 are not
        // shown.
        if (state != 3) {
            runOnView(view -> view.showSearchText(query));
            updateState(2);
        }
    }

    public void onResume() {
        // The store tab always refreshes the flag and the address. In states 0 and 1 it resets to
        // 1 and reloads suggestions, otherwise it replays the state. Other tabs load only in state
        // 0.
        if (searchType == SearchSuggestionType.STORE) {
            loadFavoriteStores();
            if (state == 0 || state == 1) {
                showInitialState();
                loadProductSuggestions();
            } else {
                updateState(state);
            }
            loadStoreAddress();
        } else {
            if (state == 0) {
                loadProductSuggestions();
            } else {
                updateState(state);
            }
        }
    }
}
