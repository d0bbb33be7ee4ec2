/*
 * Runs the store finder screen, made of a map, a store list sheet, a store details sheet, a filter
 * drawer, a search bar, a map consent view and loading and error views, each driven by a manager
 * built in initViewManagers. A FeatureFlags object held in presenter reports state changes to
 * onStateChanged, and handleState turns each state into view updates and into calls on controller
 * to locate, load or search stores. onStart and onActivityResult only set flags such as
 * needsInitialLoad, needsRefresh, shouldReload and pendingSettingsResult, which onPostResume reads
 * once, passes to controller.onResumed and then clears. The onEvent methods take location, list,
 * reset and selection events and feed them to presenter or to the managers. onCreate must run
 * before onStart, because onStart already uses presenter and the managers that initViewManagers
 * creates.
 */
package com.melretro.app.storefinder.clean.presentation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.BottomSpacer;
import com.melretro.app.location.LocationHelper;
import com.melretro.app.location.LocationTracker;
import com.melretro.app.location.NoLocationDialog;
import com.melretro.app.location.events.LocationEvents;
import com.melretro.app.model.FilterOption;
import com.melretro.app.playservices.PlayServicesHelper;
import com.melretro.app.storefinder.clean.presentation.common.model.StoreModel;
import com.melretro.app.storefinder.clean.presentation.details.StoreDetailsViewManager;
import com.melretro.app.storefinder.clean.presentation.details.model.StoreInfo;
import com.melretro.app.storefinder.clean.presentation.filter.StoreFilterViewManager;
import com.melretro.app.storefinder.clean.presentation.list.StoreListViewManager;
import com.melretro.app.storefinder.clean.presentation.map.StoreMapViewManager;
import com.melretro.app.storefinder.clean.presentation.mapconsent.StoreMapConsentViewManager;
import com.melretro.app.storefinder.clean.presentation.mapconsent.model.ConsentType;
import com.melretro.app.storefinder.clean.presentation.searchbar.StoreSearchBarViewManager;
import com.melretro.app.storefinder.events.LocationResetEvent;
import com.melretro.app.storefinder.events.StoreListEvent;
import com.melretro.app.storefinder.events.StoreSelectedEvent;
import com.melretro.app.tracking.TrackingEvent2;
import com.melretro.app.utils.ActivityUtils;
import com.melretro.app.utils.AppSettingsOpener;
import com.melretro.app.utils.KeyboardUtils;
import com.melretro.app.utils.phone.PhoneUtils;
import com.melretro.app.utils.phone.PhoneValidator;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

import java.util.List;

/**
 * Overview activity for the store finder.
 */
