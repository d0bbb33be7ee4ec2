/*
 * Drives a promotional product list screen: it loads the list, merges basket quantities into it,
 * changes item quantities and saves or unsaves products. initialize stores the screen id and
 * filters, then loadProductList runs. Its result goes to handleProductList, then to a header
 * request (applyPageHeader), then to the basket fetch (syncBasketQuantities), and only then is the
 * list shown. productList is set by handleProductList and read by nearly every public method, so
 * those methods need a loaded list. Quantity changes share changeQuantity, and favourite toggles
 * go through saveProductRemote when online or through updateSelection when offline.
 */
package de.lorbevik.business.android.aldi_at_ahead.pricekick;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountPresenter;
import de.lorbevik.business.android.aldi_at_ahead.model.CatalogPromoRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.navigation.ScreenType;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenComponent;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ProductUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.basket.AdditionalServiceGroups;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogEntry;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.AdditionalServiceGroupsMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.review.PreiskickNoteMapper;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

public class PriceKickPresenter extends BasePresenter<PriceKickView, AccountPresenter> {

    /**
     * Timestamps read from the repository in applyUserState; currentTime is refreshed in
     * showRateAppIfNeeded, and both go to the rate-app check.
     */
    Long firstLaunchTime;
    Long currentTime;
    /**
     * Header texts copied from the CatalogEntry in applyPageHeader (title from getSku, subtitle
     * from getSize, description from getName, name from getBrand, id from getCategory) and passed
     * unchanged to showProductList.
     */
    String promoTitle;
    String promoId;
    String promoName;
    String promoSubtitle;
    String promoDescription;
    /**
     * Passed into every CatalogPromoRequest built by loadProductList.
     */
    ArrayList<NameValue> filters;
    /**
     * Sent with the list request and used to build the header page id "<screenName>-screen".
     */
    String screenName;
    /**
     * Scratch value recomputed on each quantity call: the product's minimum order quantity, or 1
     * for products pinned in the basket.
     */
    private int currentMinQuantity;
    private RateAppConfig rateAppState;
    /**
     * Locally held saved-product selection, rebuilt from fetchSavedItems; it stays null until that
     * fetch succeeds, and updateSelection creates an empty one if needed.
     */
    private ProductSelection selectedItems;
    /**
     * Set to defaultKey when the account policy is enabled, otherwise null; passed to every
     * tracker call that takes a list id.
     */
    private String selectedListId;
    /**
     * Saved-list limit and threshold from fetchSavedListLimits; both stay 0 if that fetch fails or
     * never runs, and updateSelection lowers savedCount to pageSize when it is larger.
     */
    private int pageSize;
    private String priceKick = "preiskick";
    /**
     * Incremented on each increaseQuantity call, including calls with an out-of-range position.
     */
    private int requestCounter = 0;
    /**
     * Null until the first list arrives in handleProductList; every position-based method indexes
     * into its items.
     */
    private AdditionalServiceGroups productList;
    /**
     * Session id taken in initialize; it must be set before applyUserState copies it into
     * selectedListId.
     */
    private String defaultKey = "";
    private int savedCount;
    @NonNull
    private final ProductListTrackingView tracker;
    @NonNull
    private final AdditionalServiceGroupsMapper listParams;
    @NonNull
    private PreiskickNoteMapper pageLoader;
    @NonNull
    private CartItemMapper productSource;
    @NonNull
    private ItemMapper itemMapper;
    @NonNull
    private final RatePromptManager rateAppHelper;

    /**
     * Stores the collaborators; the view and the AccountPresenter go to the base class.
     */
    @Inject
    PriceKickPresenter(
            @NonNull PriceKickView view,
            @NonNull AccountPresenter preiskickPresenter,
            @NonNull ProductListTrackingView tracker,
            @NonNull AdditionalServiceGroupsMapper basketListParams,
            @NonNull PreiskickNoteMapper pageLoader,
            @NonNull CartItemMapper cartItemMapper,
            @NonNull ItemMapper itemMapper,
            @NonNull RatePromptManager rateAppHelper
    ) {
        super(view, preiskickPresenter);
        this.tracker = tracker;
        this.listParams = basketListParams;
        this.pageLoader = pageLoader;
        this.productSource = cartItemMapper;
        this.itemMapper = itemMapper;
        this.rateAppHelper = rateAppHelper;
    }

