/*
 * Drives a recipe detail screen. loadRecipe stores the id and requests the recipe; when it
 * arrives, showRecipe pushes each section that is present to the view. A separate config load sets
 * up the rating-prompt state and opens sharing through the navigator. Save toggles for the recipe
 * and its linked items go through syncSettings. When offline, product saves are instead kept in a
 * local ProductSelection bounded by maxItems and minItems. Basket quantity changes go through
 * addProductToBasket and handleStockCheck. Most public methods read the recipe field, so they need
 * showRecipe to have run first.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.CartPresenter;
import de.lorbevik.business.android.aldi_at_ahead.data.model.NamedFlag;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ProductUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.RecommendationType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper2.ProductDetailMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Attribute;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.Collections;

import javax.inject.Inject;
import io.reactivex.functions.Consumer;
import com.annimon.stream.Stream;
import timber.log.Timber;

/**
 * The repository, view and online-state helpers used below come from BasePresenter; this class
 * only sequences calls to them.
 */
public class RecipeDetailPresenter extends BasePresenter<RecipeDetailView, CartPresenter> {

    @NonNull
    private final RecipeDetailNavigator navigator;
    @NonNull
    private final RatePromptManager rateAppHelper;
    @NonNull
    private ItemMapper errorMapper;

    /**
     * Set only by showRecipe; every method that dereferences it before the first successful load
     * throws a NullPointerException.
     */
    private Product recipe;
    /**
     * Taken from the loaded config and passed to every rate-app attempt together with currentId
     * and previousId.
     */
    private RateAppConfig userProfile;
    /**
     * previousId is read once per config load, while currentId is re-read before each rate-app
     * attempt, so the prompt manager always compares the latest value with the one from load time.
     */
    Long previousId;
    Long currentId;
    /**
     * Handed to the navigator and view only when isLoggedIn is true; otherwise null is passed
     * instead.
     */
    private String source = "";
    private boolean isLoggedIn;
    private String recipeId;
    private ProductDetailMapper analyticsTracker;
    /**
     * Local offline save list. It is rebuilt from loadSettings on each offline toggle and
     * persisted through repository.removeItem in updateBasketSelection.
     */
    private ProductSelection selectedItems;
    /**
     * Upper and lower bounds for the offline save list. They are filled from the cart entry only
     * when loadRecipe runs offline and are otherwise left at 0.
     */
    private int maxItems;
    private int minItems;
    /**
     * The basket callbacks read this field when they run rather than capturing it, so it always
     * refers to the product chosen by the most recent update call.
     */
    private ProductListItem selectedProduct;

    @Inject
    RecipeDetailPresenter(
            @NonNull RecipeDetailView view,
            @NonNull CartPresenter cartPresenter,
            ProductDetailMapper analyticsTracker,
            @NonNull RecipeDetailNavigator navigator,
            @NonNull ItemMapper errorMapper,
            @NonNull RatePromptManager rateAppHelper) {
        super(view, cartPresenter);
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.errorMapper = errorMapper;
        this.rateAppHelper = rateAppHelper;
    }

    /**
     * Fails fast on a null id, because every later request is keyed by recipeId. The recipe fetch
     * starts before the config load, so the view shows LOADING right away. The offline branch also
     * loads the saved list and the item limits that updateBasketSelection depends on.
     */
    public void loadRecipe(@Nullable String id) {
        if (id == null) throw new IllegalArgumentException("recipeId must be provided");

        recipeId = id;
        fetchRecipe();

        repository.loadData(this::applyRecipeState, throwable -> {
        });
        if (!isOnline()) {
            repository.loadSettings(this::getSavedList, throwable -> {
            });
            repository.execute(cartEntry -> {
                this.maxItems = cartEntry.getLimit();
                this.minItems = cartEntry.getThreshold();
            }, throwable -> {
            }, errorMapper::map);
        }
    }

    /**
     * Replaces any earlier selection with a fresh one holding the loaded items, rather than
     * merging them.
     */
    private void getSavedList(java.util.List<ProductListItem> productSelection) {
        selectedItems = new ProductSelection();
        selectedItems.setItems(productSelection);
    }

