/*
 * Decides what the search screen shows. It maps the launch ResultType to a tab and reacts to tab
 * switches and typed queries. Suggestions load either for the product and recipe tabs, which share
 * one list, or for the store tab, and picks open product, recipe or store results. Every view call
 * goes through the runOnView helpers, and user actions are wrapped in runWhenOnline. State shared
 * across calls is the current tab, the stock-checker flag, the last product and store queries, the
 * cached store suggestions and one pending retry per tab group; initialize must run first, since
 * until then currentTab is -1.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view;

import android.text.InputFilter;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.CompletableObserver;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.LabeledText;
import de.lorbevik.business.android.aldi_at_ahead.model.TypedModelRequest;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogBarcodeQuery;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogItemQuery;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogSearchQuery;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.SaveItemCommand;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo.DeliveryMapper;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo.QuantityMapper;
import de.lorbevik.business.android.aldi_at_ahead.location.TextPair;
import de.lorbevik.business.android.aldi_at_ahead.location.TitledText;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Presenter of the search screen.
 * <ol>
 * <li>Selects the initial tab from the {@link ResultType} of the request (0 products, 1 recipes, 2 stores).</li>
 * <li>An empty query refreshes the tabs, a query shorter than 3 characters resets them.</li>
 * <li>Longer queries load suggestions for products and recipes or for stores, depending on the tab.</li>
 * <li>Remembers the last product and store query, so switching between the store tab and the other tabs
 * only searches again when the query changed.</li>
 * </ol>
 *
 * @see SearchFragment
 */
public class SearchPresenter extends BasePresenter<SearchMvpView, StoreLocatorViewModel> {

    /**
     * -1 means not yet initialized; initialize sets it only on that first call, so a repeated
     * initialize keeps the tab the user was on.
     */
    private int currentTab = -1;
    private boolean fromBottomBar = false;
    /**
     * Set by setStockCheckerEnabled; on the store tab it decides whether the field is enabled and
     * whether it gets focus or the keyboard is hidden.
     */
    private boolean stockChecker = false;

    /**
     * Last query per tab group (store versus product and recipe), used by onTabChanged to skip
     * repeating a search; null until first saved.
     */
    private String lastStoreQuery, lastProductQuery;
    /**
     * Set when a suggestion load fails and cleared after runPendingRequest runs it; a later
     * failure replaces it.
     */
    private Runnable retryStoreAction;
    private Runnable retryProductAction;
    /**
     * Last store suggestions; onQuerySubmitted on the store tab uses the first entry.
     */
    private List<TextPair> storeResults;
    /**
     * Passed to the view with every store location result.
     */
    private String productId;

    @NonNull
    private SaveItemCommand recentSearchUseCase;

    @NonNull
    private CatalogSearchQuery productSuggestionUseCase;

    @NonNull
    private CatalogBarcodeQuery storeSuggestionUseCase;

    @NonNull
    private CatalogItemQuery storeSearchUseCase;

    @NonNull
    private QuantityMapper recipeMapper;

    @NonNull
    private DeliveryMapper nearMeUseCase;

    @Inject
    SearchPresenter(@NonNull SearchMvpView view,
                    @NonNull StoreLocatorViewModel repository,
                    @NonNull SaveItemCommand recentSearchUseCase,
                    @NonNull CatalogSearchQuery productSuggestionUseCase,
                    @NonNull CatalogBarcodeQuery storeSuggestionUseCase,
                    @NonNull CatalogItemQuery storeSearchUseCase,
                    @NonNull QuantityMapper recipeMapper,
                    @NonNull DeliveryMapper nearMeUseCase) {

        super(view, repository);
        this.recentSearchUseCase = recentSearchUseCase;
        this.productSuggestionUseCase = productSuggestionUseCase;
        this.storeSuggestionUseCase = storeSuggestionUseCase;
        this.storeSearchUseCase = storeSearchUseCase;
        this.recipeMapper = recipeMapper;
        this.nearMeUseCase = nearMeUseCase;
    }

    /**
     * Caches the list before showing it on tab 2 so a later submit can use its first entry; the
     * announcement fires only for a non-empty list.
     */
    private void onStoreSuggestionsLoaded(@NonNull List<TextPair> results) {
        this.storeResults = results;
        runOnView(view -> {
            view.setTabResults(2, results);
            if (CollectionUtils.isNotEmpty(results)) {
                view.announceSuggestions();
            }
        });
    }

