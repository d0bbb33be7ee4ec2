package de.lorbevik.business.android.aldi_at_ahead.more;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.config.PushRegistrationTracker;
import de.lorbevik.business.android.aldi_at_ahead.pagetype.PageTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartViewModel;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.WebViewTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.basket.ValueHolder;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ImageUrlMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.ProductMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.RecipeMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.checkout.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.ProductViewData;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.CheckoutPageData;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryChecker;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for the More Menu screen. Handles all business logic including
 * loading menu items, rendering customer info, handling login, signout,
 * deep links, navigation, external browser links, and tracking.
 */
public class MoreMenuPresenter extends BasePresenter<MoreMenuView, CartViewModel> {

    @NonNull
    private final ItemMapper itemMapper;
    @NonNull
    private final MoreMenuActions actions;
    @NonNull
    private final ImageUrlMapper linkResolver;
    @NonNull
    private final ProductMapper tracker;
    @NonNull
    private final CartItemMapper navigationHelper;
    @NonNull
    private RecipeMapper eventTracker;
    @NonNull
    private final PushRegistrationTracker configProvider;
    WebViewTypeResolver accountRepository;
    private CountryChecker sessionManager;
    /**
     * Starts empty and is replaced on every fetch. Click positions index into this list, so it
     * must match the adapter contents.
     */
    private List<ProductViewData> menuItems = new ArrayList<>();
    private ValueHolder currentCustomer;
    /**
     * Written only by the loadCheckoutPage callback in reloadMenu. It stays false until that runs,
     * and handleMenuItemClick treats false as logged out.
     */
    private boolean loggedIn;

    @Inject
    MoreMenuPresenter(@NonNull MoreMenuView view, @NonNull CartViewModel interactor, @NonNull ItemMapper itemMapper,
                      @NonNull ImageUrlMapper linkResolver, @NonNull MoreMenuActions actions, @NonNull ProductMapper tracker,
                      @NonNull CartItemMapper navigationHelper, @NonNull CountryChecker sessionManager,
                      @NonNull WebViewTypeResolver accountRepository, @NonNull RecipeMapper eventTracker,
                      @NonNull PushRegistrationTracker configProvider) {
        super(view, interactor);
        this.itemMapper = itemMapper;
        this.linkResolver = linkResolver;
        this.actions = actions;
        this.tracker = tracker;
        this.navigationHelper = navigationHelper;
        this.sessionManager = sessionManager;
        this.accountRepository = accountRepository;
        this.eventTracker = eventTracker;
        this.configProvider = configProvider;
    }

    /**
     * Shows the main menu content and stops animations.
     */
    private void showMenuContent() {
        // Guest state: the sign-out button is hidden, the header animation stops, then any
        // deferred deep link is processed.
        runOnView(view -> {
            view.setSignOutVisible(false); // Hide logout button
            view.stopHeaderAnimation();
            view.onReadyToNavigate();
        });
    }

    /**
     * Updates internal state based on login status.
     */
    private void updateLoggedIn(@NonNull CheckoutPageData data) {
        loggedIn = data.isLoggedIn();
    }

    /**
     * Requests a handshake and launches a protected web link.
     */
    private void openWebLink(String url, boolean cart) {
        repository.loadItems(handshake -> {
            String suffix = String.format("mobile=true&mobile-handshake=%s", handshake.getToken());
            if (!url.endsWith("?")) {
                String separator = url.contains("?") ? "&" : "?";
                runOnView(view -> view.requestLoginThenOpenLink(url + separator + suffix, cart));
            } else {
                runOnView(view -> view.requestLoginThenOpenLink(url + suffix, cart));
            }
        }, this::handleError, tracker::map, () -> runOnView(BaseView::hideOverlay));
    }

    /**
     * Handles logic when a menu item with a link is clicked.
     */
    @SuppressLint("CheckResult")
    private void handleMenuItemClick(ProductViewData item) {
        // A null badge code or url becomes "". Title and flag are passed as they are.
        LinkInfo linkInfo = new LinkInfo(
                ObjectUtils.firstNonNull(item.getBadge().getCode(), ""),
                ObjectUtils.firstNonNull(item.getBadge().getUrl(), ""),
                item.getBadge().getTitle(),
                item.getBadge().isFlagged()
        );

        // With the Austrian-German config, or when logged out, the profile check is skipped.
        if (sessionManager.isAustriaGermanConfig() || !loggedIn) {
            openMenuItemDirectly(item);
            return;
        }

        // Codes are matched ignoring case. Orders and wallet show the overlay while checkProfile
        // runs, and checkProfile hides it in both callbacks.
        if (item.getCode().equalsIgnoreCase("my_orders") || item.getCode().equalsIgnoreCase("mobile_wallet")) {
            checkProfile(item);
            runOnView(BaseView::showOverlay);
        } else {
            // getPrice() is passed as the link and isInStock() as the system-browser flag.
            runOnView(view ->
                    view.openMenuLink(item.getPrice(), item.isInStock(), linkInfo, accountRepository.resolveWebViewType(
                            linkInfo)));
        }

    }