    /**
     * Captures the rate-prompt inputs and session data from the config, then opens sharing. The
     * source is passed only when the policy flag is enabled, and null otherwise.
     */
    private void applyRecipeState(AppConfig state) {
        userProfile = state.getPlan();
        previousId = repository.getTimestamp();
        currentId = repository.getLastUpdated();
        source = repository.getSessionId();
        isLoggedIn = state.getPolicy().isEnabled();
        navigator.openShare(recipeId, isLoggedIn ? source : null);
    }

    /**
     * Marks the view as loading, then requests the recipe with a NamedFlag of the id and the
     * current offline state. Success goes to showRecipe and failure goes to showRecipeError.
     */
    private void fetchRecipe() {
        runOnView(view -> view.setViewState(ViewState.LOADING));
        repository.executeWith(new NamedFlag(recipeId, !isOnline()), this::showRecipe, this::showRecipeError, analyticsTracker::map);
    }

    /**
     * Each emission of the saved flag is paired with the recipe held at that moment.
     */
    public void loadRecipeFavourites() {
        repository.observeFlag(isSaved -> showRecipeFavourites(isSaved, recipe), Timber::w);
    }

    /**
     * Does nothing for a null product. When ratings are shown but the star total is 0, the loading
     * indicator is also hidden, since no rating values will be displayed.
     */
    public void showRecipeFavourites(Boolean isSaved, Product product) {
        if (product != null) {
            runOnView(view -> view.setFavoriteState(isSaved, product.isShouldDisplayRating()));
            if (product.getTotalStarRating() == 0 && product.isShouldDisplayRating()) {
                runOnView(view -> view.hideLoading());
            }
        }
    }

    /**
     * Stores the recipe before any view call, because the lambdas read this.recipe when they run.
     * Each optional section is shown only when its value is non-null, or its list is non-empty.
     * After that, the favourite state is subscribed to.
     */
    private void showRecipe(Product recipe) {
        this.recipe = recipe;

        runOnView(view -> view.showIngredientSection(this.recipe));

        // runOnViewEither chooses between the two view calls according to the saved flag.
        runOnViewEither(this.recipe.isSaved(), view -> view.setRefreshing(false), view -> view.setButtonEnabled(false));

        runOnViewIf(this.recipe.getPromotion() != null, view -> view.showRecipeItem(this.recipe.getPromotion()));

        runOnViewIf(this.recipe.getZoomImage() != null, view -> view.showRecipe(this.recipe.getZoomImage()));

        runOnViewIf(this.recipe.getLargeImage() != null, view -> view.showRecipeHeader(this.recipe.getLargeImage()));

        runOnViewIf(this.recipe.getThumbnail() != null, view -> view.showRecipeSummary(this.recipe.getThumbnail()));

        runOnView(view -> view.setViewState(ViewState.CONTENT));

        runOnViewIf(CollectionUtils.isNotEmpty(this.recipe.getKeywords()), view -> view.showShoppingItems(this.recipe.getKeywords()));

        runOnViewIf(CollectionUtils.isNotEmpty(this.recipe.getTags()), view -> view.showMethodSteps(this.recipe.getTags()));

        runOnViewIf(CollectionUtils.isNotEmpty(this.recipe.getCategories()), view -> view.showKitchenEquipment(this.recipe.getCategories()));

        runOnViewIf(CollectionUtils.isNotEmpty(this.recipe.getIngredients()), view -> view.showAllergens(this.recipe.getIngredients()));

        // Opens the image URL only when it is neither null nor an empty string.
        runOnViewIf(this.recipe.getImageUrl() != null && !this.recipe.getImageUrl().isEmpty(), view -> view.openUrl(this.recipe.getImageUrl()));

        loadRecipeFavourites();
    }

