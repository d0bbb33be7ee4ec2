/*
 * Runs a product list screen: loadProducts fetches settings, then loads either stored offline
 * entries or the online wishlist, and showProducts keeps the result in `products` with a filter
 * header at index 0. User actions give adapter positions that index that list, call the repository
 * with success, error and completion callbacks, and push results to the view through runOnView.
 * Quantity changes pass through updateProductQuantity and applyQuantityChange, which set the row's
 * button state and report to the tracking view. The store code reaches tracking only when the
 * settings policy enabled it. Several public methods index `products` directly, so they need a
 * successful load first.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.presentation.ProductsPresenter;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.navigation.ScreenType;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenComponent;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ProductUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.mapping.availability.StockMapper;
import de.lorbevik.business.android.aldi_at_ahead.basket.mapper.BasketViewStateMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.notice.NamePair;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Provides methods to control the product list view.
 */

public class ProductListPresenter extends BasePresenter<ProductListView, ProductsPresenter> {

    /**
     * Screen-level analytics: the wishlist screen view in loadProducts, online removal, and filter
     * reset.
     */
    @NonNull
    private final ProductListTracker tracker;
    /**
     * Receives the add-to-cart, product-click, search-click and screen-view tracking calls.
     */
    @NonNull
    private final ProductListTrackingView productListController;
    /**
     * Filter header at index 0, then the products, so position 0 is the header; stays null until
     * showProducts gets a non-empty list.
     */
    private List<ProductListItem> products;
    /**
     * Number of products without the header; decremented once per removed row.
     */
    private int productCount = 0;
    /**
     * Local selection that offline removal edits and submits; created when offline entries load,
     * or on the first offline removal.
     */
    private ProductSelection filterAdapter;
    /**
     * True once onFilterToggled has expanded the filter; onFilterDismissed clears it, so
     * expandFilter is sent once until the next dismissal.
     */
    private boolean filterExpanded;
    @NonNull
    private BasketViewStateMapper filterMapper;
    @NonNull
    private StockMapper basketStateMapper;
    private final RatePromptManager rateAppUtils;
    private RateAppConfig rateAppState;
    /**
     * Both filled by the settings callback in loadProducts; onRateAppCheck refreshes
     * rateAppTimestamp before using it.
     */
    Long rateAppLaunchCount;
    Long rateAppTimestamp;
    /**
     * Session id from the repository; tracking gets it only when hasStoreCode is true and gets
     * null otherwise.
     */
    private String storeCode = "";
    private boolean hasStoreCode;
    /**
     * Incremented on each onAddClicked and passed to notifyItemQuantity.
     */
    private int requestCounter = 0;

    @Inject
    ProductListPresenter(@NonNull ProductListView view,
            @NonNull ProductsPresenter repository,
            @NonNull ProductListTracker productListTracker,
            @NonNull ProductListTrackingView productListController,
            @NonNull BasketViewStateMapper filterStateMapper,
            @NonNull StockMapper basketStateMapper, @NonNull RatePromptManager rateAppUtils) {
        super(view, repository);
        this.tracker = productListTracker;
        this.productListController = productListController;
        this.filterMapper = filterStateMapper;
        this.basketStateMapper = basketStateMapper;
        this.rateAppUtils = rateAppUtils;
    }