    /**
     * Opens a special account-related link after verifying the handshake.
     */
    private void openAccountLink(ProductViewData item) {
        repository.loadItems(manageAccount -> {
            // A non-blank handshake value opens the link with the handshake appended. A null or
            // blank value opens the entry screen instead. Errors are ignored, and the overlay is
            // hidden on completion.
            if (manageAccount.getToken() != null && manageAccount.getToken().trim().length() > 0) {
                openWebLink(item.getPrice(), item.isInStock());
            } else {
                runOnView(view -> view.openEntryScreen(true, true));
            }
        }, this::ignoreError, tracker::map, () -> runOnView(BaseView::hideOverlay));
    }

    /**
     * Reloads session and refreshes menu, called after logout.
     */
    private void refreshSession() {
        // Order after logout: entry screen opened and list scrolled up, config timestamp reset and
        // tracked, then guest content shown and items reloaded.
        repository.syncSession(() -> {
            runOnView(view -> {
                view.openEntryScreen(true, false);
                view.scrollToTop();
            });
            configProvider.resetTimestamp();
            configProvider.trackIfDue(null);
            showMenuContent();
            loadMenuItems();
        }, this::handleError, () -> runOnView(BaseView::hideOverlay));
    }

    /**
     * Fetches and maps menu items.
     */
    private void loadMenuItems() {
        // The fetched list replaces menuItems before the view receives it.
        menuItems = repository.getVisibleItems(itemMapper::mapList);
        runOnView(view -> view.showMenuItems(menuItems));
    }

    /**
     * Loads and displays customer info and logout button.
     */
    private void loadCustomerInfo() {
        // currentCustomer is stored even when null, so onResumeSync can retry. A null info or
        // value means guest. Errors also fall back to guest content.
        repository.loadTotals(linkResolver::map, info -> runOnView(view -> {
            currentCustomer = info;
            if (info == null || info.getValue() == null) {
                showMenuContent();
            } else {
                view.showLoggedInHeader(info);
                view.setSignOutVisible(true);
                view.onReadyToNavigate();
            }
        }), error -> handleErrorWith(error, this::showMenuContent));
    }

    /**
     * Executes the action associated with a clicked menu item.
     */
    private void openMenuItem(int position) {
        // position must be a valid index into menuItems, or get throws IndexOutOfBoundsException.
        ProductViewData item = menuItems.get(position);
        String subtitle = item.getSubtitle();

        // The switch is on the subtitle, so a null subtitle throws NullPointerException. Every
        // branch except share_app and the web links (contact, link_to_web) also clears the pending link.
        switch (subtitle) {
            case "share_app":
                actions.onSignInRequested();
                runOnView(MoreMenuView::showSignOutDialog);
                break;
            case "settings_preferences":
                runOnView(MoreMenuView::openSettings);
                view.clearPendingLink();
                break;
            case "contact":
            case "link_to_web":
                handleMenuItemClick(item);
                break;
            case "dropship_voucher":
                runOnView(MoreMenuView::openVoucher);
                view.clearPendingLink();
                break;
            default:
                runOnView(view -> view.showMenuItem(item));
                view.clearPendingLink();
                break;
        }
    }

    /**
     * Launches login flow.
     */
    public void openLoginScreen() {
        runOnView(view -> view.openEntryScreen(false, true));
    }

    /**
     * Handles clicks on a menu item.
     */
    public void onMenuItemClicked(int position) {
        ProductViewData item = menuItems.get(position);
        // Wishlist items open at once. All others go through runOrRetry with their featured flag.
        if (item.getSubtitle().contentEquals(TextFormatter.wishlistKey)) {
            openMenuItem(position);
        } else {
            runOrRetry(item.isFeatured(), () -> openMenuItem(position));
        }
    }

    /**
     * Reloads all dynamic menu content from sources.
     */
    public void reloadMenu() {
        // loggedIn changes only when this callback runs. Errors pass through handleErrorWith with
        // a no-op follow-up.
        repository.loadCheckoutPage(data -> updateLoggedIn(data), error -> {
            handleErrorWith(error, this::onUnused);
        }, eventTracker::map);
        loadMenuItems();
        loadCustomerInfo();
    }

    /**
     * Opens a share dialog.
     */
    public void openShare() {
        runOnView(MoreMenuView::shareApp);
    }

