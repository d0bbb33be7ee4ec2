/*
 * Drives the tabbed main screen: it loads the tab list from repository into tabs and tells
 * MainView what to show and select. Deep links and messages resolve to a tab index (the first tab,
 * the tab whose subtitle equals the page type, or the More tab as fallback), and that item is
 * marked selected before the view switches. Every index lookup reads the shared tabs list, so each
 * one yields -1 until applyTabs or reloadTabs has stored a list.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.DeviceSettings;
import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;
import de.lorbevik.business.android.aldi_at_ahead.config.PushRegistrationTracker;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.HomePresenter;
import de.lorbevik.business.android.aldi_at_ahead.pagetype.PageInfo;
import de.lorbevik.business.android.aldi_at_ahead.pagetype.PageTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.checkout.OptionMapper;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.NavigationTabItem;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import com.annimon.stream.IntPair;
import com.annimon.stream.function.Predicate;
import timber.log.Timber;

public class MainPresenter extends BasePresenter<MainView, HomePresenter> {

    @NonNull
    private final OptionMapper optionMapper;

    private final AccountInteractor searchUseCase;

    @NonNull
    private final CartItemMapper errorHandler;

    @NonNull
    private final PushRegistrationTracker sessionStore;
    @NonNull
    private final SessionDataSource userDataSource;
    /**
     * Set by handleDeepLink just before the tab fetch, and read only by applyTabs when it is
     * called with applyDeepLink true.
     */
    private PageInfo pendingDeepLink = null;
    @NonNull
    private List<NavigationTabItem> tabs = new ArrayList<>();
    /**
     * Position of the basket tab, or -1. Only applyTabs recomputes it, so a list set by reloadTabs
     * keeps the earlier value.
     */
    private int basketIndex = -1;
    private String pendingQuery;
    /**
     * Kept as a field because routeMessage reassigns it several times and still reads it inside a
     * lambda, which a reassigned local variable cannot be.
     */
    int targetTabIndex;

    @Inject
    MainPresenter(@NonNull MainView view, @NonNull HomePresenter repository, @NonNull OptionMapper optionMapper,
                  @NonNull AccountInteractor searchUseCase, @NonNull CartItemMapper errorHandler,
                  @NonNull PushRegistrationTracker sessionStore, @NonNull SessionDataSource userDataSource) {
        super(view, repository);
        this.optionMapper = optionMapper;
        this.searchUseCase = searchUseCase;
        this.errorHandler = errorHandler;
        this.sessionStore = sessionStore;
        this.userDataSource = userDataSource;
    }

    private void onBasketUpdated() {
        runOnView(MainView::refreshBasket);
    }

    private void trackCartEvent(PageTypesResponse pageTypes) {
        NavigationLinkResolver.getInstance().setSections(pageTypes.getPageTypes());
    }

    /**
     * Stores the list and finds the basket tab, and touches the view only when the list is not
     * empty. E.g. with tabs [Home, Basket, More] and no deep link, basketIndex becomes 1,
     * selectTabAt(2) runs first and then selectTabAt(0).
     */
    private void applyTabs(@NonNull List<NavigationTabItem> tabList, boolean applyDeepLink) {
        this.tabs = tabList;
        this.basketIndex = findBasketIndex();
        runOnViewIf(CollectionUtils.isNotEmpty(tabs), view -> {
            view.setTabs(tabs);
            view.showContent();
            int moreIndex = findMoreIndex();
            if (moreIndex != -1) {
                view.selectTabAt(moreIndex, false);
            }
            if (!applyDeepLink) {
                view.selectTabAt(0, false);
            } else {
                // A tracked deep link opens on the first tab and is handed to the view whole
                // instead of being routed.
                if (pendingDeepLink.isTracked()) {
                    view.selectTabAt(0, false);
                    view.showDeepLink(pendingDeepLink);
                } else if (pendingDeepLink.getPageType().equals(NavigationTab.SETTINGSPREFERENCES.getLink())) {
                    markSelected(moreIndex);
                    view.selectTabAt(moreIndex, false);
                    runOnView(MainView::showSettings);
                } else {
                    handleLink(pendingDeepLink);
                }
            }
        });
    }

    private int findBasketIndex() {
        return indexOfTab(tab -> NavigationTab.BASKET.getKey().equals(tab.getCode()));
    }

    private int findTabIndexByName(final String tabName) {
        return indexOfTab(tab -> tab.getSubtitle().equals(tabName));
    }

    /**
     * Returns the index of the first tab matching predicate, or -1. E.g. with codes [A, BASKET,
     * MORE], the basket predicate yields 1.
     */
    private int indexOfTab(Predicate<NavigationTabItem> predicate) {
        return Stream.of(tabs).findIndexed((index, tab) -> predicate.test(tab))
                .map(IntPair::getFirst)
                .orElse(-1);
    }

    /**
     * Returns false without calling a detached view; routeMessage ignores the result.
     */
    private boolean openTabWithMessage(int tabIndex, String pageType, Map<String, String> params) {
        return !isViewDetached() && view.openMessageTab(tabIndex, pageType, params);
    }

    private int findMoreIndex() {
        return indexOfTab(tab -> NavigationTab.MORE.getKey().equals(tab.getCode()));
    }

    private boolean showMessageAtTab(int tabIndex, String pageType, Map<String, String> params) {
        return !isViewDetached() && view.openPendingMessage(tabIndex, pageType, params);
    }

    private int findSelectedTabIndex() {
        return indexOfTab(NavigationTabItem::isSelected);
    }

    public void selectTab(int tabIndex) {
        markSelected(tabIndex);
        runOnView(view -> view.selectTabAt(tabIndex, false));
    }

    /**
     * Shows progress and passes repository.isVisible() to the DeviceSettings singleton before
     * loading tabs. Fetch errors are only logged as Timber warnings.
     */
    public void start() {
        runOnView(MainView::showProgress);
        DeviceSettings.getInstance().setAdobeTargetEnabled(repository.isVisible());
        repository.fetchItems(list -> applyTabs(list, false),
                Timber::w, optionMapper::toOptions);
    }

    public void openTabSearch() {
        if (view == null) return;
        runWhenOnline(() -> view.openTabSearch(findSelectedTabIndex()));
    }

    public void onUpdateRequested() {
        // The callback argument is ignored; every callback from observeItems shows the cart page.
        repository.observeItems(e -> runOnView(MainView::showCartPage));
    }

    public void searchProducts(String query) {
        searchUseCase.fetchAccount(query, pt -> trackCartEvent(pt), e -> onSearchError());
    }

    /**
     * When offline, trackIfDue still runs but receives a null id. A successful fetch refreshes the
     * basket badge.
     */
    public void loadUserData() {
        String sessionId = isOnline() ? userDataSource.getSessionData().getUserId() : null;
        sessionStore.trackIfDue(sessionId);
        repository.fetchWith(errorHandler::map, c -> updateBasketCount(),
                e -> handleErrorWith(e, this::onNavigationDone));
    }

    void openSearch(String query) {
        // Saved in a field so the failure callback can show the query again. Success and failure
        // both refresh the basket.
        pendingQuery = query;
        repository.saveName(query, this::onBasketUpdated, e -> {
            runOnView(MainView::refreshBasket);
            runOnView(view -> view.showSearchQuery(pendingQuery));
        });
    }

    private void onNavigationDone() {
        // no-op
    }

    public void refreshAll() {
        runOnView(view -> view.showOverlay());
        // Both the success and the failure callbacks lead to onSessionRefreshed, so the overlay
        // shown above is hidden whichever way clearCache reports back.
        repository.clearCache(this::onSessionRefreshed, e -> onSessionRefreshed());
    }

    /**
     * Sets the selected flag on exactly one item. E.g. with three tabs, markSelected(1) gives
     * [false, true, false], while -1 or any out-of-range index leaves all of them unselected.
     */
    public void markSelected(int tabIndex) {
        Stream.of(tabs).forEachIndexed((i, tab) -> tabs.get(i)
                .setSelected(tabIndex == i));
    }

    public void reloadTabs() {
        // Unlike applyTabs, this shows the new list but neither recomputes basketIndex nor changes
        // the selection.
        repository.fetchItems(categories -> {
                    runOnView(view -> view.showTabs(categories));
                    tabs = categories;
                },
                Timber::w, optionMapper::toOptions);
    }

    public void selectMoreTab() {
        int moreIndex = findMoreIndex();
        markSelected(moreIndex);
        runOnView(view -> view.selectTabAt(moreIndex, false));
    }

    public void showProductList(String link, ResultType type) {
        int moreIndex = findMoreIndex();

        if (view == null) return;
        runWhenOnline(() -> view.showCategoryProducts(link, type, moreIndex));
    }

    public void updateBasketCount() {
        // The count reaches the view only when the last applyTabs found a basket tab.
        repository.observeCount(count ->
                runOnView(view -> {
                    if (basketIndex != -1) {
                        view.setBasketCount(basketIndex, count);
                    }
                }));
    }

    public void handleDeepLink(PageInfo pageInfo) {
        // Stored before the fetch so that applyTabs, which runs from the fetch callback, can read
        // it. The tabs are reloaded for each deep link.
        pendingDeepLink = pageInfo;
        repository.fetchItems(list -> applyTabs(list, true),
                Timber::w, optionMapper::toOptions);
    }

    public boolean handleLink(PageInfo pageInfo) {
        return routeMessage(pageInfo.getPageType(), pageInfo.getParameters());
    }

    /**
     * A known page type targets tab 0; otherwise the target is the tab whose subtitle equals the
     * page type. The page type preiskick and the REVIEW_CONFIRMATION message type also force tab
     * 0. A found tab is selected with event true and gets the message through openMessageTab.
     * Otherwise, e.g. an unknown type with tabs [Home, Basket, More], More (index 2) is selected
     * with event false and gets the message through openPendingMessage. Always returns true.
     */
    public boolean routeMessage(String pageType, Map<String, String> params) {
        targetTabIndex = PageTypeResolver.isKnownPage(pageType) ? 0
                : findTabIndexByName(pageType);
        int moreTabIndex = findMoreIndex();

        if (pageType.contentEquals("preiskick")) {
            targetTabIndex = 0;
        }

        if (params != null && params.containsKey("bvmessageType")) {
            String type = params.get("bvmessageType");
            switch (type) {
                case "REVIEW_CONFIRMATION":
                    targetTabIndex = 0;
                    pageType = "SUBMIT_REVIEW_EMAIL_CONFIRMATION";
                    break;
                default:
                    break;
            }
        }

        if (targetTabIndex != -1) {
            markSelected(targetTabIndex);
            runOnView(view -> view.selectTabAt(targetTabIndex, true));
            openTabWithMessage(targetTabIndex, pageType, params);
        } else {
            markSelected(moreTabIndex);
            runOnView(view -> view.selectTabAt(moreTabIndex, false));
            showMessageAtTab(moreTabIndex, pageType, params);
        }
        return true;

    }

    private void onSearchError() {
        // no-op
    }

    public void onSessionRefreshed() {
        // Marks the link resolver as loaded according to repository.isAvailable(), then hides the
        // overlay and tells the view that its data changed.
        NavigationLinkResolver.getInstance().setLoaded(repository.isAvailable());
        runOnView(view -> view.hideOverlay());
        runOnView(view -> view.onDataChanged());
    }
}