    /**
     * The bounds check drops stale positions; with a header and 3 products, positions 0 to 3 pass.
     * The overlay shown first is hidden only in the completion callback.
     */
    private void updateProductQuantity(int position, boolean isIncrement, int quantity, boolean trackToCart) {

        if (position < 0 || position >= products.size()) {
            return;
        }

        ProductListItem item = products.get(position);

        runOnView(BaseView::showOverlay);

        repository.fetchOffers(new CartProductEntry(item.getCode(), quantity, trackToCart), indexResult -> {

            // When isEmptyResult reports the result as empty, the row is marked out of stock and
            // takes the returned first index as its quantity.
            if (isEmptyResult(indexResult, trackToCart)) {
                item.setHasStock(false);
                item.setQuantity(indexResult.getFirstIndex());
                if (trackToCart) {
                    // Only the cart path reacts: with a minimum of 3 and a request of 2, the
                    // warning shows at that row and the stock flag goes back to true; otherwise
                    // the out-of-stock message shows.
                    if (quantity < item.getMinOrderQuantity()) {
                        runOnView(view -> view.showMaxQuantityWarning(position));
                        item.setHasStock(true);
                    } else {
                        runOnView(ProductListView::showOutOfStockMessage);
                    }
                }
                return;
            }

            applyQuantityChange(item, indexResult.getFirstIndex(), indexResult.getSecondIndex(), position);

        }, throwable -> {
            handleErrorWith(throwable, () -> runOnView(BaseView::showErrorDialog));
            if (trackToCart) {
                item.setQuantity(item.getQuantity());
            }
        }, () -> runOnView(BaseView::hideOverlay));
    }

    /**
     * The second index is treated as the change: above zero counts as an increment and is also the
     * amount sent to addToCart. The button keeps its from-state and gets a target of COLLAPSED at
     * 0, EXPANDED at exactly the minimum (minimum 2, quantity 2), and START_TIMER otherwise
     * (quantity 5).
     */
    private void applyQuantityChange(ProductListItem item, int quantity, int indexResult, int position) {
        boolean isIncrement = indexResult > 0;
        item.setQuantity(quantity);

        // Reaching the available stock exactly clears the stock flag, e.g. stock 5 and quantity 5.
        if (item.getAvailableStock() == quantity) {
            item.setHasStock(false);
        }

        if (quantity == 0) {
            item.setAddButtonState(new StateTransition(item.getAddButtonState().getFromState(),
                    BasketButton.ButtonState.COLLAPSED));
        } else if (quantity == item.getMinOrderQuantity()) {
            item.setAddButtonState(new StateTransition(item.getAddButtonState().getFromState(),
                    BasketButton.ButtonState.EXPANDED));
        } else {
            item.setAddButtonState(new StateTransition(item.getAddButtonState().getFromState(),
                    BasketButton.ButtonState.START_TIMER));
        }

        // Warns only when an increment lands exactly on a minimum above 1, e.g. reaching 3 with
        // minimum 3; a minimum of 1 never warns.
        if (isIncrement && item.getQuantity() == item.getMinOrderQuantity() &&
                item.getMinOrderQuantity() > 1) {
            runOnView(view -> view.showMaxQuantityWarning(position));
            productListController.trackScreenView();
        }

        // Increments go to addToCart with the change amount; a change of zero or below is reported
        // as a product click.
        if (isIncrement) {
            productListController
                    .addToCart(item.getCode(), item.getPrice(), indexResult, hasStoreCode ? storeCode : null);
        } else {
            productListController.trackProductClick(item.getCode(), item.getPrice(), hasStoreCode ? storeCode : null);
        }
    }

    /**
     * The dialog and refresh happen only when the "WISHLIST" flag comes back false; errors are
     * logged as warnings.
     */
    private void observeWishlist() {
        repository.checkFlag("WISHLIST", isSaved -> runOnViewIf(!isSaved, view -> {
            view.showWishlistDialog();
            view.refreshWishlist();
        }), Timber::w);
    }


    /**
     * Only the name of the first entry is used as the codes string, or "" when there are no
     * entries. A successful load seeds filterAdapter with the loaded items, so offline removals
     * edit that selection.
     */
    private void loadProductsForCategory(EntryList list) {
        String productCodes = Stream.of(list.getEntries()).map(NameValue::getName).findFirst().orElse("");
        repository.loadProductsByCodes(productCodes, products -> {
            filterAdapter = new ProductSelection();
            filterAdapter.setItems(products);
            showProducts(products);
        }, th -> {
            runOnView(view -> view.showError(inMaintenance));
            runOnView(view -> view.setViewState(ViewState.EMPTY));
        });
    }

