/*
 * Builds and drives the side navigation menu of a BaseActivity. The activity calls onStart, which
 * reads the launch intent, prepares the header image and rebuilds the menu. restoreState,
 * saveState and onStop carry the checked item across recreation. The menu is built in two stages:
 * main items are added at once in group 100, then a "more" sub menu (id 150) shows a loading
 * placeholder until the repository result replaces it with group 200 items. Items take ids from
 * one running counter, and moreItems holds them in the same order, so an item's index in that list
 * equals its menu id. Clicks check the item, track it and open its intent after a short delay.
 */
package com.melretro.app.navigation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Space;

import androidx.drawerlayout.widget.DrawerLayout;

import app.log.ErrorLogger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.BottomSpacer;
import com.melretro.app.ImageLoader;
import com.melretro.app.market.Market;
import com.melretro.app.market.MarketProvider;
import com.melretro.app.tracking.MenuItemTracker;
import com.melretro.app.tracking.Tracker;
import com.melretro.app.tracking.TrackingEvent;
import com.melretro.app.utils.AlertHelper;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.Result;
import com.melretro.app.utils.image.ScaleToWidthTransformation;
import com.melretro.app.utils.view.ViewUtils;
import com.google.android.material.navigation.NavigationView;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Represents a controller for the navigation drawer.
 */
public class NavigationDrawerController {

