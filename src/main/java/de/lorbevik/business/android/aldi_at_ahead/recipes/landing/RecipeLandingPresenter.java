/*
 * Drives the recipe landing list. loadRecipeLanding stores the repository session id, shows
 * loading and starts two loads: one for the user configuration and one for the home content mapped
 * by sectionListMapper. onItemClick turns a clicked card into a view call, chosen by the card's
 * class and link type. loadSimilarRecipes refreshes a single product group row. All of these index
 * the shared contentGroups list by position. When content is saved, onContentTypeSaved may show a
 * rate prompt, using the account and timestamps that onUserLoaded filled in.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipes.landing;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.FilterState;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.ProductViewModel;
import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.dialog.WebViewTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BasicCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.LinkCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.SimpleCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.tile.ItemsMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.summary.SectionListMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.base.view.ContentListPresenter;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.List;

import javax.inject.Inject;

public class RecipeLandingPresenter extends ContentListPresenter<RecipeLandingView, ProductViewModel> {

    @NonNull
    private final RatePromptManager rateAppManager;
    @NonNull
    private SectionListMapper sectionListMapper;
    @NonNull
    private RecipeLandingNavigator navigator;
    /**
     * Null until onUserLoaded runs; the rate prompt calls pass it on as it is.
     */
    private RateAppConfig account;
    private ItemsMapper errorHandler;
    /**
     * Set in onUserLoaded; lastRatingPrompt is read again before each rate prompt attempt.
     */
    Long sessionStart;
    Long lastRatingPrompt;
    /**
     * The repository's session id, captured at the start of each load. It goes to the navigator
     * only when search is enabled.
     */
    private String locale = "";

    @Inject
    RecipeLandingPresenter(@NonNull RecipeLandingView view, @NonNull ProductViewModel repository,
                           @NonNull RecipeLandingNavigator navigator, @NonNull SectionListMapper sectionListMapper,
                           @NonNull RatePromptManager rateAppManager, @NonNull WebViewTypeResolver urlUtils,
                           @NonNull ItemsMapper errorHandler) {
        super(view, repository);
        this.navigator = navigator;
        this.sectionListMapper = sectionListMapper;
        this.rateAppManager = rateAppManager;
        this.urlUtils = urlUtils;
        this.errorHandler = errorHandler;
    }

    @Override
    protected void onContentTypeSaved(String contentType) {
        // Only the exact strings PRODUCT and RECIPE lead to a prompt; any other content type does
        // nothing.
        switch (contentType) {
            case "PRODUCT":
                maybeShowProductRateDialog();
                break;
            case "RECIPE":
                maybeShowRecipeRateDialog();
                break;
            default:
        }
    }

    /**
     * Reads the latest update time before asking. Only DISPLAY_RATE_APP_DIALOG notifies the view
     * and clears the repository cache, and every other result does nothing.
     */
    private void maybeShowProductRateDialog() {
        lastRatingPrompt = repository.getLastUpdated();
        RatePromptManager.RateResult rateResult = rateAppManager.attemptToDisplayRateApp(account,
                lastRatingPrompt,
                sessionStart,
                RatePromptManager.RateFeature.PRODUCT_FAV);

        switch (rateResult) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
        }
    }

    /**
     * Same steps as maybeShowProductRateDialog, but with the RECIPE_FAV feature.
     */
    private void maybeShowRecipeRateDialog() {
        lastRatingPrompt = repository.getLastUpdated();
        RatePromptManager.RateResult rateResult = rateAppManager.attemptToDisplayRateApp(account,
                lastRatingPrompt,
                sessionStart,
                RatePromptManager.RateFeature.RECIPE_FAV);

        switch (rateResult) {
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                repository.clearCache();
                break;
        }
    }

    private void updateListItem(List<BaseCardItem> items, int position) {
        // Replaces the shared list with the loaded items, so later positions refer to the new
        // list; position must be a valid index of items. Example: a reload for row 2 whose new
        // entry is a ProductGroup calls showOffer(group, 2) and then switches to CONTENT.
        contentGroups.clear();
        contentGroups.addAll(items);
        if (items.get(position) instanceof ProductGroup) {
            runOnView((view) -> view.showOffer((ProductGroup) items.get(position), position));
        }
        runOnView((view) -> view.setViewState(BasePresenter.ViewState.CONTENT));
    }

    private void onUserLoaded(AppConfig checkUser) {
        account = checkUser.getPlan();
        sessionStart = repository.getTimestamp();
        lastRatingPrompt = repository.getLastUpdated();
        boolean isSearchEnabled = checkUser.getPolicy().isEnabled();
        // When search is enabled, the navigator gets the session id captured by loadRecipeLanding;
        // otherwise it gets null. The fragment, which implements the navigator, keeps this value
        // as the filter it passes to toggleSaved.
        navigator.onSearchChanged(isSearchEnabled ? locale : null);
    }

    public void loadRecipeLanding() {
        // Captured before either load starts, so onUserLoaded always sees the session id of this
        // load.
        locale = repository.getSessionId();
        runOnView((view) -> view.setViewState(BasePresenter.ViewState.LOADING));
        // Errors from the user load are ignored, so the account and the timestamps keep their
        // earlier values.
        repository.loadProducts((user) -> onUserLoaded(user),
                (error) -> {
                });
        // A failed content load shows the empty state through handleErrorWith.
        repository.loadHomeContent(this::setContent,
                (error) -> handleErrorWith(error, this::showEmptyState),
                sectionListMapper::map);
    }

    public void reloadLanding() {
        runOnView((view) -> view.setViewState(BasePresenter.ViewState.LOADING));
        loadRecipeLanding();
    }

    private void showContent() {
        runOnView((view) -> view.setViewState(BasePresenter.ViewState.CONTENT));
    }

    public void onItemClick(int position) {
        // position must index contentGroups. Link and simple cards read their image URL string as
        // the link type, and null is treated as empty, which falls through to the default case.
        BaseCardItem item = contentGroups.get(position);
        if (item instanceof LinkCardItem) {
            LinkCardItem cardItem = (LinkCardItem) item;
            // A null code or url becomes an empty string, so LinkInfo receives no null for either
            // of them.
            LinkInfo linkInfo = new LinkInfo(ObjectUtils.firstNonNull((cardItem.getDestination().getCode()), ""),
                    ObjectUtils.firstNonNull((cardItem.getDestination().getUrl()), ""),
                    cardItem.getDestination().getTitle(), cardItem.getDestination().isFlagged());
            // link_to_web opens the label as a web page with the resolved view type, no_link only
            // releases the view's tap gate, and any other value opens a recipe list.
            switch (ObjectUtils.firstNonNull(cardItem.getImageUrl(), "")) {
                case "link_to_web":
                    runOnView((view) -> view.showProductDialog(cardItem.getLabel(), true, linkInfo,
                            urlUtils.resolveWebViewType(linkInfo)));
                    break;
                case "no_link":
                    runOnView(RecipeLandingView::showEmptyBasket);
                    break;

                default:
                    runOnView((view) -> view.openRecipeList(cardItem.getId(), cardItem.getTitle()));
            }
        } else if (item instanceof SimpleCardItem) {
            SimpleCardItem cardItem = (SimpleCardItem) item;
            LinkInfo linkInfo = new LinkInfo(ObjectUtils.firstNonNull((cardItem.getDestination().getCode()), ""),
                    ObjectUtils.firstNonNull((cardItem.getDestination().getUrl()), ""),
                    cardItem.getDestination().getTitle(), cardItem.getDestination().isFlagged());
            // Simple cards add three more link types: recipe detail, product detail and product
            // listing, each keyed by the card id.
            switch (ObjectUtils.firstNonNull(cardItem.getImageUrl(), "")) {
                case "link_to_web":
                    runOnView((view) -> view.showProductDialog(cardItem.getTag(), true, linkInfo,
                            urlUtils.resolveWebViewType(linkInfo)));
                    break;
                case "no_link":
                    runOnView(RecipeLandingView::showEmptyBasket);
                    break;
                case "recipe_detail_page":
                    runOnView((view) -> view.openRecipeDetails(cardItem.getId()));
                    break;
                case "product_detail_page":
                    runOnView((view) -> view.openProductDetails(cardItem.getId()));
                    break;
                case "product_listing_page":
                    runOnView((view) -> view.openProductList(cardItem.getId(), cardItem.getLabel(), false));
                    break;
                default:
                    runOnView((view) -> view.openRecipeList(cardItem.getId(), cardItem.getLabel()));
            }
        } else if (item instanceof ExtendedCardItem) {
            ExtendedCardItem cardItem = (ExtendedCardItem) item;
            handleContentLink(cardItem);
        } else if (item instanceof DetailedCardItem) {
            DetailedCardItem cardItem = (DetailedCardItem) item;
            handlePageData(cardItem);
        } else if (item instanceof BasicCardItem) {
            BasicCardItem cardItem = (BasicCardItem) item;
            // A selected basic card opens the favourite recipes through runIfOnline. An unselected
            // one opens the category recipes, using the subtitle as the category id.
            if (cardItem.isSelected()) {
                runIfOnline(() -> runOnView((view) -> view.showFavouriteRecipes(cardItem.getImageUrl())));
            } else {
                runOnView((view) -> view.showCategoryRecipes(cardItem.getSubtitle(), cardItem.getImageUrl()));
            }
        }
    }

    public void loadSimilarRecipes(int position) {
        // Does nothing unless the list exists, isOnline() is true, position is not negative and
        // the item at that position is a ProductGroup. Example: loadSimilarRecipes(-1), or a link
        // card at position 0, returns at once.
        if (contentGroups != null && isOnline() && position >= 0 && contentGroups.get(position) instanceof ProductGroup) {
            runOnView((view) -> view.setViewState(BasePresenter.ViewState.LOADING));
            // The loaded list goes to updateListItem for the same position, and a failure falls
            // back to the content state through showContent.
            repository.loadProductVariant(new FilterState(!isOnline(), contentGroups),
                    (b) -> updateListItem(b, position), (m) -> handleErrorWith(m, this::showContent), this.errorHandler::map);
        }
    }
}
