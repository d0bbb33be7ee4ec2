/*
 * Drives the product detail screen: it loads the app configuration and then the product, pushes
 * every piece of product data to a BasketView through runOnView, and turns the user's taps into
 * repository calls. loadProduct fetches the configuration, applyLoadedProduct decides whether the
 * product is a basket product, and fetchProductDetails hands the result to onProductLoaded, which
 * starts the labels, store availability, alert states, config-driven sections, prices and ratings.
 * For basket products, loadVariants fetches the basket rows and onBasketLoaded fills basketItems.
 * Every quantity change goes through loadBasketQuantity to repository.fetchOffers, and an apply*
 * callback writes the result back onto the product, a basket row or a group item. The handlers
 * share mutable state (product, basketItems, inBasketMode, minQuantity, the selected catalogs and
 * the pending-removal fields), and most public handlers expect onProductLoaded to have run first.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.AssetType;
import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.presentation.CheckoutPresenter;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.NavigationEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BigBasketButton;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ProductUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInBasketViewModel;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductInBasketViewModelMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper2.ProductCardMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductDetailViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Catalog;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Document;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryCode;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryChecker;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.functions.Consumer;
import com.annimon.stream.Stream;
import timber.log.Timber;

/**
 * Presenter for the Product Details page
 */
public class ProductDetailPresenter extends BasePresenter<BasketView, CheckoutPresenter> {

    /**
     * Filled from the configuration in loadProduct. onShareButtonClicked replaces each "%s" in it
     * with the resolved product code, and it stays null until the configuration arrives.
     */
    private String shareTextTemplate;

    // the first selection callbacks of the catalog pickers are skipped
    private boolean skipInitialVariant = false;
    /**
     * resetVariantState and showVariantOrBasket set this back to false, so the first sub-catalog
     * callback after the picker is repopulated is ignored again.
     */
    private boolean skipInitialGroup = false;
    /**
     * Last known alert states, set by the load callbacks in loadProductState. setFavouriteState
     * compares a requested state against them to skip toggles that change nothing, and success
     * callbacks flip them.
     */
    private boolean isReminderSet = false;
    private boolean isNotificationSet = false;

    /**
     * Saved-products list kept on the device for offline use. loadBasketAndSaved replaces it with
     * the repository's list, and toggleSaved creates an empty one if none exists yet.
     */
    protected ProductSelection basketCache;
    /**
     * Basket rows shown under the product. Positions that the view passes to the row handlers
     * index into this list, so the view's list must stay in step with it. onBasketLoaded either
     * clears it or swaps in the loaded list.
     */
    private List<ProductInBasketViewModel> basketItems = new ArrayList<>();
    /**
     * Cart size from observeCartCount. The add-to-basket tracking sends cartCount <= 1 as its
     * flag.
     */
    private int cartCount = 0;
    /**
     * True while substitute rows are in the basket. It forces minQuantity to 1, suppresses the
     * minimum-quantity hints, and changes how applyQuantityResult restores the stock flag.
     */
    private boolean inBasketMode = false;
    private List<ProductInBasketViewModel> selectedItems = new ArrayList<>();
    /**
     * -1 means no removal is pending. It is set to the product's quantity when a substitute row is
     * decreased. onItemRemoved and onBasketLoaded act only when it is above 0, and onBasketLoaded
     * resets it and pendingRemoveCode once checkBasketLimit has run.
     */
    private int pendingRemoveQuantity = -1;
    private String pendingRemoveCode = null;
    private String productName = "";
    /**
     * Counts every step request. It is passed to notifyItemQuantity and is never reset here.
     */
    private int pendingAddCount = 0;
    /**
     * Lower bound from the last quantity method that ran, either the product's, row's or catalog's
     * minimum order quantity, or 1 in basket mode. It is also pushed to the view as the stepper
     * minimum.
     */
    private int minQuantity;
    /**
     * Prompt counters passed to ratePromptManager. loadProduct reads them from the repository, and
     * the rate-prompt methods refresh rateAppTimestamp before each attempt.
     */
    Long rateAppCount;
    Long rateAppTimestamp;
    private boolean isRatingShown;
    private String searchQuery;

    @NonNull private final ProductCardMapper productCardMapper;
    @NonNull private final ProductCallbacks callbacks;
    @NonNull private ProductInBasketViewModelMapper productMapper;
    @NonNull private CartItemMapper cartItemMapper;
    @NonNull private ItemMapper itemMapper;
    private int lastAddedQuantity;
    private ProductDetailViewModel product;
    @Nullable private Catalog selectedCatalog;
    @Nullable private Catalog selectedSubCatalog;
    List<String> relatedProductCodes;
    /**
     * Empty until loadProduct's configuration callback stores the repository's session id. It is
     * sent with alert tracking and, when ratings are enabled, as searchQuery.
     */
    private String sessionToken = "";
    private String warrantyPortal = "";
    private String productId;
    /**
     * Saved-list size limits from getSavedProductsLimits, 0 until they load. toggleSaved lowers
     * basketThreshold to basketLimit when the threshold is larger.
     */
    private int basketLimit;
    private int basketThreshold;
    private boolean hasOnlineLabel;
    private RateAppConfig rateAppFlag;
    RatePromptManager ratePromptManager;
    /**
     * Set in onProductLoaded from the online and in-store flags. When both are false it keeps its
     * previous value, which is null for a fresh presenter.
     */
    String onlineLabelType = null;
    /**
     * Decided by applyLoadedProduct before the product is fetched. onProductLoaded reads it to
     * choose between loading basket rows and showing content at once.
     */
    boolean isBasketProduct;

    /**
     * Constructor for the product details presenter
     */
    @Inject
    public ProductDetailPresenter(@NonNull BasketView view,
                                  @NonNull CheckoutPresenter repository,
                                  @NonNull ProductCardMapper productCardMapper,
                                  @NonNull ProductCallbacks callbacks,
                                  @NonNull ProductInBasketViewModelMapper productMapper,
                                  @NonNull CartItemMapper cartItemMapper,
                                  @NonNull ItemMapper itemMapper,
                                  @NonNull RatePromptManager ratePromptManager,
                                  @NonNull CountryChecker countryChecker) {
        // The view and repository go to the base class, which supplies the repository field and
        // the runOnView helpers used by every method here.
        super(view, repository);
        this.productCardMapper = productCardMapper;
        this.callbacks = callbacks;
        this.productMapper = productMapper;
        this.cartItemMapper = cartItemMapper;
        this.itemMapper = itemMapper;
        this.ratePromptManager = ratePromptManager;
    }

    /**
     * Serves as the fallback of the basket-quantity observer's error handler. It only shows the
     * error dialog.
     */
    private void retryLoadProduct() {
        runOnView(BaseView::showErrorDialog);
    }

    /**
     * Handles a quantity change on the basket row at position and sends the request. The row's
     * result goes to applyBasketQuantity, which captures the same row object.
     */
    private void changeBasketItemQuantity(int position, boolean validate, int quantity, boolean limitCheck) {
        ProductInBasketViewModel item = basketItems.get(position);

        minQuantity = item.getMinOrderQuantity();
        if(inBasketMode)
            minQuantity = 1;

        // Decreasing a substitute row (validate false) stores the product's current quantity and
        // code before the request. onItemRemoved and onBasketLoaded later compare against them to
        // tell whether the basket changed, and callbacks are told at once.
        if (item.isSubstitute() && !validate) {
            pendingRemoveQuantity = product.getQuantity();
            pendingRemoveCode = product.getCode();
            callbacks.onSubstituteChanged();
        }

        runOnView(view -> view.setItemMinQuantity(position, minQuantity));

        // The row's selected services are sent with the request. Its substitute flag goes as
        // switchVariant and its old third-level category goes as well, while the main-product path
        // sends false and "".
        loadBasketQuantity(
                item.getProductCode(),
                item.getServices(),
                quantity,
                limitCheck,
                quantities -> applyBasketQuantity(position, validate, quantity, limitCheck, item, quantities),
                item.isSubstitute(),
                item.getOldThirdLevelCategory());
    }

    /**
     * Handles a quantity change on the main product. The request uses the most specific selected
     * code (sub-catalog, then catalog, then product), with no services, no variant switch and an
     * empty old category.
     */
    private void changeNewProductQuantity(boolean validate, int quantity, boolean limitCheck) {
        minQuantity = product.getMinOrderQuantity();
        if(inBasketMode)
            minQuantity = 1;

        runOnView(view -> view.setMinQuantity(minQuantity));

        loadQuantity(resolveProductCode(selectedCatalog, selectedSubCatalog, product), quantity, limitCheck, quantities -> applyNewProductQuantity(validate, quantity, limitCheck, quantities), false, "");
    }

    /**
     * Applies a non-empty quantity result to the main product. It shows the limit warnings,
     * updates the basket button, tracks the change, and recomputes hasStock in an order that
     * matters.
     */
    private void applyQuantityResult(boolean validate, boolean limitCheck, SelectedVariant quantities) {
        // With limitCheck on, reaching either the maximum order quantity or the stock level counts
        // as the maximum. For example, max 10, stock 4 and result 4 shows the warning.
        if (limitCheck && (quantities.getQuantity() >= product.getMaxOrderQuantity()
                || quantities.getQuantity() >= product.getStockLevel())) {
            runOnView(BasketView::showMaxQuantityReached);
        }

        // The minimum-quantity hint applies only to products whose minimum is above 1, and only
        // for validated changes outside basket mode.
        if (quantities.getQuantity() <= product.getMinOrderQuantity() && product.getMinOrderQuantity() > 1
                && validate && !inBasketMode) {
            runOnView(BasketView::showMinQuantityInfo);
        }

        if (product.getStockLevel() == quantities.getQuantity()) { // the remaining stock is used up
            product.setHasStock(false);
        }

        // Quantity must be stored before updateBasketButtonState and updateStockQuantity, because
        // both read product.getQuantity().
        product.setQuantity(quantities.getQuantity());
        updateBasketButtonState();
        updateStockQuantity(validate);
        // Validated results between 1 and one below the minimum get an explicit minimum message.
        // With minimum 3, results 1 and 2 show it and 0 does not.
        if (validate && product.getQuantity() > 0 && product.getQuantity() < product.getMinOrderQuantity() && !inBasketMode) {
            runOnView(view -> view.showMinOrderQuantity(product.getMinOrderQuantity()));
        }

        if (product.getQuantity() >= product.getMaxOrderQuantity()) {
            runOnView(BasketView::showMaxQuantityReached);
        }

        // Stock comes back only in two cases: a non-validated change in basket mode where stock
        // differs from the minimum, or any change outside basket mode. For example, stock 5, min 2
        // and quantity 3 outside basket mode sets hasStock true, while quantity 5 keeps the false
        // set above. A validated change in basket mode leaves the flag untouched.
        if ((!validate && product.getStockLevel() > 0 && inBasketMode && product.getStockLevel() != product.getMinOrderQuantity())) {
            if (product.getQuantity() < product.getStockLevel()) {
                product.setHasStock(true);
            }
        } else if (!inBasketMode) {
            if (product.getQuantity() < product.getStockLevel() && product.getMinOrderQuantity() < product.getStockLevel()) {
                product.setHasStock(true);
            }
        }
    }