    /**
     * Positions outside the list are ignored. The counter still goes up on every call, and its
     * current value goes to notifyItemQuantity. A product with quantity 0 gets its first
     * quantity through showItemUpdated instead of a scheduled update.
     */
    public void increaseQuantity(int scrollToPosition, boolean userInput) {
        requestCounter++;
        if (scrollToPosition >= 0 && scrollToPosition < productList.getItems().size()) {
            ProductListItem product = productList.getItems().get(scrollToPosition);
            // A pinned product always uses 1 as its minimum, whatever its own minimum order
            // quantity.
            currentMinQuantity = product.getMinOrderQuantity();
            if (product.isPinProductInBasket()) {
                currentMinQuantity = 1;
            }
            int quantity = ProductUtils.compareValues(product.getQuantity(), currentMinQuantity, userInput);
            if (product.getQuantity() == 0) {
                runOnView(v -> v.showItemUpdated(scrollToPosition, quantity, userInput));
            } else {
                notifyItemQuantity(requestCounter, scrollToPosition, quantity, userInput);
            }
        }
    }

    /**
     * Shared path for onQuantityChanged (userInput true) and decreaseQuantity (userInput false);
     * the position must be a valid index because it is not checked. The row shows the minimum and
     * an overlay while the request runs, and the completion callback hides the overlay. In the
     * response, the first index is the resulting quantity and a positive second index marks an
     * addition.
     */
    private void changeQuantity(int scrollToPosition, boolean isFromFavPage, int count, boolean userInput) {
        ProductListItem product = productList.getItems().get(scrollToPosition);
        currentMinQuantity = product.getMinOrderQuantity();
        if (product.isPinProductInBasket()) {
            currentMinQuantity = 1;
        }
        runOnView(v -> v.setQuantityInView(scrollToPosition, currentMinQuantity));
        runOnView(BaseView::showOverlay);
        repository.fetchOffers(new CartProductEntry(product.getCode(), count, userInput),
                response -> {
                    // An empty result marks the product out of stock, stores the returned quantity
                    // and runs the minimum-quantity message check. Any other result goes to
                    // handleStockUpdate for quantity, button state, warnings and tracking.
                    if (isEmptyResult(response, userInput)) {
                        product.setHasStock(false);
                        product.setQuantity(response.getFirstIndex());
                        checkMinOrderQuantity(scrollToPosition, count, userInput, product);
                    } else {
                        handleStockUpdate(scrollToPosition, product, response.getFirstIndex(), response.getSecondIndex());
                    }
                    checkMaxQuantity(scrollToPosition, userInput, product, response);
                    // Outside the favourites page, a pinned product gets its stock flag back while
                    // its quantity is still below the available stock.
                    if (!isFromFavPage && product.isPinProductInBasket() && product.getQuantity() < product.getAvailableStock()) {
                        product.setHasStock(true);
                    }
                    updateStockFlag(isFromFavPage, product);
                },
                error -> {
                    handleErrorWith(error, () -> runOnView(BaseView::showErrorDialog));
                    if (userInput) {
                        product.setQuantity(product.getQuantity());
                    }
                },
                () -> runOnView(BaseView::hideOverlay)
        );
    }

    /**
     * Only ever sets hasStock to true, never false, and only for non-pinned products outside the
     * favourites page. Example: stock 5, quantity 3, minimum 1 sets the flag; quantity 5 leaves it
     * as it was.
     */
    public void updateStockFlag(boolean isFromFavPage, ProductListItem product) {
        if (!isFromFavPage && !product.isPinProductInBasket() && product.getAvailableStock() > 0 &&
                product.getQuantity() < product.getAvailableStock() &&
                product.getMinOrderQuantity() < product.getAvailableStock()) {
            product.setHasStock(true);
        }
    }

    /**
     * Maps the basket with productSource and merges it into the list. On error the list is still
     * shown, without basket quantities.
     */
    private void fetchProductData() {
        repository.fetchBasket(
                productSource::map,
                this::syncBasketQuantities,
                error -> handleErrorWith(error, this::showContent)
        );
    }