    /**
     * Rate prompt for product favourites. Only a DISPLAY_RATE_APP_DIALOG result has an effect: the
     * view is notified and the repository cache is cleared. Any other result is ignored.
     */
    private void showRateAppAfterFavourite() {
        currentId = repository.getLastUpdated();
        RatePromptManager.RateResult result = rateAppHelper.attemptToDisplayRateApp(userProfile, currentId, previousId, RatePromptManager.RateFeature.PRODUCT_FAV);
        switch (result) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as showRateAppAfterFavourite, but reports the RECIPE_FAV feature.
     */
    private void showRateAppAfterRecipeFavourite() {
        currentId = repository.getLastUpdated();
        RatePromptManager.RateResult result = rateAppHelper.attemptToDisplayRateApp(userProfile, currentId, previousId, RatePromptManager.RateFeature.RECIPE_FAV);
        switch (result) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
            default:
                break;
        }
    }

    /**
     * A failed recipe load logs the error and leaves the screen in the EMPTY state instead of
     * LOADING.
     */
    private void showRecipeError(Throwable throwable) {
        Timber.w(throwable);
        runOnView(view -> view.setViewState(ViewState.EMPTY));
    }

    /**
     * Collects the values of every attribute that is not selected and sends them to addItems in a
     * single call. On success the view shows showNoResults, and errors are only logged.
     */
    public void removeAllRecipeItems() {
        this.repository.addItems(
                Stream.of(recipe.getAttributes())
                        .filter(attribute -> !attribute.isSelected())
                        .map(Attribute::getValue)
                        .toList(),
                () -> runOnView(RecipeDetailView::showNoResults),
                Timber::w);
    }

    /**
     * Sends just the attribute at the given position. An out-of-range position throws from
     * List.get before any request is made.
     */
    public void removeFromList(int position) {
        repository.addItems(
                Collections.singletonList(recipe.getAttributes().get(position).getValue()),
                () -> runOnView(RecipeDetailView::showNoResults),
                Timber::w);
    }


    /**
     * Runs only through runIfOnline and sends the inverted saved flag. The local flag is flipped
     * only after the sync succeeds, so the icon never shows a state the server rejected. When the
     * recipe becomes saved, showRetry is called and the recipe rate prompt is tried. The last
     * callback hides the overlay.
     */
    public void toggleRecipeSaved() {
        runIfOnline(() -> {
            runOnView(BaseView::showOverlay);
            repository.syncSettings(recipe.getCode(),
                    recipe.getContentType(),
                    !recipe.isSaved(),
                    () -> {
                        recipe.setSaved(!recipe.isSaved());
                        runOnViewEither(recipe.isSaved(), view -> view.setRefreshing(true), view -> view.setButtonEnabled(true));

                        if (recipe.isSaved()) {
                            runOnView(RecipeDetailView::showRetry);
                            showRateAppAfterRecipeFavourite();
                        }

                        runOnView(view -> view.showAvailability(recipe.getCode(),
                                recipe.isSaved(),
                                false,
                                isLoggedIn ? source : null));
                    },
                    throwable -> handleErrorWith(throwable, () -> runOnView(BaseView::showErrorDialog)),
                    () -> runOnView(BaseView::hideOverlay));
        });
    }

    /**
     * Repeats the initial fetch with the stored recipeId, including the LOADING state.
     */
    public void reloadDetail() {
        fetchRecipe();
    }

    /**
     * Shared online save path for linked items. A null item is ignored, so a missing promotion
     * passed in by toggleWineSaved does nothing. The fragment code chooses both the tracking view
     * call and the rate-prompt feature.
     */
    private void saveProduct(@Nullable ProductItem item, int fragment, int position) {
        if (item == null)
            return;

        runIfOnline(() -> {
            runOnView(BaseView::showOverlay);

            repository.syncSettings(item.getCode(),
                    item.getContentType(),
                    !item.isSaved(),
                    () -> {
                        item.setSaved(!item.isSaved());

                        trackSavedItem(item, fragment, position, -1, fragment);
                        runOnView(view -> view.showAvailability(item.getCode(),
                                item.isSaved(),
                                PageType.PRODUCT.toString().equalsIgnoreCase(item.getContentType()),
                                isLoggedIn ? source : null));

                        maybeShowRateApp(item, fragment);
                    },
                    this::handleError,
                    () -> runOnView(BaseView::hideOverlay));
        });
    }