    /**
     * Logs out the current user.
     */
    public void signOut() {
        runOnView(BaseView::showOverlay);
        // The session is refreshed on both success and failure, so the UI returns to the guest
        // state either way. The logout event is logged only on success.
        repository.loadSettings(result -> {
            actions.logEvent(result.getUserId());
            refreshSession();
        }, error -> refreshSession());
    }

    /**
     * Handles the result of the profile check and redirects accordingly.
     */
    public void onAuthResult(boolean hasSession, ProductViewData item) {
        // With a session, only the amendment confirm is shown and nothing is opened. Otherwise
        // orders and wallet go through the account link, and everything else through the consent
        // check.
        if (hasSession) {
            runOnView(MoreMenuView::showSignOutConfirm);
            return;
        }


        if (item.getCode().equalsIgnoreCase("my_orders") || item.getCode().equalsIgnoreCase("mobile_wallet")) {
            openAccountLink(item);
        }  else {
            runOnView(view -> view.requestLoginThenOpen(item.getPrice(), item.isInStock()));
        }
    }

    /**
     * Handles return from the entry screen.
     */
    public void onRedirectReturned() {
        reloadMenu();
        // A link stored before login is replayed as a menu item whose title and subtitle are both
        // the link, then cleared.
        if (view.getPendingLink() != null) {
            runOnView(menuView -> menuView.showMenuItem(
                    new ProductViewData(
                            view.getPendingLink(), "",
                            view.getPendingLink(),
                            "", false,
                            false, "", null)));
            view.clearPendingLink();
        }
    }

    /**
     * Tracks this screen for analytics purposes.
     */
    public void trackMoreMenu() {
        actions.trackMoreMenuOpened();
    }

    /**
     * Handles deep linking into specific sub-screens or actions.
     */
    public boolean handleDeepLink(String link, Map<String, String> extraInfo) {

        // Account links need login, except "wishlist". When logged out, the entry screen opens and
        // the pending link is kept for onRedirectReturned.
        if (PageTypeResolver.isAccountLink(link)) {
            if (!repository.isLoggedIn() && !link.equals("wishlist")) {
                runOnView(view -> view.openEntryScreen(link));
            } else {
                runOnView(view -> view.showMenuItem(new ProductViewData(link, "", link, "", false, false, "", null)));
                view.clearPendingLink();
            }
        } else {
            // Other links refetch the menu and open every item whose subtitle matches ignoring
            // case. No match opens nothing, and the result is true either way.
            menuItems = repository.getVisibleItems(itemMapper::mapList);
            for (int i = 0; i < menuItems.size(); i++) {
                if (menuItems.get(i).getSubtitle().equalsIgnoreCase(link)) {
                    final int pos = i;
                    runOrRetry(menuItems.get(i).isFeatured(), () -> openMenuItem(pos));
                }
            }
        }

        return true;
    }

    /**
     * Called when UI resumes to sync data if logged in.
     */
    public void onResumeSync() {
        // Reloads only when no customer value is held while the repository reports a login.
        if ((currentCustomer == null || TextFormatter.isEmpty(currentCustomer.getValue()))
                && repository.isLoggedIn()) {
            reloadMenu();
        }
    }

    /**
     * Opens orders and wallet items through the account link, other items directly.
     */
    public void openMenuItemDirectly(ProductViewData item) {
        if (item.getCode().equalsIgnoreCase("my_orders") || item.getCode().equalsIgnoreCase("mobile_wallet")) {
            openAccountLink(item);
        }  else {
            runOnView(view -> view.requestLoginThenOpen(item.getPrice(), item.isInStock()));
        }

    }

    /**
     * Loads the profile and continues with the item depending on its edit state.
     */
    public void checkProfile(ProductViewData item) {

        repository.loadNavigation(navigationHelper::map, profile -> {
            runOnView(BaseView::hideOverlay);
            // Edit mode in CartManager or an editable profile counts as a session.
            onAuthResult(CartManager.getInstance().getEditMode()
                    || profile.isExpanded(), item);
        }, error -> {
            runOnView(BaseView::hideOverlay);
            // On error, only cart editability counts. A null CartManager instance or a null cart
            // gives false.
            onAuthResult((CartManager.getInstance() != null
                    && CartManager.getInstance().getCart() != null
                    && CartManager.getInstance().getCart().isSelected()), item);
        });
    }

    /**
     * No-op follow-up passed to handleErrorWith in reloadMenu.
     */
    private void onUnused() {

    }

    /**
     * Swallows errors from the handshake request in openAccountLink.
     */
    private void ignoreError(@NonNull Throwable error) {
    }
}