public class StorefinderOverviewActivity extends BaseActivity
    implements StoreErrorViewManager.View, PagerAdapter.Callback, StoreDetailsViewManager.SheetStateListener,
            FeatureFlags.Listener, StoreFilterViewManager.View, StoreListViewManager.View,
            StoreMapViewManager.View, StoreMapConsentViewManager.View, PhoneUtils.Callback {
    /**
     * Bundle given to onCreate, null on a fresh launch; onStart and onPostResume use it to choose
     * between controller.onInitialLoad and presenter.restore.
     */
    private Bundle savedState;

    /**
     * Set when a back press starts returning to the list, and cleared only by the next
     * StoreListEvent; while it is true, onBackPressed ignores further presses.
     */
    private boolean backPending = false;
    /**
     * Set when a back press closes the filter drawer and cleared in onFilterDrawerToggled, so a
     * second press during the closing is dropped.
     */
    private boolean filterClosing = false;
    /**
     * Set only on the first onStart without saved state; onPostResume consumes it and clears it.
     */
    private boolean needsInitialLoad;

    /**
     * Set on later starts when presenter.needsReload is true, handed to controller.onResumed and
     * then cleared.
     */
    private boolean shouldReload;
    /**
     * Set by request code 9457 with RESULT_OK; the next onPostResume forces isPending to true
     * because of it and then clears it.
     */
    private boolean pendingSettingsResult;
    /**
     * Set on the first start when no manual search runs and location is enabled or locationPending
     * is still true; onPostResume clears it after acting on it.
     */
    private boolean needsRefresh;
    /**
     * True between onStop and the next onStart; requestStores and retryLocationRequest do nothing
     * while it holds.
     */
    private boolean isStopped;
    /**
     * True after the user asks for the current location; results, errors, resets and onStop clear
     * it, and handlePlayServicesResult uses it to choose between resetStores and
     * controller.onLocationUnavailable.
     */
    private boolean waitingForLocation = false;
    /**
     * Set at the end of onCreate, so the first onStart can set needsRefresh even while location is
     * disabled; it is cleared once a play-services result is handled or the location dialog closes
     * without permission.
     */
    private boolean locationPending;

    /**
     * Last string resource passed to trackScreen; trackLastScreen repeats it only when it is above
     * 0, so before any screen is tracked it does nothing.
     */
    private int pendingMessageRes;

    PlayServicesHelper playServicesHelper;
    private Menu optionsMenu;
    LocationHelper locationHelper;

    /**
     * onStart passes this activity to eventBus.a and onStop passes it to eventBus.b, so both calls
     * bracket the started period.
     */
    b.a.b.c_2 eventBus;
    /**
     * Not injected but created in initViewManagers, with this activity as its listener, so every
     * state change arrives in onStateChanged.
     */
    private FeatureFlags presenter;
    /**
     * Attached in onCreate and detached in onDestroy, so it can only be used between these two
     * calls.
     */
    PagerCallback controller;
    SnackbarHelper snackbarHelper;
    LocationTracker locationTracker;

    @BindView(R.id.container_map)
    ViewGroup containerMap;

    @BindView(R.id.storefinder_content)
    View storefinderContent;

    private StoreMapViewManager mapManager;
    private StoreDetailsViewManager detailsManager;
    private StoreErrorViewManager errorManager;
    private StoreFilterViewManager filterManager;
    private StoreListViewManager listManager;
    private StoreMapConsentViewManager mapConsentManager;
    private StoreLoadingViewManager loadingManager;
    private StoreSearchBarViewManager searchBarManager;

    /**
     * Tells the first onStart after creation apart from restarts; every onStart sets it to false
     * at its end.
     */
    private boolean firstStart = true;

    @Override
    protected int getLayoutId() {
        return R.layout.storefinder_overview_activity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStopped = false;
        eventBus.a(this);
        // Example: on a fresh launch with no manual search, savedState is null, so
        // needsInitialLoad becomes true, and locationPending is still true from onCreate, so
        // needsRefresh becomes true even if location is off.
        if (firstStart) {
            if (savedState == null) {
                needsInitialLoad = true;
            }
            if (!presenter.isManualSearch() && (locationHelper.isLocationEnabled() || locationPending)) {
                needsRefresh = true;
            }
        }
        // A reload is only requested on restarts, never on the first start.
        if (!firstStart && presenter.needsReload()) {
            shouldReload = true;
        }
        // The managers start after the flags are set; the flags are acted on in onPostResume, not
        // here.
        mapManager.onStart();
        listManager.onStart();
        firstStart = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapManager.onPause();
        listManager.onPause();
        filterManager.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        boolean isPending = false;
        // Example: needsRefresh is set and the presenter has no stores. Without saved state,
        // onInitialLoad runs and isPending becomes true; with saved state, presenter.restore runs
        // and isPending stays false. If stores already exist, only a pending initial load is
        // started.
        if (needsRefresh) {
            if (!presenter.hasStores()) {
                if (savedState == null) {
                    controller.onInitialLoad();
                    isPending = true;
                } else {
                    presenter.restore();
                }
            } else if (needsInitialLoad) {
                controller.onInitialLoad();
            }
            needsRefresh = false;
        } else if (needsInitialLoad) {
            controller.onInitialLoad();
        }
        // A settings result accepted in onActivityResult marks the resume as pending whatever the
        // branches above chose.
        isPending = pendingSettingsResult ? true : isPending;
        needsInitialLoad = false;
        // The flags are cleared after this call, so a later resume without a new onStart or
        // activity result passes false for them.
        controller.onResumed(shouldReload, isPending, pendingSettingsResult);
        shouldReload = false;
        pendingSettingsResult = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapManager.onResume();
        listManager.onResume();
        filterManager.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location updates stop while the screen is hidden, and waitingForLocation is cleared, so
        // a later play-services result with location off resets the stores instead of reporting
        // the location as unavailable.
        locationHelper.stopLocationUpdates();
        waitingForLocation = false;
        mapManager.onStop();
        // The map manager is stopped first, and only then are its views removed from the
        // container.
        containerMap.removeAllViews();
        listManager.onStop();
        eventBus.b(this);
        // From here on, requestStores and retryLocationRequest do nothing until onStart runs
        // again.
        isStopped = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onStart and onPostResume, which run later in the lifecycle.
        savedState = savedInstanceState;
        ButterKnife.bind(this);
        // Injection fills controller, so attach and applyRegionCodes must follow it.
        AppInjector.get().inject(this);
        controller.attach(this);
        applyRegionCodes(getIntent());
        if (savedInstanceState != null) {
            // When the activity is recreated from saved state, location tracking is turned back
            // on.
            locationTracker.setTracking(true);
        }
        initViewManagers(savedInstanceState);
        locationPending = true;
    }

    /**
     * Initializes all view managers from savedInstanceState.
     *
     * @param savedInstanceState stored data to restore state.
     */
    private void initViewManagers(Bundle savedInstanceState) {
        // The presenter must exist before the managers, because mapManager takes it in its
        // constructor.
        presenter = new FeatureFlags();
        presenter.initialize();
        presenter.setListener(this);
        BottomSpacer spacer = getBottomSpacer();
        mapManager = new StoreMapViewManager(this, presenter, spacer);
        // Map and list restore from the bundle before first use; the bundle may be null on a fresh
        // launch.
        mapManager.restoreMapState(savedInstanceState);
        mapConsentManager = new StoreMapConsentViewManager(this, spacer);
        listManager = new StoreListViewManager(this, spacer);
        listManager.restoreState(savedInstanceState);
        listManager.initialize();
        // A store picked in the list goes through selectStore to controller.onStoreClicked.
        listManager.setOnStoreSelectedListener(this::selectStore);
        detailsManager = new StoreDetailsViewManager(this, spacer);
        searchBarManager = new StoreSearchBarViewManager(this);
        filterManager = new StoreFilterViewManager(this, spacer);
        filterManager.restoreDrawerState(savedInstanceState);
        // The drawer is closed right after its state is restored, so the screen starts with the
        // drawer closed.
        closeFilterDrawer();
        loadingManager = new StoreLoadingViewManager(this, spacer);
        errorManager = new StoreErrorViewManager(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapManager.onLowMemory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The play-services helper gets the first chance at every result; if it takes the result
        // and the services are now available, the location is requested without force.
        if (playServicesHelper.handleActivityResult(this, requestCode, resultCode, data)) {
            if (playServicesHelper.isAvailable(getApplicationContext())) {
                presenter.requestLocation(false);
            }
        } else if (requestCode == 42) {
            // Code 42 is the only branch that returns before super.onActivityResult.
            handleSettingsResult(resultCode == Activity.RESULT_OK);
            return;
        } else if (requestCode == 63 || requestCode == 64) {
            // Codes 63 and 64 share one handler; only 64 can turn tracking off there.
            handlePlayServicesResult(requestCode, resultCode);
        } else if (requestCode == 9457 && resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK answer is recorded; the next onPostResume consumes it.
            pendingSettingsResult = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handlePlayServicesResult(int requestCode, int resultCode) {
        // There are three outcomes: with location on, updates are retried; with location off and
        // nobody waiting, the stores are reset; with location off while waiting, the controller is
        // told that the location is unavailable.
        if (locationHelper.isLocationEnabled()) {
            locationHelper.retryLocationUpdates();
        } else if (!waitingForLocation) {
            resetStores();
        } else {
            controller.onLocationUnavailable();
        }
        locationPending = false;
        // A refused result for code 64 stops location tracking.
        if (requestCode == 64 && resultCode != Activity.RESULT_OK) {
            locationTracker.setTracking(false);
        }
    }

    @Override
    public boolean isShowingDetails() {
        // Menu inflation, home handling and showStoreResults all depend on this flag.
        return detailsManager.isDetailsVisible();
    }

    @Override
    public String getTrackingCategory() {
        return getString(R.string.tracking_category_storelocator);
    }

    @Override
    protected void setupRightDrawer() {
        // Inflates the filter drawer layout into the right stub, then invalidates and re-lays out
        // the DrawerLayout so that it measures the newly added child.
        ViewStub stub = (ViewStub) findViewById(R.id.stub_drawer_right);
        stub.setLayoutResource(R.layout.store_filter_drawer);
        stub.inflate();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.invalidate();
        drawer.requestLayout();
    }

    @Override
    public void onStoreSelected(StoreModel marker) {
        // The list sheet is locked, the search bar hidden and the filter drawer closed while
        // details are shown. The navigation icon becomes a back arrow, and the menu is rebuilt so
        // that onPrepareOptionsMenu inflates the details menu.
        detailsManager.showStore(marker);
        listManager.lockBottomSheet();
        mapManager.deferMapUpdate();
        resetSearchBar();
        closeFilterDrawer();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        setSupportActionBar(toolbar);
        invalidateOptionsMenu();
    }

    @Override
    public Context getToolbarContext() {
        // Returns null until an action bar has been set.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return null;
        }
        return actionBar.getThemedContext();
    }

    @Override
    public void onFilterSelected(FilterOption filterOption) {
        // Filter choices are ignored during a manual search.
        if (presenter.isManualSearch()) {
            return;
        }
        presenter.applyFilter(filterOption);
    }

    @Override
    public void onStateChanged(FeatureFlags.State state) {
        handleState(state);
    }

    public void onEvent(LocationEvents.LocationFound event) {
        // Location events are dropped during a manual search; otherwise the enabled location
        // service is tracked and the location goes to the presenter.
        if (presenter.isManualSearch()) {
            return;
        }
        trackAction(getString(R.string.tracking_action_location_service),
                getString(R.string.tracking_action_enabled));
        Location lastKnownLocation = event.getLocation();
        presenter.onLocation(lastKnownLocation);
    }

    public void onEvent(LocationEvents.LocationNotFound event) {
        if (presenter.isManualSearch()) {
            return;
        }
        f.a.a_2.a("No location found callback called.");
        // A missing location ends the wait and resets the presenter.
        waitingForLocation = false;
        presenter.reset();
    }

    public void onEvent(StoreListEvent event) {
        // Receiving any list event ends a back press started in onBackPressed, so back presses are
        // accepted again.
        backPending = false;
        // The event's stores are applied only while the list is expanded and the event reports a
        // change.
        if (listManager.isExpanded() && event.hasChanged()) {
            onFilteredStores(event.getStores());
        }
    }

    public void onEvent(LocationResetEvent event) {
        // The presenter is reset, the wait ends and location tracking is turned off.
        resetStores();
        waitingForLocation = false;
        locationTracker.setTracking(false);
    }

    public void onEvent(StoreSelectedEvent event) {
        StoreModel store = event.getStore();
        // The selection index is stored first, because both branches read it back.
        listManager.setSelectedIndex(event.getPosition());
        // In search results mode, the event's whole store list is shown again with the new
        // selection; otherwise the map focuses the store and the list scrolls to its position.
        if (presenter.isShowingSearchResults()) {
            presenter.showStores(new StoreInfo(event.getStores()), true, listManager.getSelectedIndex());
            return;
        }
        mapManager.focusStore(store);
        listManager.scrollToPosition(event.getPosition());
    }

    @Override
    public void onStoresUpdated(StoreInfo viewData, boolean refresh) {
        // During a manual search, only refresh updates reach the presenter.
        if (!refresh && presenter.isManualSearch()) {
            return;
        }
        presenter.updateStores(viewData, refresh);
    }

    @Override
    public void onStoresLoaded(List<StoreModel> storeModels) {
        // A null list resets the presenter, while an empty list is still passed to setStores.
        if (storeModels != null) {
            presenter.setStores(new StoreInfo(storeModels));
            return;
        }
        presenter.reset();
    }

    @Override
    public void onFilteredStores(List<StoreModel> stores) {
        presenter.setStores(new StoreInfo(stores));
    }

    @Override
    public void onLocationDialogClosed() {
        // With permission, location retrieval starts; without it, the presenter is reset and the
        // pending location is dropped.
        if (AppSettingsOpener.hasLocationPermission(this)) {
            presenter.startLocationRetrieval();
        } else {
            presenter.reset();
            locationPending = false;
        }
    }

    @Override
    public void onCachedStores(List<StoreModel> markers) {
        // Cached stores are shown with the current list selection; with no cache, map and list are
        // cleared and a search without the search bar is requested.
        if (markers != null) {
            presenter.showStores(new StoreInfo(markers), false, listManager.getSelectedIndex());
        } else {
            mapManager.clearMap();
            listManager.clearStores();
            presenter.requestSearch(false);
        }
    }

    @Override
    public void onSearchStoresLoaded(List<StoreModel> stores) {
        // Found stores hide the map consent view; a null result clears map and list and hides the
        // search bar.
        if (stores != null) {
            presenter.showStores(new StoreInfo(stores), false, listManager.getSelectedIndex());
            mapConsentManager.setVisible(false);
        } else {
            mapManager.clearMap();
            listManager.clearStores();
            resetSearchBar();
        }
    }

    @Override
    public void restoreMapPadding() {
        mapManager.restoreListPadding();
    }

    @Override
    public void lowerMapPadding() {
        mapManager.lowerMapPadding();
    }

    @Override
    public void minimizeMapPadding() {
        mapManager.minimizeMapPadding();
    }

    @Override
    public void showNoFilterMessage() {
        snackbarHelper.show(storefinderContent, R.string.STORELOCATOR_NO_FILTER);
    }

    @Override
    public void onFollowLocation() {
        setMapEnabled(true);
    }

    @Override
    public void onMapConsentRequested() {
        // The list is emptied before the controller asks for map consent with GPS allowed.
        listManager.clearStores();
        controller.requestMapConsent(true);
    }

    @Override
    public void onLocationButtonClicked() {
        // The button does nothing while the map consent view is shown.
        if (mapConsentManager.isShowing()) {
            return;
        }
        // Without location permission, a snackbar offers the app settings; otherwise running
        // updates are stopped before the controller locates the user.
        if (!AppSettingsOpener.hasLocationPermission(this)) {
            showLocationPermissionSnackbar();
        } else {
            locationHelper.stopLocationUpdates();
            controller.locateUser();
        }
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onRetryClicked() {
        controller.retry();
    }

    @Override
    public void collapseList() {
        listManager.collapseSheetIfUnlocked();
    }

    @Override
    public void restoreList() {
        listManager.restoreSheetState();
    }

    @Override
    public void onCurrentLocationClicked() {
        // Marks the activity as waiting for a location, turns tracking on and makes the map follow
        // the location.
        presenter.onCurrentLocationRequested();
        trackAction(getString(R.string.tracking_action_show_current_location));
        waitingForLocation = true;
        locationTracker.setTracking(true);
        setMapEnabled(true);
    }

    @Override
    public void onPhoneNumberClicked(String phoneNumber) {
        PhoneValidator.call(this, phoneNumber);
    }


    @Override
    public void openSearch() {
        presenter.requestSearch(true);
    }

    /**
     * Shows the no-location dialog if location permission is granted and the activity is started.
     */
    private void retryLocationRequest() {
        // Besides permission and a started activity, the dialog also needs location enabled per
        // locationHelper; closing it runs noOp, so nothing follows from it.
        if (AppSettingsOpener.hasLocationPermission(this)) {
            if (locationHelper.isLocationEnabled() && !isStopped) {
                NoLocationDialog.newInstance()
                        .showDialog(getSupportFragmentManager(), StorefinderOverviewActivity::noOp);
            }
        }
    }

    /**
     * Resets the store search of the presenter.
     */
    private void resetStores() {
        // Used when a play-services result arrives with location off and nobody waiting, and for
        // LocationResetEvent.
        presenter.reset();
    }

    /**
     * Empty callback for the no-location dialog.
     */
    private static void noOp() {

    }

    /**
     * Shows or hides the search bar and updates the search icon.
     *
     * @param show True if the search bar should be visible.
     */
    private void setSearchVisible(boolean show) {
        // The search icon is refreshed right after, so it matches the bar's visibility.
        searchBarManager.showSearchBar(show);
        updateSearchIcon();
    }

    /**
     * Sets a dimmed search icon while the search bar is visible,
     * the normal (white) icon otherwise.
     *
     * @param item : menu item
     */
    private void setSearchIcon(MenuItem item) {
        // The item is null when the current menu lacks it, for example while the details menu is
        // inflated.
        if (item == null) {
            return;
        }
        item.setIcon(isSearchActive() ?
                R.drawable.ic_search_white50_24dp : R.drawable.ic_search_white_24dp);
    }

    /**
     * Sets a dimmed filter icon while the filter drawer is open,
     * the normal (white) icon otherwise.
     *
     * @param item : menu item
     */
    private void setFilterIcon(MenuItem item) {
        // Same null case as setSearchIcon: the details menu has no filter item.
        if (item == null) {
            return;
        }
        item.setIcon(filterManager.isDrawerOpen() ? R.drawable.ic_filter_list_white50_24dp :
                R.drawable.ic_filter_list_white_24dp);
    }

    /**
     * Updates the search icon of the options menu.
     */
    private void updateSearchIcon() {
        // optionsMenu stays null until onPrepareOptionsMenu first runs.
        if (optionsMenu != null) {
            setSearchIcon(optionsMenu.findItem(R.id.B1_storeSearch));
        }
    }

    /**
     * Releases the list and details sheets and shows the map consent view if needed.
     */
    private void updateListState() {
        // Both sheets are released before the consent view is updated.
        listManager.releaseBehavior();
        detailsManager.release();
        // The consent view is shown when the presenter has stores, or when the list has results
        // outside search results mode.
        mapConsentManager.show(presenter.hasStores() ||
                (listManager.hasResults() && !presenter.isShowingSearchResults()));
    }

    /**
     * Sets up the bottom sheets, hides the map consent view and initializes the map.
     */
    private void resetViews() {
        // The bottom sheets are set up and the consent view hidden before the map is initialised
        // with the list's selected index.
        listManager.setupBottomSheet();
        detailsManager.setupBottomSheet();
        mapConsentManager.hide();
        mapManager.initMap(listManager.getSelectedIndex());
    }

    /**
     * Passes the region codes of the intent to the controller.
     *
     * @param data : data from the calling activity.
     */
    private void applyRegionCodes(Intent data) {
        // A missing extra yields null from getStringArrayListExtra, and that null is passed on as
        // it is.
        if (data != null) {
            controller.setRegionCodes(data.getStringArrayListExtra("region_codes"));
        }
    }

    /**
     * Closes the filter drawer first, then goes back from the current view if it allows it.
     * Back presses are ignored while one is still being handled.
     */
    @Override
    public void onBackPressed() {
        // Example: with the drawer open, a press only closes it and blocks presses until
        // onFilterDrawerToggled; with details shown, a press restores the list and blocks presses
        // until the next StoreListEvent.
        if (backPending || filterClosing) {
            return;
        }
        if (filterManager.isDrawerOpen()) {
            filterClosing = true;
            filterManager.closeDrawer();
        } else if (!hasBackNavigation()) {
            super.onBackPressed();
        } else {
            backPending = true;
            restoreListView();
        }
    }

    /**
     * Checks if current view supports back navigation.
     *
     * @return  : Returns true if current view allows back navigation.
     */
    private boolean hasBackNavigation() {
        // Back navigation is never offered in search results mode or while a reload is needed.
        // Otherwise it is true for an expanded list or a locked map while the consent view is
        // hidden, or whenever details are shown.
        return !presenter.isShowingSearchResults() && !presenter.needsReload()
                && (!mapConsentManager.isShowing() && listManager.isExpanded()
                || !mapConsentManager.isShowing() && mapManager.isMapLocked()
                || detailsManager.isShowing());
    }

    /**
     * @return True if the store list has results to fall back to.
     */
    private boolean hasListResults() {
        // Both conditions are needed: results must exist and the list must be filtered.
        return listManager.hasResults()
                && listManager.isFiltered();
    }

    /**
     * @return True if search bar is visible and thus the user is searching.
     */
    private boolean isSearchActive() {
        return searchBarManager.isSearchBarVisible();
    }

    /**
     * Toggles the filter drawer.
     */
    private void toggleFilter() {
        // The keyboard is hidden before the filters open, so it does not cover the drawer.
        if (filterManager.isDrawerOpen()) {
            closeFilterDrawer();
        } else {
            hideKeyboard();
            refreshFilter();
        }
    }

    /**
     * Closes the filter drawer.
     */
    private void closeFilterDrawer() {
        filterManager.closeDrawer();
    }

    /**
     * Opens the filters.
     */
    private void refreshFilter() {
        filterManager.onOpenFilters();
    }

    /**
     * Hides keyboard by passing the current focused view.
     */
    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            KeyboardUtils.hideKeyboard(this, currentFocus);
        }
    }

    /**
     * Submits the search if the search bar is visible, requests a search otherwise.
     */
    private void toggleSearch() {
        // A second press while the bar is visible submits the search instead of opening it again.
        if (isSearchActive()) {
            controller.submitSearch();
        } else {
            presenter.requestSearch(true);
        }
    }

    /**
     * Hides the search bar and updates the search icon.
     */
    private void resetSearchBar() {
        searchBarManager.hideSearchBar();
        updateSearchIcon();
    }

    /**
     * Restores the menu navigation icon of the toolbar.
     */
    private void setupToolbar() {
        // Counterpart of onStoreSelected: puts the menu icon back and rebuilds the options menu.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
        setSupportActionBar(toolbar);
        invalidateOptionsMenu();
    }

    /**
     * Updates the search icon and resets the map.
     */
    private void updateSearchAndMap() {
        updateSearchIcon();
        mapManager.resetMap();
    }

    /* Starts the intent of the shown store, if there is one.
     */
    private boolean launchStoreIntent() {
        // Returns false when the details view has no route intent, so the menu selection is
        // reported as not handled.
        Intent routeIntent = detailsManager.getRouteIntent();
        if (routeIntent == null) {
            return false;
        }
        startActivity(routeIntent);
        return true;
    }

    /**
     * Goes back to the store list.
     * Refreshes the map stores and hides the store details view.
     */
    private void restoreListView() {
        mapManager.refreshStores();
        listManager.showList(isMapConsentPending());
        // The flag is read before hideDetails, because afterwards it would be false and the
        // toolbar would keep the back arrow.
        boolean isDetails = isShowingDetails();
        detailsManager.hideDetails();
        if (isDetails) {
            setupToolbar();
        }
        // Clears the controller's selection once the list is back.
        controller.setSelectedStore((StoreModel) null);
    }

    /**
     * @return True if the map consent view is not showing.
     */
    private boolean isMapConsentPending() {
        // Used as the consent argument of showList, prepareRefresh and showStores, and is true
        // while the consent view is hidden.
        return !mapConsentManager.isShowing();
    }

    /**
     * Requests stores right away if location permission is granted, asks for the permission first otherwise.
     *
     * @param force True to request stores even during a manual search.
     */
    @SuppressLint("CheckResult")
    private void requestLocationPermission(boolean force) {
        // With permission, stores are requested at once; otherwise both location permission names
        // go to com.c.a.b_2, and its result lambda calls onPermissionResult with the same force
        // value.
        if (AppSettingsOpener.hasLocationPermission(this)) {
            requestStores(force);
        } else {
            new com.c.a.b_2(this)
                    .b(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .a(granted -> onPermissionResult(force, granted));
        }
    }

    /**
     * Requests stores once the permission request has been answered.
     *
     * @param force   True to request stores even during a manual search.
     * @param granted If permission has been accepted.
     * @throws Exception Not required.
     */
    private void onPermissionResult(boolean force, Boolean granted) throws Exception {
        requestStores(force);
    }

    private void setMapEnabled(boolean mapEnabled) {
        // Passing true makes the presenter follow the location; showMap(true) passes false.
        presenter.setFollowLocation(mapEnabled);
    }

    /**
     * Called when the filter drawer was opened or closed.
     *
     * @param isOpen True if the drawer was opened.
     */
    @Override
    public void onFilterDrawerToggled(boolean isOpen) {
        // The keyboard is hidden only when the drawer opens.
        if (isOpen) {
            hideKeyboard();
        }
        notifyFilterToggled();
        trackFilterAction(isOpen);
        if (optionsMenu != null) {
            setFilterIcon(optionsMenu.findItem(R.id.B1_filterToggle));
        }
        // Clearing this ends the back-press block set when onBackPressed closed the drawer.
        filterClosing = false;
    }

    private void notifyFilterToggled() {
        controller.onFilterToggled();
    }

    @Override
    protected void onDestroy() {
        // The drawer listener is removed and the map destroyed, and the controller is detached
        // before super.onDestroy.
        filterManager.removeDrawerListener();
        mapManager.onDestroy();
        controller.detach();
        super.onDestroy();
    }

    /* Tracks the opening or closing of the filter panel.
     */
    private void trackFilterAction(boolean isOpen) {
        // Tracks the filter action as open or close, using the drawer's new state.
        String action = getString(isOpen ? R.string.tracking_action_open
                : R.string.tracking_action_close);
        trackAction(getString(R.string.tracking_action_filter), action);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Filter drawer and map state are stored; they are read back in initViewManagers and
        // onRestoreInstanceState.
        filterManager.onStateSaved(outState);
        mapManager.saveMapState(outState);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is kept for later icon updates, then cleared and inflated again on every call,
        // so that invalidateOptionsMenu switches between the details menu and the locator menu.
        optionsMenu = menu;
        optionsMenu.clear();
        if (isShowingDetails()) {
            getMenuInflater().inflate(R.menu.menu_store_details, optionsMenu);
        } else {
            getMenuInflater().inflate(R.menu.menu_storelocator, optionsMenu);
            setFilterIcon(menu.findItem(R.id.B1_filterToggle));
            setSearchIcon(menu.findItem(R.id.B1_storeSearch));
        }
        return super.onPrepareOptionsMenu(optionsMenu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // While details are shown, the home arrow acts as a back press.
        if (isShowingDetails() && menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        switch (menuItem.getItemId()) {
            case R.id.B1_storeSearch:
                toggleSearch();
                return true;
            case R.id.B1_filterToggle:
                toggleFilter();
                return true;
            case R.id.B2_share_button:
                trackAction(getString(R.string.tracking_action_share_store));
                // The result tells whether a route intent was started.
                return launchStoreIntent();
            default:
                return super.onMenuItemSelected(menuItem);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Filters are restored here, after the drawer state was already restored in
        // initViewManagers.
        filterManager.restoreFilters(savedInstanceState);
    }

    /**
     * Updates the views for a new presenter state.
     *
     * @param action : Current state.
     */
    private void handleState(FeatureFlags.State action) {
        // The loading manager sees every state first, and the consent flag is read once before the
        // switch. Only ERROR_GENERAL, and SEARCH_STARTED with list results, break out and reach
        // the reset of waitingForLocation; every other case returns.
        loadingManager.onStateChanged(action);
        boolean isMapConsentPending = isMapConsentPending();
        switch (action.getType()) {
            case ERROR_GENERAL:
                // A general error is shown, then falls back to the list results or a new search.
                errorManager.showError(action.getError());
                onLocationRetry();
                break;
            case ERROR_NO_LOCATION:
                // A missing location falls back the same way, then may show the no-location
                // dialog.
                onLocationRetry();
                retryLocationRequest();
                return;
            case ERROR_NO_GOOGLE_PLAY_SERVICES:
                mapManager.hideMapView();
                return;
            case LOCATION_RETRIEVAL_CHECK_PLAY_SERVICES:
                // Each location step first hides the search bar and puts list and map into loading
                // mode.
                prepareListRefresh();
                // The payload is a LocationCheck whose forced flag travels on to the play-services
                // or permission check.
                checkPlayServices(((FeatureFlags.LocationCheck) action.getPayload()).isForced());
                return;
            case LOCATION_RETRIEVAL_CHECK_PERMISSIONS:
                prepareListRefresh();
                requestLocationPermission(((FeatureFlags.LocationCheck) action.getPayload()).isForced());
                return;
            case LOCATION_RETRIEVAL:
                prepareListRefresh();
                locationHelper.startLocationUpdates(this);
                return;
            case STORES_RETRIEVAL:
                prepareListRefresh();
                handleLocation((Location) action.getPayload());
                return;
            case STORES_RETRIEVAL_SUCCESS:
                // Success ends the wait, hides the search bar, refreshes the icon and resets the
                // map before the result is shown.
                waitingForLocation = false;
                resetSearchBar();
                updateSearchAndMap();
                FeatureFlags.Result result = (FeatureFlags.Result) action.getPayload();
                handleStoreResults(result.getStoreInfo(), result.getSelectedIndex(), result.shouldCenterMap());
                return;
            case STORES_RESTORING:
                listManager.prepareRefresh(isMapConsentPending);
                controller.onStoresRestored();
                return;
            case SEARCH_STARTED:
                // Location updates stop when a search starts; the Boolean payload decides whether
                // the search bar shows. Existing filtered list results are shown locally;
                // otherwise the map is cleared and the controller starts the search.
                locationHelper.stopLocationUpdates();
                boolean showSearchBar = (Boolean) action.getPayload();
                boolean consentHidden = !mapConsentManager.isShowing();
                if (hasListResults()) {
                    showSearchResults(isMapConsentPending, showSearchBar, consentHidden);
                    break;
                }
                mapManager.clearMap();
                controller.startSearch(isMapConsentPending, showSearchBar, consentHidden);
                return;
            case SEARCH_RESULT:
                // A search result clears the list selection with -1, hides the bar, closes the
                // filters, rebuilds the menu and loads stores without force.
                listManager.setSelectedIndex(-1);
                resetSearchBar();
                closeFilterDrawer();
                invalidateOptionsMenu();
                controller.loadStores(false);
                return;
            default:
                return;
        }
        waitingForLocation = false;
    }

    private void handleLocation(Location location) {
        // During a manual search, a retrieved location never starts a nearby search.
        if (presenter.isManualSearch()) {
            return;
        }
        controller.searchNearby(location);
    }

    /**
     * Hides the search bar and prepares list and map for new stores.
     */
    private void prepareListRefresh() {
        resetSearchBar();
        boolean isMapConsentPending = isMapConsentPending();
        listManager.prepareRefresh(isMapConsentPending);
        mapManager.showLoading();
    }

    /**
     * Requests the location if Google Play Services are available, offers to resolve it otherwise.
     */
    private void checkPlayServices(boolean force) {
        // The resolution is shown only while the activity is not destroyed, but the presenter is
        // told of the missing services in either case.
        if (playServicesHelper.isAvailable(getApplicationContext())) {
            presenter.requestLocation(force);
        } else {
            if (!ActivityUtils.isDestroyed(this)) {
                playServicesHelper.showResolution(this);
            }
            presenter.onPlayServicesUnavailable();
        }
    }

    /**
     * Loads stores unless the activity is stopped or a manual search is running.
     *
     * @param force True to load stores even during a manual search.
     */
    private void requestStores(boolean force) {
        // Example: a stopped activity loads nothing; during a manual search, force false loads
        // nothing and force true loads.
        if (!isStopped && (!presenter.isManualSearch() || force)) {
            controller.loadStores(force);
        }
    }

    /**
     * Shows the retrieved stores if there are any, requests a search otherwise.
     *
     * @param storeInfo     Retrieved stores.
     * @param selectedIndex Index of the selected store.
     * @param centerMap     True if the map should show the stores.
     */
    private void handleStoreResults(StoreInfo storeInfo, int selectedIndex, boolean centerMap) {
        // An empty result asks for a search with true, the same call openSearch makes.
        if (storeInfo.hasStores()) {
            showStoreResults(storeInfo, selectedIndex, centerMap);
        } else {
            presenter.requestSearch(true);
        }
    }

    /**
     * Updates the map markers and the store list with the retrieved stores,
     * unless the details view is shown.
     *
     * @param centerMap True if the map should show the stores.
     */
    private void showStoreResults(StoreInfo storeInfo, int selectedIndex, boolean centerMap) {
        // Filters close even while details are shown, and details keep priority, so list and map
        // stay untouched then.
        filterManager.onCloseFilters();
        if (isShowingDetails()) {
            return;
        }
        List<StoreModel> stores = storeInfo.getStores();
        // The map updates only when centering is asked and the list is not null; the list is
        // updated in every case.
        if (centerMap && stores != null) {
            mapManager.updateStores(stores, selectedIndex);
        }
        listManager.showStores(stores, selectedIndex, isMapConsentPending(), storeInfo.getHeader());
    }

    /**
     * Passes the store selected in the list to the controller.
     *
     * @param aldiStore Selected store.
     */
    private void selectStore(StoreModel aldiStore) {
        controller.onStoreClicked(aldiStore);
    }

    /**
     * Handles a change of the map or list consent view.
     *
     * @param type type of consent view
     * @param isShown true if it is visible.
     */
    @Override
    public void onConsentChanged(ConsentType type, boolean isShown, boolean canUseGPS, boolean showGoogleConfiguration, boolean isConfigured) {
        // For MAP consent, showing it requests a search and shows the map without following;
        // hiding it either asks the controller for map consent or shows the map, following when
        // GPS may be used. For other types, list state is updated and a search without the bar is
        // requested when GPS may be used, when the consent is shown, or when there are no list
        // results and nothing is configured.
        if (type.equals(ConsentType.MAP)) {
            if (isShown) {
                presenter.requestSearch(true);
                showMap(false);
            } else {
                if (showGoogleConfiguration) {
                    controller.requestMapConsent(canUseGPS);
                } else {
                    showMap(canUseGPS);
                }
            }
        } else {
            updateListState();
            if (canUseGPS || !listManager.hasResults() && !isConfigured || isShown) {
                presenter.requestSearch(false);
            }
        }
    }

    /**
     * Shows the found stores while the search bar is visible.
     *
     * @param stores Stores found by the search.
     */
    @Override
    public void onSearchStores(List<StoreModel> stores) {
        // Results are ignored once the search bar is hidden or when the list is null.
        if (searchBarManager.isSearchBarVisible() && stores != null) {
            presenter.showStores(new StoreInfo(stores), false, listManager.getSelectedIndex());
        }
    }

    /**
     * Handles the result of the location settings request.
     *
     * @param accepted True if the request was accepted.
     */
    private void handleSettingsResult(boolean accepted) {
        if (accepted) {
            // An accepted request goes to the presenter, a declined one to the controller.
            presenter.onLocationSettingsAccepted();
        } else {
            controller.onLocationSettingsDeclined();
        }
    }

    /**
     * Falls back to the list results if there are any, requests a search otherwise.
     */
    private void onLocationRetry() {
        // Filtered list results let the controller retry from the list; otherwise a search without
        // the bar is requested.
        if (hasListResults()) {
            controller.onListRetry();
        } else {
            presenter.requestSearch(false);
        }
    }

    /**
     * Opens the application settings to modify app permissions.
     * @param view
     */
    private void openAppSettings(View view) {
        AppSettingsOpener.openAppSettings(this);
    }

    /**
     * Shows snackbar that allows to go to the app settings.
     */
    private void showLocationPermissionSnackbar() {
        // The snackbar's action opens the app settings through openAppSettings.
        snackbarHelper.showWithAction(storefinderContent,
                R.string.PERMISSION_NO_LOCATION,
                R.string.PERMISSION_SETTINGS, this::openAppSettings);
    }

    @Override
    public void showMap(boolean refreshMap) {
        // Views are set up only the first time the map is shown.
        if (!mapManager.isMapShown()) {
            resetViews();
        }
        // Refreshing the map turns location following off.
        if (refreshMap) {
            setMapEnabled(false);
        }

        // In search results mode, the list shows its results with true and false as arguments.
        if (presenter.isShowingSearchResults()) {
            listManager.showResults(true, false);
        }
    }

    @Override
    public void showSearchResults(boolean consentPending, boolean searchVisible, boolean consentHidden) {
        // The bar visibility is set first, so that the search icon matches it.
        setSearchVisible(searchVisible);
        listManager.showResults(consentPending, consentHidden);
        // The map is padded with -1 as the selected index.
        mapManager.showMapPadded(false, -1);
        mapConsentManager.setVisible(true);
    }

    @Override
    public void setFilterLocked(boolean enabled) {
        filterManager.setDrawerLocked(enabled);
    }

    @Override
    public void trackScreen(int messageRes) {
        // The resource is remembered before tracking, so that trackLastScreen can send it again.
        this.pendingMessageRes = messageRes;
        tracker.track(TrackingEvent2.create(getTrackingCategory(), getString(messageRes)));
    }

    @Override
    public void trackLastScreen() {
        int messageRes = this.pendingMessageRes;
        // Example: with no screen tracked yet, the value is 0 and nothing is sent.
        if (messageRes > 0) {
            trackScreen(messageRes);
        }
    }
}
