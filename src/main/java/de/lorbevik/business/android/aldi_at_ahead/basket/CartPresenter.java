/*
 * Drives the basket screen: it asks the inherited repository for basket data, maps the result into
 * a ProductGroup held in basket, and pushes that group, minimum-quantity warnings and voucher
 * prompts to CartView through runOnView. Quantity changes, deletions, detail views and favourite
 * toggles work on the item at an adapter position in basket, so a render must have set basket
 * before those handlers run. Quantity updates are mirrored to BasketRepository before the basket
 * is reloaded: as an add when a new maximum is reached, as an update otherwise. pendingCode and
 * previousQuantity carry a tag-blank item's code and its tagged sibling's old quantity across a
 * reload, so checkPendingSelection can compare them afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.CheckoutViewModel;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ProductUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductId;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.ProductMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CartPresenter extends BasePresenter<CartView, CheckoutViewModel> {

    /**
     * Availability states that make checkMinOrderState warn about a tagged item and stop before
     * the voucher screen; REDUCED_AVAILABILITY counts here as well as SOLD_OUT.
     */
    private static final List<StockStatus> UNAVAILABLE_STATUSES = Arrays.asList(StockStatus.REDUCED_AVAILABILITY,
        StockStatus.SOLD_OUT, StockStatus.NO_LONGER_AVAILABLE);

    @NonNull
    private final BasketRepository basketRepository;

    @NonNull
    private final CartItemMapper productSource;

    /**
     * Last count seen by observeItemCount; it starts at 0, so a first emission of 0 does not
     * refetch.
     */
    private int basketCount = 0;

    /**
     * Token copied from the repository in applyBasketUpdate; it is sent as promo only while
     * hasCoupon is true.
     */
    private String couponCode = "";

    private boolean hasCoupon;

    /**
     * Set when a rendered basket has no items and cleared only by resetEmptyState; while true,
     * refreshBasket just reports an ongoing refresh.
     */
    private boolean basketEmpty = false;

    private ProductGroup basket;

    /**
     * A non-null value makes the next renderBasket call checkPendingSelection, which sets it back
     * to null.
     */
    private String pendingCode = null;

    /**
     * Quantity of the first tagged item sharing pendingCode, taken before a request;
     * checkPendingSelection compares against it and then sets it to -1.
     */
    private int previousQuantity;

    @NonNull
    private ProductMapper itemSource;

    @NonNull
    private final RatePromptManager rateAppDisplayer;

    private RateAppConfig userProfile;

    /**
     * Package-visible rate-prompt inputs filled by applyBasketUpdate; maybeShowRateApp refreshes
     * the session id before each attempt.
     */
    Long rateAppFirstTimestamp;

    Long rateAppSessionId;

    /**
     * Row last touched by a quantity change; renderBasket writes that row's max-amount flag while
     * the index is still within the item count.
     */
    private int selectedIndex = 0;

    private int requestCounter = 0;

    @Inject
    CartPresenter(@NonNull CartView view, @NonNull CheckoutViewModel checkoutViewModel, @NonNull BasketRepository basketRepository, @NonNull CartItemMapper productSource, @NonNull ProductMapper itemSource, @NonNull RatePromptManager rateAppDisplayer) {
        super(view, checkoutViewModel);
        this.basketRepository = basketRepository;
        this.productSource = productSource;
        this.itemSource = itemSource;
        this.rateAppDisplayer = rateAppDisplayer;
    }

    /**
     * Shows the overlay, records the position, prepares substitution state, then sends a
     * CartProductEntry with the requested quantity, the alternatives' codes and the tag label. If
     * isEmptyResult reports the request as empty, the item is marked SOLD_OUT, takes its quantity
     * from the empty result, and restoreItemStatus decides which message to show; otherwise
     * submitItemUpdate mirrors the change. Errors hide the overlay and show the error dialog.
     */
    private void updateItemQuantity(int position, boolean newMaxReached, int quantity, boolean byUser) {
        runOnView(BaseView::showOverlay);
        selectedIndex = position;
        ProductItem item = basket.getItems().get(position);
        prepareSubstitution(newMaxReached, item, basket);
        CartProductEntry itemEntry = new CartProductEntry(
            item.getCode(),
            quantity,
            extractTags(item.getAlternatives()),
            item.hasTagLabel(),
            item.getTagLabel(),
            byUser
        );
        repository.loadWithRequest(itemEntry, emptyInfo -> {
            if (isEmptyResult(emptyInfo, byUser)) {
                // Keep the previous status so restoreItemStatus can put it back
                StockStatus previousStatus = item.getAvailability();
                item.setAvailability(StockStatus.SOLD_OUT);

                item.setQuantity(emptyInfo.getFirstIndex());
                runOnView(BaseView::hideOverlay);
                restoreItemStatus(position, quantity, byUser, item, previousStatus);
            } else {
                submitItemUpdate(newMaxReached, item);
            }
        }, error -> handleErrorWith(error, () -> runOnView(p -> {
            p.hideOverlay();
            p.showErrorDialog();
        })));
    }

    /**
     * Keys the item by its thumbnail URL and passes the item code as the second identifier only
     * when it differs, else null: thumbnail X with code X sends null, code Y sends Y.
     * newMaxReached picks addBasketItem over updateBasketItem, and promo is couponCode only when
     * hasCoupon is set. The reload passes skipWarnings false, so the selected row's max-amount
     * flag is turned on.
     */
    private void submitItemUpdate(boolean newMaxReached, ProductItem item) {
        String coupon = null;
        if (newMaxReached) {
            basketRepository.addBasketItem(item.getThumbnailUrl(),
                item.getUnitPrice(),
                item.getCode().equals(item.getThumbnailUrl()) ? null : item.getCode(),
                Stream.of(item.getAlternatives()).map(ProductId::getCode).toList(),
                hasCoupon ? couponCode : coupon
            );
        } else {
            basketRepository.updateBasketItem(item.getThumbnailUrl(),
                item.getUnitPrice(),
                item.getCode().equals(item.getThumbnailUrl()) ? null : item.getCode(),
                Stream.of(item.getAlternatives()).map(ProductId::getCode).toList(),
                hasCoupon ? couponCode : coupon
            );
        }
        reloadBasket(false);
    }

    /**
     * Takes a fresh session id from repository.getVersion(), then asks the prompt manager with the
     * stored profile and first timestamp for the CHECKOUT feature. Only DISPLAY_RATE_APP_DIALOG
     * has an effect (onViewReady, then clearing the repository cache); other results are ignored.
     */
    private void maybeShowRateApp() {
        rateAppSessionId = repository.getVersion();
        RatePromptManager.RateResult status = rateAppDisplayer.attemptToDisplayRateApp(userProfile,
            rateAppSessionId,
            rateAppFirstTimestamp,
            RatePromptManager.RateFeature.CHECKOUT
        );
        switch (status) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
        }
    }

    /**
     * Picks the first short wine item, the first short flowers item and the first short item of
     * any other category, comparing categories without case, then hides all minimum warnings
     * before deciding each one. The wine slot shows the other-category item's minimum, only if
     * that item has a blank tag label and wine or flowers has no shortfall; the flowers slot uses
     * the flowers item and the general slot the wine item. Example: wine at 1 of minimum 6 with
     * nothing else short calls showMinimumQuantity(6) and hides the other two.
     */
    private void showMinOrderWarnings(List<ProductItem> products) {
        Stream<ProductItem> wineStream = Stream.of(products).filter(element -> "wine".equalsIgnoreCase(element.getCategory()) && element.getQuantity() < element.getMinOrderQuantity());
        ProductItem wine = wineStream.findFirst().orElse(null);
        Stream<ProductItem> flowersStream = Stream.of(products).filter(element -> "flowers".equalsIgnoreCase(element.getCategory()) && element.getQuantity() < element.getMinOrderQuantity());
        ProductItem flowers = flowersStream.findFirst().orElse(null);
        Stream<ProductItem> productStream = Stream.of(products).filter(element -> !"flowers".equalsIgnoreCase(element.getCategory()) && !"wine".equalsIgnoreCase(element.getCategory()) && element.getQuantity() < element.getMinOrderQuantity());
        ProductItem unbranded = productStream.findFirst().orElse(null);
        runOnView(CartView::hideMinimumWarnings);
        runOnViewEither((wine == null || flowers == null) && unbranded != null && !unbranded.isTagLabelBlank(),
            p -> p.showWineMinimum(unbranded.getMinOrderQuantity()), CartView::hideWineWarning);
        runOnViewEither(flowers != null, p -> p.showFlowersMinimum(flowers.getMinOrderQuantity()), CartView::hideFlowersWarning);
        runOnViewEither(wine != null, p -> p.showMinimumQuantity(wine.getMinOrderQuantity()), CartView::hideGeneralWarning);
    }

    /**
     * A null or blank token shows the no-voucher state and stops. With a token and a connection it
     * shows the overlay, maps the basket with productSource, renders it with skipWarnings and
     * override both true (max-amount flag cleared, minimum warnings skipped), then runs
     * checkMinOrderState. A failed token request goes to onLoadError instead; the last callback
     * hides the overlay.
     */
    private void loadBasket() {
        repository.runSingle(item -> {
            if (item.getToken() == null || item.getToken().trim().length() <= 0) {
                runOnView(CartView::showNoVoucher);
                return;
            }
            runWhenOnline(() -> {
                runOnView(BaseView::showOverlay);
                repository.runWithMapper(productSource::map, basketGroup -> {
                    renderBasket(true, basketGroup, true);
                    checkMinOrderState();
                }, error -> {
                    runOnView(BaseView::hideOverlay);
                    handleErrorWith(error, this::resetEmptyState);
                });
            });
        }, this::onLoadError, itemSource::map, () -> runOnView(BaseView::hideOverlay));
    }

    private static List<String> extractTags(List<ProductId> product) {
        return Stream.of(product).map(ProductId::getCode).toList();
    }

    /**
     * Loads and checks the basket exactly as the token path does but without the token test; the
     * throwable is not inspected.
     */
    private void onLoadError(@NonNull Throwable throwable) {
        runOnView(BaseView::showOverlay);
        repository.runWithMapper(productSource::map, basketGroup -> {
            renderBasket(true, basketGroup, true);
            checkMinOrderState();
        }, error -> {
            runOnView(BaseView::hideOverlay);
            handleErrorWith(error, this::resetEmptyState);
        });
    }

    /**
     * Renders with override false, so a non-empty basket also gets showMinOrderWarnings; errors
     * reset basketEmpty and hide the refreshing indicator.
     */
    private void reloadBasket(boolean skipWarnings) {
        repository.runWithMapper(productSource::map, basketGroup -> renderBasket(skipWarnings, basketGroup, false), error -> handleErrorWith(error, this::resetEmptyState));
    }

    /**
     * Fills the fields that maybeShowRateApp and submitItemUpdate read: plan and coupon flag from
     * the store config, timestamp, version and token from the repository.
     */
    private void applyBasketUpdate(AppConfig store) {
        userProfile = store.getPlan();
        rateAppFirstTimestamp = repository.getTimestamp();
        rateAppSessionId = repository.getVersion();
        couponCode = repository.getToken();
        hasCoupon = store.getPolicy().isEnabled();
    }

    private void resetEmptyState() {
        basketEmpty = false;
        runOnView(CartView::hideRefreshing);
    }

    /**
     * An empty item list sets basketEmpty and shows the empty state. Otherwise tagged items
     * matching an untagged code get minimum 1, the row at selectedIndex gets its max-amount flag
     * set to the opposite of skipWarnings, basket and CONTENT state go to the view, and minimum
     * warnings follow when override is false. A pending code is checked last on either branch.
     */
    private void renderBasket(boolean skipWarnings, ProductGroup basketGroup, boolean override) {
        basket = basketGroup;
        runOnView(BaseView::hideOverlay);
        if (CollectionUtils.isEmpty(basket.getItems())) {
            basketEmpty = true;
            runOnView(CartView::showEmptyState);
        } else {
            List<ProductItem> unbranded = Stream.of(basket.getItems()).filter(ProductItem::isTagLabelBlank).toList();
            int totalItems = basket.getItems().size();
            Stream.of(basket.getItems()).forEach(item -> {
                // Items that also appear untagged in the basket need a minimum quantity of 1
                Stream.of(unbranded).forEach(element -> {
                    if (element.getCode().equals(item.getCode()) && !item.isTagLabelBlank()) {
                        item.setMinOrderQuantity(1);
                    }
                });
                // Skips the flag when selectedIndex is past the end, for example index 3 after a
                // reload that returns 2 items.
                if (totalItems > selectedIndex) {
                    basket.getItems().get(selectedIndex).setShowMaxAmountReached(!skipWarnings);
                }
            });

            runOnView(p -> p.showBasket(basket));
            runOnView(p -> p.setViewState(BasePresenter.ViewState.CONTENT));
            if (!override) {
                showMinOrderWarnings(basket.getItems());
            }
        }
        if (pendingCode != null) {
            checkPendingSelection(basket);
        }
    }

    /**
     * Only tagged items (non-blank label) count: one with an UNAVAILABLE_STATUSES availability, or
     * with quantity under its minimum, shows the matching warning, and either case ends here.
     * Otherwise the voucher screen opens with no code once both online checks pass.
     */
    private void checkMinOrderState() {
        boolean restrictedProduct = Stream.of(basket.getItems()).filter(it -> !it.isTagLabelBlank()).map(ProductItem::getAvailability).anyMatch(UNAVAILABLE_STATUSES::contains);
        boolean insuffItems = Stream.of(basket.getItems()).anyMatch(item -> item.getQuantity() < item.getMinOrderQuantity() && !item.isTagLabelBlank());
        runOnViewIf(restrictedProduct, CartView::showUnavailableWarning);
        runOnViewIf(insuffItems, CartView::showOnlyRemaining);
        if (restrictedProduct || insuffItems) {
            return;
        }
        runWhenOnline(() -> runIfOnline(() -> runOnView(p -> p.showVoucher(null))));
    }

    /**
     * Acts only for user-made changes. A requested quantity at or under the item's minimum
     * restores the previous availability and shows the restored message; a larger one leaves
     * SOLD_OUT and shows the limit. Example: minimum 2, request 2 restores, request 3 shows the
     * limit.
     */
    public void restoreItemStatus(int position, int quantity, boolean byUser, ProductItem item, StockStatus previousStatus) {
        if (byUser) {
            if (quantity <= item.getMinOrderQuantity()) {
                runOnView(p -> p.showItemRestored(position));
                item.setAvailability(previousStatus);
            } else {
                runOnView(p -> p.showItemLimit(position));
            }
        }
    }

    /**
     * With no tagged sibling left it shows the basket-empty message; with exactly one whose
     * quantity now exceeds the earlier value (1 before, 2 after) it warns; two or more siblings
     * show nothing.
     */
    public void showCartSizeMessage(List<ProductItem> siblings, int previousQuantity) {
        if (siblings.size() == 0) {
            runOnView(CartView::showBasketEmpty);
        } else if (siblings.size() == 1 && siblings.get(0).getQuantity() > previousQuantity) {
            runOnView(CartView::showSingleItemWarning);
        }
    }

    /**
     * Expects pendingCode to be non-null; clearing it afterwards keeps later renders from
     * repeating the message.
     */
    public void checkPendingSelection(ProductGroup basket) {
        Stream<ProductItem> products = Stream.of(basket.getItems()).filter(element -> element.getCode().contentEquals(pendingCode) && !element.isTagLabelBlank());
        List<ProductItem> siblings = products.toList();
        showCartSizeMessage(siblings, previousQuantity);
        previousQuantity = -1;
        pendingCode = null;
    }

    /**
     * Sends no request, unlike onQuantityChanged: it records the position, increments
     * requestCounter and passes ProductUtils.compareValues of quantity, minimum and flag to
     * notifyItemQuantity.
     */
    public void changeItemQuantity(int position, boolean newMaxReached) {
        selectedIndex = position;
        requestCounter++;
        ProductItem item = basket.getItems().get(position);
        prepareSubstitution(newMaxReached, item, basket);
        int updateState = ProductUtils.compareValues(item.getQuantity(), item.getMinOrderQuantity(), newMaxReached);
        notifyItemQuantity(requestCounter, position, updateState, newMaxReached);
    }

    public void initialize() {
        loadBasket();
    }

    // The checkout button runs the same token and minimum checks before the checkout page.
    public void onCheckoutClicked() {
        loadBasket();
    }

    // Nothing in the basket switches the rows into edit mode, so they start collapsed.
    public boolean isEditMode() {
        return false;
    }

    /**
     * The basket is refetched whether or not the prompt was accepted.
     */
    public void onRateAppResult(boolean accepted) {
        if (accepted) {
            maybeShowRateApp();
        }
        fetchBasket();
    }

    /**
     * The reload uses skipWarnings false, so the selected row's max-amount flag is turned on.
     */
    public void refreshBasket() {
        if (basketEmpty) {
            runOnView(CartView::showAlreadyRefreshing);
        } else {
            runOnView(p -> p.setViewState(BasePresenter.ViewState.LOADING));
            reloadBasket(false);
        }
    }

    /**
     * Does nothing for an empty basket or an item without energy image text; adapterPos must be
     * within the list.
     */
    public void showEnergyLabel(int adapterPos) {
        if (CollectionUtils.isNotEmpty(basket.getItems())) {
            ProductItem productItem = basket.getItems().get(adapterPos);
            if (TextFormatter.isNotEmpty(productItem.getEnergyLabelImage())) {
                runOnView(p -> p.showEnergyImage(productItem.getEnergyLabelImage()));
            }
        }
    }

    /**
     * User path: byUser true lets an empty result show the restored or limit message.
     */
    public void onQuantityChanged(int index, boolean canUpdateQuantity, int selectedQuantity) {
        updateItemQuantity(index, canUpdateQuantity, selectedQuantity, true);
    }

    /**
     * Failure shows no connection. On success an enabled repository blocks checkout and refetches
     * the basket; otherwise the voucher screen opens with no code.
     */
    public void onCheckoutResult(boolean success) {
        runOnView(p -> {
            if (success) {
                if (repository.isEnabled()) {
                    runOnView(CartView::showCheckoutBlocked);
                    fetchBasket();
                } else {
                    p.showVoucher(null);
                }
            } else {
                p.showNoConnection();
            }
        });
    }

    /**
     * firstNonNull prefers the thumbnail URL and falls back to the item code.
     */
    public void showItemDetails(int position) {
        ProductItem item = basket.getItems().get(position);
        runOnView(p -> p.openProductDetails(ObjectUtils.firstNonNull(item.getThumbnailUrl(), item.getCode())));
    }

    /**
     * Substitution state is recorded before removal so the render after reloadBasket can report on
     * a tag-blank item's tagged siblings; failure hides the overlay and shows the error dialog.
     */
    public void deleteItem(int position) {
        runOnView(BaseView::showOverlay);
        ProductItem item = basket.getItems().get(position);
        rememberAlternative(item, basket);
        repository.removeItem(item.getCode(), extractTags(item.getAlternatives()), () -> reloadBasket(false),
            error -> handleErrorWith(error, () -> runOnView(p -> {
                p.hideOverlay();
                p.showErrorDialog();
            })), item.hasTagLabel(), item.getTagLabel());
    }

    /**
     * Store-settings failures are ignored. After resetting BasketRepository's basket and selection
     * it reloads with skipWarnings true, which clears the selected row's max-amount flag.
     */
    public void fetchBasket() {
        repository.loadStoreList(this::applyBasketUpdate, error -> {
        });

        basketRepository.loadBasket();
        basketRepository.clearSelection();
        runOnView(p -> p.setViewState(BasePresenter.ViewState.LOADING));
        reloadBasket(true);
    }

    public void showVoucherCode(@NonNull String item) {
        runOnView(p -> p.showVoucher(item));
    }

    /**
     * Offline requests are dropped without a message.
     */
    public void onItemRemoveRequested(int position, boolean favourite) {
        if (isOnline()) {
            removeItemAt(position, favourite);
        }
    }

    /**
     * items is captured before the request, so the callback writes the favourite flag to that list
     * even if a later render replaces basket; only a true flag shows the removed message and tries
     * the rate prompt.
     */
    private void removeItemAt(int position, boolean favourite) {
        List<ProductItem> items = basket.getItems();
        runIfOnline(() -> {
            runOnView(BaseView::showOverlay);
            repository.updateAddress(items.get(position).getCode(), "PRODUCT", favourite, () -> {
                items.get(position).setFavourite(favourite);
                if (items.get(position).isFavourite()) {
                    runOnView(p -> p.showItemRemoved(position));
                    maybeShowRateApp();
                }
            }, error -> handleError(error), () -> runOnView(BaseView::hideOverlay));
        });
    }

    /**
     * Refetches only when the count changes: 0 then 3 refetches, a second 3 does not.
     */
    public void observeItemCount() {
        repository.observeCartCount(value -> {
            if (basketCount != value) {
                fetchBasket();
            }
            basketCount = value;
        });
    }

    public void onResumeCheck() {
        if (repository.isReady() && repository.isEnabled()) {
            runOnView(CartView::showCheckoutBlocked);
        }
    }

    /**
     * byUser false means an empty result marks the item sold out without a restored or limit
     * message.
     */
    public void updateItemQuantityWithoutAlert(int position, int quantity, boolean newMaxReached) {
        updateItemQuantity(position, newMaxReached, quantity, false);
    }

    /**
     * For a tag-blank item it records pendingCode and the tagged sibling's quantity, but unlike
     * prepareSubstitution it leaves BasketRepository's pending substitution alone.
     */
    public void rememberAlternative(ProductItem item, ProductGroup basket) {
        if (item.isTagLabelBlank()) {
            pendingCode = item.getCode();
            Stream<ProductItem> nearbyItems = Stream.of(basket.getItems()).filter(candidate -> candidate.getCode().contentEquals(pendingCode) && !candidate.isTagLabelBlank());
            updateSubstituteQuantity(nearbyItems.toList());
        }
    }

    /**
     * Skipped when hideWarning is true; callers pass newMaxReached, so a max-reached change keeps
     * the earlier pending state.
     */
    public void prepareSubstitution(boolean hideWarning, ProductItem item, ProductGroup basket) {
        if (item.isTagLabelBlank() && !hideWarning) {
            basketRepository.clearPendingSubstitution();
            pendingCode = item.getCode();
            Stream<ProductItem> nearbyItems = Stream.of(basket.getItems()).filter(candidate -> candidate.getCode().contentEquals(pendingCode) && !candidate.isTagLabelBlank());
            updateSubstituteQuantity(nearbyItems.toList());
        }
    }

    /**
     * With no siblings previousQuantity keeps its last value, which may be -1 from the previous
     * check.
     */
    public void updateSubstituteQuantity(List<ProductItem> siblings) {
        if (siblings.size() > 0) {
            previousQuantity = siblings.get(0).getQuantity();
        }
    }
}