    /**
     * An empty list switches to the empty state and leaves `products` unchanged. Otherwise the
     * count is taken before the header goes in, so 3 products give a count of 3 and a list of 4.
     * The copy keeps the header out of the caller's list, and updateHeaderState sees only the
     * products.
     */
    private void showProducts(@NonNull List<ProductListItem> products) {
        if (CollectionUtils.isEmpty(products)) {
            runOnView(view -> {
                view.setViewState(ViewState.EMPTY);
                view.showEmptyState();
            });
        } else {
            applyCartQuantities(products);
            productCount = products.size();
            List<ProductListItem> tempItems = new ArrayList<>(products);
            tempItems.add(0, ProductListItem.getFilterHeaderInstance());
            this.products = tempItems;
            observeWishlist();
            runOnView(view -> {
                view.showContent();
                view.showProducts(this.products);
                view.setProductCount(this.productCount);
                view.setViewState(ViewState.CONTENT);
                view.showFilterBar();
            });
            updateHeaderState(products);
        }
    }

    /**
     * The count is decremented inside the view callback. A list size of 1 means only the header is
     * left, which switches to the empty state.
     */
    private void onProductRemoved(int position) {
        runOnView(view -> {
            view.removeItemAt(position);
            view.setProductCount(--this.productCount);
        });
        updateHeaderState(this.products);

        if (this.products.size() == 1 || CollectionUtils.isEmpty(this.products)) {
            runOnView(view -> {
                view.setViewState(ViewState.EMPTY);
                view.showEmptyState();
            });
        }
    }

    /**
     * Same steps as onProductRemoved, but uses the view's wishlist removal; the online removal
     * path calls it.
     */
    private void onWishlistItemRemoved(int position) {
        runOnView(view -> {
            view.removeFromWishlist(position);
            view.setProductCount(--this.productCount);
        });
        updateHeaderState(this.products);

        if (this.products.size() == 1 || CollectionUtils.isEmpty(this.products)) {
            runOnView(view -> {
                view.setViewState(ViewState.EMPTY);
                view.showEmptyState();
            });
        }
    }

    private void showPromotionBanners(@NonNull List<NamePair> namePairs) {
        runOnView(view -> view.showPromotions(namePairs));
    }

