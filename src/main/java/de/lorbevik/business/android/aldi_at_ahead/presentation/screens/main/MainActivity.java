/*
 * Hosts the app's tabbed main screen: a bottom navigation bar, a search button and one
 * TabContainerFragment per tab, switched by a TabNavigator. MainPresenter decides what to show and
 * calls back through the MainView methods here. The presenter hands the sorted sections to
 * setTabs, which builds the fragment list and the navigator. Many tab operations check
 * pagerAdapter or fragments for null, because neither exists before that call. Deep links arrive
 * through onDeepLinkData and go either to the presenter or to search, settings or navigation. One
 * HideBottomViewOnScrollBehavior controls bar visibility, driven by the current BottomBarMode, the
 * keyboard and basket updates.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.data.model.DeviceSettings;
import de.lorbevik.business.android.aldi_at_ahead.error.ErrorListener;
import de.lorbevik.business.android.aldi_at_ahead.error.log.LogDispatcher;
import de.lorbevik.business.android.aldi_at_ahead.error.log.LogFile;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityNewMainBinding;
import de.lorbevik.business.android.aldi_at_ahead.config.PageDefinition;
import de.lorbevik.business.android.aldi_at_ahead.pagetype.PageInfo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.utils.behaviors.HideBottomViewOnScrollBehavior;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewClickBinder;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.NavigationTabItem;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.favorites.HomeFragment;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.AdobeConfigUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MainActivity extends BaseActivity<MainPresenter>
        implements MainView, TabContainerFragment.LandingScreenListener, ErrorListener, MoreMenuFragment.MoreMenuHost {

    @Inject
    MainPresenter presenter;
    /**
     * The launch intent, captured in onCreate; onNewIntent reads its own argument and leaves this
     * field as it is.
     */
    Intent intent;
    /**
     * Log file in the cache directory, created by initErrorLogger; showSearchQuery and
     * refreshBasket write to it, so they need onCreate to have run first.
     */
    LogFile errorLogger;
    /**
     * Config file name passed to presenter.searchProducts; it is loaded in onCreate and loaded
     * again in onResume while still empty.
     */
    String storeKey;

    private ActivityNewMainBinding binding;
    private TabNavigator pagerAdapter;
    /**
     * Null until setBottomBarMode runs. Null counts as having a bar, because only NO_BOTTOM_BAR is
     * checked before sliding the bar back in.
     */
    private ScreenFragmentBuilder.BottomBarMode bottomBarMode;
    private boolean multiLanguage;
    /**
     * Built by setTabs in the same order as the sections, so a tab index is also an index into
     * this list.
     */
    private List<TabContainerFragment> fragments;
    /**
     * One behavior instance, attached to rootLayout in onCreate and reused for every slide in,
     * slide out and scroll lock.
     */
    private HideBottomViewOnScrollBehavior bottomBarBehavior = new HideBottomViewOnScrollBehavior();
    /**
     * Set in onCreate only after super.onCreate returns, so getResources calls made during the
     * framework's own creation still get base resources.
     */
    private boolean created;
    /**
     * While true, getResources returns the base resources even after creation. closeOverlay sets
     * it and onWebViewStopped clears it.
     */
    private boolean useAppResources = false;


    private void bindListeners() {
        ViewClickBinder.setOnClickAction(binding.fab, () -> presenter.openTabSearch());
        binding.navigationBar.setListener(index -> presenter.selectTab(index));
    }

    private void setupAccessibility() {
        AccessibilityUtils.setContentDescriptionRes(binding.fab, R.string.accessibility_mainsearch_button);
    }

    /**
     * The path is the app cache directory plus a fixed file name, so the system may clear the log
     * along with other cached data.
     */
    private void initErrorLogger() {
        String cacheFileName = "ErrorRequestUtil.txt";
        String filePath = getApplicationContext().getCacheDir().getPath() + "/" + cacheFileName;
        errorLogger = new LogFile(filePath);
    }

    /**
     * The cast assumes rootLayout sits directly in a CoordinatorLayout; the divider is registered
     * as the behavior's bottom view.
     */
    private void setupBottomBarBehavior() {
        ((CoordinatorLayout.LayoutParams) binding.rootLayout.getLayoutParams()).setBehavior(bottomBarBehavior);
        bottomBarBehavior.setBottomView(binding.divider);
    }

    /**
     * Called on every onResume, so the store search repeats on each resume until the resolver has
     * sections; it is skipped while no presenter is injected.
     */
    private void requestStoreIfMissing() {
        List<PageDefinition> savedSections = NavigationLinkResolver.getInstance().getSections();
        //if the resolver DOESN'T contain the sections, request the store.
        if (presenter != null && (savedSections == null || savedSections.size() == 0)) {
            presenter.searchProducts(storeKey);
        }
    }

    /**
     * Each section becomes a screen fragment built for the bottom bar rather than the more menu,
     * wrapped in its own TabContainerFragment. The list keeps the order of sections, so three
     * sections give containers 0, 1 and 2 in that order.
     */
    private List<TabContainerFragment> buildFragments(List<NavigationTabItem> sections) {
        return Stream.of(sections)
                .map(section1 -> {
                    ScreenFragmentBuilder builder = ScreenFragmentBuilder.ofScreen(section1);
                    builder.setForMoreMenu(false);
                    return builder;
                })
                .map(ScreenFragmentBuilder::buildFragment)
                .map(screenFragment -> {
                    TabContainerFragment tabContainer = new TabContainerFragment();
                    tabContainer.setActiveFragment(screenFragment);
                    return tabContainer;
                }).toList();
    }

    /**
     * Forwards a data change to the visible tab only. Nothing is refreshed before setTabs, or when
     * the current fragment is neither a TabContainerFragment nor a BaseFragment.
     */
    @Override
    public void onDataChanged() {
        if (pagerAdapter != null) {
            Fragment currentFragment = pagerAdapter.currentFragment();
            if (currentFragment != null) {
                if (currentFragment instanceof TabContainerFragment) {
                    ((TabContainerFragment) currentFragment).refreshIfVisible();
                } else if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).refreshIfVisible();
                }
            }
        }
    }

    /**
     * The presenter decides whether a link URL is handled in the app, and its answer is returned
     * unchanged.
     */
    @Override
    public boolean shouldHandleLink(@NonNull String url) {
        return presenter.routeMessage(url, null);
    }


    /**
     * On ACTION_DOWN, if the raw screen point lies outside the focused text field's visible
     * rectangle, focus is cleared and the soft keyboard hidden. For example, with a field spanning
     * y 100 to 200, a tap at y 900 hides the keyboard and a tap at y 150 leaves it. The event is
     * still passed to super afterwards, so the tap reaches the view under it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the value of the first parameter whose key equals param, or an empty string when
     * none matches, so callers never get null.
     */
    private String findParamValue(final PageInfo pageInfo, final String param) {
        return Stream.of(pageInfo.getParameters())
                .filter(entry -> entry.getKey().equals(param))
                .map(Map.Entry::getValue)
                .findFirst()
                .orElse("");
    }

    /**
     * Stores the current display size in pixels and a device type in DeviceSettings. A device
     * whose telephony reports no phone radio counts as a tablet; any other device counts as a
     * phone.
     */
    @Override
    public void showProgress() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        DeviceSettings.getInstance().setHeight(displayMetrics.heightPixels);
        DeviceSettings.getInstance().setWidth(displayMetrics.widthPixels);
        String deviceType;
        if (((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            deviceType = "tablet";
        } else {
            deviceType = "phone";
        }
        DeviceSettings.getInstance().setDeviceType(deviceType);

    }

    @Override
    public void showContent() {
        binding.fab.show();
    }

    /**
     * Appends the link to the cache log with code 256; onMessage also uses this as its fallback
     * action.
     */
    @Override
    public void showSearchQuery(String link) {
        errorLogger.writeLog(256, link);
    }

    @Override
    public void showOverlay() {
        ViewAnimations.showLoader(null, binding.loader);
    }

    @Override
    public void hideOverlay() {
        ViewAnimations.hideLoader(null, binding.loader);
    }

    @Override
    public void refreshBasket() {
        errorLogger.writeLog(512, "");
    }

    /**
     * Only re-evaluates which tab fragments are visible; does nothing before setTabs.
     */
    @Override
    public void showCartPage() {
        if (pagerAdapter != null) {
            pagerAdapter.updateFragmentsVisibility();
        }
    }

    @Override
    public void selectTabAt(int index, boolean shouldClearBackStack) {
        if (pagerAdapter != null) {
            pagerAdapter.switchTab(index, shouldClearBackStack);
        }
    }

    /**
     * Order matters: the fragments must exist before the TabNavigator is built from them. The bar
     * is then shown and locked so scrolling cannot hide it until setBottomBarMode changes that.
     * Calling this again replaces both the list and the navigator.
     */
    @Override
    public void setTabs(@NonNull List<NavigationTabItem> sortedSections) {
        binding.navigationBar.setModels(sortedSections);
        fragments = buildFragments(sortedSections);
        pagerAdapter = new TabNavigator(getSupportFragmentManager(), fragments, binding.container.getId());
        bottomBarBehavior.slideIn(binding.rootLayout);
        bottomBarBehavior.setScrollLocked(true);
    }

    /**
     * Requires setTabs to have run, and parent must be a valid tab index. A more menu shown inside
     * a parent container is popped to its root first. The search screen opens only through
     * presenter.runWhenOnline.
     */
    @Override
    public void showCategoryProducts(final String key, final ResultType resultType, final int parent) {
        TabContainerFragment tabContainerFragment = fragments.get(parent);
        if (tabContainerFragment.getActiveFragment() instanceof MoreMenuFragment
                && tabContainerFragment.getActiveFragment() != null
                && tabContainerFragment.getActiveFragment().getParentFragment() != null) {
            ((TabContainerFragment) ((MoreMenuFragment) tabContainerFragment.getActiveFragment())
                        .getParentFragment()).popToRoot();
        }
        presenter.runWhenOnline(() -> {
            startActivity(SearchActivity.createIntent(this, resultType, key, false,
                    null, false, "", false));
            overridePendingTransition(R.anim.slide_up_in, R.anim.fade_out);
        });
    }

    /**
     * Search opens for the type of whichever tab is current, once the presenter reports being
     * online; setTabs must have run, because pagerAdapter is used without a null check.
     */
    @Override
    public void openTabSearch(int position) {
        presenter.runWhenOnline(() -> {
            startActivity(SearchActivity.createIntent(this, pagerAdapter.currentTabType(), "", false,
                    null, false, "", false));
            overridePendingTransition(R.anim.slide_up_in, R.anim.fade_out);
        });
    }

    /**
     * Opens settings with a horizontal slide, where search screens slide up.
     */
    @Override
    public void showSettings() {
        startActivity(SettingsActivity.createIntent(this));
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }


    /**
     * Restarts the presenter flow when no tabs have been built or the first tab's container holds
     * no fragment; an empty list counts as built and triggers nothing.
     */
    public void refreshIfNeeded() {
        if (fragments == null || (fragments.size() > 0 && fragments.get(0).hasNoFragment())) {
            onNoDeepLink();
        }
    }

    @Override
    public void onWebViewStopped() {
        useAppResources = false;
    }

    @NonNull
    @Override
    protected MainPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // The tab navigator consumes back presses while it still has something to go back to.
        if (pagerAdapter != null && !pagerAdapter.canGoBack()) {
            // super.onBackPressed is never called, so a back press does nothing before setTabs has
            // created the navigator.
            finish();
        }
    }

    /**
     * The binding is created before the setup calls that read it. The activity registers itself
     * with LogDispatcher here and unregisters in onDestroy. storeKey is first read only after
     * handleIntent has run.
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        intent = getIntent();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_main);
        LogDispatcher.getInstance().setListener(this);
        setupBottomBarBehavior();
        bindListeners();
        setupAccessibility();
        handleIntent(getIntent());
        initErrorLogger();
        storeKey = AdobeConfigUtils.getAtConfigFileName(this);
        UrlOpener.initCustomTabs(this);
    }

    /**
     * Paging is switched on while paused and off again in onResume, so the navigator pages only
     * while the activity is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (pagerAdapter != null) {
            pagerAdapter.setPagingEnabled(true);
        }
    }

    /**
     * Resuming retries loading the config name if onCreate got an empty one, then checks whether
     * the store still needs requesting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pagerAdapter != null) {
            pagerAdapter.setPagingEnabled(false);
        }
        if (TextUtils.isEmpty(storeKey)) {
            storeKey = AdobeConfigUtils.getAtConfigFileName(this);
        }
        requestStoreIfMissing();
    }

    /**
     * User data reloads on every start, and clearing initialized sends onDeepLinkData down its
     * not-initialized branch until the flag is set again.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.loadUserData();
        initialized = false;
    }


    public boolean handleNavigation(@NonNull PageInfo handledPage) {
        return presenter.handleLink(handledPage);
    }

    public void setMultiLanguage(boolean multiLanguage) {
        this.multiLanguage = multiLanguage;
    }

    public boolean getMultiLanguage() {
        return multiLanguage;
    }

    /**
     * Works like onDataChanged but tells the visible tab fragment that a child gained focus; other
     * fragment types are ignored.
     */
    @Override
    public void onWishlistChanged() {
        if (pagerAdapter != null) {
            Fragment currentFragment = pagerAdapter.currentFragment();
            if (currentFragment != null) {
                if (currentFragment instanceof TabContainerFragment) {
                    ((TabContainerFragment) currentFragment).notifyChildFocused();
                } else if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).notifyChildFocused();
                }
            }

        }

    }

    /**
     * Also reached from refreshIfNeeded; starts the presenter and then asks for an update, in that
     * order.
     */
    @Override
    protected void onNoDeepLink() {
        presenter.start();
        presenter.onUpdateRequested();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Undoes the setListener call made in onCreate.
     */
    @Override
    protected void onDestroy() {
        LogDispatcher.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * Re-enables tab 0 in the navigator and marks it selected in the presenter; the first step
     * does nothing before setTabs.
     */
    public void resetTabSelection() {
        setFragmentEnabled(0, true);

        presenter.markSelected(0);

    }

    /**
     * Only a true isMultiLanguage extra has an effect. Tabs reload through the presenter and the
     * flag is set. Positions 0, 1, 3 and 2 are then reported to the navigator as shown, and the
     * selection returns to the first tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("isMultiLanguage") && intent.getBooleanExtra("isMultiLanguage", false)) {
            presenter.reloadTabs();
            multiLanguage = true;
            if (pagerAdapter != null) {
                pagerAdapter.notifyTabShown(0);
                pagerAdapter.notifyTabShown(1);
                pagerAdapter.notifyTabShown(3);
                pagerAdapter.notifyTabShown(2);
            }
            resetTabSelection();
        }
    }

    /**
     * Forwards to the navigator's restoreTab, and is ignored until setTabs has created the
     * navigator.
     */
    public void setFragmentEnabled(int position, boolean isEnabled) {
        if (pagerAdapter != null) {
            pagerAdapter.restoreTab(position, isEnabled);
        }
    }


    /**
     * The mode is stored for onKeyboardHidden and setBasketCount. NO_BOTTOM_BAR slides the bar
     * out. Any other mode slides it in and scroll-locks it only for FIXED, so COLLAPSING leaves it
     * free to hide on scroll.
     */
    @Override
    public void setBottomBarMode(final ScreenFragmentBuilder.BottomBarMode bottomBarMode) {
        this.bottomBarMode = bottomBarMode;

        if (bottomBarMode == ScreenFragmentBuilder.BottomBarMode.NO_BOTTOM_BAR) {
            bottomBarBehavior.slideOut(binding.rootLayout);
        } else {
            bottomBarBehavior.slideIn(binding.rootLayout);
            bottomBarBehavior.setScrollLocked(bottomBarMode == ScreenFragmentBuilder.BottomBarMode.FIXED);
        }
    }

    public void showFixedBottomBar() {
        setBottomBarMode(ScreenFragmentBuilder.BottomBarMode.FIXED);
    }

    public void hideBottomBar() {
        binding.fab.hide();
    }

    // The bottom bar gives way to the keyboard and comes back unless the screen has none.
    public void onKeyboardShown() {
        bottomBarBehavior.slideOut(binding.rootLayout);
    }

    public void onKeyboardHidden() {
        if (bottomBarMode != ScreenFragmentBuilder.BottomBarMode.NO_BOTTOM_BAR) {
            bottomBarBehavior.slideIn(binding.rootLayout);
        }
    }

    /**
     * Receives a LogDispatcher message and gives the presenter a main action and a fallback. The
     * main action opens search with any saved log text placed before the message, so logs "a" and
     * message "b" give "a\nb"; with an empty log only the message is used. The fallback just
     * records the message in the cache log.
     */
    @Override
    @NonNull
    public void onMessage(String message) {
        presenter.runWithFallback(() -> {
            String logs = LogFile.readFile();
            if (logs.isEmpty()) {
                presenter.openSearch(message);
            } else {
                String error = logs + "\n" + message;
                presenter.openSearch(error);
            }
        }, () -> showSearchQuery(message));
    }

    /**
     * Returns true only when the tab's active fragment is a HomeFragment that handles the link. It
     * returns false when no tabs are built or the fragment is of another type. A tab index outside
     * the list throws.
     */
    @Override
    public boolean openMessageTab(int tab, String url, Map<String, String> params) {
        if (fragments != null) {
            TabContainerFragment tabFrag = fragments.get(tab);
            if (tabFrag.getActiveFragment() instanceof HomeFragment) {
                return ((HomeFragment) tabFrag.getActiveFragment()).handleLink(url, params);
            }
        }
        return false;
    }

    /**
     * Same as openMessageTab, but for a MoreMenuFragment and without the null check, so setTabs
     * must have run.
     */
    @Override
    public boolean openPendingMessage(int tab, String url, Map<String, String> params) {
        TabContainerFragment tabFrag = fragments.get(tab);
        if (tabFrag.getActiveFragment() instanceof MoreMenuFragment) {
            return ((MoreMenuFragment) tabFrag.getActiveFragment())
                    .handleLink(url, params);
        }
        return false;
    }

    /**
     * Updating a tab's badge also brings the bar back into view, unless the screen has no bottom
     * bar.
     */
    @Override
    public void setBasketCount(int index, int count) {

        binding.navigationBar.setTabCounter(index, count);

        if (bottomBarMode != ScreenFragmentBuilder.BottomBarMode.NO_BOTTOM_BAR) {
            bottomBarBehavior.slideIn(binding.rootLayout);
        }
    }

    /**
     * Refreshes only the bar's models; unlike setTabs, it keeps the existing fragments and
     * navigator.
     */
    @Override
    public void showTabs(@NonNull List<NavigationTabItem> sortedSections) {
        binding.navigationBar.setModels(sortedSections);
    }

    /**
     * Refreshes all presenter data on coming to the foreground, and is skipped if no presenter was
     * injected.
     */
    @Override
    public void onForeground() {
        super.onForeground();
        if (presenter != null) {
            presenter.refreshAll();
        }
    }


    /**
     * Once initialized, the presenter handles every deep link and then requests an update. Before
     * that, a tracked page goes to showDeepLink, and the settings link selects the more tab and
     * opens settings. Anything else goes to handleNavigation.
     */
    @Override
    public void onDeepLinkData(final PageInfo pageInfo) {
        String pageType = pageInfo.getPageType();

        if (initialized) {
            presenter.handleDeepLink(pageInfo);
            presenter.onUpdateRequested();
        } else {
            if (pageInfo.isTracked()) {
                showDeepLink(pageInfo);
            } else if (pageType.equals(NavigationTab.SETTINGSPREFERENCES.getLink())) {
                if (presenter != null) {
                    presenter.selectMoreTab();
                }
                showSettings();
            } else {
                handleNavigation(pageInfo);
            }
        }
    }

    /**
     * The search path and any unknown path show products for the search parameter, and the recipe
     * path shows recipes. The store finder shows stores, using storeId instead. A missing
     * parameter gives an empty query.
     */
    @Override
    public void showDeepLink(PageInfo pageInfo) {
        switch (pageInfo.getPageType()) {
            case "/de/search.html":
                presenter.showProductList(findParamValue(pageInfo, "search"), ResultType.PRODUCT);
                break;
            case "/de/search/search-recipes.html":
                presenter.showProductList(findParamValue(pageInfo, "search"), ResultType.RECIPE);
                break;
            case "/de/store-finder.html":
                presenter.showProductList(findParamValue(pageInfo, "storeId"), ResultType.STORE);
                break;
            default:
                presenter.showProductList(findParamValue(pageInfo, "search"), ResultType.PRODUCT);
                break;
        }
    }


    @Override
    public void closeOverlay() {
        useAppResources = true;
    }

    /**
     * useAppResources is checked first. Next, created selects the activity's normal resources.
     * Before onCreate has set created, the base resources are used.
     */
    @Override
    public Resources getResources() {
        if (useAppResources) {
            return super.getBaseResources();
        } else if (created) {
            return super.getResources();
        }
        return super.getBaseResources();
    }
}