    /**
     * Constant passed into the signature of the header image request in setupHeader; it is the
     * only input to that signature.
     */
    private static final Long imageSignature = 1552985299405L;
    /**
     * Menu item id of the checked entry, where 0 is the first main item. Being static, it is
     * shared by every controller instance and outlives a recreated activity within the same
     * process.
     */
    private static int selectedItemId = 0;
    private final BaseActivity activity;

    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.inset_anchor_space)
    Space insetAnchorSpace;
    @Inject
    SharedPreferences preferences;
    @Inject
    Tracker tracker;
    @Inject
    AlertHelper alertHelper;
    @Inject
    NavigationRepository navigationRepository;
    @Inject
    MarketProvider marketProvider;
    /**
     * Mirrors the navigation_drawer_learned preference; loadLearnedFlag and markDrawerLearned keep
     * the two in sync.
     */
    private boolean learnedDrawer;
    /**
     * Set only at the end of onStart, so the first onStart builds the menu with apply false unless
     * restoreState found a saved position.
     */
    private boolean resumed;
    private final c.a.b.a_2 disposables;
    /**
     * Next id and order for an added menu item; loadMenu resets it to 0, then it advances once per
     * main item and once per more item.
     */
    private int menuCounter = 0;
    private boolean hasSavedState = false;
    /**
     * Selection captured in onStop. saveState writes this rather than the live selectedItemId, so
     * before the first onStop it writes 0.
     */
    private int savedState;
    private final BottomSpacer bottomSpacer;
    /**
     * Selection at restoreState time, reused by updateSelection when the launch intent matches no
     * item and apply is true.
     */
    private int savedPosition;
    private Intent launchIntent;
    /**
     * Main items followed by the loaded more items, in menu id order, which lets
     * findMenuPosition's index serve as a menu id.
     */
    private List<PagerCallback> moreItems;
    /**
     * Pixel height of a small list item taken from the theme; addFakeMoreItems divides by it.
     */
    private final float minItemHeight;

    /**
     * Creates a new navigation drawer controller.
     *
     * @param activity the activity where the drawer is added to.
     */
    public NavigationDrawerController(BaseActivity activity, BottomSpacer bottomSpacer) {
        // Injection comes first because loadLearnedFlag needs preferences, and binding must
        // precede setupDrawer, which uses drawerLayout and navigationView.
        AppInjector.get().inject(this);
        ButterKnife.bind(this, activity);
        this.activity = activity;
        this.bottomSpacer = bottomSpacer;
        disposables = new c.a.b.a_2();
        loadLearnedFlag();
        minItemHeight = AlertHelper.resolveDimension(activity, android.R.attr.listPreferredItemHeightSmall);
        setupDrawer();
    }

    /**
     * Returns the market's header image value for the given id, or 0 when Market.fromId finds no
     * market; callers treat 0 as no header image.
     */
    private int getMarketItemCount(String marketIdentifier) {
        final Market market = Market.fromId(activity, marketIdentifier);
        return market == null ? 0 : market.getHeaderImage();
    }

    /**
     * Linear search using Intent.filterEquals, which compares action, data, type, component and
     * categories but not extras. Items without an intent are skipped, and -1 means no match.
     */
    private int findMenuPosition(List<PagerCallback> menu, Intent intent) {
        for (int i = 0; i < menu.size(); i++) {
            PagerCallback item = menu.get(i);
            if (item.getIntent() != null && intent.filterEquals(item.getIntent())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Id and order both come from position. The listener returns what onMenuItemSelected returns,
     * and false leaves the click unconsumed for other handlers.
     */
    private void addMenuItem(int group, int id, int position, Menu menu, final PagerCallback item) {
        MenuItem menuItem = menu.add(group, id, position, item.getTitle());
        menuItem.setIcon(item.getIcon());
        menuItem.setOnMenuItemClickListener(menuItem1 -> onMenuItemSelected(item, menuItem1));
    }

    private void makeGroupCheckable(Menu m, int group) {
        // Exclusive checking: checking one item in the group unchecks the others.
        m.setGroupCheckable(group, true, true);
    }

    private void applyMoreMenuInsets(SubMenu menu) {
        // When BottomSpacer reports insets for the anchor space, addHeaderItems appends filler
        // items to this sub menu.
        bottomSpacer.addInsetsListener(insetAnchorSpace, insets -> addHeaderItems(menu, insets), true);
    }

    private void addFakeMoreItems(SubMenu menu, int parentHeight) {
        // No available height means no filler is needed.
        if (parentHeight == 0) {
            return;
        }
        // With no resolved item height, the division below would give Infinity, which casts to
        // Integer.MAX_VALUE, so a single filler item is added instead.
        if (minItemHeight == 0) {
            addMenuItem(200, menuCounter, menuCounter, menu, new PagerCallback());
        } else {
            // Float division rounded up. For example, 500 px available and a 48 px item height
            // give 500/48 = 10.4, so 11 empty PagerCallback items fill the space.
            int fakeCount = (int) Math.ceil(parentHeight / minItemHeight);
            ErrorLogger.debug("Adding %d number of fake items to more menu", fakeCount);
            for (int i = 0; i < fakeCount; i++) {
                addMenuItem(200, menuCounter, menuCounter, menu, new PagerCallback());
            }
        }
    }

    private void addHeaderItems(SubMenu menu, BottomSpacer.InsetsInfo insets) {
        addFakeMoreItems(menu, insets.getAvailableHeight());
    }

    private void applyHeaderImage(ImageView view, BottomSpacer.InsetsInfo insets) {
        // Sizes the header only when there is no header image; when there is one, setupHeader
        // sizes it instead.
        if (getMarketItemCount(marketProvider.getMarketId()) != 0) {
            return;
        }
        ViewUtils.setHeight(view, insets.getInsetHeight());
        view.setMaxHeight(insets.getInsetHeight());
    }

    private void trackItem(PagerCallback item) {
        // findAnalyticsItem returns null when no item carries the analytics action, and then
        // nothing is tracked.
        if (item == null) {
            return;
        }
        new MenuItemTracker(activity, item).track();
    }

    private void onMoreItemsLoaded(Result<List<PagerCallback>> r, boolean updateSelection) {
        // On error the sub menu keeps the loading placeholder added by addMoreSubMenu.
        if (r.hasError()) {
            // TODO: Respond to this error, show toast with possibility to get to settings
            return;
        }
        List<PagerCallback> items = r.getData();
        // Appending after the main items keeps list index equal to menu id, since addMoreMenuItems
        // continues from the same menuCounter.
        moreItems.addAll(items);
        // 150 is the id given to the more sub menu in addMoreSubMenu; clearing it drops the
        // loading placeholder.
        MenuItem moreItem = navigationView.getMenu().findItem(150);
        SubMenu moreMenu = moreItem.getSubMenu();
        moreMenu.clear();
        addMoreMenuItems(items, moreMenu);
        applyMoreMenuInsets(moreMenu);
        // Selection is applied only once the more items exist, because the launch intent may match
        // one of them.
        updateSelection(updateSelection);
        trackItem(findAnalyticsItem());
    }

    /**
     * Logs the error; the sub menu keeps its loading placeholder.
     */
    private static void logMoreItemsError(Throwable r) throws Exception {
        ErrorLogger.error(r);
    }

    /**
     * A null list leaves the sub menu untouched, placeholder included.
     */
    private void addMoreMenuItems(List<PagerCallback> items, Menu moreMenu) {
        if (items == null) {
            return;
        }
        moreMenu.clear();
        for (PagerCallback item : items) {
            addMenuItem(200, menuCounter, menuCounter, moreMenu, item);
            menuCounter++;
        }
        makeGroupCheckable(moreMenu, 200);
    }

    private void loadMoreItems(final boolean updateSelection) {
        // The subscription is added to disposables, which onStop acts on. Results go to
        // handleMoreItems and errors to logMoreItemsError.
        disposables.a(navigationRepository.getMoreItems().a(c.a.a.b.a_2.a())
                .a(r -> handleMoreItems(updateSelection, r), NavigationDrawerController::logMoreItemsError));
    }

    private void handleMoreItems(boolean updateSelection, Result r) throws Exception {
        onMoreItemsLoaded(r, updateSelection);
    }

    private boolean onMenuItemSelected(PagerCallback item, MenuItem menuItem) {
        // Tapping the item that is already checked only closes the drawer, and returning false
        // leaves the click unconsumed.
        if (selectedItemId == menuItem.getItemId()) {
            closeDrawer();
            return false;
        }
        menuItem.setChecked(true);
        tracker.track(TrackingEvent.fromMenuItem(item));
        // The item opens 200 ms after being checked and tracked; openItem closes the drawer before
        // starting the intent.
        new Handler().postDelayed(() -> openItem(item), 200);
        return true;
    }

    private void openItem(PagerCallback item) {
        closeDrawer();
        Intent intent = item.getIntent();
        // Items without an intent only close the drawer.
        if (intent == null) {
            return;
        }
        IntentFactory.start(activity, intent);
    }

    /**
     * Rebuilds the whole menu: main items synchronously, then the more sub menu with its
     * placeholder, then the asynchronous load whose result applies the selection with the given
     * flag.
     */
    private void loadMenu(boolean apply) {
        menuCounter = 0;
        moreItems = new ArrayList<>();
        addMainMenuItems();
        addMoreSubMenu();
        loadMoreItems(apply);
    }

    private void updateSelection(boolean apply) {
        // Nothing can be selected until onStart has read the launch intent and loadMenu has
        // created the list.
        if (launchIntent == null || moreItems == null) {
            return;
        }
        boolean selected = true;
        // Home and default screen intents select id 0, or id 1 while ProductStateSource reports
        // active.
        if (IntentFactory.isHomeIntent(launchIntent)) {
            selectedItemId = 0;
            if (ProductStateSource.isActive()) {
                selectedItemId = 1;
            }
        } else if (IntentFactory.isDefaultScreenIntent(launchIntent)) {
            selectedItemId = 0;
            if (ProductStateSource.isActive()) {
                selectedItemId = 1;
            }
        } else {
            // Other intents select the item whose intent matches. For example, with 3 main items,
            // a match on the first more item gives index 3, the id it was added with.
            int position = findMenuPosition(moreItems, launchIntent);
            if (position != -1) {
                selectedItemId = position;
            } else {
                selected = false;
            }
        }
        // An unmatched intent keeps the current selection or, when apply is true, falls back to
        // the position saved by restoreState.
        if (!selected && apply) {
            selectedItemId = savedPosition;
        }
        checkSelectedItem();
    }

    private void addMainMenuItems() {
        Menu m = navigationView.getMenu();
        m.clear();
        // moreItems was just created by loadMenu, so here it holds only the main items, which take
        // ids from 0 upward.
        moreItems.addAll(ProductNavigator.createMainItems(activity));
        for (PagerCallback item : moreItems) {
            addMenuItem(100, menuCounter, menuCounter, m, item);
            menuCounter++;
        }
        makeGroupCheckable(m, 100);
    }

    private void addMoreSubMenu() {
        Menu m = navigationView.getMenu();
        // Group 200, id 150 and order 150; onMoreItemsLoaded finds this sub menu again by the id.
        SubMenu sub = m.addSubMenu(200, 150, 150, activity.getString(R.string.HOME_NAV_MORE));
        MenuItem item = sub.getItem();
        // This makes the menu item spinner appear
        item.setActionView(R.layout.navigation_spinner_item);
        // This adds a placeholder item shown while loading
        MenuItem fakeItem = sub.add(activity.getString(R.string.HOME_NAV_LOADING_MENU));
        fakeItem.setActionView(R.layout.navigation_spinner_item);
    }

    private PagerCallback findAnalyticsItem() {
        PagerCallback result = null;
        for (PagerCallback item : moreItems) {
            // Searches main and more items alike and takes the first whose tracking action equals
            // the analytics action string.
            if (activity.getString(R.string.tracking_action_analytics).equals(item.getTrackingAction())) {
                result = item;
                break;
            }
        }
        return result;
    }

    private void loadLearnedFlag() {
        // Defaults to false, so a fresh install counts as not yet learned.
        learnedDrawer = preferences.getBoolean("navigation_drawer_learned", false);
    }

    private void setupDrawer() {
        // On the first run the flag is stored before the drawer is shown with the same call
        // openDrawer makes, so this happens only once per install.
        if (!learnedDrawer) {
            markDrawerLearned();
            drawerLayout.h(navigationView);
        }
        drawerLayout.a(new DrawerLayout.f_2() {
            @Override
            public void a(View drawerView) {
                // The callback ignores drawers other than the navigation view. For it, the
                // callback records a menu-open tracking event and marks the drawer learned if
                // still needed.
                if (drawerView.getId() != R.id.navigation_view) {
                    return;
                }
                tracker.track(activity.getString(R.string.tracking_category_menu),
                        activity.getString(R.string.tracking_action_open));
                if (!learnedDrawer) {
                    markDrawerLearned();
                }
            }
        });
    }

    private void setupHeader() {
        NavigationView v = navigationView;
        ImageView headerImage = v.c(0).findViewById(R.id.navigation_drawer_header_image);
        // A nonzero value means the market has a header image to load; zero empties the image and
        // sizes it from insets.
        final int marketItemCount = getMarketItemCount(marketProvider.getMarketId());
        if (marketItemCount != 0) {
            // -2 matches LayoutParams.WRAP_CONTENT, and the height is capped at teaser_img_height.
            ViewUtils.setHeight(headerImage, -2);
            headerImage.setMaxHeight(activity.getResources().getDimensionPixelSize(R.dimen.teaser_img_height));
            // The load waits for a pre-draw with a nonzero width, since ScaleToWidthTransformation
            // needs that width. The listener then removes itself so the image loads once, and
            // returning true lets the frame draw.
            headerImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (headerImage.getWidth() != 0 && activity != null) {
                        ImageLoader.with(activity)
                                .load(Integer.valueOf(marketItemCount))
                                .transform(new ScaleToWidthTransformation(headerImage.getWidth()))
                                .diskCacheStrategy(com.bumptech.glide.load.b.i.d)
                                .signature(new com.bumptech.glide.g.c_2(imageSignature))
                                .skipMemoryCache(true)
                                .into(headerImage);
                        headerImage.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
        } else {
            // Without a header image, the view is emptied and collapsed, then sized to the inset
            // height reported by BottomSpacer.
            headerImage.setImageDrawable(null);
            headerImage.setMaxHeight(0);
            bottomSpacer.addInsetsListener(headerImage, insets -> applyHeaderImage(headerImage, insets));
        }
    }

    private void checkSelectedItem() {
        // findItem returns null when no item has this id, e.g. before the menu is loaded, and then
        // nothing is checked.
        MenuItem item = navigationView.getMenu().findItem(selectedItemId);
        if (item != null) {
            item.setChecked(true);
        }
    }

    private void markDrawerLearned() {
        // apply() updates the in-memory preferences at once, so the reload below reads true.
        preferences.edit().putBoolean("navigation_drawer_learned", true).apply();
        loadLearnedFlag();
    }

    /**
     * @return true if the controller was started before or a saved state was restored.
     */
    private boolean shouldLoadMenu() {
        // Used as loadMenu's apply flag, so only a restart or restored state allows falling back
        // to savedPosition.
        return resumed || hasSavedState;
    }

    /**
     * Closes the navigation drawer.
     */
    public void closeDrawer()
    {
        // Does nothing when the views are not bound.
        if (navigationView == null) {
            return;
        }
        drawerLayout.i(navigationView);
    }

    /**
     * Restores state of the navigation drawer.
     *
     * @param state a state of the navigation drawer to be restored.
     */
    public void restoreState(Bundle state) {
        // Without the key, hasSavedState stays false and the static selection is kept; either way
        // savedPosition takes the current selectedItemId.
        if (state != null && state.containsKey("selected_navigation_drawer_position")) {
            hasSavedState = true;
            selectedItemId = state.getInt("selected_navigation_drawer_position", 0);
        }
        savedPosition = selectedItemId;
    }

    /**
     * Loads the navigation drawer menu.
     */
    public void loadMenuOnStart()
    {
        loadMenu(shouldLoadMenu());
    }

    /**
     * Saves current states of the navigation drawer.
     *
     * @param out a bundle which will receive a saved state of the navigation drawer.
     */
    public void saveState(Bundle out)
    {
        out.putInt("selected_navigation_drawer_position", savedState);
    }

    /**
     * Checks whether navigation drawer is opened.
     *
     * @return TRUE if navigation drawer is opened.
     */
    public boolean isDrawerOpen() {
        if (drawerLayout != null && navigationView != null && drawerLayout.j(navigationView)) {
            return true;
        }
        return false;
    }

    /**
     * Remembers the selected item and clears pending subscriptions.
     */
    public void onStop()
    {
        savedState = selectedItemId;
        disposables.c();
    }

    /**
     * Reads the launch intent, sets up the header and loads the menu.
     */
    public void onStart() {
        // The launch intent must be read before loadMenu, since updateSelection matches against
        // it. resumed is set afterwards, so only later starts pass true.
        launchIntent = activity.getIntent();
        setupHeader();
        loadMenu(shouldLoadMenu());
        resumed = true;
    }

    /**
     * Opens the navigation drawer.
     */
    public void openDrawer()
    {
        if (navigationView == null) {
            return;
        }
        drawerLayout.h(navigationView);
    }
}
