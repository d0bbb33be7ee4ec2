/*
 * Drives the home/favorites screen. It loads the banner, session settings and content groups
 * through the repository into the inherited contentGroups list, then turns list clicks into view
 * navigation. Saving a favorite takes one of two paths. Online, requestFavoriteToggle syncs a
 * single item. Offline, basketInteractor is filled from a loaded setting and the whole selection
 * is submitted, checked against maxFavorites and favoriteThreshold. applySessionState must run
 * before favorites are toggled, because it sets the theme mode, selectedTheme, isFavoriteEnabled
 * and the values the rate prompt reads. Each saved favorite may trigger a rate-app prompt.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreViewModel;
import de.lorbevik.business.android.aldi_at_ahead.data.model.FilterState;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BannerEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ProductReference;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.PromotionEntry;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.CategoryRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.GuestFlag;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.WebViewTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.base.view.ContentListPresenter;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExpandableCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.IdItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.TitleItem;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileData;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductListMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapping.extended.ItemMapperDispatcher;
import de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.tile.ComposedListMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.tile.ItemsMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductResults;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductFilter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class HomeScreenPresenter extends ContentListPresenter<HomeScreenView, StoreViewModel> {

    /**
     * Mapper passed to runSingle when favorites are reloaded.
     */
    @NonNull
    private final CartItemMapper itemLoader;
    /**
     * Mapper used only to turn the runWithCallback result into the favorites limit and warning
     * threshold.
     */
    @NonNull
    private ItemMapper retryPolicy;

    /**
     * Mapper applied to the loadByAddress result before it reaches setContent.
     */
    @NonNull
    private ComposedListMapper productLoader;

    /**
     * Refreshed at the start of every loadFavoritesData call.
     */
    @NonNull
    private Refreshable refresher;

    /**
     * Turns a BaseEntry into a list card for mapToListItem.
     */
    private ItemMapperDispatcher itemMapper;

    /**
     * Copied from the session state's express flag; it marks fetched theme stores active and is
     * passed when product lists are opened.
     */
    private boolean isThemeMode = false;

    /**
     * Session id from the repository. It is sent with favorite updates only while
     * isFavoriteEnabled is true, and it is also used as a locale tag for dates.
     */
    private String selectedTheme = "";
    /**
     * Most favorites the offline selection may hold. It stays 0 until runWithCallback delivers a
     * limit, and that call is made only offline.
     */
    private int maxFavorites;
    /**
     * Below this count a newly saved favorite shows the stock warning; at or above it, the limit
     * is shown instead. It is clamped to maxFavorites on each offline favorite click.
     */
    private int favoriteThreshold;

    private boolean isFavoriteEnabled;


    /**
     * Decides whether a rate-app dialog appears after a product or recipe is saved as a favorite.
     */
    RatePromptManager rateAppManager;

    /**
     * Repository timestamp taken in applySessionState and passed to the rate prompt.
     */
    Long lastViewedId;
    /**
     * Plan taken from the session state and passed to the rate prompt; it is null until the banner
     * load succeeds.
     */
    private RateAppConfig userSession;
    /**
     * Refreshed from the repository before each rate prompt attempt.
     */
    Long favoriteTimestamp;

    private ProductListMapper navigator;

    private ItemsMapper errorMapper;

    /**
     * Every collaborator is injected and stored here, and nothing is loaded until
     * loadFavoritesData is called.
     */
    @Inject
    public HomeScreenPresenter(@NonNull HomeScreenView view, @NonNull StoreViewModel repository,
                              @NonNull Refreshable refresher, @NonNull ComposedListMapper productLoader,
                              @NonNull CartItemMapper itemLoader, @NonNull ItemMapper retryPolicy,
                              @NonNull ProductListMapper navigator, @NonNull RatePromptManager rateAppManager,
                              @NonNull WebViewTypeResolver webViewTypeResolver, @NonNull ItemsMapper errorMapper,
                              @NonNull ItemMapperDispatcher itemMapper) {
        super(view, repository);
        this.refresher = refresher;
        this.productLoader = productLoader;
        this.itemLoader = itemLoader;
        this.retryPolicy = retryPolicy;
        this.navigator = navigator;
        this.rateAppManager = rateAppManager;
        this.urlUtils = webViewTypeResolver;
        this.errorMapper = errorMapper;
        this.itemMapper = itemMapper;
    }

    /**
     * The parent click handling runs first. An index past the card's items opens the special buys
     * rather than a tile.
     */
    @Override
    public void onContentClick(int groupIndex, int itemIndex) {
        // Example: a card with 3 tiles clicked at index 3 opens the special buys, while index 0–2
        // loads that tile's themes.
        super.onContentClick(groupIndex, itemIndex);
        BaseCardItem item = contentGroups.get(groupIndex);
        if (item instanceof ExpandableCardItem) {
            ExpandableCardItem cardItem = (ExpandableCardItem) item;
            if (itemIndex >= cardItem.getItems().size()) {
                runOnView(HomeScreenView::openSpecialBuys);
            } else {
                loadThemes(cardItem.getItems().get(itemIndex));
            }
        } else if (item instanceof ProductResults) {
            ProductFilter prodHeader = ((ProductResults) item).getVariants().get(itemIndex);
            prodHeader.getOptions();
            runOnView(view -> view.showItems(prodHeader.getSecondLabel(), prodHeader.getKey(), prodHeader.getOptions()));
        }
    }

    @Override
    protected void onContentTypeSaved(String contentType) {
        // Only the exact string RECIPE triggers the prompt; any other content type is ignored.
        if ("RECIPE".equals(contentType)) {
            rateAppOnRecipeFavorite();
        }
    }

    /**
     * When the manager chooses to display the dialog, the view is re-readied and the repository
     * cache is cleared. Every other result does nothing.
     */
    private void rateAppOnProductFavorite() {
        favoriteTimestamp = repository.getLastUpdated();
        RatePromptManager.RateResult rateResult = rateAppManager.attemptToDisplayRateApp(userSession, favoriteTimestamp, lastViewedId, RatePromptManager.RateFeature.PRODUCT_FAV);
        switch (rateResult) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
        }
    }

    /**
     * Same flow as rateAppOnProductFavorite, reported as a recipe favorite.
     */
    private void rateAppOnRecipeFavorite() {
        favoriteTimestamp = repository.getLastUpdated();
        RatePromptManager.RateResult rateResult = rateAppManager.attemptToDisplayRateApp(userSession, favoriteTimestamp, lastViewedId, RatePromptManager.RateFeature.RECIPE_FAV);
        switch (rateResult) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
        }
    }

    @Override
    public void removeFromBasket(int groupIndex, int position, int offSet, boolean undo) {
        super.removeFromBasket(groupIndex, position, offSet, undo);
    }

    /**
     * If the theme configuration is not activated, a confirmation is shown instead of fetching.
     */
    private void loadThemes(TileData item) {
        // When the config is active, a null tile does nothing. When it is inactive, the tile opens
        // the product list directly.
        if (repository.isThemeConfigActivated()) {
            if (item != null) {
                repository.fetchStores(new CategoryRequest(null, null, item.getId()),
                        stores -> {
                            if (stores != null) {
                                // A store with badges opens its products. A store without badges
                                // opens a theme list keyed by its code, and a null store is
                                // ignored.
                                if ((stores.getBadges() != null && stores.getBadges().size() > 0)) {
                                    stores.setActive(isThemeMode);
                                    runOnView(v -> v.openThemeProducts(stores.getCode(), stores.getName(), stores));
                                } else {
                                    runOnView(v -> v.openThemeList("themes", stores.getName(), createThemeEntries(stores.getCode())));
                                }

                            }
                        },
                        error -> runOnView(v -> v.setViewState(BasePresenter.ViewState.EMPTY)),
                        navigator::map);
            }
        } else {
            runOnView(v -> v.openProductList(item.getId(), item.getBadge(), isThemeMode));
        }
    }

    /**
     * Runs only when the item is now saved: it shows the stock warning, then attempts the rate
     * prompt.
     */
    public void onProductFavorited(int groupIndex, int itemIndex, ProductItem productItem) {
        if (productItem.isSaved()) {
            runOnView(v -> v.showStockWarning(groupIndex, itemIndex));
            rateAppOnProductFavorite();
        }
    }

    /**
     * Null or empty input returns before anything is saved. Each IdItem becomes a reference
     * carrying its position. Because indexOf returns the first match, a duplicated group gets the
     * position of its first copy.
     */
    public void wrapProductGroups(List<BaseCardItem> groups, ConsentStatusListener listener) {
        List<ProductReference> source = new ArrayList<>();
        if (groups == null || groups.isEmpty()) {
            return;
        }
        for (BaseCardItem group : groups) {
            if (group instanceof IdItem) {
                source.add(new ProductReference(((IdItem) group).getId(), listener, groups.indexOf(group)));
            }
        }
        displayCategories(source);
    }

    private void displayCategories(List<ProductReference> source) {
        repository.saveItems(source);
    }

    /**
     * The data argument is only scanned for product items, and the banner entries are appended to
     * contentGroups, which is returned. Example: with 4 groups and both kinds present, the
     * BannerEntry goes at index 4 and the PromotionEntry at 5. With only drop-ship items, the
     * PromotionEntry goes at 4.
     */
    public List<BaseCardItem> addPromoItems(List<BaseCardItem> data) {
        List<ProductItem> productItems = data.stream().filter(ProductGroup.class::isInstance)
                .flatMap(productGroup -> ((ProductGroup) productGroup).getItems().stream()).collect(Collectors.toList());
        List<ProductItem> specialBuyItemGroup = Stream.of(productItems).filter(ProductItem::shouldShowSpecialBuyAvailability).toList();
        List<ProductItem> preBookItemGroup = Stream.of(productItems).filter(ProductItem::shouldShowDropShipAvailability).toList();
        boolean showSpecialBuy = !specialBuyItemGroup.isEmpty();
        boolean showDropShip = !preBookItemGroup.isEmpty();

        if (showSpecialBuy || showDropShip) {
            // The drop-ship entry goes after the special-buy entry when both are added
            int specialBuyIndex = contentGroups.size();
            int dropShipIndex = showSpecialBuy ? contentGroups.size() + 1 : contentGroups.size();

            if (showSpecialBuy) {
                contentGroups.add(specialBuyIndex, new BannerEntry());
            }
            if (showDropShip) {
                contentGroups.add(dropShipIndex, new PromotionEntry());
            }
        }
        return contentGroups;
    }

    /**
     * Builds the single query pair passed to openThemeList.
     */
    private Set<Map.Entry<String, String>> createThemeEntries(String value) {
        Set<Map.Entry<String, String>> entries = new HashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>("theme", value));
        return entries;
    }

    /**
     * A successful result is discarded. A failure goes through handleErrorWith with the error
     * dialog as fallback.
     */
    public void reloadFavorites() {
        repository.runSingle(itemLoader::map, response -> {
        }, error -> handleErrorWith(error, this::retryLoadFavorites));
    }

    private void retryLoadFavorites() {
        runOnView(BaseView::showErrorDialog);
    }

    /**
     * Only title cards react; other card types at this position are ignored.
     */
    public void onBannerItemClicked(int position) {
        BaseCardItem item = contentGroups.get(position);
        if (item instanceof TitleItem) {
            runOnView(v -> v.openArticle(((TitleItem) item).getTitle()));
        }
    }

    /**
     * The content type is compared without case, and the item is then treated as a
     * ProductListItem. An empty link shows nothing.
     */
    public void openEnergyRatingSheet(int groupIdx, int itemIdx) {
        ProductItem productItem = getContentItem(contentGroups, groupIdx, itemIdx);
        if (productItem.getContentType().equalsIgnoreCase("product")) {
            ProductListItem item = (ProductListItem) productItem;
            if (!item.getEnergyRatingSheetLink().isEmpty()) {
                runOnView(view -> view.showEnergyRatingSheet(item.getEnergyRatingSheetLink()));
            }
        }
    }

    /**
     * Same checks as openEnergyRatingSheet, applied to the label image.
     */
    public void openEnergyLabelImage(int groupIdx, int itemIdx) {
        ProductItem productItem = getContentItem(contentGroups, groupIdx, itemIdx);
        if (productItem.getContentType().equalsIgnoreCase("product")) {
            ProductListItem item = (ProductListItem) productItem;
            if (!item.getEnergyLabelImage().isEmpty()) {
                runOnView(appBaseView -> appBaseView.showEnergyLabelImage(item.getEnergyLabelImage()));
            }
        }
    }

    /**
     * Online, list products are toggled one at a time through syncSettings. Offline, a fresh
     * ProductSelection is loaded first and the click is handled by onFavoriteClicked, which hides
     * the overlay again. If the setting load fails, only the overlay is hidden. Other item types
     * use the inherited toggleSaved.
     */
    public void onProductClicked(int groupIndex, int itemIndex) {
        ProductItem item = getContentItem(contentGroups, groupIndex, itemIndex);
        if (item instanceof ProductListItem) {
            if (isOnline()) {
                requestFavoriteToggle(groupIndex, itemIndex, item);
            } else {
                runOnView(BaseView::showOverlay);
                repository.loadBooleanSetting(results -> {
                    basketInteractor = new ProductSelection();
                    basketInteractor.setItems(results);
                    onFavoriteClicked(groupIndex, itemIndex, item);
                }, error -> runOnView(BaseView::hideOverlay));
            }
        } else {
            super.toggleSaved(groupIndex, itemIndex, isFavoriteEnabled ? selectedTheme : null);
        }
    }

    /**
     * Shows loading, then starts the banner load and the content load; their order of completion
     * is left to the repository. Offline it also loads the stored selection into basketInteractor
     * and the limit and threshold. Banner and offline-load errors are ignored.
     */
    public void loadFavoritesData() {
        refresher.refresh();
        runOnView(v -> v.setViewState(BasePresenter.ViewState.LOADING));
        repository.loadBanner(this::applySessionState, error -> {
        });
        // The guest flag is true when offline. Failures fall back to the empty state through
        // handleErrorWith.
        repository.loadByAddress(new GuestFlag(!isOnline()), this::setContent, error -> handleErrorWith(error, this::showEmptyState), productLoader::map);
        if (!isOnline()) {
            repository.loadBooleanSetting(results -> {
                basketInteractor = new ProductSelection();
                basketInteractor.setItems(results);
            }, error -> {
            });
            repository.runWithCallback(results -> {
                maxFavorites = results.getLimit();
                favoriteThreshold = results.getThreshold();
            }, error -> {
            }, retryPolicy::map);
        }
    }

    /**
     * Must complete before favorites are toggled, because the theme mode, selectedTheme,
     * isFavoriteEnabled and the rate-prompt inputs all come from here.
     */
    private void applySessionState(AppConfig state) {
        this.isThemeMode = state.isExpress();
        this.userSession = state.getPlan();
        this.lastViewedId = repository.getTimestamp();
        this.favoriteTimestamp = repository.getLastUpdated();
        this.selectedTheme = repository.getSessionId();
        isFavoriteEnabled = state.getPolicy().isEnabled();
        NavigationLinkResolver.getInstance().setLoaded(state.isGuestCheckout());
    }

    private void showContentView() {
        runOnView(view -> view.setViewState(BasePresenter.ViewState.CONTENT));
    }

    /**
     * The saved flag is flipped before submitting, so the view updates at once. If the submit
     * fails, the flag is flipped back and the item is redrawn. Example: with threshold 3, a save
     * bringing the count to 2 shows the stock warning, while a count of 3 shows the limit.
     */
    private void toggleFavoriteState(int groupIndex, int itemIndex, ProductItem item, int totalCount) {
        item.setSaved(!item.isSaved());
        if (item.isSaved()) {
            if (totalCount < favoriteThreshold) {
                runOnView(v -> v.showStockWarning(groupIndex, itemIndex));
            } else {
                runOnView(v -> v.showPrice(groupIndex, itemIndex, maxFavorites));
            }
            rateAppOnProductFavorite();
        }
        runOnView(v -> v.showAddedItem(groupIndex, itemIndex, item));
        repository.submitOrder(basketInteractor,
                () -> runOnView(v -> v.showProductInfo(item.getCode(), item.isSaved(),
                        PageType.PRODUCT.toString().equalsIgnoreCase(item.getContentType()),
                        isFavoriteEnabled ? selectedTheme : null)),
                error -> {
                    item.setSaved(!item.isSaved());
                    runOnView(v -> v.showAddedItem(groupIndex, itemIndex, item));
                    handleError(error);
                });
    }

    /**
     * loadFavoritesData sets the loading state again, so the view receives it twice.
     */
    public void refreshFavorites() {
        runOnView(view -> view.setViewState(BasePresenter.ViewState.LOADING));
        loadFavoritesData();
    }

    /**
     * Expandable cards open the special buys list with the subtitle and a date formatted in the
     * session locale, or with empty strings if either value is missing. Title cards open the
     * banner page, and unmatched types do nothing.
     */
    public void onListItemClicked(int position) {
        BaseCardItem item = contentGroups.get(position);
        if (item instanceof ExpandableCardItem) {
            ExpandableCardItem cardItem = (ExpandableCardItem) item;
            if (cardItem.getSource() != null && cardItem.getSubtitle() != null) {
                runOnView(v -> v.openProductList(cardItem.getSubtitle(), DateUtils.formatSpecialBuysDate(cardItem.getSource(), Locale.forLanguageTag(repository.getSessionId())), true));
            } else {
                runOnView(v -> v.openProductList("", "", true));
            }
        } else if (item instanceof ExtendedCardItem) {
            handleContentLink((ExtendedCardItem) item);
        } else if (item instanceof DetailedCardItem) {
            handlePageData((DetailedCardItem) item);
        } else if (item instanceof TitleItem) {
            runOnView(HomeScreenView::openBannerPage);
        }
    }

    public void loadMoreProducts(int groupPosition) {
        // Returns without loading for position -1, an empty list, or a group that is not a
        // ProductGroup.
        if (-1 == groupPosition || !CollectionUtils.isNotEmpty(contentGroups) || !(contentGroups.get(groupPosition) instanceof ProductGroup)) {
            return;
        }
        runOnView(v -> v.setViewState(BasePresenter.ViewState.LOADING));
        // The request carries the offline flag and the current groups. On failure the content
        // state is restored through handleErrorWith.
        repository.loadProducts(new FilterState(!isOnline(), contentGroups), products -> onProductsLoaded(products, groupPosition), error -> {
            handleErrorWith(error, this::showContentView);
        }, errorMapper::map);
    }

    /**
     * Replaces contentGroups entirely. An empty or null result leaves the list empty but still
     * shows the content state.
     */
    private void onProductsLoaded(List<BaseCardItem> products, int groupPosition) {
        contentGroups.clear();
        if (CollectionUtils.isNotEmpty(products)) {
            contentGroups.addAll(products);
            if (products.get(groupPosition) instanceof ProductGroup) {
                ProductGroup matchingItem = (ProductGroup) products
                        .get(groupPosition);
                runOnView(v -> v.showOffer(matchingItem, groupPosition));
            }
        }
        runOnView(v -> v.setViewState(BasePresenter.ViewState.CONTENT));
    }

    /**
     * Null text is skipped, and any other text is passed to repository.logError.
     */
    public void onSearchTextChanged(String newText) {
        if (newText != null) {
            repository.logError(newText);
        }
    }

    public BaseCardItem mapToListItem(BaseEntry productItem) {
        return itemMapper.map(productItem);
    }

    /**
     * Offline path. It expects basketInteractor to be loaded and the item to be a ProductListItem.
     * Example: with the limit at 3 and 3 items already saved, adding a fourth gives a count of 4,
     * which exceeds the limit and is handled by updateFavoriteState instead of toggling.
     */
    public void onFavoriteClicked(int groupIndex, int itemIndex, ProductItem item) {
        // The warning threshold never exceeds the favorites limit
        favoriteThreshold = maxFavorites < favoriteThreshold ? maxFavorites : favoriteThreshold;
        final ProductListItem productItem = (ProductListItem) item;
        boolean isRemove = false;
        if (item.isSaved()) {
            basketInteractor.removeItem(productItem);
            isRemove = true;
        } else {
            basketInteractor.addItem(productItem);
        }
        // Get the updated count
        int totalCount = basketInteractor.getItems().size();
        if (totalCount <= maxFavorites) {
            toggleFavoriteState(groupIndex, itemIndex, item, totalCount);
        } else {
            updateFavoriteState(groupIndex, itemIndex, item, isRemove, productItem);
        }
        runOnView(BaseView::hideOverlay);
    }

    /**
     * Over the limit, a removal is kept and submitted, and submit errors are ignored. An addition
     * is taken back out of the selection and retried through requestFavoriteToggle, which runs
     * only when online.
     */
    private void updateFavoriteState(int groupIndex, int itemIndex, ProductItem item, boolean isRemove, ProductListItem productItem) {
        // This was a removal, so the item is marked unsaved and the selection is submitted.
        if (isRemove) {
            item.setSaved(false);
            runOnView(v -> v.showAddedItem(groupIndex, itemIndex, item));
            repository.submitOrder(basketInteractor,
                    () -> runOnView(v -> v.showProductInfo(item.getCode(), item.isSaved(),
                            PageType.PRODUCT.toString().equalsIgnoreCase(item.getContentType()),
                            isFavoriteEnabled ? selectedTheme : null)),
                    error -> {
                    });
        } else {
            basketInteractor.removeItem(productItem);
            requestFavoriteToggle(groupIndex, itemIndex, item);
        }
    }

    /**
     * The parameters are the group index, the item index and the item. Nothing happens offline or
     * for a null item. The sync asks for the opposite of the current saved state and flips the
     * flag only on success. The last callback hides the overlay.
     */
    private void requestFavoriteToggle(int asetsmFlag, int code, ProductItem ratingSheetTitle) {
        runIfOnline(() -> {
            if (ratingSheetTitle == null) {
                return;
            }
            runOnView(BaseView::showOverlay);
            repository.syncSettings(ratingSheetTitle.getCode(), ratingSheetTitle.getContentType(), !ratingSheetTitle.isSaved(), () -> {
                ratingSheetTitle.setSaved(!ratingSheetTitle.isSaved());
                onProductFavorited(asetsmFlag, code, ratingSheetTitle);
                runOnView(v -> v.showAddedItem(asetsmFlag, code, ratingSheetTitle));
                runOnView(v -> v.showProductInfo(ratingSheetTitle.getCode(),
                        ratingSheetTitle.isSaved(),
                        PageType.PRODUCT.toString().equalsIgnoreCase(ratingSheetTitle.getContentType()),
                        isFavoriteEnabled ? selectedTheme : null));
            }, this::handleError, () -> runOnView(BaseView::hideOverlay));
        });
    }
}