    /**
     * Acts only when the item is now saved. Fragment 2 counts as a recipe favourite, and fragments
     * 1, 3 and 4 count as product favourites. Any other code, including 5, shows no prompt.
     */
    public void maybeShowRateApp(ProductItem item, int fragment) {
        if (item.isSaved()) {
            switch (fragment) {
                case 1:
                    showRateAppAfterFavourite();
                    break;

                case 2:
                    showRateAppAfterRecipeFavourite();
                    break;

                case 3:
                case 4:
                    showRateAppAfterFavourite();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The callback reads recipe when the flag emits, so the recipe must already be loaded.
     */
    public void loadRecipeDetails() {
        repository.observeFlag(favourite -> runOnView(view -> view.showPriceInfo(favourite,
                recipe.getCode(),
                recipe.getType().getAverage(),
                recipe.getTotalStarRating())), Timber::w);
    }

    /**
     * Rate prompt after sharing, following the same result handling as the favourite prompts.
     */
    public void showShareRateApp() {
        currentId = repository.getLastUpdated();
        RatePromptManager.RateResult result = rateAppHelper.attemptToDisplayRateApp(userProfile, currentId, previousId, RatePromptManager.RateFeature.SHARE);
        switch (result) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
            default:
                break;
        }
    }

    public void openRecipeReview() {
        repository.observeFlag(fav -> runOnView(view ->
                view.showLoginPrompt(fav, recipe.getCode())), Timber::w);
    }

    /**
     * Items typed "PRODUCT" use fragment 1: they are synced online, or added to the local
     * selection offline. Items typed "RECIPE" are always synced, with fragment 2. Any other type
     * is ignored. In the offline path the item is cast to ProductListItem, and toMove is the
     * inverse of its current saved flag.
     */
    public void toggleRelatedItemSaved(int position) {
        if (recipe.getLargeImage() != null) {
            if (recipe.getLargeImage().getItems().get(position).getContentType().contentEquals("PRODUCT")) {
                if (isOnline()) {
                    saveProduct(recipe.getLargeImage().getItems().get(position), 1, position);
                } else {
                    runOnView(BaseView::showOverlay);
                    repository.loadSettings(productSelection -> {
                        selectedItems = new ProductSelection();
                        selectedItems.setItems(productSelection);
                        ProductListItem productListItem = (ProductListItem) recipe.getLargeImage().getItems().get(position);
                        updateBasketSelection(position, !productListItem.isSaved(), productListItem, 1);
                    }, throwable -> runOnView(BaseView::hideOverlay));
                }
            } else if (recipe.getLargeImage().getItems().get(position).getContentType().contentEquals("RECIPE")) {
                saveProduct(recipe.getLargeImage().getItems().get(position), 2, position);
            }
        }
    }


    /**
     * "PRODUCT" items open product details; every other content type goes to showTitle with the
     * item's code.
     */
    public void openRelatedItem(int position) {
        if (recipe.getLargeImage() != null) {
            ProductItem product = recipe.getLargeImage().getItems().get(position);
            if (product.getContentType().contentEquals("PRODUCT")) {
                runOnView(view -> view.openProductDetails(product.getCode()));
            } else {
                runOnView(view -> view.showTitle(product.getCode()));
            }
        }
    }

    /**
     * Recipe product items are not checked for content type and always use fragment 4.
     */
    public void toggleRecipeProductSaved(int position) {
        if (recipe.getThumbnail() != null) {
            if (isOnline()) {
                saveProduct(recipe.getThumbnail().getItems().get(position), 4, position);
            } else {
                runOnView(BaseView::showOverlay);
                repository.loadSettings(productSelection -> {
                    selectedItems = new ProductSelection();
                    selectedItems.setItems(productSelection);
                    ProductListItem productListItem = (ProductListItem) recipe.getThumbnail().getItems().get(position);
                    updateBasketSelection(position, !productListItem.isSaved(), productListItem, 4);
                }, throwable -> runOnView(BaseView::hideOverlay));
            }
        }
    }

    public void openRecipeProduct(int position) {
        if (recipe.getThumbnail() != null) {
            ProductItem product = recipe.getThumbnail().getItems().get(position);
            runOnView(view -> view.openProductDetails(product.getCode()));
        }
    }

    /**
     * Same branching as toggleRelatedItemSaved, applied to the zoom-image list.
     */
    public void toggleRecommendedItemSaved(int position) {
        if (recipe.getZoomImage() != null) {
            if (recipe.getZoomImage().getItems().get(position).getContentType().contentEquals("PRODUCT")) {
                if (isOnline()) {
                    saveProduct(recipe.getZoomImage().getItems().get(position), 1, position);
                } else {
                    runOnView(BaseView::showOverlay);
                    repository.loadSettings(productSelection -> {
                        selectedItems = new ProductSelection();
                        selectedItems.setItems(productSelection);
                        ProductListItem productListItem = (ProductListItem) recipe.getZoomImage().getItems().get(position);
                        updateBasketSelection(position, !productListItem.isSaved(), productListItem, 1);
                    }, throwable -> runOnView(BaseView::hideOverlay));
                }
            } else if (recipe.getZoomImage().getItems().get(position).getContentType().contentEquals("RECIPE")) {
                saveProduct(recipe.getZoomImage().getItems().get(position), 2, position);
            }
        }
    }

    public void openRecommendedItem(int position) {
        if (recipe.getZoomImage() != null) {
            ProductItem product = recipe.getZoomImage().getItems().get(position);
            if (product.getContentType().contentEquals("PRODUCT")) {
                runOnView(view -> view.openProductDetails(product.getCode()));
            } else {
                runOnView(view -> view.showTitle(product.getCode()));
            }
        }
    }

    /**
     * Asks the navigator to show the basket first, then shows loading on the view.
     */
    public void shareRecipe() {
        navigator.showBasket();
        runOnView(RecipeDetailView::showLoading);
    }

    /**
     * The source parameter shadows the field of the same name. Nothing is reported unless the item
     * is saved. Fragment 5 is produced only by updateBasketSelection, and it is the only case that
     * passes count and source to the view.
     */
    public void trackSavedItem(@NonNull ProductItem savedProduct,
                               int fragment, int position, int count, int source) {
        if (savedProduct.isSaved())
            switch (fragment) {
                case 1:
                    runOnView(view -> view.selectTab(position));
                    break;
                case 2:
                    runOnView(view -> view.showStepCount(position));
                    break;

                case 3:
                    runOnView(RecipeDetailView::showOffline);
                    break;

                case 4:
                    runOnView(view -> view.showErrorCode(position));
                    break;

                case 5:
                    runOnView(view -> view.showTimer(position, count, source));
            }
    }

    /**
     * Sets only the target button state and keeps the current from-state. For example, with a
     * minimum order quantity of 2, a quantity of 0 gives COLLAPSED, 2 gives EXPANDED, and 3 gives
     * START_TIMER.
     */
    public void updateAddButtonState(ProductListItem product, int quantity, int position, boolean add, RecommendationType type) {
        if (quantity == 0) {
            product.setAddButtonState(new StateTransition(product.getAddButtonState()
                    .getFromState(), BasketButton.ButtonState.COLLAPSED));
        } else if (quantity == product.getMinOrderQuantity()) {
            product.setAddButtonState(new StateTransition(product.getAddButtonState()
                    .getFromState(), BasketButton.ButtonState.EXPANDED));
            if (quantity == product.getMinOrderQuantity()) {
                product.getMinOrderQuantity();
            }
        } else {
            product.setAddButtonState(new StateTransition(product.getAddButtonState()
                    .getFromState(), BasketButton.ButtonState.START_TIMER));
        }
    }

    /**
     * Initial add from the button, so warnings and the minimum-quantity action are enabled.
     */
    public void addRecommendedProduct(int position, boolean add, int quantity) {
        updateRecommendedProduct(position, add, quantity, true);
    }

    /**
     * Sends the quantity to the basket, then applies the returned variant. The first index becomes
     * the new quantity. Reaching the available stock clears hasStock. When disableButtons is set,
     * a stock warning appears at or above the maximum order quantity or the stock limit. A second
     * index of 0 with a quantity below the minimum triggers the item action and resets hasStock.
     */
    private void updateRecommendedProduct(int position, boolean add, int quantity, boolean disableButtons) {
        if (recipe.getZoomImage() != null) {
            selectedProduct = (ProductListItem) recipe.getZoomImage().getItems().get(position);
            addProductToBasket(selectedProduct.getCode(), quantity, disableButtons, variant -> handleStockCheck(selectedProduct, variant, () -> {
                updateAddButtonState(selectedProduct, variant.getFirstIndex(), position, add, RecommendationType.RECOMMENDEDPRODUCT);
                if (variant.getFirstIndex() == selectedProduct.getAvailableStock())
                    selectedProduct.setHasStock(false);
                if (disableButtons) {
                    if (variant.getFirstIndex() >= selectedProduct.getMaxOrderQuantity()
                            || variant.getFirstIndex() >= selectedProduct.getAvailableStock()) {
                        runOnView(RecipeDetailView::showMaxStockWarning);
                    }
                    if (variant.getSecondIndex() == 0 && quantity < selectedProduct.getMinOrderQuantity()) {
                        runOnView(view -> view.showActionForItem(position, RecommendationType.RECOMMENDEDPRODUCT));
                        selectedProduct.setHasStock(true);
                    }
                }
                selectedProduct.setQuantity(variant.getFirstIndex());
            }, disableButtons));
        }
    }

    /**
     * The quantity sent is derived from the product's current quantity, its minimum order quantity
     * and the add direction. It is applied with disableButtons false, so no warnings or item
     * actions appear.
     */
    public void changeRecommendedProductQuantity(int position, boolean add, int quantity) {
        if (recipe.getZoomImage() != null) {
            ProductListItem product = (ProductListItem) recipe.getZoomImage().getItems().get(position);
            int finalQuantity = ProductUtils.compareValues(product.getQuantity(), product.getMinOrderQuantity(), add);
            updateRecommendedProduct(position, add, finalQuantity, false);
        }
    }

    public void addRecipeProduct(int position, boolean add, int quantity) {
        updateRecipeProduct(position, add, quantity, true);
    }

    public void changeRecipeProductQuantity(int position, boolean add, int quantity) {
        if (recipe.getThumbnail() != null) {
            ProductListItem productListItem = (ProductListItem) recipe.getThumbnail().getItems().get(position);
            int finalQuantity = ProductUtils.compareValues(productListItem.getQuantity(), productListItem.getMinOrderQuantity(), add);
            updateRecipeProduct(position, add, finalQuantity, false);
        }
    }

    /**
     * Matches updateRecommendedProduct, except that the quantity is stored before the limits are
     * checked, so the checks compare the stored quantity.
     */
    private void updateRecipeProduct(int position, boolean add, int quantity, boolean disableButtons) {
        if (recipe.getThumbnail() != null) {
            selectedProduct = (ProductListItem) recipe.getThumbnail().getItems().get(position);
            addProductToBasket(selectedProduct.getCode(), quantity, disableButtons, variant -> handleStockCheck(selectedProduct, variant, () -> {
                updateAddButtonState(selectedProduct, variant.getFirstIndex(), position, add, RecommendationType.PRODUCTINRECIPE);
                if (variant.getFirstIndex() == selectedProduct.getAvailableStock())
                    selectedProduct.setHasStock(false);
                selectedProduct.setQuantity(variant.getFirstIndex());
                if (disableButtons) {
                    if (selectedProduct.getQuantity() >= selectedProduct.getMaxOrderQuantity()
                            || selectedProduct.getQuantity() >= selectedProduct.getAvailableStock()) {
                        runOnView(RecipeDetailView::showMaxStockWarning);
                    }
                    if (variant.getSecondIndex() == 0 && quantity < selectedProduct.getMinOrderQuantity()) {
                        runOnView(view -> view.showActionForItem(position, RecommendationType.PRODUCTINRECIPE));
                        selectedProduct.setHasStock(true);
                    }
                }
            }, disableButtons));
        }
    }

    public void addRecommendedWine(boolean add, int quantity) {
        updateWine(add, quantity, true);
    }

    /**
     * Works on the promotion product; nothing happens when the recipe has none.
     */
    public void changeWineQuantity(boolean add, int quantity) {
        ProductListItem productListItem = recipe.getPromotion();
        if (productListItem != null) {
            int finalQuantity = ProductUtils.compareValues(productListItem.getQuantity(), productListItem.getMinOrderQuantity(), add);
            updateWine(add, finalQuantity, false);
        }
    }

    /**
     * The promotion version of the update flow, with position -1. When the minimum is not reached,
     * it calls showEmptyState instead of a per-item action.
     */
    private void updateWine(boolean add, int quantity, boolean resetButtons) {
        selectedProduct = recipe.getPromotion();
        if (selectedProduct != null) {
            addProductToBasket(selectedProduct.getCode(), quantity, resetButtons, variant -> handleStockCheck(selectedProduct, variant, () -> {
                updateAddButtonState(selectedProduct, variant.getFirstIndex(), -1, add, RecommendationType.RECOMMENDEDWINE);
                if (variant.getFirstIndex() == selectedProduct.getAvailableStock())
                    selectedProduct.setHasStock(false);

                selectedProduct.setQuantity(variant.getFirstIndex());
                if (resetButtons) {
                    if (selectedProduct.getQuantity() >= selectedProduct.getMaxOrderQuantity()
                            || selectedProduct.getQuantity() >= selectedProduct.getAvailableStock()) {
                        runOnView(RecipeDetailView::showMaxStockWarning);
                    }
                    if (variant.getSecondIndex() == 0 && quantity < selectedProduct.getMinOrderQuantity()) {
                        runOnView(RecipeDetailView::showEmptyState);
                        selectedProduct.setHasStock(true);
                    }
                }
            }, resetButtons));
        }
    }

    public void openWine() {
        ProductListItem productListItem = recipe.getPromotion();
        runOnViewIf(productListItem != null, view -> view.openProductDetails(productListItem.getCode()));
    }

    /**
     * Online, this saves through saveProduct with fragment 3 and position -1. Offline, it toggles
     * the promotion in the local selection.
     */
    public void toggleWineSaved() {
        if (isOnline()) {
            saveProduct(recipe.getPromotion(), 3, -1);
        } else {
            runOnView(BaseView::showOverlay);
            repository.loadSettings(productSelection -> {
                selectedItems = new ProductSelection();
                selectedItems.setItems(productSelection);
                ProductListItem productListItem = recipe.getPromotion();
                updateBasketSelection(-1, !productListItem.isSaved(), productListItem, 3);
            }, throwable -> runOnView(BaseView::hideOverlay));

        }
    }

    public void openWineDetail() {
        openWine();
    }

    /**
     * When isEmptyResult accepts the variant, the item is marked out of stock and its quantity is
     * set to the returned first index; the warning appears only if disableButtons is set.
     * Otherwise the caller's action runs.
     */
    private void handleStockCheck(@NonNull ProductListItem selectedItem, @NonNull SelectedVariant selectedVariant, @NonNull Runnable action, boolean disableButtons) {
        if (isEmptyResult(selectedVariant, disableButtons)) {
            selectedItem.setHasStock(false);
            selectedItem.setQuantity(selectedVariant.getFirstIndex());
            if (disableButtons) {
                runOnView(RecipeDetailView::showMaxStockWarning);
            }
        } else {
            action.run();
        }
    }

    /**
     * The overlay is shown before the request and hidden by the final callback. Failures show the
     * error dialog through handleErrorWith.
     */
    private void addProductToBasket(@NonNull String code, int quantity, boolean disableButtons, @NonNull Consumer<SelectedVariant> onSuccess) {
        runOnView(BaseView::showOverlay);
        repository.fetchOffers(
                new CartProductEntry(code, quantity, disableButtons),
                onSuccess,
                throwable -> {
                    handleErrorWith(throwable, () -> runOnView(BaseView::showErrorDialog));
                    if (disableButtons)
                        selectedProduct.setQuantity(selectedProduct.getQuantity());
                },
                () -> runOnView(BaseView::hideOverlay));
    }

    /**
     * True when the disclaimer has text, or when the subtitle is non-null and has text.
     */
    private boolean canShowAddButton() {
        return TextFormatter.isNotEmpty(recipe.getDisclaimer())
                || (recipe.getSubtitle() != null && TextFormatter.isNotEmpty(recipe.getSubtitle()));
    }

    /**
     * blockingGet blocks the calling thread until the status Single emits, and rethrows if it
     * errors.
     */
    private boolean isFlagEnabled() {
        return repository.fetchStatus().blockingGet();
    }

    public void showRecipeName() {
        runOnView(view -> view.showShareDialog(recipe.getName(), recipe.getBrand()));
    }

    /**
     * A "YOUTUBE" legal notice, matched case-insensitively, with the flag off shows the permission
     * dialog. Otherwise the notice text is the disclaimer if it has text, then the subtitle, then
     * an empty string, and it is shown only when canShowAddButton is true.
     */
    public void openVideo() {
        if (recipe.getLegalNotice().equalsIgnoreCase("YOUTUBE") && !isFlagEnabled()) {
            runOnView(RecipeDetailView::showYoutubePermissionDialog);
        } else {
            runOnViewIf(canShowAddButton(), view ->
                    view.showNotice(TextFormatter.isNotEmpty(recipe.getDisclaimer())
                            ? recipe.getDisclaimer() : (recipe.getSubtitle() != null) ? recipe.getSubtitle() : "", recipe.getLegalNotice()));
        }
    }

    /**
     * Offline save toggle. minItems is first clamped so it never exceeds maxItems, and the item is
     * added or removed locally. For example, with maxItems 3, minItems 5 and two items saved,
     * adding one gives a size of 3: that is at most 3, so the item is marked saved. Because 3 is
     * not below the clamped minItems of 3, fragment 5 tracking runs with a count of 3, followed by
     * the rate prompt and persistence.
     */
    public void updateBasketSelection(int position, boolean toMove, ProductListItem productListItem, int fragment) {
        boolean remove = false;
        if (maxItems < minItems)
            minItems = maxItems;

        if (selectedItems == null)
            selectedItems = new ProductSelection();
        if (toMove) {
            selectedItems.addItem(productListItem);
        } else {
            selectedItems.removeItem(productListItem);
            remove = true;
        }

        // Above maxItems the item is taken out of the local selection again and saved through toggleSaved instead
        int savedSize = selectedItems.getItems().size();
        if (savedSize <= maxItems) {
            productListItem.setSaved(toMove);
            if (toMove) {
                if (savedSize < minItems) {
                    trackSavedItem(productListItem, fragment, position, -1, fragment);
                } else {
                    trackSavedItem(productListItem, 5, position, maxItems, fragment);
                }

                switch (fragment) {
                    case 1:
                        showRateAppAfterFavourite();
                        break;
                    case 2:
                        showRateAppAfterRecipeFavourite();
                        break;
                    case 3:
                    case 4:
                        showRateAppAfterFavourite();
                        break;

                    default:
                        break;
                }
            }
            repository.removeItem(selectedItems, () -> {
            }, throwable -> {
            });
        } else if (remove) {
            repository.removeItem(selectedItems, () -> {
            }, throwable -> {
            });
        } else {
            selectedItems.removeItem(productListItem);
            saveProduct(productListItem, fragment, position);
        }
        runOnView(BaseView::hideOverlay);
    }
}
