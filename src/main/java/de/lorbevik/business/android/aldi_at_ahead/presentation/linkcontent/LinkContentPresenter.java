/*
 * Drives the link content screen. loadContent clears a cache, requests the card list and the
 * profile, and keeps the list so that a later click position can be resolved against it. A click
 * goes, by card class and its type string, either straight to a view navigation call or through an
 * asynchronous product-details load whose answer arrives in showContent or showError. Because
 * loads answer later, the click handlers first store link, category, screen and pageType in
 * fields, and the result handlers read them back to choose between showing the result and
 * navigating. The profile sets showSpecialBuys, which openScreenOrLink writes onto its loaded
 * result as the active flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.DataPresenter;
import de.lorbevik.business.android.aldi_at_ahead.model.CategoryRequest;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.WebViewTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.LinkCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.SimpleCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreOption;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductListMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.delivery.FilteredListMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LinkContentPresenter extends BasePresenter<LinkContentView, DataPresenter> {

    /**
     * Cleared at the start of every loadContent, before the list request goes out.
     */
    @NonNull
    private CacheClearer cacheClearer;
    /**
     * Its map method is handed to the repository with the weekly offers request.
     */
    @NonNull
    private FilteredListMapper linkRefresher;
    /**
     * Its map method is handed as the last argument of every product-details request.
     */
    private ProductListMapper retryHandler;
    /**
     * Gives the web view type passed with each openLinkToWeb call, for banners and for cards.
     */
    WebViewTypeResolver linkResolver;
    /**
     * Cards of the last successful list load, indexed by onItemClicked. It is empty until the
     * first load succeeds, and until then any click position throws IndexOutOfBoundsException.
     */
    private List<BaseCardItem> items = new ArrayList<>();
    /**
     * Type string of the last clicked card, read by showContent to pick a navigation target. It is
     * never null: it starts empty and is only assigned non-null values, which keeps the switch in
     * navigateToPage from throwing.
     */
    private String pageType = "";
    /**
     * Set from the profile's express flag. It stays false until fetchProfile answers and keeps its
     * value when that fetch fails.
     */
    private boolean showSpecialBuys = false;
    /**
     * link, category and screen hold the last click's values so that asynchronous result callbacks
     * can pass them on; they start null.
     */
    private String link;
    private String category;
    private String screen;
    /**
     * Copied from a result's active flag in showContent and passed on to navigateToPage.
     */
    boolean hasNext = false;


    @Inject
    LinkContentPresenter(@NonNull LinkContentView view,
                         @NonNull DataPresenter repository,
                         @NonNull CacheClearer cacheClearer,
                         @NonNull FilteredListMapper linkRefresher,
                         @NonNull ProductListMapper retryHandler,
                         @NonNull WebViewTypeResolver linkResolver) {
        super(view, repository);
        this.cacheClearer = cacheClearer;
        this.linkRefresher = linkRefresher;
        this.retryHandler = retryHandler;
        this.linkResolver = linkResolver;
    }

    /**
     * Sends a screen id to the view, or loads its details first when the repository is ready. The
     * hasNext argument reaches the view only in the not-ready branch; the loaded result gets
     * showSpecialBuys as its active flag instead. Every caller passes null for name and
     * currentScreen.
     */
    private

    void openScreenOrLink(String name, final String currentScreen, String screen, final boolean hasNext) {
        // Both spellings of the special buys screen open it directly, without a load and whatever
        // the repository state; a clicked card's type is in pageType, its category id in screen.
        if (screen.equals("specialbuys_screen") || screen.equals("specialbuy_screen")
                || pageType.equals("specialbuys_screen") || pageType.equals("specialbuy_screen")) {
            runOnView(LinkContentView::openSpecialBuys);
            return;
        }

        // With no ready repository nothing is loaded. The screen id is stored and then passed as
        // both the first and second openScreen arguments, together with the category from the last
        // click.
        if (!repository.isReady()) {
            this.screen = screen;
            runOnView(view -> view.openScreen(screen, this.screen, category, hasNext));
            return;
        }

        // The loading state is set before the request, so the view shows progress until
        // showContent or showError switches it back to content.
        runOnView(view -> view.setViewState(ViewState.LOADING));
        repository.loadProductDetails(new CategoryRequest(name, currentScreen, screen), result -> {
            // A null result skips the flag and still reaches showContent, which then navigates
            // with the stored click fields.
            if (result != null) {
                result.setActive(showSpecialBuys);
            }
            showContent(result);
        }, error -> showError(error.getMessage()), retryHandler::map);
    }

    /**
     * Routes a clicked banner by its label. The checks run in order and the first match wins, so
     * the highlighted flag only counts for labels that none of the named pages matched.
     */
    private void handleBanner(ExtendedCardItem banner) {
        // A null destination code or url becomes an empty string, so LinkInfo always gets non-null
        // values for those two.
        LinkInfo linkInfo = new LinkInfo(ObjectUtils.firstNonNull(banner.getDestination().getCode(), ""), ObjectUtils.firstNonNull(banner.getDestination().getUrl(), ""), banner.getDestination().getTitle(), banner.getDestination().isFlagged());
        // The dropship voucher check runs before the detached check, so it is dispatched even
        // while the view is detached; every other label is dropped in that state.
        if (banner.getLabel().equals(NavigationTab.DROPSHIPVOUCHER.getLink())) {
            runOnView(LinkContentView::openDropshipVoucher);
        } else {
            if (isViewDetached())
                return;
            if (banner.getLabel().equals(NavigationTab.LINKTOWEB.getLink())) {
                runOnView(view ->
                        view.openLinkToWeb(banner.getTag(), banner.isEnabled(), linkInfo, linkResolver.resolveWebViewType(linkInfo)));
            } else if (banner.getLabel().equals("product_detail_page")) {
                runOnView(view -> view.openProductDetail(banner.getImageUrl()));
            } else if (banner.getLabel().equals("product_listing_page")) {
                // A listing banner loads at once with hasNext false, so its result is marked
                // inactive. link and category are stored first because showContent reads them.
                link = banner.getImageUrl();
                category = banner.getId();
                loadListing(null, null, link, false);
            } else if (banner.getLabel().equals("recipe_detail_page")) {
                runOnView(view -> view.openRecipeDetail(banner.getImageUrl()));
            } else if (banner.getLabel().equals("recipe_listing_page")) {
                runOnView(view -> view.openRecipeListing(banner.getImageUrl(), banner.getId()));
            } else if (banner.isHighlighted()) {
                // Clearing pageType makes a result without badges navigate through the default
                // openScreen case, not to a page chosen by an earlier click.
                pageType = "";
                link = banner.getImageUrl();
                category = banner.getId();
                openScreenOrLink(null, null, banner.getImageUrl(), showSpecialBuys);
            } else if (banner.getLabel().equals("specialbuys_screen") || banner.getLabel().equals("specialbuy_screen")) {
                link = banner.getImageUrl();
                category = banner.getId();
                openScreenOrLink(null, null, banner.getImageUrl(), showSpecialBuys);
            } else if (banner.getLabel().contentEquals("no_link")) {
                runOnView(view -> view.showNoLink());
            } else {
                // Any other label is passed to the view as the page to open.
                runOnView(view -> view.openPage(banner.getLabel()));
            }
        }
    }

    /**
     * Maps a page type to a view call. The detail pages take the id alone, the recipe listing
     * takes id and title, and any other type, including the empty string, opens a screen with logo
     * passed second and title third. For example, when showContent runs with pageType "", link
     * "L", category "c1" and screen "n1", this calls openScreen("L", "n1", "c1", hasNext).
     */
    private void navigateToPage(String page, String id, String title, String logo, boolean hasNext) {
        switch (page) {
            case "product_detail_page":
                runOnView(view -> view.openProductDetail(id));
                break;
            case "recipe_detail_page":
                runOnView(view -> view.openRecipeDetail(id));
                break;
            case "recipe_listing_page":
                runOnView(view -> view.openRecipeListing(id, title));
                break;
            default:
                runOnView(view -> view.openScreen(id, logo, title, hasNext));
                break;
        }
    }

    /**
     * Unlike openScreenOrLink, this takes the active flag from its hasNext argument.
     */
    private void loadListing(String name, final String currentScreen, String screen, final boolean hasNext) {
        runOnView(view -> view.setViewState(ViewState.LOADING));
        repository.loadProductDetails(new CategoryRequest(name, currentScreen, screen), result -> {
            if (result != null) {
                // The only caller passes false, so listing results loaded here are marked
                // inactive.
                result.setActive(hasNext);
            }
            showContent(result);
        }, error -> showError(error.getMessage()), retryHandler::map);
    }

    private void applyPreference(final AppConfig preference) {
        // Runs whenever fetchProfile succeeds. The flag is read on later clicks and is not applied
        // to results already shown.
        showSpecialBuys = preference.isExpress();
    }

    private void showContent(@NonNull final StoreOption result) {
        runOnView(view -> view.setViewState(ViewState.CONTENT));
        // At least one badge means the result is shown in place. An empty or null badge list, or a
        // null result, means navigation instead.
        if (result != null && result.getBadges() != null && result.getBadges().size() > 0) {
            runOnView(view -> view.showResult(link, category, result));
        } else {
            if (result != null) {
                // The result's code, name and active flag overwrite category, screen and hasNext
                // before navigating. A null result leaves these fields as the last click set them.
                category = result.getCode();
                screen = result.getName();
                hasNext = result.isActive();
            }
            navigateToPage(pageType, link, category, screen, hasNext);
        }
    }

    /**
     * Errors are shown as a result, not as an empty state. The message goes into the third
     * StoreOption constructor argument with every other argument null, and the view switches back
     * to content first.
     */
    private void showError(final String message) {
        runOnView(view -> view.setViewState(ViewState.CONTENT));
        final StoreOption result = new StoreOption(null, null, message, null, null, null);
        runOnView(view ->  view.showResult(link, category, result));
    }

    /**
     * Called when a view has been clicked.
     *
     * @param position    The position of the view in the list.
     */
    public void onItemClicked(final int position) {
        // position must be a valid index into items from the last list load.
        BaseCardItem item = items.get(position);
        if (item instanceof LinkCardItem) {
            LinkCardItem card = (LinkCardItem) item;
            String type = card.getImageUrl();
            LinkInfo linkInfo = new LinkInfo(ObjectUtils.firstNonNull(card.getDestination().getCode(), ""), ObjectUtils.firstNonNull(card.getDestination().getUrl(), ""), card.getDestination().getTitle(), card.getDestination().isFlagged());
            // A missing type becomes an empty string, so the switch does not throw and falls to
            // the default case.
            if(type == null) {
                type = "";
            }
            switch (type) {
                case "link_to_web":
                    runOnView(view ->
                            view.openLinkToWeb(card.getLabel(), true, linkInfo, linkResolver.resolveWebViewType(linkInfo)));
                    break;
                case "no_link":
                    runOnView(LinkContentView::showNoLink);
                    break;
                default:
                    // The card id serves as both link and screen. pageType only changes when the
                    // card names a type; otherwise the previous click's type stays.
                    link = card.getId();
                    category = card.getTitle();
                    screen = link;
                    if (card.getImageUrl() != null) {
                        pageType = card.getImageUrl();
                    }
                    // Visible cards and special buys types go through openScreenOrLink. Other link
                    // cards load their details here with the active flag forced to false.
                    if (card.isVisible() || "specialbuys_screen".equals(card.getImageUrl()) || "specialbuy_screen".equals(card.getImageUrl())) {
                        openScreenOrLink(null, null, link, showSpecialBuys);
                        return;
                    }

                    runOnView(view -> view.setViewState(ViewState.LOADING));
                    repository.loadProductDetails(new CategoryRequest(null, null, link), result -> {
                        if (result != null) {
                            result.setActive(false);
                        }
                        showContent(result);
                    }, error -> showError(error.getMessage()), retryHandler::map);
            }
        } else if (item instanceof SimpleCardItem) {
            SimpleCardItem card = (SimpleCardItem) item;
            String type = card.getImageUrl();
            LinkInfo linkInfo = new LinkInfo(ObjectUtils.firstNonNull(card.getDestination().getCode(), ""), ObjectUtils.firstNonNull(card.getDestination().getUrl(), ""), card.getDestination().getTitle(), card.getDestination().isFlagged());
            if(type == null) {
                type = "";
            }
            switch (type) {
                // Simple cards pass their tag as the web link id, where link cards pass their
                // label.
                case "link_to_web":
                    runOnView(view ->
                            view.openLinkToWeb(card.getTag(), true, linkInfo, linkResolver.resolveWebViewType(linkInfo)));
                    break;
                case "no_link":
                    runOnView(view -> view.showNoLink());
                    break;
                default:
                    link = card.getId();
                    // Simple cards take their label as category, where link cards take their
                    // title.
                    category = card.getLabel();
                    if (card.getImageUrl() != null) {
                        pageType = card.getImageUrl();
                    }
                    // Selected cards and special buys types go through openScreenOrLink. The
                    // assignment inside the call stores the id as screen first.
                    if (card.isSelected() || "specialbuys_screen".equals(card.getImageUrl()) || "specialbuy_screen".equals(card.getImageUrl())) {

                        openScreenOrLink(null, null, screen = link, showSpecialBuys);
                        return;
                    }
                    // Other simple cards navigate at once, without a load and with hasNext false.
                    // Navigation uses pageType, which keeps the previous click's value when this
                    // card has no type.
                    screen = link;
                    navigateToPage(pageType, link, category, screen, false);
            }
        } else if (item instanceof ExtendedCardItem) {
            // Banners are routed by label instead of type. Any other card class falls through, and
            // the click does nothing.
            handleBanner((ExtendedCardItem) item);
        }
    }


    /**
     * Starts two independent requests with no order between their callbacks, so the list can
     * appear before or after showSpecialBuys is updated.
     */
    public void loadContent() {
        cacheClearer.clearCache();
        runOnView(view -> view.setViewState(ViewState.LOADING));
        repository.loadWeeklyOffers(result -> runOnView(view -> {
            // Replacing items inside the success callback keeps click positions matched to the
            // list the view is showing.
            this.items = result;
            view.showItems(result);
            view.setViewState(ViewState.CONTENT);
            view.onContentLoaded();
        }), error -> runOnView(view -> view.setViewState(ViewState.EMPTY)), linkRefresher::map);
        // Profile errors are ignored, leaving showSpecialBuys as it was.
        repository.fetchProfile(this::applyPreference, error -> {
        });
    }

    /**
     * Sets the loading state and then runs loadContent, which sets it again and clears the cache.
     */
    public void reload() {
        runOnView(view -> view.setViewState(ViewState.LOADING));
        loadContent();
    }
}