    /**
     * Asks the rating helper for the product-favourite feature using the stored plan and
     * timestamps. Only the DISPLAY_RATE_APP_DIALOG result acts: it calls onViewReady and clears
     * the repository cache.
     */
    private void showRateAppIfNeeded() {
        currentTime = repository.getLastUpdated();
        RatePromptManager.RateResult promptResult = rateAppHelper
                .attemptToDisplayRateApp(rateAppState,
                        currentTime,
                        firstLaunchTime,
                        RatePromptManager.RateFeature.PRODUCT_FAV);

        switch (promptResult) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
            default:
                break;
        }
    }

    /**
     * The quantity is stored before updateAddButtonState and showMinQuantityWarning run, because
     * the warning reads the product's quantity. Example: stock 4 and firstIndex 4 clears hasStock,
     * and if the maximum order quantity is also 4 the max-reached message shows. Additions are
     * tracked with secondIndex as the count; anything else is tracked as a product click.
     */
    private void handleStockUpdate(int scrollToPosition, ProductListItem product, int firstIndex, int secondIndex) {
        boolean isAdding = secondIndex > 0;
        if (product.getAvailableStock() == firstIndex) {
            product.setHasStock(false);
        }
        product.setQuantity(firstIndex);
        updateAddButtonState(product, firstIndex);
        showMinQuantityWarning(product, isAdding, scrollToPosition);
        if (product.getQuantity() == product.getMaxOrderQuantity()) {
            runOnView(view -> view.showMaxQuantityReached(scrollToPosition));
        }
        if (isAdding) {
            tracker.addToCart(product.getCode(), product.getPrice(), secondIndex, selectedListId);
        } else {
            tracker.trackProductClick(product.getCode(), product.getPrice(), selectedListId);
        }
    }

    /**
     * Account callback started by initialize; it stores the rating plan and both timestamps, then
     * sends the screen tracking event with the resolved list id.
     */
    private void applyUserState(AppConfig state) {
        rateAppState = state.getPlan();
        firstLaunchTime = repository.getTimestamp();
        currentTime = repository.getLastUpdated();
        selectedListId = state.getPolicy().isEnabled() ? defaultKey : null;
        tracker.trackEvent(priceKick, selectedListId);
    }

    /**
     * Reached from updateSelection when the selection grows past pageSize; the third argument
     * receives updateSelection's removal flag. When removing, the selection is persisted and only
     * tracked, and errors are ignored. Otherwise the product just added is taken out again and the
     * change goes through saveProductRemote.
     */
    private void updateSavedState(int scrollToPosition, boolean saved, boolean isFilteredList) {
        if (isFilteredList) {
            repository.runWithCallback(selectedItems, () ->
                            tracker.trackPageView(productList.getItems().get(scrollToPosition).getCode(), saved, selectedListId),
                    error -> {
                    });
        } else {
            selectedItems.removeItem(productList.getItems().get(scrollToPosition));
            saveProductRemote(scrollToPosition, saved);
        }
    }

    /**
     * Error fallback for the basket fetch: it shows the list as it is.
     */
    private void showContent() {
        runOnView(view -> {
            view.setViewState(ViewState.CONTENT);
            view.showProductList(productList.getItems(), promoTitle, promoSubtitle, promoDescription, promoName, promoId);
        });
    }

    /**
     * Compares every basket item with every page item by code, copying the quantity and button
     * state on each match. Example: basket code A with quantity 2 and page row 3 with code A gives
     * row 3 quantity 2. The list is shown afterwards even when the basket is empty.
     */
    private void syncBasketQuantities(ProductGroup cart) {
        if (!CollectionUtils.isEmpty(cart.getItems())) {
            List<ProductItem> items = cart.getItems();
            List<ProductListItem> pageItems = productList.getItems();
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < pageItems.size(); j++) {
                    syncItemQuantity(items, pageItems, i, j);
                }
            }
        }
        runOnView(view -> {
            view.setViewState(ViewState.CONTENT);
            view.showProductList(productList.getItems(), promoTitle, promoSubtitle, promoDescription, promoName, promoId);
        });
    }

    private void applyPageHeader(CatalogEntry result) {
        this.promoId = result.getCategory();
        this.promoName = result.getBrand();
        this.promoTitle = result.getSku();
        this.promoSubtitle = result.getSize();
        this.promoDescription = result.getName();
        // The first row is flagged as a section header, and onProductClicked ignores rows with
        // that flag.
        if (productList.getItems().size() > 0) {
            productList.getItems().get(0).setDisplaySectionHeader(true);
        }
        // without header texts the first entry is dropped
        if ((TextFormatter.isEmpty(promoTitle) || TextFormatter.isEmpty(promoDescription)) && CollectionUtils.isNotEmpty(productList.getItems())) {
            productList.getItems().remove(0);
        }
    }

    /**
     * Stores the list and tracks its size, then requests the header for page id
     * "<screenName>-screen", or "preiskick-screen" when no screen name is set. For example,
     * screenName "deals" gives "deals-screen". The basket is fetched only after the header
     * arrives; a header error leaves the screen EMPTY.
     */
    private void handleProductList(AdditionalServiceGroups cart) {
        productList = cart;
        tracker.onTrackItem(priceKick, cart.getItems().size());
        String pageId = screenName != null ? screenName + "-screen" : "preiskick-screen";
        repository.runWithFallback(
                pageId,
                header -> {
                    applyPageHeader(header);
                    fetchProductData();
                },
                error -> {
                    Timber.e(error.getMessage());
                    runOnView(view -> view.setViewState(ViewState.EMPTY));
                },
                pageLoader::map
        );
    }

    /**
     * Sends the screen name, filters and an offline flag (true when not online). A null result or
     * an error sets EMPTY, and errors are also tracked through onSearchTerm.
     */
    private void loadProductList() {
        repository.fetchPriceKickProducts(new CatalogPromoRequest(screenName, filters, !isOnline()),
                listParams::map,
                cart -> {
                    if (cart != null) {
                        handleProductList(cart);
                    } else {
                        runOnView(view -> view.setViewState(ViewState.EMPTY));
                    }
                }, error -> {
                    Timber.e(error.getMessage());
                    runOnView(view -> view.setViewState(ViewState.EMPTY));
                    tracker.onSearchTerm(priceKick);
                });
    }

    /**
     * Updates the saved flag first, then persists the selection, and reverts the flag if
     * persisting fails. Example: with savedCount 10, a save at size 9 shows the saved message,
     * while a save at size 10 shows the limit message with pageSize. The rating prompt is checked
     * on saves only.
     */
    private void applySavedChange(int scrollToPosition, boolean saved, int savedProductSize) {
        productList.getItems().get(scrollToPosition).setSaved(saved);
        if (saved) {
            if (savedProductSize < savedCount) {
                runOnView(view -> view.showItemSaved(scrollToPosition));
            } else {
                runOnView(view -> view.showQuantityLimit(scrollToPosition, pageSize));
            }
            showRateAppIfNeeded();
        }
        repository.runWithCallback(selectedItems, () -> {
            tracker.trackPageView(productList.getItems().get(scrollToPosition).getCode(), saved, selectedListId);
        }, error -> {
            productList.getItems().get(scrollToPosition).setSaved(!saved);
            handleError(error);
        });
    }

    /**
     * The second argument is the new saved state: toggleFavourite passes its saved flag here. The
     * flag and the saved message wait for the sync callback, but the tracking call runs as soon as
     * the request is sent.
     */
    private void saveProductRemote(int scrollToPosition, boolean isFilteredList) {
        runIfOnline(() -> {
            runOnView(BaseView::showOverlay);
            repository.syncSettings(productList.getItems().get(scrollToPosition).getCode(), productList.getItems().get(scrollToPosition).getContentType(), isFilteredList, () -> {
                        productList.getItems().get(scrollToPosition).setSaved(isFilteredList);
                        if (productList.getItems().get(scrollToPosition).isSaved()) {
                            runOnView(view -> view.showItemSaved(scrollToPosition));
                            showRateAppIfNeeded();
                        }
                    }
                    , this::handleError,
                    () -> runOnView(BaseView::hideOverlay));
            tracker.trackPageView(productList.getItems().get(scrollToPosition).getCode(), isFilteredList, selectedListId);
        });
    }

    /**
     * Only for user input: the max-reached message shows once the returned quantity meets the
     * maximum order quantity or the available stock. Example: maximum 5 and a returned 5 triggers
     * it.
     */
    public void checkMaxQuantity(int scrollToPosition, boolean userInput, ProductListItem product, SelectedVariant cart) {
        if (userInput && (cart.getFirstIndex() >= product.getMaxOrderQuantity() ||
                cart.getFirstIndex() >= product.getAvailableStock())) {
            runOnView(view -> view.showMaxQuantityReached(scrollToPosition));
        }
    }

    /**
     * Used after an empty result, and only for user input. A count below the minimum shows the
     * minimum error and sets hasStock back to true; any other count shows the max-reached message.
     */
    public void checkMinOrderQuantity(int scrollToPosition, int count, boolean userInput, ProductListItem product) {
        if (userInput) {
            if (count < product.getMinOrderQuantity()) {
                runOnView(view -> view.showQuantityError(product.getMinOrderQuantity(), scrollToPosition));
                product.setHasStock(true);
            } else {
                runOnView(view -> view.showMaxQuantityReached(scrollToPosition));
            }
        }
    }

    /**
     * Reloads only the list and its header and basket chain; the account, saved items and limits
     * are not fetched again.
     */
    public void reloadPage() {
        runOnView(view -> view.setViewState(ViewState.LOADING));
        loadProductList();
    }

    /**
     * Offline, the saved items are reloaded into a fresh selection before updateSelection runs,
     * and updateSelection hides the overlay. If that fetch fails, the overlay is only hidden.
     */
    public void toggleFavourite(int scrollToPosition, boolean saved) {
        if (isOnline()) {
            saveProductRemote(scrollToPosition, saved);
        } else {
            runOnView(BaseView::showOverlay);
            repository.fetchSavedItems(result -> {
                selectedItems = new ProductSelection();
                selectedItems.setItems(result);
                updateSelection(scrollToPosition, saved);
            }, error -> runOnView(BaseView::hideOverlay));
        }
    }

    public void onQuantityChanged(int scrollToPosition, boolean isFromFavPage, int count) {
        changeQuantity(scrollToPosition, isFromFavPage, count, true);
    }

    /**
     * Out-of-range positions, header cells and section-header rows, including the first row after
     * applyPageHeader, are ignored. The target screen comes from getConnectivity's resolved
     * action.
     */
    public void onProductClicked(int scrollToPosition) {
        if (scrollToPosition >= 0 && scrollToPosition < productList.getItems().size()
                && !productList.getItems().get(scrollToPosition).isHeaderCell()
                && !productList.getItems().get(scrollToPosition).displaySectionHeader()) {
            String productNumber = productList.getItems().get(scrollToPosition).getCode();
            tracker.onTrackSearch(productNumber, scrollToPosition, selectedListId);
            ProductListItem product = productList.getItems().get(scrollToPosition);
            ScreenComponent component = getConnectivity().findHomeDeliveryLink();
            handleProductAction(productNumber, product, getConnectivity().resolvePdpAction(component, product));
        }
    }

    /**
     * defaultKey is read before fetchAccount, because applyUserState copies it. The store and
     * locale are set on listParams before loadProductList, which uses listParams::map as its
     * mapper. Offline, saved items and list limits are also fetched; their error handlers do
     * nothing, so a failure leaves selectedItems null and both limits at 0.
     */
    public void initialize(String screenId, String storeId, String locale, ArrayList<NameValue> filters) {
        defaultKey = repository.getSessionId();
        this.screenName = screenId;
        listParams.storeId = storeId;
        listParams.locale = locale;
        this.filters = filters;
        runOnView(view -> view.setViewState(ViewState.LOADING));
        repository.fetchAccount(this::applyUserState, error -> {
        });
        loadProductList();
        if (!isOnline()) {
            repository.fetchSavedItems(result -> {
                selectedItems = new ProductSelection();
                selectedItems.setItems(result);
            }, error -> {
            });
            repository.fetchSavedListLimits(user -> {
                pageSize = user.getLimit();
                savedCount = user.getThreshold();
            }, error -> {
            }, itemMapper::map);
        }
    }

    /**
     * Shows only the loading state; it starts no request.
     */
    public void onRetry() {
        runOnView(PriceKickView::showLoading);
    }

    /**
     * SHOW_CONFIRMATION_DIALOG passes the external link to showMessage,
     * NO_SHOW_CONFIRMATION_DIALOG opens it directly, and every other type opens the product page
     * by number.
     */
    public void handleProductAction(String productNumber, ProductListItem product, ScreenType screenType) {
        switch (screenType) {
            case SHOW_CONFIRMATION_DIALOG:
                runOnView(view -> view.showMessage(product.getExternalPDPLink()));
                break;
            case NO_SHOW_CONFIRMATION_DIALOG:
                runOnView(view -> view.openExternalLink(product.getExternalPDPLink()));
                break;
            case OPEN_PDP_PAGE:
                runOnView(view -> view.openPdp(productNumber));
                break;
            default:
                runOnView(view -> view.openPdp(productNumber));
                break;
        }
    }

    /**
     * Keeps the from-state of the current transition and sets only its target. Count 0 gives
     * COLLAPSED, a count equal to the minimum gives EXPANDED, and any other count gives
     * START_TIMER. Example: minimum 3 with count 3 gives EXPANDED, and count 4 gives START_TIMER.
     */
    public void updateAddButtonState(ProductListItem product, int count) {
        if (count == 0) {
            product.setAddButtonState(new StateTransition(product.getAddButtonState().getFromState(),
                    BasketButton.ButtonState.COLLAPSED));
        } else {
            if (count == product.getMinOrderQuantity()) {
                product.setAddButtonState(new StateTransition(product.getAddButtonState().getFromState(),
                        BasketButton.ButtonState.EXPANDED));
            } else {
                product.setAddButtonState(new StateTransition(product.getAddButtonState().getFromState(),
                        BasketButton.ButtonState.START_TIMER));
            }
        }
    }

    /**
     * Shows the minimum error only for an addition to a non-pinned product whose minimum is above
     * 1, when the quantity is above 0 and at most that minimum. Example: minimum 3 and quantity 3
     * shows the error and tracks a screen view.
     */
    public void showMinQuantityWarning(ProductListItem product, boolean isAdding, int scrollPosition) {
        if (isAdding && product.getQuantity() > 0) {
            if (product.getMinOrderQuantity() > 1 && !product.isPinProductInBasket() &&
                    product.getQuantity() <= product.getMinOrderQuantity()) {
                runOnView(view -> view.showQuantityError(product.getMinOrderQuantity(), scrollPosition));
                tracker.trackScreenView();
            }
        }
    }

    public void decreaseQuantity(int scrollToPosition, int count, boolean fromFavouriteProduct) {
        changeQuantity(scrollToPosition, fromFavouriteProduct, count, false);
    }

    /**
     * If pageSize is below savedCount, savedCount is lowered to it (for example 20 and 25 gives
     * 20). After adding or removing the product, a selection size at or below pageSize goes to
     * applySavedChange; a larger size goes to updateSavedState. A null item list counts as size 0.
     * The overlay shown by toggleFavourite is hidden here.
     */
    public void updateSelection(int position, boolean saved) {
        boolean isRemoving = false;
        if (pageSize < savedCount) {
            savedCount = pageSize;
        }
        if (selectedItems == null) {
            selectedItems = new ProductSelection();
        }
        if (saved) {
            selectedItems.addItem(productList.getItems().get(position));
        } else {
            selectedItems.removeItem(productList.getItems().get(position));
            isRemoving = true;
        }
        int size = selectedItems.getItems() != null ? selectedItems.getItems().size() : 0;
        if (size <= pageSize) {
            applySavedChange(position, saved, size);
        } else {
            updateSavedState(position, saved, isRemoving);
        }
        runOnView(BaseView::hideOverlay);
    }


    /**
     * Matches only page rows with a non-empty code, comparing codes with contentEquals, then
     * copies the quantity and refreshes the add button state.
     */
    public void syncItemQuantity(List<ProductItem> items, List<ProductListItem> pageItems, int itemIndex, int pageItemIndex) {
        if (TextFormatter.isNotEmpty(pageItems.get(pageItemIndex).getCode()) &&
                pageItems.get(pageItemIndex).getCode().contentEquals(items.get(itemIndex).getCode()))
        {
            pageItems.get(pageItemIndex).setQuantity(items.get(itemIndex).getQuantity());
            updateAddButtonState(pageItems.get(pageItemIndex), pageItems.get(pageItemIndex).getQuantity());
        }
    }
}
