/*
 * Drives a store finder screen that shows either a list of nearby stores with map markers or one
 * store's detail card, plus favourite, stock filter and rate-app prompts. startStoreSearch loads
 * the user profile, and loadFilters then loads the map radius, keeps the filter translations and
 * starts either a coordinate list load or a single-store lookup by code, choosing different
 * repository calls in delivery mode. List results land in onStoreListLoaded and detail results in
 * onStoreDetailsLoaded, which keep storeList and storeDetails as the shared state that later user
 * actions read and change. onLoadComplete counts finished loads and only renders markers or the
 * selected store from its second call on.
 */
package de.lorbevik.business.android.aldi_at_ahead.store.details.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.IntStream;
import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreDetailsInteractor;
import de.lorbevik.business.android.aldi_at_ahead.checkout.Choice;
import de.lorbevik.business.android.aldi_at_ahead.checkout.OptionGroup;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductStore;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.storelist.StoreListCallbacks;
import de.lorbevik.business.android.aldi_at_ahead.storelist.StoreListView;
import de.lorbevik.business.android.aldi_at_ahead.mapping.product.ListingMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapping.product.ProductDetailMapper;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewAttribute;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewPage;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewSummary;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class StoreDetailsPresenter extends BasePresenter<StoreListView, StoreDetailsInteractor> {
    @NonNull
    private final StoreListCallbacks analytics;
    @NonNull
    private final ListingMapper productMapper;
    @NonNull
    private final ProductDetailMapper resourceProvider;
    @NonNull
    private final RatePromptManager rateAppManager;

    /**
     * Search origin, set only in the coordinate branch of startStoreSearch; reused by reloadStores
     * and as the camera fallback when no marker matches.
     */
    private double latitude;
    private double longitude;
    /**
     * Taken from the list entry the user picked and stamped onto the next loaded details.
     */
    private String storeId;
    private String searchTerm;
    /**
     * Filled from the selectedServiceType argument of startStoreSearch; passed as the store code
     * to list loads and paired with the code in delivery lookups.
     */
    private String storeNumber;
    /**
     * Starts empty and is replaced by the postcode from the map radius result whenever that is
     * non-null.
     */
    private String postcode;
    /**
     * Counts onLoadComplete calls; nothing in this class resets it, so once it reaches 2 every
     * later call renders again.
     */
    private AtomicInteger pendingLoads = new AtomicInteger();

    @Nullable
    private ReviewPage storeList = null;
    @Nullable
    private ReviewDetail storeDetails = null;

    /**
     * True once details have loaded; cleared by hideStoreDetails and resetSearch, and decides
     * whether a new detail load refreshes the card and whether hiding closes the screen.
     */
    private boolean detailsLoaded = false;
    private boolean isExpanded = false;
    private boolean isDeliveryMode = false;
    /**
     * Set to true only when startStoreSearch gets a store code; no method here sets it back.
     */
    private boolean isSearchMode = false;
    /**
     * Chooses in loadFilters between a coordinate list load and a lookup by pendingCode.
     */
    boolean usesCoordinates = false;
    /**
     * Carries the selection of the first InStock variant from onStockInfoLoaded into the InStock
     * entry that applyStockFilter adds in delivery mode.
     */
    boolean inStock = false;
    private String serviceType;

    private String pendingCode;
    /**
     * Key-to-text translations from the option group; null until loadFilters runs, and both filter
     * methods treat null or empty as no translations, which leaves no tags or variants.
     */
    private List<Choice> filters;
    /**
     * Cart count and total read from the repository; passed with selectedStore to the rate prompt
     * check.
     */
    Long rateAppCounter;
    Long lastTimestamp;
    private RateAppConfig selectedStore;

    @Inject
    public StoreDetailsPresenter(
            @NonNull StoreListView storeListView,
            @NonNull StoreDetailsInteractor checkoutViewModel,
            @NonNull StoreListCallbacks analytics,
            @NonNull ListingMapper listingMapper,
            @NonNull ProductDetailMapper resourceProvider,
            @NonNull RatePromptManager rateAppManager
    ) {
        super(storeListView, checkoutViewModel);

        // These strings start empty so that checks such as storeNumber.isEmpty() in
        // onStoreListLoaded work before any search has set them.
        this.storeNumber = "";
        this.serviceType = "";
        this.pendingCode = "";
        this.postcode = "";
        this.analytics = analytics;
        this.productMapper = listingMapper;
        this.resourceProvider = resourceProvider;
        this.rateAppManager = rateAppManager;
    }

    /**
     * Reads a fresh cart total and asks the rate manager about the favourite feature; only
     * DISPLAY_RATE_APP_DIALOG calls onViewReady on the view and clears the cart, and any other
     * result does nothing.
     */
    private void checkRateAppFavourite() {
        lastTimestamp = repository.getCartTotal();
        RatePromptManager.RateResult rateResult = rateAppManager
                .attemptToDisplayRateApp(selectedStore, lastTimestamp, rateAppCounter, RatePromptManager.RateFeature.FAVOURITE_STORE);
        switch (rateResult) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCart();
                break;
            default:
                break;
        }
    }

    // shows the result once the second load has completed
    private void onLoadComplete() {
        // The first call only counts; the second and later calls render. Example:
        // onStoreListLoaded brings the counter to 1, and a retryLoad call then makes it 2 and
        // draws the markers.
        if (pendingLoads.incrementAndGet() >= 2) {
            if (isSearchMode) {
                showSelectedStoreDetails();
            } else {
                showStoreMarkers();
            }
        }
    }

    /**
     * Loads product detail with an empty id, keeps its rate-app config and the cart values, and
     * turns the view switch on if any of three rules holds. Example: label "AT" with caption null
     * gives bopis false, bis false and bfs true, so the switch turns on. getLabel must be non-null
     * here or the callback throws. On error the trace is printed and the switch stays as it was.
     */
    private void loadStoreAvailability(ReviewDetail storeDetails) {
        repository.loadProductDetail("",
                product -> {
                    selectedStore = product.getRateAppConfig();
                    rateAppCounter = repository.getCartCount();
                    lastTimestamp = repository.getCartTotal();
                    boolean isDisplayBopisButton = product.isBopisEnabled() &&
                            !storeDetails.getLabel().equalsIgnoreCase("at");
                    boolean isDisplayBisButton = product.isBisEnabled() && storeDetails.getCaption() != null
                            && storeDetails.getCaption().equals("N");
                    boolean isDisplayBfsButton = !(storeDetails.getCaption() != null && storeDetails.getCaption().equals("N")) && storeDetails.getLabel().equalsIgnoreCase("at");
                    if (isDisplayBopisButton || isDisplayBisButton || isDisplayBfsButton) {
                        runOnView(view -> view.setSwitchState(true));
                    } else {
                        runOnView(view -> view.setSwitchState(false));
                    }
                }, Throwable::printStackTrace);
    }


    /**
     * Picks today's entry by weekday index when the address is split, otherwise the first one. Any
     * exception, such as a list shorter than the index, is logged as a warning and nothing is
     * shown. A null label shows nothing; an unavailable store puts the label in the error slot
     * instead of the header.
     */
    private void showStoreAddress(List<ReviewAttribute> address, final boolean isSplitAddress) {
        try {
            ReviewAttribute attribute;
            if (isSplitAddress) {
                final int dayOfWeek = DateUtils.getCurrentWeekdayIndex();
                attribute = address.get(dayOfWeek);
            } else {
                attribute = address.get(0);
            }

            if (attribute.getLabel() != null) {
                if (storeDetails != null && !storeDetails.isAvailable()) {
                    runOnView(view -> view.showErrorMessage(attribute.getLabel()));
                } else {
                    runOnView(view -> view.showHeaderTitle(attribute.getLabel()));
                }
            }
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    /**
     * Skipped entirely when no details are loaded. The min and max values serve as latitude and
     * longitude for navigation. Tags are translated before the card is drawn, and in delivery mode
     * the camera is centred on the store afterwards.
     */
    private void showSelectedStoreDetails() {
        runOnViewIf(storeDetails != null, view -> {
            view.setLoading(false);
            double storeLatitude = storeDetails.getMinValue();
            double storeLongitude = storeDetails.getMaxValue();
            view.setPaddingDimens(R.dimen.view_stores_list_minimized_height, R.dimen.view_stores_details_minimized_height, R.dimen.zero_dp);
            applyFilters(storeDetails, filters);
            view.updateVisibility(true, storeDetails.isCompact());
            view.setFilterVisible(true);
            view.setListVisible(isDeliveryMode);
            if (storeDetails.isAvailable()) {
                view.showStoreDetailCard(storeDetails);
            } else {
                view.showStoreDetails(storeDetails);
            }
            view.showStoreNavigation(true, storeLatitude, storeLongitude, storeDetails.getLabel(), storeDetails.getCaption());
            view.setHeaderVisible(false);
            view.setLoading(false);
            view.setHighlighted(false);
            if (isDeliveryMode) {
                centerOnStore();
            }
        });
    }

    private void showStoreList(List<ReviewEditor> stores, boolean isFiltered) {
        boolean isEmpty = CollectionUtils.isEmpty(stores);
        runOnView(view -> {
            view.showStores(stores);
            // The refresh indicator shows only when stores exist and no store details have loaded
            // yet.
            view.setRefreshing(!isEmpty && !detailsLoaded);
            view.setButtonsEnabled(isEmpty, isFiltered);
            view.setPaddingDimens(R.dimen.zero_dp, R.dimen.view_stores_list_minimized_height, R.dimen.view_stores_list_minimized_height);
        });
        // different analytics event for no results
        if (isEmpty) {
            analytics.showTitle(searchTerm);
        } else {
            analytics.showCount(searchTerm, stores.size());
        }
    }

    /**
     * Draws every marker, then moves the camera to the marker whose key matches the first listed
     * store. If either list is empty it falls back to the search origin.
     */
    private void showStoreMarkers() {
        runOnViewIf(storeList != null, view -> {
            view.hideProgress();
            addStoreMarkers(view, storeList);
            if (storeList.getFilters().size() > 0 && storeList.getReviews().size() > 0) {
                int storeIndex = findStoreIndex(storeList.getReviews().get(0), storeList.getFilters());
                view.moveCameraTo(storeList.getFilters().get(storeIndex).getScore(), storeList.getFilters().get(storeIndex).getMaxScore());
            } else {
                view.moveCameraTo(latitude, longitude);
            }
        });
    }

    /**
     * Linear scan for the summary whose key equals the store's code, where compareTo returning 0
     * means the strings are equal. Example: keys ["A","B"] with code "B" give 1. With code "C",
     * getAsInt throws because no index matches, and the catch logs it and returns 0, so the first
     * marker is used.
     */
    private int findStoreIndex(ReviewEditor editor, List<ReviewSummary> filters) {
        try {
            return IntStream.range(0, filters.size())
                    .filter(i -> editor.getCode().compareTo(filters.get(i).getKey()) == 0)
                    .findFirst()
                    .getAsInt();
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
        return 0;
    }

    /**
     * Results that arrive while no list is loaded are dropped. Otherwise the list's stores and
     * markers are replaced in place, and the list is redrawn in its filtered state.
     */
    private void onStoreListUpdated(List<ReviewEditor> stores, List<ReviewSummary> filters) {
        if (storeList == null) return;
        storeList.setReviews(stores);
        storeList.setFilters(filters);
        showStoreList(stores, true);
        showStoreMarkers();
    }

    /**
     * The options become the translation table before any store request starts, so later renders
     * can translate tags. A code lookup runs in both modes when coordinates are not used; with
     * coordinates, normal mode uses loadStoresByCoordinates and delivery mode uses
     * loadStoresByLocation. A radius error is only logged and no store load follows.
     */
    private void loadFilters(@NonNull OptionGroup groupType) {
        repository.loadMapRadius(optionGroups -> {
            filters = groupType.getOptions();
            if (optionGroups.getPostcode() != null) {
                postcode = optionGroups.getPostcode();
            }
            if (!isDeliveryMode) {
                if (usesCoordinates) {
                    loadStoresByCoordinates(latitude, longitude, storeNumber, postcode);
                } else {
                    loadStoreByCode(pendingCode);
                }
            } else {
                if (usesCoordinates) {
                    loadStoresByLocation(latitude, longitude, storeNumber, postcode);
                } else {
                    loadStoreByCode(pendingCode);
                }
            }
        }, Timber::w);

    }

    /**
     * A non-blank avatar URL wins as the header text. Otherwise the attributes go to
     * showFirstAddress, split by weekday unless the store is pinned. In search mode the store is
     * marked selected and counted as one finished load; otherwise the list UI switches to detail
     * layout.
     */
    private void onStoreDetailsLoaded(@NonNull ReviewDetail details) {
        storeDetails = details;
        storeDetails.setStoreId(storeId);
        loadStoreAvailability(details);
        if (details.getAvatarUrl() != null && !details.getAvatarUrl().trim().equals("")) {
            if (storeDetails != null && !storeDetails.isAvailable()) {
                runOnView(view -> view.showErrorMessage(details.getAvatarUrl()));
            } else {
                runOnView(view -> view.showHeaderTitle(details.getAvatarUrl()));
            }
        } else if (storeDetails.getAttributes() != null && storeDetails.getAttributes().size() > 0) {
            showFirstAddress(storeDetails.getAttributes(), !storeDetails.isPinned());
        }
        runOnView(view -> view.setHighlighted(false));

        if (isSearchMode) {
            details.setSelected(true);
            onLoadComplete();
        } else {
            runOnView(view -> {
                view.setRefreshing(false);
                view.setPaddingDimens(R.dimen.view_stores_list_minimized_height, R.dimen.view_stores_details_minimized_height, R.dimen.zero_dp);
                view.setFilterVisible(true);
                view.setListVisible(isDeliveryMode);
                view.setEnabledState(false);
            });
            // With a store's details already open the list sheet stays hidden, so its callback
            // does not refresh the card for the newly picked store.
            if (detailsLoaded) restoreStoreDetails();
        }
        // Set only after the restore check above, so only the second and later detail loads
        // refresh the card through restoreStoreDetails.
        detailsLoaded = true;
    }

    /**
     * Error fallback for every store load: it shows the empty state and stops the loading
     * indicator.
     */
    private void showEmptyState() {
        runOnView(view -> {
            view.setOpenState(inMaintenance);
            view.setViewState(ViewState.EMPTY);
            view.setLoading(false);
        });
    }

    /**
     * Keeps the page for later actions and draws it unfiltered. The favourite flag on the view is
     * true only when the page has stores.
     */
    private void onStoreListLoaded(@NonNull ReviewPage storeList) {
        runOnView(view -> {
            runOnView(BaseView::hideOverlay);
            view.setViewState(ViewState.CONTENT);
            view.setFavorite(CollectionUtils.isNotEmpty(storeList.getReviews()));
        });
        this.storeList = storeList;
        showStoreList(storeList.getReviews(), false);

        // An empty result while a store number is set only hides progress and does not count as a
        // finished load. Example: storeNumber "" with an empty list still calls onLoadComplete.
        if (!CollectionUtils.isNotEmpty(storeList.getReviews()) && !storeNumber.isEmpty()) {
            runOnView(StoreListView::hideProgress);
        } else {
            onLoadComplete();
        }
    }

    /**
     * Error fallback for toggleFavourite.
     */
    private void hideContent() {
        runOnView(view -> {
            view.setViewState(ViewState.EMPTY);
        });
    }

    private void showFirstAddress(List<ReviewAttribute> address, final boolean isSplitAddress) {
        showStoreAddress(address, isSplitAddress);
    }

    /**
     * Delivery-mode list load through loadNearbyStoresAll; normal mode uses
     * loadStoresByCoordinates, which passes the same arguments to loadNearbyStores.
     */
    private void loadStoresByLocation(double latitude, double longitude, String storeCode, String postcode) {

        repository.loadNearbyStoresAll(
                latitude,
                longitude,
                storeCode,
                postcode,
                productMapper::build,
                this::onStoreListLoaded,
                error -> handleErrorWith(error, this::showEmptyState)
        );
    }

    /**
     * Normal mode searches by code alone; delivery mode pairs storeNumber with the code in a
     * ProductStore and loads region stores. Both map results with the detail mapper into
     * onStoreDetailsLoaded.
     */
    private void loadStoreByCode(@NonNull String code) {
        if (!isDeliveryMode) {
            repository.searchProducts(
                    code,
                    resourceProvider::map,
                    this::onStoreDetailsLoaded,
                    error -> handleErrorWith(error, this::showEmptyState)
            );
        } else {
            ProductStore productStore = new ProductStore(storeNumber, code);
            repository.loadRegionStores(
                    productStore,
                    resourceProvider::map,
                    this::onStoreDetailsLoaded,
                    error -> handleErrorWith(error, this::showEmptyState)
            );
        }
    }

    private void loadStoresByCoordinates(double latitude, double longitude, String storeCode, String postcode) {
        repository.loadNearbyStores(
                latitude,
                longitude,
                storeCode,
                postcode,
                productMapper::build,
                this::onStoreListLoaded,
                error -> handleErrorWith(error, this::showEmptyState)
        );
    }

    /**
     * Replaces the store's tag keys with their translated texts and drops the rest. Example: tags
     * ["A","B","C"] with filters A->"Alpha" and B->" " give ["Alpha"]: B has blank text and C has
     * no match. The break makes the first matching filter win. Null or empty filters leave an
     * empty tag list.
     */
    private void applyFilters(ReviewDetail details, List<Choice> filters) {
        String updatedText;

        List<String> tagsItem = details.getTags();
        List<String> tempStorage = new ArrayList<>();

        if (filters != null && filters.size() > 0) {
            for (int i = 0; i < tagsItem.size(); i++) {
                for (int j = 0; j < filters.size(); j++) {
                    if (filters.get(j) != null && filters.get(j).getKey() != null) {
                        if ((tagsItem.get(i).contentEquals(filters.get(j).getKey()))
                                && (filters.get(j).getText() != null && filters.get(j).getText().trim().length() > 0)) {
                            updatedText = filters.get(j).getText();
                            tempStorage.add(updatedText);
                            break;
                        }
                    }
                }
            }
        }
        details.setTags(tempStorage);
    }

    /**
     * Keeps only the variants whose code matches a filter key with non-blank text, and renames
     * those items in place to that text. A null group or null variants return without touching the
     * header, and empty filters produce an empty list. The result replaces the variants of
     * details' header.
     */
    private void applyStockFilter(SelectionGroup stockFilters, List<Choice> filters, ReviewPage details) {
        List<SelectableItem> tagsTemp;
        if (stockFilters == null || stockFilters.getVariants() == null)
            return;

        List<SelectableItem> tagsItem = stockFilters.getVariants();
        if (filters != null && filters.size() > 0) {
            tagsTemp = Stream.of(tagsItem)
                    .filter(filteredItems -> Stream.of(filters)
                            .anyMatch(fetchedFilters -> {
                                if (filteredItems != null && filteredItems.getCode() != null) {
                                    if ((filteredItems.getCode().contentEquals(fetchedFilters.getKey()))
                                            && (fetchedFilters.getText() != null && fetchedFilters.getText().trim().length() > 0)) {
                                        filteredItems.setName(fetchedFilters.getText());
                                        return true;
                                    }
                                }
                                return false;
                            }))
                    .toList();
        } else {
            tagsTemp = new ArrayList<>();
        }
        // Hardcoded value
        if (isDeliveryMode) {
            // In delivery mode an "InStock" entry carrying the current inStock flag is put first,
            // unless the first item already has the code "InStock".
            if (tagsTemp.size() == 0 || !tagsTemp.get(0).getCode().equals("InStock"))
                tagsTemp.add(0, new SelectableItem("InStock", "InStock", inStock));
        }
        details.getHeader().setVariants(tagsTemp);
    }

    /**
     * Enabled summaries go to showStoreOnMap; the rest go to showDirections, which also gets their
     * label.
     */
    private void addStoreMarkers(StoreListView view, ReviewPage storeList) {
        for (final ReviewSummary filter : storeList.getFilters()) {
            if (filter.isEnabled()) {
                view.showStoreOnMap(filter.getKey(), filter.getScore(), filter.getMaxScore(), filter.getDescription(), filter.getSummary());
            } else {
                view.showDirections(filter.getKey(), filter.getLabel(), filter.getScore(), filter.getMaxScore(), filter.getDescription(), filter.getSummary());
            }
        }
    }

    /**
     * In search mode only the info panel changes. In list mode only the store whose code matches
     * is marked selected, and only when checked. Each enabled summary is first shown as off, then
     * enabled again only if its key matches. Example: code "B", checked, with A enabled: A is
     * switched off and B is shown on. When unchecked, every summary ends up off.
     */
    private void updateStoreSelection(final String code, final boolean isChecked, String description, String message) {
        if (isSearchMode) {
            runOnView(view -> view.showFilterInfo(isChecked, description, message));
        } else if (storeList != null) {
            Stream.of(storeList.getReviews()).forEach(store -> store.setSelected(isChecked && code.equals(store.getCode())));

            for (final ReviewSummary filter : storeList.getFilters()) {
                if (filter.isEnabled()) {
                    filter.setEnabled(false);
                    runOnView(view -> {
                        view.showStoreInfoDialog(filter.getKey(), filter.getLabel(), false, filter.getDescription(), filter.getSummary());
                        view.showFilterInfo(false, filter.getDescription(), filter.getSummary());
                    });
                }
                filter.setEnabled(isChecked && code.equals(filter.getKey()));
                runOnViewIf(isChecked, view -> {
                    if (filter.isEnabled() && code.equals(filter.getKey())) {
                        view.showStoreInfoDialog(filter.getKey(), filter.getLabel(), true, filter.getDescription(), filter.getSummary());
                        view.showFilterInfo(true, filter.getDescription(), filter.getSummary());
                    }
                });
            }
        }
    }

    /**
     * Renames every InStock variant to the given message before opening the filter screen; the
     * variants and their codes must be non-null.
     */
    public void updateStockStatus(@NonNull String message, SelectionGroup stockInfoModel) {
        Stream.of(stockInfoModel.getVariants()).forEach(response -> {
            if (response.getCode().equals("InStock"))
                response.setName(message);
        });
        runOnView(view -> view.openFilterScreen(stockInfoModel));

    }

    /**
     * Works like the favourite check but for the share feature; selectedStore and rateAppCounter
     * stay null until a detail load has run loadStoreAvailability.
     */
    public void checkRateAppShare() {
        lastTimestamp = repository.getCartTotal();
        RatePromptManager.RateResult rateResult = rateAppManager
                .attemptToDisplayRateApp(selectedStore, lastTimestamp, rateAppCounter, RatePromptManager.RateFeature.SHARE);
        switch (rateResult) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCart();
                break;
            default:
                break;
        }
    }

    /**
     * With details open in list mode the screen goes back to the list layout. In search mode, or
     * with no details, the screen closes. The flag is cleared either way.
     */
    public void hideStoreDetails() {
        runOnViewEither(detailsLoaded && !isSearchMode, view -> {
            view.clearStores();
            view.setPaddingDimens(R.dimen.view_stores_details_minimized_height, R.dimen.view_stores_list_minimized_height, R.dimen.view_stores_list_minimized_height);
        }, StoreListView::closeScreen);

        detailsLoaded = false;
    }

    /**
     * Toggles the favourite state of the selected store. On success the UI is
     * updated to reflect the new favourite state.
     */
    public void toggleFavourite() {
        if (storeDetails != null) {
            // The last argument asks for the opposite of the current selected flag. In the success
            // callback that flag is flipped only after updateStoreSelection has used the new
            // value, and the rate prompt runs only when the store becomes a favourite. If the
            // details were cleared before the callback runs, nothing happens.
            repository.addToCart(
                    storeDetails.getFooterText(),
                    storeDetails.getName(),
                    storeDetails.getFooter(),
                    storeDetails.getLabel(),
                    () -> runOnViewIf(storeDetails != null, view -> {

                        boolean isFavorite = !storeDetails.isSelected();
                        view.updateVisibility(isFavorite, storeDetails.isCompact());
                        view.setCheckable(isFavorite);
                        analytics.setSearchState(storeDetails.getFooter(), isFavorite);
                        updateStoreSelection(storeDetails.getFooterText(), isFavorite, storeDetails.getLabel(), storeDetails.getCaption());
                        storeDetails.setSelected(isFavorite);
                        if (isFavorite) {
                            checkRateAppFavourite();
                        }
                    }),
                    error -> handleErrorWith(error, this::hideContent),
                    !storeDetails.isSelected()
            );
        }
    }

    /**
     * Rebuilds the header variants from the translations, renaming and filtering them, then shows
     * the options; header and target are the same list page.
     */
    public void refreshStockInfo() {
        if (storeList == null) return;
        applyStockFilter(storeList.getHeader(), filters, storeList);
        runOnView(view -> view.showFilterOptions(storeList.getHeader()));
    }

    public void onStockInfoLoaded(@NonNull SelectionGroup header) {
        if (storeList == null) return;

        // In delivery mode the InStock flag is remembered only when the first variant is InStock.
        if (isDeliveryMode && header.getVariants() != null && header.getVariants().size() > 0) {
            if (header.getVariants().get(0).getCode().equals("InStock"))
                inStock = header.getVariants().get(0).isSelected();
        }
        List<SelectableItem> currentStockVariants = storeList.getHeader().getVariants();
        List<SelectableItem> updatedStockVariants = header.getVariants();
        // Element-wise list equality decides whether anything changed; equal lists trigger no
        // reload. Example: [InStock selected, X unselected, Y selected] reloads with ids
        // ["InStock","Y"] and shows the count 2.
        if (!currentStockVariants.equals(updatedStockVariants)) {
            List<String> selectedStockFilters = Stream.of(updatedStockVariants)
                    .filter(SelectableItem::isSelected)
                    .map(SelectableItem::getCode)
                    .toList();
            final int appliedFilterCount = selectedStockFilters.size();

            repository.loadStoresByIds(selectedStockFilters,
                    productMapper::build,
                    response -> onStoreListUpdated(response.getReviews(), response.getFilters()),
                    Timber::w
            );
            // The header and count update right away, before the reload answers.
            storeList.setHeader(header);
            runOnView(view -> view.showResultCount(appliedFilterCount));
        }
    }

    public void onShowOnMapClick() {
        runOnViewIf(storeDetails != null,
                view -> view.showLocation(storeDetails.getMinValue(), storeDetails.getMaxValue(), storeDetails.getName()));
        // The analytics event is sent even when no details are loaded.
        analytics.showMessage("Show_on_map");
    }

    public void retryLoad() {
        // Counts as one finished load, so it can supply the second call that lets onLoadComplete
        // render.
        onLoadComplete();
    }

    public void centerOnStore() {
        if (storeDetails != null && isSearchMode) {
            runOnView(view -> view.animateCameraTo(
                    storeDetails.getMinValue(),
                    storeDetails.getMaxValue(),
                    14f));
        }
    }

    /**
     * Finds the first store whose code equals the id and starts its detail load. Analytics then
     * parse the store's position as the index, so a non-numeric position throws after the load has
     * started. An id with no match does nothing.
     */
    public void selectStoreById(@NonNull String storeId) {
        if (storeList == null) {
            return;
        }
        for (ReviewEditor store : storeList.getReviews()) {
            if (store.getCode().equals(storeId)) {
                this.storeId = store.getStoreId();
                loadStoreByCode(store.getCode());

                String tag = AdobeTracker.stockStatusTag(store.getStockStatus());
                int index = Integer.parseInt(store.getPosition());
                analytics.showStoreInfo(index, store.getLabel(), tag);

                return;
            }
        }
    }

    public void callStore() {
        // The value passed to the dialer comes from getPhoto.
        runOnViewIf(storeDetails != null, view -> view.dialPhone(storeDetails.getPhoto()));
    }

    /**
     * Repeats the current search at the given coordinates.
     */
    public void searchNearbyStores(double latitude, double longitude) {
        runOnView(view -> view.showResultCount(0));
        // pendingCode is passed as the store code, so after a code search this repeats the code
        // lookup and the new coordinates are not used.
        startStoreSearch(searchTerm, latitude, longitude, pendingCode, storeNumber, isDeliveryMode, serviceType);
    }

    public void clearSearch() {
        analytics.showRetry();
        runOnView(StoreListView::hideLoading);
    }

    public void showStoreDetailsView() {
        runOnViewIf(storeDetails != null, view -> {
            view.shareStore(storeDetails, storeDetails.getFooter());
        });
    }

    /**
     * Indexes the page directly, so an index outside the list throws. storeId is set before the
     * load so that onStoreDetailsLoaded stamps it on the result.
     */
    public void selectStoreAt(int index) {
        if (storeList == null) {
            return;
        }
        ReviewEditor store = storeList.getReviews().get(index);
        String label = store.getLabel();
        storeId = store.getStoreId();
        String tag = AdobeTracker.stockStatusTag(store.getStockStatus());
        analytics.showStoreInfo(index, label, tag);
        loadStoreByCode(store.getCode());
    }

    public void onFilterClick() {
        runOnView(StoreListView::showProgress);
    }

    /**
     * The view is restored to list mode only if details were open; storeDetails is nulled last so
     * the check above still sees it.
     */
    public void resetSearch() {
        detailsLoaded = false;
        runOnViewIf(storeDetails != null, view -> {
            view.hideKeyboard();
            view.setRefreshing(true);
            view.setEnabledState(true);
            view.setFilterVisible(false);
            view.setListVisible(true);
            view.moveCameraTo(latitude, longitude);
            view.setHeaderVisible(true);
            view.setMapVisible(true);
            view.scrollToTop();
        });
        this.storeDetails = null;
    }

    /**
     * Like showSelectedStoreDetails, but it animates the camera, hides the map and takes the
     * navigation state from the store's selected flag.
     */
    public void restoreStoreDetails() {
        runOnViewIf(storeDetails != null, view -> {
            applyFilters(storeDetails, filters);
            if (storeDetails.isAvailable()) {
                view.showStoreDetailCard(storeDetails);
            } else {
                view.showStoreDetails(storeDetails);
            }
            view.animateCameraTo(storeDetails.getMinValue(), storeDetails.getMaxValue(), 14f);
            view.setHeaderVisible(false);
            view.setMapVisible(false);
            view.showStoreNavigation(storeDetails.isSelected(), storeDetails.getMinValue(), storeDetails.getMaxValue(), storeDetails.getLabel(), storeDetails.getCaption());
        });
    }

    public void toggleMapExpanded() {
        // Branches on the old value, then flips it. Example: from false it requests location at
        // zoom 180 and becomes true; the next call shows the empty state at zoom 0.
        runOnViewEither(isExpanded,
                view -> {
                    view.showEmptyState();
                    view.setZoomLevel(0.0F);
                },
                view -> {
                    view.requestLocation();
                    view.setZoomLevel(180.0F);
                }
        );

        isExpanded = !isExpanded;
    }

    /**
     * Always reloads the list around the stored origin, whatever usesCoordinates and pendingCode
     * say.
     */
    public void reloadStores() {
        if (!isDeliveryMode) {
            loadStoresByCoordinates(latitude, longitude, storeNumber, postcode);
        } else {
            loadStoresByLocation(latitude, longitude, storeNumber, postcode);
        }
    }

    /**
     * The storeId parameter carries the store code to look up, and selectedServiceType becomes
     * storeNumber. serviceType is kept only in delivery mode. A code that TextFormatter.isNotEmpty
     * accepts switches to search mode and leaves the coordinates and term untouched; otherwise the
     * coordinate list path stores the new term and origin.
     */
    public void startStoreSearch(@NonNull String term, double latitude, double longitude, String storeId, String selectedServiceType, boolean isDeliveryMode, String serviceType) {
        runOnView(view -> view.setSearchEnabled(isDeliveryMode));
        storeNumber = selectedServiceType;
        this.isDeliveryMode = isDeliveryMode;
        if (isDeliveryMode)
            this.serviceType = serviceType;

        if (TextFormatter.isNotEmpty(storeId)) {
            isSearchMode = true;
            usesCoordinates = false;
            pendingCode = storeId;
            // Filter translations load first, and loadFilters then starts the store request.
            // Errors here show the empty state, and no store load follows.
            repository.loadUserProfile(this::loadFilters, error -> handleErrorWith(error, this::showEmptyState));
            runOnView(view -> {
                view.setListVisible(isDeliveryMode);
                view.showSnackbar(isDeliveryMode ? serviceType : "");
            });
        } else {
            runOnView(view -> {
                view.setViewState(ViewState.CONTENT);
                view.setListVisible(true);
                // With no code the snackbar shows the service type in delivery mode and the search
                // term otherwise.
                view.showSnackbar(isDeliveryMode ? serviceType : term);
            });

            usesCoordinates = true;
            searchTerm = term;
            this.latitude = latitude;
            this.longitude = longitude;
            repository.loadUserProfile(this::loadFilters, error -> handleErrorWith(error, this::showEmptyState));
        }
    }
}