    /**
     * Shows the stock notice only for a purchasable special-buy product available online and in
     * store. Its stock must not be out of stock, must hold at least the minimum order quantity,
     * and the notice must be enabled and not dismissed. Nothing is hidden when a condition fails.
     */
    private void updateStockNotice(StockInfo stockInfo) {
        boolean click_and_collect = product.isSpecialBuy() && product.isPurchasable() && product.isAvailableOnline();
        boolean shouldShow = click_and_collect
                && product.isAvailableInStore()
                && product.isStockAvailable()
                && stockInfo.getStatus() != StockInfo.StockStatus.OUT_OF_STOCK
                && stockInfo.getQuantity() >= product.getMinOrderQuantity()
                && product.isStockNoticeEnabled()
                && !product.isStockNoticeDismissed();
        if (shouldShow) {
            runOnView(BasketView::showStockNotice);
        }
    }


    /**
     * Refreshes the timestamp, then asks ratePromptManager about the product-favourite feature.
     * Only the DISPLAY_RATE_APP_DIALOG outcome acts: it readies the view and clears the repository
     * cache. Other outcomes do nothing.
     */
    private void showRateAppIfNeeded() {
        this.rateAppTimestamp = repository.getLastUpdated();
        switch (ratePromptManager.attemptToDisplayRateApp
                (rateAppFlag, rateAppTimestamp, rateAppCount, RatePromptManager.RateFeature.PRODUCT_FAV)) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
        }
    }


    /**
     * Watches basket quantities through the repository. On each emission, a product whose stock is
     * below its minimum order quantity is marked sold out, unless basket mode is on. Errors go to
     * retryLoadProduct.
     */
    private void observeStockChanges() {

        repository.observeBasketQuantity(cartItemMapper::map, quantityRate -> {
            if (isBelowMinOrder() && !inBasketMode) {
                product.setStockStatus(StockStatus.SOLD_OUT);
            }
        }, throwable -> handleErrorWith(throwable, this::retryLoadProduct));
    }


    /**
     * Each category level is shown only when its list is non-empty. Prices and the quantity limits
     * are pushed unconditionally, so product must be loaded.
     */
    private void showPriceInfo() {
        runOnViewIf(CollectionUtils.isNotEmpty(product.getFirstCategory()),
                view -> view.showFirstCategory(product.getFirstCategory()));
        runOnViewIf(CollectionUtils.isNotEmpty(product.getSecondCategory()),
                view -> view.showSecondCategory(product.getSecondCategory()));
        runOnViewIf(CollectionUtils.isNotEmpty(product.getThirdCategory()),
                view -> view.showThirdCategory(product.getThirdCategory()));
        runOnViewIf(CollectionUtils.isNotEmpty(product.getFourthCategory()),
                view -> view.showFourthCategory(product.getFourthCategory()));
        runOnView(view -> view.showPrices(product.getPriceText(), product.getOldPriceText(), product.getBasePriceText()));
        runOnView(view -> view.setQuantityLimits(product.getMinOrderQuantity(), product.getMaxOrderQuantity()));
    }

    /**
     * Loads the details of a product
     * @param productCode The code of the product
     */
    private void fetchProductDetails(String productCode) {

        // LOADING comes first so the view has a state while the request runs. On failure the view
        // goes EMPTY and the view is still tracked, with a null label type. The mapper turns the
        // response into the view model that onProductLoaded receives.
        runOnView(view -> view.setViewState(ViewState.LOADING));
        repository.getProductDetails(
                productCode,
                fetchedProduct -> onProductLoaded(fetchedProduct),
                error -> handleErrorWith(error, () -> {
                    runOnView(view -> view.setViewState(ViewState.EMPTY));
                    callbacks.trackProductViewed(productCode, null,searchQuery);
                }),
                productCardMapper::map);

    }

    /**
     * hasRelated carries onBasketLoaded's "has substitutes" flag. In that case the substitute rows
     * are appended to selectedItems and basketItems, and the product quantity becomes the basket
     * total minus the substitute total. For example, rows 4 and a substitute 3 give total 7 and
     * subStockStatus 3, so the quantity is |7 - 3| = 4, and with stock 4 the check 4 >= 4 clears
     * hasStock.
     */
    private void updateBasketItems(List<ProductInBasketViewModel> items, boolean hasRelated) {
        if(hasRelated) {
            inBasketMode = true;
            selectedItems.addAll(Stream.of(items).filter(ProductInBasketViewModel::isSubstitute).toList());
            basketItems.addAll(selectedItems);
            int subStockStatus = Stream.of(selectedItems).mapToInt(ProductInBasketViewModel::getQuantity).sum();
            if (product.getStockLevel() > 0) {
                // product.getQuantity() here still holds the total that onBasketLoaded stored, so
                // this uses the same |total - substitutes| difference as the quantity set just
                // below.
                if (Math.abs(product.getQuantity() - subStockStatus) >= product.getStockLevel()) {
                    product.setHasStock(false);
                } else {
                    product.setHasStock(true);
                }
            } else {
                product.setHasStock(false);
            }

            runOnView(view -> view.setStartQuantity(1));
            product.setQuantity(Math.abs(Stream.of(items).reduce(
                    0, (sum, item) -> sum + item.getQuantity()) - subStockStatus));
            // A stock level below the minimum order quantity marks the product as low stock while
            // substitutes are present.
            if (isBelowMinOrder()) {
                product.setStockStatus(StockStatus.LOW_STOCK);
            }

        } else {
            // Without substitutes the stepper starts at the product's minimum and basket mode is
            // turned off. No rows are added here, so basketItems holds only what onBasketLoaded
            // assigned.
            runOnView(view -> view.setStartQuantity(product.getMinOrderQuantity()));
            inBasketMode = false;
        }

        // The view receives basketItems, not the items parameter. With substitutes it shows just
        // the substitute rows, and the list is hidden when empty.
        runOnView(view -> view.showBasketItems(basketItems));
        runOnView(view -> view.setBasketItemsVisible(basketItems.size() > 0));
    }


    /**
     * Keeps cartCount current for the add-to-basket tracking flag. No error callback is supplied.
     */
    private void observeCartTotal() {
        repository.observeCartCount(
                cartTotal -> {
                    cartCount = cartTotal;
                });
    }

    /**
     * With a combined alert, one request drives both reminder and notification through
     * isReminderSet, and a failure shows the switch off. Otherwise each available alert type is
     * loaded separately and failures are only logged. The rest pushes images, warranty, saved
     * state, group, drop-ship info, services and variant pickers.
     */
    private void loadProductState() {
        if (product.hasCombinedAlert()) {
            repository.getCombinedAlertState(product.getCode(),
                    isSet -> {
                        isReminderSet = isSet;
                        runOnView(view -> view.setAlertState(isSet));
                    },
                    throwable -> runOnView(view -> view.setAlertState(false)));
        } else {
            if (product.isNotificationAvailable()) {
                repository.getAlertState(product.getCode(), false,
                        isSet -> {
                            isNotificationSet = isSet;
                            runOnView(view -> view.setNotificationState(isSet));
                        },
                        Timber::w);

            }

            if (product.isReminderAvailable()) {
                repository.getAlertState(product.getCode(), true,
                        isSet -> {
                            isReminderSet = isSet;
                            runOnView(view -> view.setReminderState(isSet));
                        },
                        Timber::w);
            }
        }

        updateVariantState();
        runOnViewEither(product.hasImages(), view -> view.showImages(product.getImages()), BasketView::hideImages);
        runOnViewIf(product.getWarranty() != null, BasketView::showWarrantyButton);
        runOnView(basketView -> basketView.setSaved(product.isSaved(), false));
        runOnViewIf(product.hasProductGroup(),
                view -> view.showProductGroup(product.getProductGroup()));
        runOnViewIf(product.isDropShip(), BasketView::showDropShipInfo);

        // Services start as available or not according to the product's service-selection flag.
        if (product.hasServices()) {
            updateVariantSelection(product.isServiceSelectionEnabled());
            runOnView(view -> view.showServices(product.getServices()));
        }

        // Variant products with catalogs get fresh pickers and a hidden add button until a catalog
        // is chosen. Other products show or hide add-to-basket and stock from the default stock
        // status.
        if (product.isHasVariants() && CollectionUtils.isNotEmpty(product.getCatalogs())) {
            resetVariantState();
            runOnView(view -> view.setAddToBasketVisible(false));
        } else {
            updateSoldOutState(product.getDefaultStockStatus());
        }

        if (product.hasProductGroup()) {
            showSpecialBuyFlags(product.getProductGroup());
        }

    }

    /**
     * Offline save toggle, run by onSaveClicked when isOnline() is false. The saved flag is
     * flipped first, because addBasketEntry reads it to decide whether to add to or remove from
     * basketCache.
     */
    private void toggleSaved() {
        if (basketLimit < basketThreshold) {
            basketThreshold = basketLimit;
        }

        if (basketCache == null) {
            basketCache = new ProductSelection();
        }

        product.setSaved(!product.isSaved());

        // The first image (or "") is passed in the contentType position of addBasketEntry and ends
        // up as the list item's image argument.
        String categoryId = product.getImages() != null && product.getImages().size() > 0
                ? product.getImages().get(0) : "";
        double price = 0d;
        String measurementUnit = "";
        String ageRestrictionLabel = "";
        String description = "";
        String categoryFull = "";
        String eans = "";
        boolean offerItem = false;
        boolean betPerusal = false;

        // Without default price info, the entry is built with price 0, empty strings and false
        // flags.
        if (product.getDefaultPriceInfo() != null) {
            price = product.getDefaultPriceInfo().getPrice();
            measurementUnit = product.getDefaultPriceInfo().getMeasurementUnit();
            ageRestrictionLabel = product.getDefaultPriceInfo().getAgeRestrictionLabel();
            description = product.getDefaultPriceInfo().getDescription();
            categoryFull = product.getDefaultPriceInfo().getCategoryFull();
            eans = product.getDefaultPriceInfo().getEans();
            offerItem = product.getDefaultPriceInfo().isOfferItem();
            betPerusal = product.getDefaultPriceInfo().isBetPerusal();
        }
        addBasketEntry(false, categoryId, price, measurementUnit, ageRestrictionLabel,
                description, categoryFull, eans, offerItem, betPerusal);

    }

    /**
     * Restores the default state after an add-to-basket attempt. It resets the picker and images,
     * restores the default price and stock, and deselects every service, and variant products get
     * services marked unavailable and a hidden add button. The catalog pickers are rebuilt when
     * the product has variants or sub-catalogs.
     */
    private void refreshAfterBasketChange() {

        runOnView(basketView -> {
            basketView.resetVariantSelection();
            basketView.showImages(product.getImages());
        });

        product.setPriceInfo(product.getDefaultPriceInfo());
        product.setStockStatus(product.getDefaultStockStatus());

        if (product.hasServices()) {
            clearVariantSelection();
            if (product.isHasVariants()) {
                updateVariantSelection(false);
                runOnView(view -> view.setAddToBasketVisible(false));
            }
        }

        if (!product.isHasVariants() && !product.hasSubCatalogs()) {
            updateSoldOutState(product.getDefaultStockStatus());
        } else {
            runOnView(view -> view.setAddToBasketVisible(false));
            resetVariantState();
        }

        updateVariantState();
    }


    /**
     * Offline path started by onProductLoaded. The repository's saved list replaces basketCache,
     * and the product is marked saved if its code appears in it. The overlay is hidden on success
     * and on failure. Limits load separately, and a failed load leaves basketLimit and
     * basketThreshold at their previous values, which start at 0.
     */
    private void loadBasketAndSaved() {
        repository.getSavedProducts(savedProducts -> {
            basketCache = new ProductSelection();
            basketCache.setItems(savedProducts);

            // mark the product as saved if it is in the saved list
            Stream.of(savedProducts).forEach(productListItem -> {
                if (productListItem.getCode().contentEquals(product.getCode())) {
                    product.setSaved(true);
                    runOnView(view -> view.setSaved(product.isSaved(), false));
                }
            });

            runOnView(BaseView::hideOverlay);
        }, error ->
                runOnView(BaseView::hideOverlay));

        repository.getSavedProductsLimits(
                limits -> {
                    basketLimit = limits.getLimit();
                    basketThreshold = limits.getThreshold();
                },
                throwable -> {
                },
                itemMapper::map);
    }


    /**
     * The view receives the config flag together with the product's purchasable state, so it
     * decides visibility itself.
     */
    private void showEnergyInfo(@NonNull AppConfig basketGroup, ProductDetailViewModel product) {
        runOnView(view -> view.showEnergyInfo(basketGroup.isEnergyLabelEnabled(), product.isPurchasable(), product.getEnergyInfo()));
    }

    /**
     * Same pattern as the energy info: the config flag, purchasable state and supplier info all go
     * to the view.
     */
    private void showPriceTier(@NonNull AppConfig basketGroup, ProductDetailViewModel product) {
        runOnView(basketView -> basketView.showPriceTier(basketGroup.isPriceTierEnabled(),product.isPurchasable(), product.getSupplierInfo()));
    }


    /**
     * isBasketProduct needs a non-null configuration with the basket enabled and a basket tab
     * present. It is set before the fetch because onProductLoaded reads it.
     */
    private void applyLoadedProduct(AppConfig basketGroup, String contextProductId) {
        // update flag based on knowledge if its basket product or not
        if (basketGroup != null && basketGroup.isBasketEnabled() && hasSpecialBuyTag(basketGroup)) {
            isBasketProduct = true;

        } else {
            isBasketProduct = false;

        }

        fetchProductDetails(contextProductId);
    }

    /**
     * Variant products select picker mode 1 when they have sub-catalogs and 0 otherwise.
     * Non-variant products instead get add-to-basket enabled according to canAddToBasket.
     */
    private void updateVariantState() {
        if (product.isHasVariants()) {
            runOnViewEither(product.hasSubCatalogs(), view -> view.setVariantsMode(1),
                view -> view.setVariantsMode(0));
        } else {
            runOnView(view -> view.setAddToBasketEnabled(product.canAddToBasket()));
        }
    }

    /**
     * Clears the selected flag of every service, so onAddVariantToBasket finds none selected.
     */
    private void clearVariantSelection() {
        Stream.of(product.getServices()).forEach(variant -> {
            variant.setSelected(false);
        });
    }

    /**
     * Matches the product class case-insensitively against "Core" and "Specialbuy", each behind
     * its own config flag. With no match, or with the flag off, the view is not called and keeps
     * its current label.
     */
    private void showProductClassLabel(@NonNull AppConfig groupedProduct) {
        if(product != null && product.getProductClass() != null) {
            if(product.getProductClass().equalsIgnoreCase("Core") && groupedProduct.isCoreRangeLabelEnabled()) {
                runOnView(view -> view.showProductClassLabel(true, R.string.product_class_core_range));
            } else if(product.getProductClass().equalsIgnoreCase("Specialbuy") && groupedProduct.isSpecialBuyLabelEnabled()) {
                runOnView(view -> view.showProductClassLabel(true, R.string.product_class_special_buy));
            }
        }
    }

    /**
     * Add-to-basket and stock are shown for every status except SOLD_OUT.
     */
    private void updateSoldOutState(@NonNull StockStatus stockStatus) {
        boolean notSoldOut = !StockStatus.SOLD_OUT.equals(stockStatus);
        runOnView(view -> {
            view.setAddToBasketVisible(notSoldOut);
            view.setStockVisible(notSoldOut);
        });

    }

    /**
     * Only a non-empty description is sent, and getDescription() must not return null.
     */
    private void showDescription(@NonNull ProductDetailViewModel product) {
        if (product != null && !product.getDescription().isEmpty()) {
            runOnView(view -> view.showDescription(product.getDescription()));
        }
    }

    /**
     * Label precedence is regional, then in-store, then online. Only the online label passes true
     * as the second argument, and with no label the view receives resource id 0.
     */
    private void showAvailabilityLabel(@NonNull ProductDetailViewModel listItem) {
        if(listItem.showRegionalLabel()) {
            runOnView(basketView -> basketView.showAvailabilityLabel(true, false, R.string.productdetail_regional_label));
        } else if(listItem.showInStoreLabel()) {
            runOnView(basketView -> basketView.showAvailabilityLabel(true, false, R.string.productdetail_instore_label));
        } else if(listItem.isOnlineLabelShown()) {
            runOnView(basketView -> {
                basketView.showAvailabilityLabel(true, true, R.string.productdetail_online_label);
            });
        } else {
            runOnView(basketView -> basketView.showAvailabilityLabel(true, false, 0));
        }
    }

    /**
     * Sets the available flag (not the selected flag) of every service, then redraws the service
     * list.
     */
    private void updateVariantSelection(boolean selected) {
        Stream.of(product.getServices()).forEach(variant -> {
            variant.setAvailable(selected);
        });
        runOnView(view -> view.showServices(product.getServices()));
    }


    /**
     * The store finder is available only when both the configuration and the product enable it.
     * Only non-variant products show it here, because variant products show it once a catalog is
     * chosen. A failed configuration call clears the flag without touching the view.
     */
    private void loadStoreAvailability() {
        repository.getConfiguration("",
                config -> {
                    if (config.isStoreAvailabilityEnabled() && this.product.isStoreFinderEnabled()) {
                        this.product.setStoreFinderAvailable(true);
                    } else {
                        this.product.setStoreFinderAvailable(false);
                    }
                    showStoreFinder(!this.product.isHasVariants());
                },
                throwable -> {
                    Timber.e(throwable);
                    this.product.setStoreFinderAvailable(false);
                });
    }

    /**
     * The tracking event fires on every call, including calls that hide the finder.
     */
    private void showStoreFinder(boolean stockAvailable) {
        runOnView(view -> view.setStoreFinderVisible(stockAvailable));
        callbacks.trackEvent("store_finder_available");
    }


    /**
     * Collapses the button only when the quantity is 0 and its state is COLLAPSED, and expands it
     * only for EXPANDED. Any other state leaves the view unchanged.
     */
    private void updateBasketButtonState() {
        if (product.getQuantity() == 0 && product.getBasketButtonState() == BigBasketButton.ButtonState.COLLAPSED) {
            runOnView(view -> view.setBasketButtonExpanded(false));
        } else if(product.getBasketButtonState() == BigBasketButton.ButtonState.EXPANDED) {
            runOnView(view -> view.setBasketButtonExpanded(true));
        }
    }


    /**
     * Adds the product to basketCache when it is now saved and removes it otherwise. It then picks
     * a path by the new list size: within basketLimit, updateSavedBasket confirms and saves. Over
     * the limit, a removal still saves the list. An addition over the limit flips the saved flag
     * back and hands off to setSavedOnServer, which acts only when online.
     */
    private void addBasketEntry(
            boolean snapShot,String contentType, double price, String measurementUnit, String ageRestrictionLabel,
            String description, String categoryFull, String eans, boolean offerItem,
            boolean betPerusal) {

        // The top-level category is the first non-empty one, searched from the first level to the
        // fourth.
        String topLevelCat = ProductUtils.getFirstNonEmptyValue(product.getFirstCategory(), product.getSecondCategory(),
                product.getThirdCategory(), product.getFourthCategory());

        ProductListItem newSavedProduct = buildBasketItem(contentType, price,
                measurementUnit, ageRestrictionLabel, description,
                categoryFull, eans, offerItem, betPerusal, topLevelCat);
        newSavedProduct.setIsHeader(false);
        // product was or is saved now
        if (product.isSaved()) {
            basketCache.addItem(newSavedProduct);
        } else {
            basketCache.removeItem(newSavedProduct);
            snapShot = true;
        }
        // This local variable is the saved-list size and shadows the cartCount field. For example,
        // with basketLimit 50, a 51st saved item takes the snapshot or revert branch.
        int cartCount = basketCache.getItems().size();
        if (cartCount <= basketLimit) {
            updateSavedBasket(cartCount);
        } else if (snapShot) {
            repository.saveProductSelection(basketCache,
                    () -> callbacks.trackSaved(product.getCode(), product.isSaved(),
                            true, searchQuery),
                    throwable -> {
                });
        } else {
            product.setSaved(!product.isSaved());
            setSavedOnServer();
        }
    }

    /**
     * Validated changes are tracked as an add of quantity 1 and other changes as a removal. Both
     * read the default price info's price, so it must be non-null.
     */
    private void updateStockQuantity(boolean validate) {
        if (validate) {
            callbacks.trackAddToBasket(product.getCode(), product.getDefaultPriceInfo().getPrice(),
                    1, resolveProductCode(selectedCatalog, selectedSubCatalog, product),
                    cartCount <= 1, Collections.emptyList(),searchQuery);
        } else {
            callbacks.trackRemoveFromBasket(product.getCode(), product.getDefaultPriceInfo().getPrice(),
                    resolveProductCode(selectedCatalog, selectedSubCatalog,
                            product), Collections.emptyList(),searchQuery);
        }
    }

    /**
     * Compares every asset type from the configuration with every product document. The documents
     * section is shown once both lists exist, even if no codes match.
     */
    private void handleProductDetails(AppConfig groupedProduct) {
        if(groupedProduct != null) {
            showProductClassLabel(groupedProduct);
            if(groupedProduct.getAssetTypes() != null && product.getDocuments() != null) {
                runOnView(BasketView::showDocuments);
                Stream.of(groupedProduct.getAssetTypes()).forEach(productAssetType -> {
                    Stream.of(product.getDocuments()).forEach(document -> {
                        applyProductUpdate(productAssetType, document);
                    });
                });
            }
        }
    }

    /**
     * Keeps the previous fromState and picks the target state: 0 collapses, exactly the item's
     * minimum expands (with the minimum hint for validated changes outside basket mode), and any
     * other value moves to START_TIMER.
     */
    private void updateAddButton(ProductListItem basketItem, int quantity, boolean validate) {
        if (quantity == 0) {
            basketItem.setAddButtonState(new StateTransition(basketItem.getAddButtonState().getFromState(), BasketButton.ButtonState.COLLAPSED));
        } else if(quantity == basketItem.getMinOrderQuantity()) {
            basketItem.setAddButtonState(new StateTransition(basketItem.getAddButtonState().getFromState(), BasketButton.ButtonState.EXPANDED));
            if (validate && !inBasketMode) {
                runOnView(BasketView::showMinQuantityInfo);
            }
        } else {
            basketItem.setAddButtonState(new StateTransition(basketItem.getAddButtonState().getFromState(), BasketButton.ButtonState.START_TIMER));
        }
    }

    /**
     * The positional arguments must follow ProductListItem's constructor order exactly. Many
     * neighbouring parameters are booleans or strings, so a swapped pair still compiles. The
     * initial button state is COLLAPSED for quantity 0 and COUNTEREXPANDED otherwise.
     */
    private ProductListItem buildBasketItem(String contentType, double price,
                                                         String measurementUnit, String ageRestrictionLabel,
                                                         String description, String categoryFull, String eans,
                                                         boolean offerItem, boolean betPerusal, String topLevelCat) {

        ProductListItem basketItem = new ProductListItem(
                product.isShouldDisplayRating(),
                product.getCode(),
                product.getContentType(),
                product.getName(),
                contentType,
                price,
                measurementUnit,
                ageRestrictionLabel,
                description,
                categoryFull,
                eans,
                offerItem,
                topLevelCat,
                product.getRating(),
                betPerusal,
                product.getTotalStarRating(),
                product.getMinOrderQuantity(),
                product.getMaxOrderQuantity(),
                product.isHasVariants(),
                !product.isSaved(),
                product.getQuantity(),
                product.isBuyable() || product.isDropShip(),
                product.isDropShip(),
                false,
                product.hasPromotion(),
                true,
                product.isAgeRestricted(),
                product.getComingSoonDate(),
                product.isShowPrice(),
                product.isHasStock(),
                product.getStockLevel(),
                new StateTransition(product.getQuantity() == 0 ? BasketButton.ButtonState.COLLAPSED : BasketButton.ButtonState.COUNTEREXPANDED, null),
                product.isSpecialBuy(),
                product.hasSubCatalogs(),
                null,
                false,
                product.getEnergyRating(),
                product.getSpectrum(),
                "",
                "",
                "",
                product.isRegionalProduct(),
                product.isAvailableInStore(),
                product.isOnlineLabelShown(),
                product.isSpecialBuy(),
                product.getApprovalStatus(),
                product.isEnergyClassLegacy(),
                product.getEnergyLabelImage(),
                product.getEnergyRatingSheetLink(),
                product.getFormattedOnSaleDateFrom(),
                product.getFormattedOnSaleDateTo(),
                product.getProductClass(),
                product.getDeliveryClass(),
                product.isSpecialBuy(),
                product.shouldShowSpecialBuyAvailability(),
                product.shouldShowDropShipAvailability());

        return basketItem;
    }

    /**
     * A result of 0 or less removes the row through onItemRemoved. Otherwise the row takes the new
     * quantity and loses stock when the result equals its available stock. The minimum and maximum
     * checks that follow use the main product's limits, not the row's.
     */
    private void applyItemQuantityResult(int position, boolean validate, boolean limitCheck, ProductInBasketViewModel item, SelectedVariant quantities) {
        if(quantities.getQuantity() <= 0) {
            onItemRemoved(position);
        } else {
            if (quantities.getQuantity() == item.getAvailableStock()) {
                item.setHasStock(false);
            }

            item.setQuantity(quantities.getQuantity());
        }

        // The minimum message is suppressed while a substitute removal is pending
        // (pendingRemoveQuantity > 0).
        if (validate && item.getQuantity() > 0 && item.getQuantity() < product.getMinOrderQuantity() && !inBasketMode && pendingRemoveQuantity <= 0) {
            runOnView(view -> view.showMinOrderQuantity(product.getMinOrderQuantity()));
        }
        if (item.getQuantity() >= product.getMaxOrderQuantity()) {
            runOnView(BasketView::showMaxQuantityReached);
        }
        if (limitCheck && (quantities.getQuantity() >= product.getMaxOrderQuantity()
                || quantities.getQuantity() >= product.getStockLevel())) {
            runOnView(BasketView::showMaxQuantityReached);
        }
        if (!validate && inBasketMode && product.getStockLevel() > 0 && product.getStockLevel() != product.getMinOrderQuantity()) {
            if (product.getQuantity() < product.getStockLevel()) {
                product.setHasStock(true);
            }
        }
        // Outside basket mode, a product whose stock is below its minimum order quantity cannot be
        // stocked, whatever the row result was.
        if (isBelowMinOrder() && !inBasketMode) {
            product.setHasStock(false);
        }

    }

    /**
     * Toggles the combined reminder and notification alert. Offline, it only shows the switch off.
     * Online, it tracks both toggles and sends the request: success flips both flags, and failure
     * sets the switch to whether both flags are set and reports the error. The overlay is hidden
     * in the completion callback.
     */
    private void setFavouriteOnServer(boolean newState) {

        runIfOffline(() -> runOnView(view -> view.setAlertState(false)));
        runIfOnline(() -> {
            callbacks.trackReminderToggled(product.getCode(),newState,null);
            callbacks.trackNotificationToggled(product.getCode(),newState,null);
            runOnView(BaseView::showOverlay);
            repository.setCombinedAlert(
                    product.getCode(),
                    newState,
                    () -> {
                        isReminderSet = !isReminderSet;
                        isNotificationSet = !isNotificationSet;
                    },
                    throwable -> {
                        runOnView(basketView -> basketView.setAlertState(isReminderSet && isNotificationSet));
                        handleError(throwable);
                    },
                    () -> runOnView(BaseView::hideOverlay));

        });
    }


    /**
     * hasRelatedProducts is true when the product has variants or services. A failure still moves
     * the view to CONTENT, since the LOADING state would otherwise remain.
     */
    private void loadVariants(String productCode) {
        repository.getBasketItems(productCode,
                basketSubProducts -> onBasketLoaded(basketSubProducts, product.isHasVariants() || product.hasServices()),
                throwable -> handleErrorWith(throwable, () -> {
                    // reset view state
                    runOnView(basketView -> basketView.setViewState(ViewState.CONTENT));
                }), productMapper::mapList);
    }


    /**
     * Does nothing when the result or the product is missing, or when the product is still in the
     * saved list. Otherwise it drops the product from basketCache and shows it as unsaved.
     */
    private void onSavedProductsLoaded(List<ProductListItem> result) {
        if (result == null || product == null || Stream.of(result)
                .filter(productListItem -> productListItem.getCode().contentEquals(product.getCode()))
                .findFirst().isPresent()) {
            return;
        }

        if (basketCache != null && basketCache.getItems().size() > 0) {
            basketCache.setItems(Stream
                    .of(basketCache.getItems())
                    .filter(productListItem -> !productListItem.getCode().contentEquals(product.getCode()))
                    .toList());
        }
        product.setSaved(false);
        runOnView(view -> view.setSaved(product.isSaved(), false));
    }


    /**
     * Basket mode is recomputed from the rows left, so removing the last substitute brings back
     * the normal minimum. A pending substitute removal reloads the whole product through
     * loadProduct, which also resets basket mode.
     */
    public void onItemRemoved(int position) {
        // This uses List.remove(int), so position must be a valid index into basketItems.
        basketItems.remove(position);

        inBasketMode = Stream.of(basketItems).anyMatch(ProductInBasketViewModel::isSubstitute);
        runOnView(view -> view.removeBasketItem(position));
        runOnViewIf(CollectionUtils.isEmpty(basketItems),
                view -> view.setBasketItemsVisible(false));
        if (pendingRemoveQuantity > 0) {
            loadProduct(product.getCode());
        }
    }

    /**
     * Returns the name of the most specific selection: the sub-catalog, then the catalog, then the
     * product, or "" when all are null.
     */
    private String resolveProductName(Catalog parent, Catalog child,
                                      ProductDetailViewModel product) {
        String name = "";
        if (child != null) {
            name = child.getName();
        } else if (parent != null) {
            name = parent.getName();
        } else if (product != null) {
            name = product.getName();
        }
        return name;
    }

    /**
     * isFavourite selects the reminder (true) or the notification (false). A request equal to the
     * known state returns at once; for example, with the reminder already set, turning it on does
     * nothing. Online, success flips the matching flag and failure puts the switch back to that
     * flag.
     */
    private void setFavouriteState(boolean isFavourite, boolean newState) {
        if ((isFavourite && newState == isReminderSet) || (!isFavourite && newState == isNotificationSet)) {
            return;
        }

        runIfOffline(() -> runOnView(view -> {
            if (isFavourite) {
                view.setReminderState(false);
            } else {
                view.setNotificationState(false);
            }
        }));
        runIfOnline(() -> {
            if (isFavourite) {
                callbacks.trackReminderToggled(product.getCode(), newState, sessionToken);
            } else {
                callbacks.trackNotificationToggled(product.getCode(), newState, sessionToken);
            }
            runOnView(BaseView::showOverlay);
            repository.setAlert(product.getCode(),
                    isFavourite,
                    newState,
                    () -> {
                        if (isFavourite) {
                            isReminderSet = !isReminderSet;
                        } else {
                            isNotificationSet = !isNotificationSet;
                        }
                    },
                    throwable -> {
                        // On failure the switch is reset to the last known state, because the flag
                        // was not flipped.
                        runOnViewEither(isFavourite, basketView -> basketView.setReminderState(isReminderSet),
                                basketView -> basketView.setNotificationState(isNotificationSet));
                        handleError(throwable);
                    },
                    () -> runOnView(BaseView::hideOverlay));
        });
    }

    /**
     * Turns the product's special-buy and drop-ship availability flags on when any group item
     * needs them. It never turns them off.
     */
    private void showSpecialBuyFlags(ProductGroup productGroup) {
        if (productGroup != null) {
            List<ProductItem> specialBuyItems =
                    Stream.of(productGroup.getItems()).filter(ProductItem::shouldShowSpecialBuyAvailability).toList();
            List<ProductItem> dropShipItems =
                    Stream.of(productGroup.getItems()).filter(ProductItem::shouldShowDropShipAvailability).toList();

            boolean showSpecialBuy = !specialBuyItems.isEmpty();
            boolean showDropShip = !dropShipItems.isEmpty();
            if (showSpecialBuy) product.setShowSpecialBuyAvailability(showSpecialBuy);
            if (showDropShip) product.setShowDropShipAvailability(showDropShip);
        }
    }

    /**
     * Maps each catalog to its name, and those names fill the pickers.
     */
    private List<String> extractCodes(List<Catalog> subCatalogs) {
        return Stream.of(subCatalogs).map(Catalog::getName).toList();
    }

    /**
     * Online save toggle. The target is the opposite of the current saved flag, and the product is
     * changed only after the server confirms. Only a newly saved product gets the confirmation and
     * the rate-app check.
     */
    private void setSavedOnServer() {
        runIfOnline(() -> {
            runOnView(BaseView::showOverlay);
            boolean saved = !product.isSaved();
            repository.syncSettings(
                    product.getCode(),
                    product.getContentType(),
                    saved,
                    () -> {
                        product.setSaved(saved);

                        if (product.isSaved()) {
                            runOnView(basketView ->
                                    basketView.showSavedConfirmation());
                            showRateAppIfNeeded();
                        }
                        runOnView(view -> view.setSaved(saved, true));
                        callbacks.trackSaved(product.getCode(), saved, true, searchQuery);
                    },
                    throwable -> handleError(throwable),
                    () -> runOnView(BaseView::hideOverlay));
        });
    }

    /**
     * Same as loadBasketQuantity with no services, used for the main product and group items.
     */
    private void loadQuantity(@NonNull String productCode, int quantity,
                              boolean limitCheck, @NonNull Consumer<SelectedVariant> updateUi, boolean switchVariant, String oldThirdLevelCategory) {

        loadBasketQuantity(productCode, Collections.emptyList(), quantity,
                limitCheck, updateUi, switchVariant, oldThirdLevelCategory);
    }

    /**
     * For a saved product, the confirmation is shown below basketThreshold and the limit message
     * at or above it. For example, threshold 45 and size 45 shows the limit message. The view is
     * updated before the save, and a failed save flips the flag back and redraws it.
     */
    private void updateSavedBasket(int basketSize) {

        if (product.isSaved()) {

            if (basketSize < basketThreshold) {
                runOnView(BasketView::showSavedConfirmation);
            } else {
                runOnView(basketView ->
                        basketView.showSavedLimitReached(basketLimit));
            }
            showRateAppIfNeeded();
        }

        runOnView(basketView ->
                basketView.setSaved(product.isSaved(), true));

        repository.saveProductSelection(basketCache,
                () -> callbacks.trackSaved(product.getCode(), product.isSaved(), true, searchQuery),
                throwable -> {
                    product.setSaved(!product.isSaved());
                    runOnView(basketView -> basketView.setSaved(product.isSaved(), true));
                    handleError(throwable);
                });

    }

    /**
     * Shows the overlay and sends a CartProductEntry built from the code, quantity, service codes,
     * switch flag, old category and limit flag. updateUi receives the SelectedVariant result. The
     * overlay is hidden in the completion callback, and errors show the error dialog.
     */
    private void loadBasketQuantity(
            @NonNull String productCode,
            List<Market> categoryIds,
            int quantity,
            boolean limitCheck,
            @NonNull Consumer<SelectedVariant> updateUi,
            boolean switchVariant, String oldThirdLevelCategory) {

        runOnView(BaseView::showOverlay);
        repository.fetchOffers(new CartProductEntry(productCode, quantity,
                        Stream.of(categoryIds).map(Market::getCode).toList(), switchVariant, oldThirdLevelCategory, limitCheck),
                updateUi,
                throwable -> {
                    handleErrorWith(throwable, () -> runOnView(BaseView::showErrorDialog));
                    if (limitCheck) {
                        product.setQuantity(product.getQuantity());
                    }
                },
                () -> runOnView(BaseView::hideOverlay));
    }

    /**
     * When the result counts as empty, the product loses stock and takes the returned quantity.
     * With limitCheck, a request at or below minQuantity shows the minimum hint and restores
     * stock, and a larger request shows the maximum warning. Non-validated changes then start the
     * stock observer.
     */
    private void applyNewProductQuantity(boolean validate, int quantity, boolean limitCheck, SelectedVariant quantities) {
        if (isEmptyResult(quantities, limitCheck)) {
            product.setHasStock(false);
            product.setQuantity(quantities.getQuantity());
            if(limitCheck) {
                if (quantity <= minQuantity) {
                    runOnView(BasketView::showMinQuantityInfo);
                    product.setHasStock(true);
                } else {
                    runOnView(BasketView::showMaxQuantityReached);
                }
            }
        } else {
            applyQuantityResult(validate, limitCheck, quantities);
        }

        if(!validate) {
            observeStockChanges();
        }
    }

    /**
     * Row version of the same logic. The row's own minimum decides between the minimum hint and
     * the maximum warning, and non-empty results go to applyItemQuantityResult.
     */
    private void applyBasketQuantity(int position, boolean validate, int quantity, boolean limitCheck, ProductInBasketViewModel item, SelectedVariant quantities) {
        if (isEmptyResult(quantities, limitCheck)) {
            item.setHasStock(false);
            item.setQuantity(quantities.getQuantity());
            if(limitCheck) {
                if (quantity <= item.getMinOrderQuantity()) {
                    runOnView(BasketView::showMinQuantityInfo);
                    item.setHasStock(true);
                } else {
                    runOnView(BasketView::showMaxQuantityReached);
                }
            }
        } else {
            applyItemQuantityResult(position, validate, limitCheck, item, quantities);
        }

        if(!validate) {
            observeStockChanges();
        }
    }

    /**
     * Runs after a catalog is chosen, so selectedCatalog must be non-null. If the product has
     * sub-catalogs and this catalog lists some, the sub-catalog picker appears, add-to-basket and
     * the store finder are hidden, and skipInitialGroup is reset. Otherwise the catalog is final
     * and add-to-basket, stock notice and services are enabled from it.
     */
    private void showVariantOrBasket() {

        //check if we need to show variants (categories), or basket (subProduct)
        if (product.hasSubCatalogs() && CollectionUtils.isNotEmpty(selectedCatalog.getSubCatalogs())) {
            skipInitialGroup = false;
            showStoreFinder(false);
            runOnView(productDetailView -> {
                productDetailView.setAddToBasketVisible(false);
                productDetailView.showSubCatalogs(Stream.of(selectedCatalog.getSubCatalogs()).map(Catalog::getName).toList());
                productDetailView.setSubCatalogsVisible(true);
            });
        } else {
            showStoreFinder(true);
            runOnView(productDetailView -> {
                productDetailView.setAddToBasketEnabled(product.canAddToBasket());
                productDetailView.hideSubCatalogs();
            });
            updateSoldOutState(selectedCatalog.getStockStatus());
            updateStockNotice(selectedCatalog.getStockInfo());

            if(product.hasServices()) {
                updateVariantSelection(true);
            }
        }

    }

    /**
     * Clears both selections and both skip flags, so the first picker callbacks after repopulating
     * are ignored. Sub-catalog options are seeded from the first catalog and hidden, which
     * requires at least one catalog whenever hasSubCatalogs() is true.
     */
    private void resetVariantState() {
        selectedCatalog = null;
        selectedSubCatalog = null;
        skipInitialVariant = false;
        skipInitialGroup = false;
        runOnView(productDetailView -> {
            productDetailView.showCatalogs(extractCodes(product.getCatalogs()));
        });
        runOnViewIf(product.hasSubCatalogs(), productDetailView -> {
            productDetailView.showSubCatalogs(extractCodes(product.getCatalogs().get(0).getSubCatalogs()));
            productDetailView.setSubCatalogsVisible(false);
        });
    }

    /**
     * True when stock cannot cover one minimum order; for example, stock 1 with minimum 2.
     */
    private boolean isBelowMinOrder() {
        return product.getStockLevel() < product.getMinOrderQuantity();
    }

    /**
     * Entry point after the product loads. It stores the product and derives onlineLabelType,
     * starts the basket rows for basket products, and pushes product, labels, description, alert
     * state, prices and ratings. Basket products reach CONTENT in onBasketLoaded, so only other
     * products are switched to CONTENT here. Offline, the saved list is loaded locally.
     */
    private void onProductLoaded(@NonNull ProductDetailViewModel product) {
        this.product = product;

        if(product.isAvailableOnline() && !product.isAvailableInStore()) {
            onlineLabelType = "OnlineOnly";
        } else if(!product.isAvailableOnline() && product.isAvailableInStore()) {
            onlineLabelType = "InStoreOnly";
        } else if(product.isAvailableOnline() && product.isAvailableInStore()) {
            onlineLabelType = "Online and InStore";
        }

        if(isBasketProduct) {
            loadVariants(this.product.getCode());
        }
        // The online-label flag comes from the configuration that loadProduct stored.
        this.product.setHasOnlineLabel(hasOnlineLabel);

        runOnView(view -> view.showProduct(this.product));
        runOnView(view -> view.showNutritionButton(true, "at".equals(CountryCode.COUNTRY_AT.get()), this.product.getRelatedProducts()));

        showAvailabilityLabel(product);
        this.productName = this.product.getName();
        loadStoreAvailability();
        showDescription(product);
        loadProductState();

        // Tracking uses the productId stored by loadProduct. The session token is sent only
        // when the rating config is enabled.
        repository.getConfiguration("", groupedProduct -> {
            handleProductDetails(groupedProduct);
            showPriceTier(groupedProduct,product);
            showEnergyInfo(groupedProduct, product);
            this.isRatingShown = groupedProduct.getRatingConfig().isEnabled();

            callbacks.trackProductViewed(productId, onlineLabelType,
                    isRatingShown ? sessionToken : null);
        }, Timber::w);

        showPriceInfo();

        loadRatings();


        if (!isBasketProduct) {
            runOnView(productDetailView -> productDetailView.setViewState(ViewState.CONTENT));
        }
        if (!isOnline()) {
            runOnView(BaseView::showOverlay);
            loadBasketAndSaved();
        }
    }

    /**
     * blockingGet() waits on the calling thread until the status single emits, and rethrows its
     * error.
     */
    private boolean isPaymentEnabled() {
        return repository.fetchStatus().blockingGet();
    }

    /**
     * If there are related rows but no substitutes, the product quantity comes from the row with
     * the product's code (the last match wins) and the loaded list becomes basketItems. Otherwise
     * the quantity is the sum of all rows; for example, rows 2 and 3 give 5, and stock 5 clears
     * hasStock. A pending substitute removal is then checked against the rows with the pending
     * code and cleared.
     */
    private void onBasketLoaded(List<ProductInBasketViewModel> basketItems, boolean hasRelatedProducts) {
        this.basketItems.clear();
        selectedItems.clear();
        boolean hasSubstitutes = Stream.of(basketItems).anyMatch(ProductInBasketViewModel::isSubstitute);
        if (hasRelatedProducts && !hasSubstitutes) {
            for (int i = 0; i < basketItems.size(); i++) {
                if (basketItems.get(i).getProductCode().contentEquals(product.getCode())) {
                    product.setQuantity(basketItems.get(i).getQuantity());
                }
            }
            updateBasketButtonState();
            this.basketItems = basketItems;
        } else {
            int quantity = Stream.of(basketItems).reduce(0, (sum, item) -> sum + item.getQuantity());
            product.setQuantity(quantity);
            if (quantity >= product.getStockLevel()) {
                product.setHasStock(false);
            }
            updateBasketButtonState();
        }
        updateBasketItems(basketItems, hasSubstitutes);

        if (pendingRemoveQuantity > 0) {
            checkBasketLimit(Stream.of(basketItems)
                    .filter(item -> item.getProductCode().contentEquals(pendingRemoveCode)).toList());
            pendingRemoveQuantity = -1;
            pendingRemoveCode = null;
        }
        runOnView(view -> view.setViewState(ViewState.CONTENT));
    }

    /**
     * Despite the name, this toggles the saved state of the product-group item at position on the
     * server. The item is flipped only on success, the saved message appears only when it is now
     * saved, and the tracking flag says whether the item's content type equals the product page
     * type.
     */
    public void onVariantSelected(int position) {
        runIfOnline(() -> {
            if (CollectionUtils.isNotEmpty(product.getProductGroup().getItems())) {
                ProductItem productListItem = product.getProductGroup().getItems().get(position);
                runOnView(BaseView::showOverlay);

                repository.syncSettings(
                        productListItem.getCode(),
                        productListItem.getContentType(),
                        !productListItem.isSaved(),
                        () -> {
                            productListItem.setSaved(!productListItem.isSaved());

                            if (productListItem.isSaved()) {
                                runOnView(basketView ->
                                        basketView.showItemSaved(
                                                position));
                            }
                            callbacks.trackSaved(productListItem.getCode(),
                                    productListItem.isSaved(),
                                    PageType.PRODUCT.toString()
                                            .equalsIgnoreCase(productListItem
                                                    .getContentType()),
                                    searchQuery);

                        },
                        throwable -> handleError(throwable),
                        () -> runOnView(basketView ->
                                basketView.hideOverlay()));
            }
        });
    }

    /**
     * Online saves go to the server, while offline saves use the local basketCache. Nothing
     * happens before the product loads.
     */
    public void onSaveClicked() {
        if (product != null) {
            if (isOnline()) {
                setSavedOnServer();
            } else {
                toggleSaved();
            }
        }
    }


    /**
     * Sub-catalog picker callback. The first call after a reset is skipped, and nothing happens
     * without a chosen catalog.
     */
    public void onVariantTabChanged(int position) {
        if (!skipInitialGroup) {
            skipInitialGroup = true;
            return;
        }
        if (selectedCatalog == null) {
            return;
        }

        // selectedSubCatalog takes the looked-up value before the null test. A null entry returns
        // before the fields below read it.
        if ((selectedSubCatalog = selectedCatalog.getSubCatalogs().get(position)) != null) {
            runOnView(view -> view.setQuantityLimits(
                    selectedSubCatalog.getMinOrderQuantity(),
                    selectedSubCatalog.getMaxOrderQuantity()));
        } else {
            return;
        }

        // Price, stock, stock notice and images follow the chosen sub-catalog, and services become
        // available. Add-to-basket is shown only for buyable products and hidden again when the
        // sub-catalog is sold out.
        product.setPriceInfo(selectedSubCatalog.getPriceInfo());
        showStoreFinder(true);
        product.setStockStatus(selectedSubCatalog.getStockStatus());
        updateStockNotice(selectedSubCatalog.getStockInfo());
        runOnView(view -> {
            view.showImages(selectedSubCatalog.getImages());
        });
        if (product.hasServices()) {
            updateVariantSelection(true);
        }
        runOnView(view -> view.setAddToBasketEnabled(product.canAddToBasket()));
        runOnViewIf(product.isBuyable(), view -> view.setAddToBasketVisible(true));
        updateSoldOutState(selectedSubCatalog.getStockStatus());
    }


    /**
     * Tracks the event before opening the selector.
     */
    public void onStoreSelectorClicked() {
        callbacks.trackStoreSelectorOpened();
        runOnView(BasketView::openStoreSelector);
    }

    /**
     * Shows the coming-soon info with the product's name, brand, availability text and sale start,
     * or the error dialog before the product loads.
     */
    public void onStoreSelectorButton() {
        if (product != null) {
            runOnView(view -> view.showComingSoonInfo(product.getName(), product.getBrand(),
                    product.getAvailabilityText(), product.getFormattedOnSaleDateFrom()));
        } else {
            runOnView(BaseView::showErrorDialog);
        }
    }

    public void onRetryClicked() {
        runOnView(BasketView::reload);
    }

    /**
     * Uses the most specific selection, sub-catalog over catalog over product, for both the code
     * and the name.
     */
    public void onFindStoreClicked() {
        String code = resolveProductCode(selectedCatalog, selectedSubCatalog, product);
        String selectedProductName = resolveProductName(selectedCatalog, selectedSubCatalog, product);

        runOnView(view -> view.showStoreAvailability(true, code, selectedProductName, false));
        callbacks.trackButtonClicked("store_selector_button");
    }


    /**
     * Only the first energy-label image is tracked.
     */
    public void onEnergyInfoClicked() {
        if (product.hasEnergyLabels()) {
            runOnView(view -> view.showEnergyLabels(product.getEnergyLabelImages()));
            callbacks.trackContentViewed(product.getEnergyLabelImages().get(0));
        }
    }


    public void refreshBasketState() {
            observeCartTotal();
    }

    /**
     * The template's "%s" is replaced by the selected code; for example, "Look: %s" with catalog
     * code 123 becomes "Look: 123". A null template is passed as null, and nothing is shared
     * without a share URL.
     */
    public void onShareButtonClicked() {
        String shareText = shareTextTemplate;
        if (shareText != null && shareText.contains("%s")) {
            String code = resolveProductCode(selectedCatalog, selectedSubCatalog,
                    this.product);
            shareText = shareText.replace("%s", code);
        }
        String finalShareText = shareText;
        runOnViewIf(product.getShareUrl() != null,
                view -> view.shareProduct(product.getShareUrl(), finalShareText));
    }


    /**
     * Shows the legal info only when it is not blank.
     */
    public void onShareClicked() {
        if (TextFormatter.isNotBlank(product.getLegalInfo())) {
            runOnView(view -> view.showLegalInfo(product.getLegalInfo()));
        }
    }

    /**
     * Same flow as showRateAppIfNeeded, but for the share feature.
     */
    public void onShareCompleted() {
        this.rateAppTimestamp = repository.getLastUpdated();
        switch (ratePromptManager.attemptToDisplayRateApp
                (rateAppFlag, rateAppTimestamp, rateAppCount, RatePromptManager.RateFeature.SHARE)) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;

        }
    }

    public void onWriteReviewClicked() {
        // The view receives the ratings-enabled flag together with the product code.
        repository.getRatingsEnabled(
                enabled -> {
                    runOnView(view -> view.openReview(enabled, product.getCode()));
                },
                Timber::w);
    }

    /**
     * Called with the rows that carry the pending removal code. The info appears when no such row
     * is left, or when exactly one remains with more than the pending quantity; with pending 2, a
     * row of 3 shows it and a row of 2 does not.
     */
    public void checkBasketLimit(List<ProductInBasketViewModel> basketProducts) {
        if (basketProducts.size() == 0) {
            runOnView(BasketView::showBasketUpdatedInfo);
        } else if (basketProducts.size() == 1 &&
                basketProducts.get(0).getQuantity() > pendingRemoveQuantity) {
            runOnView(BasketView::showBasketUpdatedInfo);
        }
    }


    /**
     * Sets the selected flag of the service at position; onAddVariantToBasket sends only selected
     * services.
     */
    public void setItemSaved(boolean isSaved, int position) {
        product.getServices().get(position).setSelected(isSaved);
    }

    public void onItemClicked(int position) {
        Market market = product.getServices().get(position);
        runOnView(view -> view.showServiceInfo(market.getName(), market.getDescription()));
    }

    /**
     * Before the product exists, this fetches it instead, and onProductLoaded calls back here once
     * it is stored. With ratings, a zero total star rating on a product that displays ratings also
     * shows the no-ratings hint.
     */
    public void loadRatings() {
            if (product == null) {
                fetchProductDetails(productId);
            } else {
                repository.getRatingsEnabled(
                        enabled -> {
                            runOnView(view -> view.showRatings(enabled, product.isShouldDisplayRating()));
                            if(product.getTotalStarRating() == 0 && product.isShouldDisplayRating()) {
                                runOnView(BasketView::showNoRatings);
                            }
                        },
                        Timber::w);
            }
    }

    /**
     * @param isIncremented true if quantity is incremented
     */
    public void onQuantityIncremented(boolean isIncremented) {
        // Each step advances the shared counter. The next quantity comes from
        // ProductUtils.compareValues with the current quantity, the minimum (1 in basket mode) and
        // the direction. Position -1 is passed for the main product, whereas row steps pass the
        // row index.
        pendingAddCount++;
        minQuantity = product.getMinOrderQuantity();
        if(inBasketMode)
            minQuantity = 1;

        runOnView(view -> view.setMinQuantity(minQuantity));
        lastAddedQuantity = ProductUtils.compareValues(product.getQuantity(), minQuantity, isIncremented);
        notifyItemQuantity(pendingAddCount, -1, lastAddedQuantity, isIncremented);

    }


    /**
     * Only offline: rechecks the saved list so a product removed elsewhere shows as unsaved.
     * Errors are ignored.
     */
    public void refreshSavedState() {
        if (!isOnline()) {
            repository.getSavedProducts(this::onSavedProductsLoaded,
                    throwable -> {
                    });
        }
    }

    /**
     * Special-buy products show their sale dates and sale info instead of the delivery data.
     */
    public void onDeliveryClicked() {
        if (product.isSpecialBuy()) {
            runOnView(view -> view.showSaleDates(product.getFormattedOnSaleDateFrom(),
                    product.getFormattedOnSaleDateTo(),
                    product.getSaleInfo()));
        } else {
            // the delivery and returns terms of the product's delivery classes
            runOnView(basketView -> basketView.openProductData(product.getDeliveryClass()));
        }
    }

    public void onEnergyImageClickedAlt() {
        // Shows the energy info sheet without checking the product.
        runOnView(BasketView::showEnergyInfoSheet);

    }

    /**
     * Opens the data sheet only when a link is present. getEnergyRatingSheetLink() must not be
     * null.
     */
    public void onEnergySheetClicked() {
        if (product != null &&
            !product.getEnergyRatingSheetLink().isEmpty()
        ) {
            runOnView(basketView ->
                    basketView.openDataSheet(product.getEnergyRatingSheetLink()));
        }
    }

    /**
     * Requires a product group. position indexes its items, and an item without a sheet link is
     * ignored.
     */
    public void onVariantEnergySheetClicked(int position) {
        if (product != null &&
            CollectionUtils.isNotEmpty(product.getProductGroup().getItems())
        ) {
            ProductItem productListItem = product.getProductGroup().getItems().get(position);
            if (productListItem != null &&
                !productListItem.getEnergyRatingSheetLink().isEmpty()
            ) {
                runOnView(basketView ->
                        basketView.openDataSheet(productListItem.getEnergyRatingSheetLink()));
            }
        }
    }

    /**
     * Opens the energy label fullscreen only when the image is non-empty.
     */
    public void onEnergyImageClicked(){
        if (product != null &&
            !product.getEnergyLabelImage().isEmpty()
        ) {
            runOnView(basketView ->
                    basketView.showFullscreenImage(product.getEnergyLabelImage()));
        }
    }

    /**
     * Copies the asset type's value into a document with an equal code. The care-instructions and
     * payment-methods checks depend only on the asset code, so under handleProductDetails' nested
     * loop they run once per document; an asset code containing "WC" with three documents calls
     * showCareInstructions three times.
     */
    public void applyProductUpdate(AssetType assetType, Document document) {
        if (assetType != null &&
            assetType.getCode() != null &&
            document != null &&
            document.getCode() != null &&
            assetType.getCode().equals(document.getCode())) {
          document.setValue(assetType.getValue());

          runOnView(view -> view.showDocument(document));
        }

        if (assetType != null &&
           assetType.getCode() != null &&
           assetType.getCode().contains("WC")
        ) {
            runOnView(BasketView::showCareInstructions);
        }

        if (assetType != null &&
           assetType.getCode() != null &&
           assetType.getCode().contains("PM")
           ) {
               runOnView(view -> view.showPaymentMethods());
        }
    }

    /**
     * Variant version of onEnergyImageClicked; position indexes the product group's items.
     */
    public void onVariantEnergyImageClicked(int position) {
        if (product != null &&
            CollectionUtils.isNotEmpty(product.getProductGroup().getItems())
        ) {
            ProductItem productListItem = product.getProductGroup().getItems().get(position);
            if (productListItem != null &&
                !productListItem.getEnergyLabelImage().isEmpty()
            ) {
                runOnView(basketView ->
                        basketView.showFullscreenImage(productListItem.getEnergyLabelImage()));
            }
        }
    }
    /**
     * Stepper path without the limit check, unlike onBasketItemChanged.
     */
    public void onBasketQuantityChanged(int index, int quantity, boolean validate) {
        changeBasketItemQuantity(index, validate, quantity, false);
    }

    /**
     * Uses productId from loadProduct and the name cached in onProductLoaded. The regional flag
     * needs both a regional product and home delivery.
     */
    public void showProductSheet() {
        if (product != null) {
            final boolean isRegional = product.isRegionalProduct() && product.isHomeDeliveryAvailable();
            runOnView(view -> view.showStoreAvailability(false, productId, productName, isRegional));
        }
    }

    /**
     * Main-product change without the limit check, unlike onNewProductAdded.
     */
    public void onNewProductQuantityChanged(int quantity, boolean validate) {
        changeNewProductQuantity(validate, quantity, false);
    }

    /**
     * Catalog picker callback. The first call after a reset is skipped, and position indexes
     * product.getCatalogs(). A null entry leaves selectedCatalog null and returns. Otherwise
     * limits, images, price and stock follow the catalog, and showVariantOrBasket decides whether
     * a sub-catalog must be picked next.
     */
    public void onVariantTabSelected(int position) {
        if (!skipInitialVariant) {
            skipInitialVariant = true;
            return;
        }

        if ((selectedCatalog = product.getCatalogs().get(position)) == null) {
            return;
        }

        runOnView(view -> view.setQuantityLimits(selectedCatalog.getMinOrderQuantity(),
                selectedCatalog.getMaxOrderQuantity()));
        runOnView(view -> {
            view.showImages(selectedCatalog.getImages());
        });

        product.setPriceInfo(selectedCatalog.getPriceInfo());
        product.setStockStatus(selectedCatalog.getStockStatus());
        if(product.isAgeRestricted()) {
            runOnView(BasketView::showAgeRestrictionInfo);
        }
        showVariantOrBasket();
    }

    /**
     * Finds a row equal to item by equals(). A match takes the new quantity and prices and loses
     * stock at its available stock. Without a match the row is inserted at the front, and an empty
     * list is made visible before the insert.
     */
    public void mergeBasketItem(ProductInBasketViewModel item, List<ProductInBasketViewModel> items) {
        Stream.of(items).filter(existing -> existing.equals(item)).findFirst().ifPresentOrElse(existing -> {
            existing.setQuantity(item.getQuantity());
            if (existing.getAvailableStock() == existing.getQuantity()) {
                existing.setHasStock(false);
            }
            existing.setTotalPrice(item.getTotalPrice());
            existing.setPrice(item.getPrice());
        }, () -> {
            if (CollectionUtils.isEmpty(items)) {
                runOnView(view -> view.setBasketItemsVisible(true));
            }
            items.add(0, item);
            runOnView(BasketView::notifyBasketItemAdded);
        });
    }

    /**
     * Most specific code: the sub-catalog, then the catalog, then the product, or "" when all are
     * null. With catalog A and no sub-catalog, the result is A's code.
     */
    public String resolveProductCode(Catalog parent, Catalog child,
                                     ProductDetailViewModel product) {
        String code = "";
        if (child != null) {
            code = child.getCode();
        } else if (parent != null) {
            code = parent.getCode();
        } else if (product != null) {
            code = product.getCode();
        }
        return code;
    }

    public void onImageClicked(@NonNull String imageUrl) {
        runOnView(view -> view.showFullscreenImage(imageUrl));
        callbacks.trackContentViewed(imageUrl);
    }

    /**
     * Notification toggle, ignored until the product and its code exist.
     */
    public void onNotificationToggled(boolean enabled) {
        if (product != null && product.getCode() != null) {
            setFavouriteState(false, enabled);
        }
    }

    /**
     * Takes the minimum and quantity from the sub-catalog if chosen, else the catalog, else the
     * product, and inBasket forces the minimum to 1. This also updates the shared minQuantity and
     * the view. A basket row whose code matches case-insensitively supplies the quantity (first
     * match), and the result is stepped upward with ProductUtils.compareValues.
     */
    public int calculateVariantQuantity(Catalog parent, Catalog child, boolean inBasket) {
        int quantity;
        String code;
        if (parent != null) {
            minQuantity = parent.getMinOrderQuantity();
            quantity = parent.getQuantity();
            code = parent.getCode();
            if (child != null) {
                minQuantity = child.getMinOrderQuantity();
                quantity = child.getQuantity();
                code = child.getCode();
            }
        } else {
            minQuantity = product.getMinOrderQuantity();
            quantity = product.getQuantity();
            code = product.getCode();
        }
        if (inBasket) {
            minQuantity = 1;
        }
        runOnView(view -> view.setMinQuantity(minQuantity));
        // prefer the quantity already in the basket for the selected code
        if (CollectionUtils.isNotEmpty(basketItems)) {
            String selectedCode = code;
            List<ProductInBasketViewModel> matchingItems = Stream.of(basketItems)
                    .filter(item -> item.getProductCode().equalsIgnoreCase(selectedCode)).toList();
            if (matchingItems.size() > 0) {
                quantity = matchingItems.get(0).getQuantity();
            }
        }
        return ProductUtils.compareValues(quantity, minQuantity, true);
    }

    public void onWarrantyClicked() {
        // warrantyPortal is "" until loadProduct's configuration callback runs.
        runOnView(view -> view.openWarranty(product.getWarranty(), warrantyPortal));
    }

    public void onManualClicked() {
        // A blank manual URL returns early, so nothing is shown or tracked.
        if (TextFormatter.isBlank(product.getManualUrl())) {
            return;
        }
        runOnView(view -> view.showManual(product.getManualUrl()));
        callbacks.trackContentViewed(product.getManualUrl());
    }

    /**
     * Row version of onQuantityIncremented. Decrementing a substitute records the pending removal,
     * but unlike changeBasketItemQuantity it does not call onSubstituteChanged.
     */
    public void onBasketItemIncremented(int position, boolean increment) {
        pendingAddCount++;
        ProductInBasketViewModel item = basketItems.get(position);
        minQuantity = item.getMinOrderQuantity();
        if (inBasketMode) {
            minQuantity = 1;
        }
        if (item.isSubstitute() && !increment) {
            pendingRemoveQuantity = product.getQuantity();
            pendingRemoveCode = product.getCode();
        }
        runOnView(view -> view.setItemMinQuantity(position, minQuantity));
        lastAddedQuantity = ProductUtils.compareValues(item.getQuantity(), minQuantity, increment);
        notifyItemQuantity(pendingAddCount, position, lastAddedQuantity, increment);
    }

    public void onBasketItemClicked(int position) {
        // Opens the product of the row at position; position must index basketItems.
        runOnView(basketView ->
                basketView.openProduct(
                        basketItems.get(position).getProductCode()));
    }

    public void onNewProductAdded(boolean validate, int quantity) {
        changeNewProductQuantity(validate, quantity, true);
    }

    public void onBasketItemChanged(int position, boolean validate, int quantity) {
        changeBasketItemQuantity(position, validate, quantity, true);
    }

    /**
     * The group item at position must be a ProductListItem, or the cast throws. The request always
     * runs with the limit check on, while the limitCheck parameter only governs the hints in the
     * callback, where the minimum test is strict (< instead of <=).
     */
    public void onVariantQuantityChanged(int position, boolean validate, int quantity, boolean limitCheck) {
        ProductListItem listItem = (ProductListItem) product.getProductGroup().getItems().get(position);
        loadQuantity(listItem.getCode(), quantity, true, quantities -> {
            if (isEmptyResult(quantities, limitCheck)) {
                listItem.setHasStock(false);
                listItem.setQuantity(quantities.getQuantity());
                if (limitCheck) {
                    if (quantity < listItem.getMinOrderQuantity()) {
                        runOnView(BasketView::showMinQuantityInfo);
                        listItem.setHasStock(true);
                    } else {
                        runOnView(BasketView::showMaxQuantityReached);
                    }
                }
            } else {
                updateAddButton(listItem, quantities.getQuantity(), validate);
                if (listItem.getAvailableStock() == quantities.getQuantity()) {
                    listItem.setHasStock(false);
                }
                listItem.setQuantity(quantities.getQuantity());
                if (limitCheck && (listItem.getQuantity() >= product.getMaxOrderQuantity()
                        || listItem.getQuantity() >= product.getStockLevel())) {
                    runOnView(BasketView::showMaxQuantityReached);
                }
            }
        }, false, "");
    }

    /**
     * Toggles the combined alert, ignored before the product loads.
     */
    public void onFavouriteChanged(boolean enabled) {
        if (product != null) {
            setFavouriteOnServer(enabled);
        }
    }

    /**
     * Sends the selected services and the computed quantity for the most specific selected code.
     * An empty result only restores the defaults. Otherwise the returned entry becomes a row with
     * those services, is merged into basketItems and is tracked. Basket rows are reloaded after
     * either outcome.
     */
    public void onAddVariantToBasket() {
        List<Market> services = Stream.of(product.getServices()).filter(Market::isSelected).toList();
        int quantity = calculateVariantQuantity(selectedCatalog, selectedSubCatalog, inBasketMode);
        loadBasketQuantity(resolveProductCode(selectedCatalog, selectedSubCatalog, product), services, quantity, false, quantities -> {
            if (isEmptyResult(quantities, false)) {
                refreshAfterBasketChange();
            } else {
                ProductInBasketViewModel basketItem = productMapper.map(quantities.getEntry().getProduct());
                basketItem.setServices(services);
                refreshAfterBasketChange();
                mergeBasketItem(basketItem, basketItems);
                callbacks.trackAddToBasket(basketItem.getProductCode(), basketItem.getPrice(), 1,
                        resolveProductCode(selectedCatalog, selectedSubCatalog, product), cartCount <= 1,
                        Stream.of(services).map(Market::getCode).toList(), searchQuery);
            }
            loadVariants(product.getCode());
        }, false, "");
    }

    /**
     * False before the product loads.
     */
    public boolean isDiscontinued() {
        return product != null && product.getApprovalStatus() == ProductStatus.DISCONTINUED;
    }

    public void onReminderToggled(boolean enabled) {
        if (product != null && product.getCode() != null) {
            setFavouriteState(true, enabled);
        }
    }

    /**
     * Despite the name, this returns true only when a tab's key equals the basket tab key. A null
     * config or an empty tab list gives false.
     */
    public boolean hasSpecialBuyTag(AppConfig basketGroup) {
        if (basketGroup != null) {
            List<NavigationEntry> tagList = basketGroup.getTabs();
            if (tagList != null && tagList.size() > 0) {
                List<NavigationEntry> basketTag =
                        Stream.of(tagList).filter(
                                tag -> {
                                    if(tag.getKey().contentEquals(NavigationTab.BASKET.getKey())) {
                                        return true;
                                    }
                                    return false;
                                })
                                .toList();

                if (basketTag != null && basketTag.size() > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    public void onDescriptionClicked(boolean expanded) {
        // A fresh empty list is sent unless the configuration enables the online label, in which
        // case the product's related codes are sent.
        relatedProductCodes = new ArrayList<>();
        if (hasOnlineLabel) {
            relatedProductCodes = product.getRelatedCodes();
        }
        runOnView(view -> view.showMoreInfo(product.getDetailsUrl(), product.getCode(), product.getSupplierInfo(),
                product.getManufacturer(), relatedProductCodes, expanded));
    }

    public void onSavedItemClicked(int position) {
        // position indexes product.getImages() for the tracking call.
        runOnView(view -> view.showImageGallery(position));
        callbacks.trackContentViewed(product.getImages().get(position));
    }

    public void onNutritionClicked() {
        // Passes the related products and delivery note to the nutrition screen.
        runOnView(view -> view.openNutrition(product.getRelatedProducts(), product.getDeliveryNote()));
    }

    public void onSupplierInfoClicked() {
        // Needs loaded supplier info; otherwise nothing happens.
        if (product != null && product.getSupplierInfo() != null) {
            runOnView(view -> view.showSupplierInfo(product.getSupplierInfo(), product.getSupplierName()));
        }
    }

    public void onVideoClicked() {
        // YouTube videos need the status from isPaymentEnabled. Without it the consent prompt
        // appears. Otherwise the video plays when present, preferring a non-empty video id over
        // the URL. getVideoType() must not be null.
        if (product.getVideoType().equalsIgnoreCase("YOUTUBE") && !isPaymentEnabled()) {
            runOnView(BasketView::showVideoConsent);
        } else {
            runOnViewIf(product.hasVideo(), view -> view.playVideo(
                    !product.getVideoId().isEmpty() ? product.getVideoId() : product.getVideoUrl(),
                    product.getVideoType()));
        }
    }

    public void onRatingsClicked() {
        // Without rating data nothing is shown. The result is posted to the main looper before the
        // view is touched.
        if (product.getRating() == null) {
            return;
        }
        repository.getRatingsEnabled(
                enabled -> postToView(() -> runOnView(view -> view.showRatingDetails(enabled, product.getCode(),
                        product.getRating().getAverage(), product.getTotalStarRating()))),
                Timber::w);
    }

    /**
     * A null id throws. The id and basket-mode reset are stored before the configuration request.
     * On success, applyLoadedProduct starts the product fetch before the remaining config values
     * are stored. On failure, the product is treated as a non-basket product and fetched directly.
     */
    public void loadProduct(@Nullable String productId) {
        if (productId == null) {
            throw new IllegalArgumentException("productId must be provided");
        }
        this.productId = productId;
        inBasketMode = false;
        repository.getConfiguration("", config -> {
            applyLoadedProduct(config, productId);
            rateAppFlag = config.getRateAppConfig();
            shareTextTemplate = config.getShareTextTemplate();
            rateAppCount = repository.getTimestamp();
            rateAppTimestamp = repository.getLastUpdated();
            sessionToken = repository.getSessionId();
            warrantyPortal = config.getCountry(); // the configuration's warranty portal address
            hasOnlineLabel = config.hasOnlineLabel();
            // searchQuery is the session token when ratings are enabled and null otherwise, and it
            // is passed to the tracking calls.
            searchQuery = (isRatingShown = config.getRatingConfig().isEnabled()) ? sessionToken : null;
        }, throwable -> {
            isBasketProduct = false;
            fetchProductDetails(productId);
        });
    }

    public void onBasketClicked() {
        // Opens the basket screen without touching state.
        runOnView(BasketView::openBasket);
    }

    /**
     * The request runs without the limit check, and an empty result only clears the item's stock.
     * increment is passed as updateAddButton's validate flag, so the minimum hint appears only on
     * increments.
     */
    public void updateVariantQuantity(int position, boolean increment) {
        ProductListItem listItem = (ProductListItem) product.getProductGroup().getItems().get(position);
        // The next quantity is stepped from the group row's current quantity and minimum.
        int quantity = ProductUtils.compareValues(listItem.getQuantity(), listItem.getMinOrderQuantity(), increment);
        loadQuantity(listItem.getCode(), quantity, false, quantities -> {
            if (isEmptyResult(quantities, false)) {
                listItem.setHasStock(false);
            } else {
                updateAddButton(listItem, quantities.getQuantity(), increment);
                if (listItem.getAvailableStock() == quantities.getQuantity()) {
                    listItem.setHasStock(false);
                }
                listItem.setQuantity(quantities.getQuantity());
            }
        }, false, "");
    }

    public void onVariantDetailClicked(int position) {
        // Only ProductListItem entries open a product page; other group items are ignored.
        ProductItem categorizedProduct = product.getProductGroup().getItems().get(position);
        if(categorizedProduct instanceof ProductListItem) {
            runOnView(basketView ->
                    basketView.openProduct(
                            categorizedProduct.getCode()));
        }

    }

    public void onAvailabilityInfoClicked() {
        // Shows the product's availability info.
        runOnView(view -> view.showAvailabilityInfo(product.getAvailabilityInfo()));
    }

    public void onDropshipInfoClicked() {
        runOnView(BasketView::showDropshipInfo);
    }

    public void onIngredientsClicked() {
        runOnView(view -> view.openIngredients(product.getIngredientsText()));
    }

    public void onNextClicked() {
        runOnView(BasketView::openRedeemVoucher);
    }

    public void onThreeSixtyClicked() {
        runOnView(view -> view.openThreeSixtyImages(product.getThreeSixtyImages()));
    }

    /**
     * Posts the action to a Handler on the main looper, so view work runs on the main thread even
     * when the repository callback arrives on another thread.
     */
    private void postToView(Runnable action) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(action);
    }
}