    /**
     * The button target is chosen from the quantity each item arrives with: COLLAPSED at 0,
     * COUNTEREXPANDED otherwise. After that, the quantity is overwritten by any cart option whose
     * item name equals the product code, and the last match wins.
     */
    private void applyCartQuantities(List<ProductListItem> products) {
        if ((products != null) && (products.size() > 0)) {
            Selection cart = CartManager.getInstance().getCart();
            Stream.of(products).forEach(item -> {
                if (item.getQuantity() == 0) {
                    item.setAddButtonState(new StateTransition(item.getAddButtonState().getFromState(),
                            BasketButton.ButtonState.COLLAPSED));
                } else {
                    item.setAddButtonState(new StateTransition(item.getAddButtonState().getFromState(),
                            BasketButton.ButtonState.COUNTEREXPANDED));
                }
                if ((cart != null) && (cart.getOptions() != null) && (cart.getOptions().size() > 0)) {
                    Stream.of(cart.getOptions()).forEach(selectedVariant -> {
                        if (selectedVariant.getItem().getName().equals(item.getCode())) {
                            item.setQuantity(selectedVariant.getItem().getQuantity());
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends the view two flags that ProductUtils computes over the given list.
     */
    private void updateHeaderState(@NonNull List<ProductListItem> currentList) {
        boolean isSpecialBuySelected = ProductUtils.hasSpecialBuyAvailability(currentList);
        boolean isDropSelected = ProductUtils.hasDropShipAvailability(currentList);
        runOnView(view -> view.setSelectionState(isSpecialBuySelected, isDropSelected));
    }

    /**
     * No bounds check here, so the position must be valid. The new quantity comes from
     * ProductUtils.compareValues using the current quantity, the minimum and the direction. A row
     * at quantity 0 lets the view do the first add; any other row goes through notifyItemQuantity
     * with the incremented counter.
     */
    public void onAddClicked(int position, boolean isDecrement) {
        ++requestCounter;
        ProductListItem item = products.get(position);
        int quantity = ProductUtils.compareValues(item.getQuantity(), item.getMinOrderQuantity(), isDecrement);

        if (item.getQuantity() == 0) {
            // not in the basket yet: the view handles the first add
            runOnView(view-> view.showItemUpdated(position,quantity,isDecrement));
        } else {
            notifyItemQuantity(requestCounter, position, quantity, isDecrement);
        }
    }

    /**
     * checks whether the rate app dialog needs to be displayed or not
     */
    public void onRateAppCheck() {
        // Only DISPLAY_RATE_APP_DIALOG acts: it calls onViewReady and clears the repository cache.
        // Every other result is ignored.
        rateAppTimestamp = repository.getLastUpdated();
        RatePromptManager.RateResult rateResult =
                rateAppUtils.attemptToDisplayRateApp(rateAppState, rateAppTimestamp,
                        rateAppLaunchCount, RatePromptManager.RateFeature.SHARE);
        switch (rateResult) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the cart path, so an empty result can show the minimum-quantity warning or the
     * out-of-stock message.
     */
    public void onIncrementQuantity(int position, boolean isDecrement, int quantity) {
        updateProductQuantity(position, isDecrement, quantity, true);
    }

    public void onFilterClicked() {
        runOnView(ProductListView::showFilterDialog);
    }

    /**
     * Only null or empty lists are guarded, so the position must be in range; an empty link opens
     * nothing.
     */
    public void onEnergyRatingClicked(int position) {
        if (products == null || products.isEmpty()) return;
        ProductListItem product = products.get(position);
        if (product != null && !product.getEnergyRatingSheetLink().isEmpty()) {
            runOnView(view -> view.openEnergyRatingSheet(product.getEnergyRatingSheetLink()));
        }
    }

    /**
     * open clicked energy label image
     */
    public void onEnergyLabelClicked(int position) {
        // An empty image value is skipped, and the position must be in range.
        if (CollectionUtils.isNotEmpty(products)) {
            ProductListItem product = products.get(position);
            if (TextFormatter.isNotEmpty(product.getEnergyLabelImage())) {
                runOnView(view -> view.openEnergyLabelImage(product.getEnergyLabelImage()));
            }
        }
    }

    /**
     * Clearing the flag lets the next toggle expand the filter again.
     */
    public void onFilterDismissed() {
        filterExpanded = false;
    }

    /**
     * Offline removal edits the local selection and submits it. Online removal updates the
     * wishlist on the server. Both paths ignore a null item.
     */
    public void onRemoveClicked(int position, @Nullable ProductListItem item) {
        // Offline: the item is marked unsaved before the selection is submitted and marked saved
        // again if submission fails. Online: removal is tracked, the confirmation and overlay
        // show, the server entry is set to false, and the overlay hides on completion.
        if (!isOnline() && item != null) {
            if (filterAdapter == null) {
                filterAdapter = new ProductSelection();
            }
            item.setSaved(false);
            filterAdapter.removeItem(item);
            repository.submitRequest(filterAdapter,
                    () -> onProductRemoved(position),
                    throwable -> {
                        item.setSaved(true);
                        handleErrorWith(throwable, () -> runOnView(BaseView::showErrorDialog));
                    });
        } else if (item != null) {
            tracker.trackRemoveFromBasket(item.getCode(), hasStoreCode ? storeCode : null);
            runOnView(ProductListView::showAddToBasketConfirmation);
            runOnView(BaseView::showOverlay);
            repository.syncSettings(item.getCode(),
                    item.getContentType(),
                    false,
                    () -> onWishlistItemRemoved(position),
                    throwable -> handleErrorWith(throwable, () -> runOnView(BaseView::showErrorDialog)),
                    () -> runOnView(BaseView::hideOverlay));
        }
    }

    /**
     * The repository call needs an item, but the filter expands at most once until dismissed and
     * the list always scrolls to the position.
     */
    public void onFilterToggled(int position, @Nullable ProductListItem item) {
        if (item != null) {
            repository.addProducts(item.getName(), false);
        }
        runOnViewIf(!filterExpanded, view -> {
            filterExpanded = true;
            view.expandFilter();
        });
        runOnView(view -> view.scrollToPosition(position));
    }

    /**
     * The bounds check protects the lookup. The screen type is resolved from the connectivity
     * helper's link and the item, then passed to openProductPage.
     */
    public void onProductClicked(int position) {

        if (position < 0 || position >= products.size()) {
            return;
        }

        String productCode = products.get(position).getCode();

        productListController.onTrackSearch(productCode, position, hasStoreCode ? storeCode : null);

        ProductListItem item = products.get(position);
        ScreenComponent screenComponent = getConnectivity().findWishlistDeliveryLink();

        ScreenType screenType = getConnectivity().resolvePdpAction(screenComponent, item);

        openProductPage(productCode, item, screenType);
    }

    /**
     * Loads the products. If the App is currently offline it loads the stored entries,
     * otherwise it loads the products from the repository.
     */
    public void loadProducts() {
        // The view enters LOADING before any request. Settings errors are ignored, which leaves
        // the rate-app and store-code fields at their earlier values.
        tracker.trackWishlistScreenView();
        runOnView(view -> view.setViewState(ViewState.LOADING));

        repository.loadSettings("", response -> {
            rateAppState = response.getPlan();
            rateAppLaunchCount = repository.getTimestamp();
            rateAppTimestamp = repository.getLastUpdated();
            storeCode = repository.getSessionId();
            hasStoreCode = response.getPolicy().isEnabled();
        }, throwable -> {
        });

        // Offline entries go through loadProductsForCategory and their errors are only logged; the
        // online wishlist is mapped by filterMapper, and a failure shows the error, the network
        // error and the empty state.
        if (!isOnline()) {
            repository.loadOfflineEntries(this::loadProductsForCategory, Timber::w);
        } else {
            repository.loadWishlist(list -> filterMapper.mapList(list),
                    this::showProducts,
                    throwable -> handleErrorWith(throwable, () -> runOnView(view -> {
                        view.showError(inMaintenance);
                        view.showNetworkError();
                        view.setViewState(ViewState.EMPTY);
                    })));
        }
    }

    public void onInfoClicked() {
        runOnView(ProductListView::showProductInfo);

    }

    public void onResetFilters() {
        tracker.trackFilterUsage();
        runOnView(ProductListView::clearFilters);
    }

    /**
     * Skips the header at index 0, so a list of 4 sends 3 codes; when `products` is null, an empty
     * list is still sent to loadPromotions.
     */
    public void submitProductCodes() {
        // codes of the listed products
        List<String> productCodes = new ArrayList<>();

        if (products != null) {
            productCodes = Stream.of(products.subList(1, products.size())).map(ProductItem::getCode).toList();
        }
        // load the promotions for these codes
        repository.loadPromotions(productCodes, basketStateMapper::mapList,
                this::showPromotionBanners,
                throwable -> handleErrorWith(throwable, () -> runOnView(BaseView::showErrorDialog)));
    }

    /**
     * SHOW_CONFIRMATION_DIALOG shows the external link as a message, NO_SHOW_CONFIRMATION_DIALOG
     * opens it, and OPEN_PDP_PAGE and every other type open the product page by code.
     */
    public void openProductPage(String text, ProductListItem item, ScreenType screenType) {
        switch (screenType) {
            case SHOW_CONFIRMATION_DIALOG:
                view.showMessage(item.getExternalPDPLink());
                break;

            case NO_SHOW_CONFIRMATION_DIALOG:
                runOnView(view -> view.openExternalLink(item.getExternalPDPLink()));
                break;

            case OPEN_PDP_PAGE:
                runOnView(view -> view.openPdpPage(text));
                break;

            default:
                runOnView(view -> view.openPdpPage(text));


        }
    }

    /**
     * Uses the non-cart path, so an empty result only updates the row, with no warning or message.
     */
    public void onQuantityChanged(int position, int quantity, boolean isDecrement) {
        updateProductQuantity(position, isDecrement, quantity, false);
    }
}