    /**
     * Products and recipes share one suggestion list, so the same results go to tabs 0 and 1.
     */
    private void onProductSuggestionsLoaded(@NonNull List<TextPair> results) {
        runOnView(view -> {
            view.setTabResults(0, results);
            view.setTabResults(1, results);
            if (CollectionUtils.isNotEmpty(results)) {
                view.announceSuggestions();
            }
        });

    }

    /**
     * LabeledText receives the subtitle first and the title second, tagged with the tab index;
     * success and failure are only logged, so callers never wait for the save.
     */
    private void saveRecentSearch(int index, @NonNull TitledText pair) {
        repository.subscribeCompletableParam(recentSearchUseCase, new TypedModelRequest(index, new LabeledText(pair.getSubtitle(), pair.getTitle())), new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                //do nothing
            }

            @Override
            public void onComplete() {
                Timber.i("Recent search saved");
            }

            @Override
            public void onError(Throwable ex) {
                Timber.w(ex);
            }
        });
    }

    /**
     * On failure a retry repeating the same text and callback is stored and tabs 0 and 1 show
     * their empty state; recipeMapper::mapList is passed as the mapping step.
     */
    private void loadProductSuggestions(@NonNull String text, @NonNull Consumer<List<TextPair>> callback) {
        repository.subscribeMappedParam(productSuggestionUseCase,
                text,
                callback,
                ex -> {
                    Timber.w(ex);
                    retryProductAction = () -> loadProductSuggestions(text, callback);
                    runOnView(view -> {
                        view.showTabEmpty(0);
                        view.showTabEmpty(1);
                    });
                },
                recipeMapper::mapList);
    }

    /**
     * Same flow as the product load, but a failure only affects tab 2 and the store retry slot.
     */
    private void loadStoreSuggestions(@NonNull String text, @NonNull Consumer<List<TextPair>> callback) {
        repository.subscribeMappedParam(storeSuggestionUseCase,
                text,
                callback,
                ex -> {
                    Timber.w(ex);
                    retryStoreAction = () -> loadStoreSuggestions(text, callback);
                    runOnView(view -> view.showTabEmpty(2));
                },
                recipeMapper::mapList);
    }

    private void performSearch(int tab, @NonNull String query) {
        // The tab's query is updated first; tab 2 loads store suggestions, every other index the
        // shared product and recipe list.
        runOnView(view -> view.updateTabQuery(tab, query));
        if (tab == 2) {
            loadStoreSuggestions(query, this::onStoreSuggestionsLoaded);
        } else {
            loadProductSuggestions(query, this::onProductSuggestionsLoaded);
        }
    }

    private void saveLastQuery(int tab, @NonNull String query) {
        if (tab == 2) {
            lastStoreQuery = query;
        } else {
            lastProductQuery = query;
        }
    }

    private void searchStoreLocation(@NonNull String query, String text) {
        // query is what is looked up, while text only travels to the view to title the store
        // screen; failures are only logged, so nothing opens then.
        repository.subscribeMappedParam(storeSearchUseCase, query, result -> runOnView(view -> view.showStoreSearch(result, text, productId)), Timber::w, nearMeUseCase::map);
    }

    /**
     * Any type other than STORE and RECIPE falls back to the product tab; requestedTag must be
     * non-null, since switching on a null enum throws NullPointerException.
     */
    private int tabIndexOf(ResultType requestedTag) {
        switch (requestedTag) {
            case STORE:
                return 2;
            case RECIPE:
                return 1;
            default:
                return 0;
        }
    }

    private void searchProductOrRecipe(String query) {
        // Tab 0 opens product results, any other tab recipe results; callers reach this only off
        // the store tab.
        runOnViewEither(currentTab == 0,
                (SearchMvpView v) -> v.showProductResults(query),
                (SearchMvpView v) -> v.showRecipeResults(query));
    }

    private void showEmptyState() {
        // Empty query: the store tab refreshes only itself, otherwise both product and recipe tabs
        // refresh because they share results.
        runOnViewEither(currentTab == 2,
                (SearchMvpView v) -> v.refreshTab(2),
                (SearchMvpView v) -> {
                    v.refreshTab(1);
                    v.refreshTab(0);
                });
    }

    private void showShortQueryState() {
        // Query of 1 or 2 characters: same split as showEmptyState, but the tabs are reset.
        runOnViewEither(currentTab == 2,
                (SearchMvpView v) -> v.resetTab(2),
                (SearchMvpView v) -> {
                    v.resetTab(1);
                    v.resetTab(0);
                });
    }

    public void onTabChanged(int tab, String query) {
        runOnView(view -> view.setSearchHint(tab));
        // The local copy holds the previous tab, while the field now holds the new one; the
        // branches below compare both.
        int currentTab = this.currentTab;
        this.currentTab = tab;
        // The field stays editable except on the store tab, where it needs stock checking on.
        runOnView(view -> view.setSearchEnabled(this.currentTab != 2 || stockChecker));

        // Entering the store tab focuses the field with stock checking on and hides the keyboard
        // otherwise; leaving the store tab always refocuses.
        if (this.currentTab == 2) {
            runOnViewEither(stockChecker,
                    SearchMvpView::focusSearchField,
                    SearchMvpView::hideKeyboard);
        } else if (currentTab == 2) {
            runOnView(SearchMvpView::focusSearchField);
        }

        // Same length rules as onQueryChanged: 0 refreshes, 1 to 2 characters reset, 3 or more may
        // search.
        if (query.length() == 0) {
            showEmptyState();
        } else if (query.length() < 3) {
            showShortQueryState();
        } else {
            // Searches only when the switch enters or leaves the store tab and the query differs
            // from the last one for the new tab's group. Example: "milk" saved for products,
            // moving 0 to 2 with no store query searches stores; moving back to 0 does not; 0 to 1
            // never searches.
            if ((this.currentTab == 2 || currentTab == 2) && (this.currentTab == 2 && !query.equals(lastStoreQuery) || this.currentTab != 2 && !query.equals(lastProductQuery))) {
                performSearch(this.currentTab, query);
            }
        }
        // Saved even when no search ran, so the next switch compares against this query.
        saveLastQuery(this.currentTab, query);
    }

    public void onQueryChanged(@NonNull String query) {
        // The text arrives already sanitized; the query is saved for the current group before
        // searching, so a later tab switch with the same text does not repeat it.
        runWhenOnline(() -> {
            if (query.length() == 0) {
                showEmptyState();
            } else if (query.length() < 3) {
                showShortQueryState();
            } else {
                saveLastQuery(currentTab, query);
                performSearch(currentTab, query);
            }
        });
    }


    public void setStockCheckerEnabled(boolean checker) {
        // On the store tab the flag also enables the field and, unless opened from the bottom bar,
        // focuses it or hides the keyboard; other tabs always get focus.
        stockChecker = checker;
        if (currentTab == 2) {
            runOnView(view -> view.setSearchEnabled(checker));
            if (!fromBottomBar) {
                runOnViewEither(stockChecker,
                        SearchMvpView::focusSearchField,
                        SearchMvpView::hideKeyboard);
            }
        } else {
            runOnView(SearchMvpView::focusSearchField);
        }
    }

    public void onRecentSearchSelected(@NonNull TextPair pair) {
        // First value is the lookup query and second the display text; the pick is saved, then the
        // store tab starts a location lookup and other tabs open results for the second value.
        runWhenOnline(() -> {
            saveRecentSearch(currentTab, new TitledText(pair.getFirst(), pair.getSecond()));
            runOnView(SearchMvpView::hideKeyboard);
            if (currentTab == 2) {
                searchStoreLocation(pair.getFirst(), pair.getSecond());
            } else {
                searchProductOrRecipe(pair.getSecond());
            }
        });
    }

    public void onViewStopped() {
        runOnView(SearchMvpView::hideKeyboard);
    }

    /**
     * Keeps characters of the range that are ASCII letters, digits, hyphen, comma, space or in
     * U+00C0 to U+017E, testing one at a time. Example: "Tea #2!" becomes "Tea 2".
     */
    public CharSequence filterSequence(CharSequence sequence, int start, int end) {
        StringBuilder allowedSet = new StringBuilder("");
        for (int i = start; i < end; i++) {
            // The first hyphen after ^ is literal and ^ negates the class, so a match means the
            // character is not allowed.
            if (Character.toString(sequence.charAt(i)).matches("[^-a-zA-Z0-9\u00c0-\u017e, ]+")) {
                allowedSet.append("");
            } else {
                allowedSet.append(sequence.charAt(i));
            }
        }
        return allowedSet.toString();
    }

    /**
     * Same class as filterSequence applied to a whole string; find skips the replace when nothing
     * is disallowed. Example: "Äpfel/Birnen" becomes "ÄpfelBirnen".
     */
    public String sanitizeQuery(String query) {
        Pattern illegalChars = Pattern.compile("[^-a-zA-Z0-9\u00c0-\u017e, ]+");
        Matcher illegalMatcher = illegalChars.matcher(query);
        if (illegalMatcher.find()) {
            return illegalMatcher.replaceAll("");
        } else {
            return query;
        }
    }

    public InputFilter createInputFilter() {
        // Always returns the filtered text, so every insertion is replaced by its allowed
        // characters; dest and its range are ignored.
        return (sequence, start, end, dest, dstart, dend) -> {
            return filterSequence(sequence, start, end);
        };
    }

    public void onSearchClicked() {
        // The fragment maps this to notifyChildBack.
        runOnView(SearchMvpView::onNavigateBack);
    }

    public void submitQuery(@NonNull String query) {
        // Opens store results for the query once online.
        runWhenOnline(() -> runOnView(view -> view.showStoreResults(query)));
    }

    public void runPendingRequest() {
        // Runs the pending retry for the current tab group at most once and clears it; with
        // nothing pending nothing happens.
        if (currentTab == 2) {
            if (retryStoreAction != null) {
                retryStoreAction.run();
                retryStoreAction = null;
            }
        } else {
            if (retryProductAction != null) {
                retryProductAction.run();
                retryProductAction = null;
            }
        }
    }

    public void initialize(ResultType tag, boolean isFromBottomBar, @NonNull String searchText, boolean isFromPdp, String productId, boolean isStockChecker) {
        this.fromBottomBar = isFromBottomBar;
        this.productId = productId;
        int requestTab = tabIndexOf(tag);
        // Only the first call sets the tab from the launch type.
        if (currentTab == -1) {
            currentTab = requestTab;
        }
        // Reads the stockChecker field, not the isStockChecker argument, which instead drives
        // content visibility below.
        if (currentTab == 2) {
            runOnViewEither(stockChecker,
                    SearchMvpView::focusSearchField,
                    SearchMvpView::hideKeyboard);
        }
        // The clear action appears only for bottom-bar launches.
        runOnViewIf(fromBottomBar, SearchMvpView::showClearAction);
        runOnView(view -> {
            view.selectTab(currentTab);
            view.setSearchHint(currentTab);
            view.setTabLayoutVisible(isFromPdp);
            view.setProgressVisible(isStockChecker);
        });
        // Empty text leaves the search field untouched.
        runOnViewIf(TextFormatter.isNotEmpty(searchText),
                view -> view.setSearchText(searchText));

    }

    public void onRecentSearchAdded(@NonNull TitledText pair) {
        runWhenOnline(() -> {
            runOnView(SearchMvpView::hideKeyboard);
            // On the store tab the subtitle is the lookup query and the title the display text; an
            // empty subtitle means nothing is saved or searched.
            if (currentTab == 2) {
                if (TextFormatter.isNotEmpty(pair.getSubtitle())) {
                    saveRecentSearch(currentTab, pair);
                    searchStoreLocation(pair.getSubtitle(), pair.getTitle());
                }
            } else {
                saveRecentSearch(currentTab, pair);
                searchProductOrRecipe(pair.getTitle());
            }
        });
    }

    public void onQuerySubmitted(@NonNull String query) {
        runWhenOnline(() -> {
            runOnView(SearchMvpView::hideKeyboard);
            // On the store tab the typed text is not searched: the first cached suggestion is
            // used, and nothing happens if none has loaded.
            if (currentTab == 2) {
                if (CollectionUtils.isNotEmpty(storeResults)) {
                    TextPair pair = storeResults.get(0);
                    saveRecentSearch(currentTab, new TitledText(pair.getFirst(), pair.getSecond()));
                    searchStoreLocation(pair.getFirst(), pair.getSecond());
                }
            } else {
                // Other tabs save the raw query as a recent search and open product or recipe
                // results.
                saveRecentSearch(currentTab, new TitledText(query));
                searchProductOrRecipe(query);
            }
        });
    }
}
