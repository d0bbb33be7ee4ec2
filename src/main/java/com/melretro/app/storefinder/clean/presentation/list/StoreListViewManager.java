/*
 * Runs the store-finder bottom sheet, which holds a store list, a loading view and a
 * current-location button, and serves as the list view for the presenter. The public entry points
 * (showLoading, showStoreList, showMap, showResults, showSelectedStore) set listState, swap
 * adapters and layout managers, and move the sheet between two collapsed heights (default peek and
 * low peek), expanded and hidden. The sheet behavior exists only after setupBottomSheet and is
 * dropped by releaseBehavior; while the field is null, most methods return early or open the
 * details view directly. Showing a store parks it in pendingStore and hides the sheet, and the
 * hidden-state handling then locks the sheet, re-anchors the button and opens the details view.
 * Changes of peek height are reported to the StoreNavigator so the host can match its layout.
 */
package com.melretro.app.storefinder.clean.presentation.list;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import analytics.tracking.core.AnalyticsTracker;
import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.BottomSpacer;
import com.melretro.app.BottomSpacer.InsetsInfo;
import com.melretro.app.storefinder.events.ViewStoreLocatorEvent;
import com.melretro.app.storefinder.clean.presentation.BottomSheetHelper;
import com.melretro.app.storefinder.clean.presentation.LockableBottomSheetBehavior;
import com.melretro.app.storefinder.clean.presentation.PaddingCalculator;
import com.melretro.app.storefinder.clean.presentation.store.model.StoreModel;
import com.melretro.app.storefinder.clean.presentation.details.StoreDetailsView;
import com.melretro.app.tracking.TrackingEvent;
import com.melretro.app.tracking.Tracker;
import com.melretro.app.utils.FABAnchoredSnackbarBehavior;
import com.melretro.app.utils.animation.AnimationEndListener;
import com.melretro.app.utils.view.NonScrollRecyclerLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.lorbevik.business.android.aldi_at.R;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreListViewManager implements StoreListContract.StoreListView {

    @BindView(R.id.bottom_sheet_list) View bottomSheet;
    @BindView(R.id.storefinder_content) ViewGroup containerContent;
    @BindView(R.id.current_location) FloatingActionButton currentLocation;
    @BindView(R.id.bottom_sheet_loading) View loadingView;
    @BindView(R.id.list_stores) RecyclerView recyclerViewStores;
    @BindView(R.id.txt_section_header) TextView sectionHeader;

    @Inject StoreListPresenter presenter;
    @Inject Tracker eventTracker;
    @Inject AnalyticsTracker analytics;

    private final StoreNavigator navigator;
    private final BottomSpacer insetsProvider;
    private final Context context;

    /**
     * Null until setupBottomSheet runs and null again after releaseBehavior; nearly every sheet
     * operation checks it first and does nothing without it.
     */
    private LockableBottomSheetBehavior bottomSheetBehavior;
    private StoreAdapter adapter;
    /**
     * Set through setDetailsView. showStore returns early without it, but showSelectedStore and
     * onSheetHidden call it directly, so it must be set before a store is shown.
     */
    private StoreDetailsView detailsView;

    /**
     * LOADING from showLoading until showStoreList (RESULT) or showResults (IDLE). While LOADING,
     * repeated showLoading calls, sheet clicks and the button re-enable in restoreSheetState are
     * all skipped.
     */
    private ListState listState = ListState.IDLE;
    /**
     * Store waiting for the sheet to hide; onSheetHidden opens it in the details view and clears
     * it, so it is shown only once.
     */
    private StoreModel pendingStore;
    /**
     * Reset to false by showMap, showStoreList and showLoading, set to true after every sheet
     * state callback, and sent with each ViewStoreLocatorEvent.
     */
    private boolean userMovedSheet = false;
    /**
     * -1 means no selection; scrollToPosition records the index, while clearStores and the empty
     * branch of showLoading reset it.
     */
    private int selectedIndex = -1;

    /**
     * The order matters: injection fills presenter before attachView uses it, and binding fills
     * the view fields that later calls touch.
     */
    public StoreListViewManager(BaseActivity activity, BottomSpacer insets) {
        AppInjector.get().inject(this);
        ButterKnife.bind(this, activity);

        presenter.attachView(this);

        // The activity must implement StoreNavigator, or this cast throws ClassCastException.
        navigator = (StoreNavigator) activity;
        insetsProvider = insets;
        context = activity.getApplicationContext();
    }

    /**
     * Used only by trackShowStore, which passes the store id as the label.
     */
    private TrackingEvent buildTrackingEvent(String action, String name) {
        return new TrackingEvent().setCategory(context.getString(R.string.tracking_category_storelocator))
                .setAction(action)
                .setLabel(name);
    }

    /**
     * Adding the "floating" behavior to the current-location button
     */
    private void attachFabBehavior() {
        // The behavior starts with the current bottom inset, and bindFabBehavior then pushes later
        // inset changes into it.
        FABAnchoredSnackbarBehavior fabBehavior = new FABAnchoredSnackbarBehavior(insetsProvider.getBottomInset());
        setLayoutBehavior(fabBehavior);
        bindFabBehavior(fabBehavior);
    }

    /**
     * Brings the sheet back to the default peek. It does nothing when the sheet is already
     * collapsed at that height. If the sheet is collapsed at another height, say 80 with a default
     * of 160, the peek animates from 80 to 160 over 250 ms. In any other state the peek is set at
     * once and the sheet is collapsed.
     */
    private void toggleBottomSheet() {
        if (bottomSheetBehavior == null) {
            return;
        }

        boolean isCollapsed = bottomSheetBehavior.getState() == STATE_COLLAPSED;
        int peekHeight = bottomSheetBehavior.getPeekHeight();
        int defaultPeekHeight = getDefaultPeekHeight();
        if (isCollapsed && peekHeight == defaultPeekHeight) {
            return;
        }

        if (bottomSheetBehavior.getState() == STATE_COLLAPSED) {
            animatePeekHeight(peekHeight, defaultPeekHeight, null);
            navigator.showDefaultPeek();
        } else {
            // Setting the default peek before collapsing makes the sheet settle at that height
            // rather than at the previous one.
            setCollapsingState(SheetState.HIGH_COLLAPSING_STATE);
            bottomSheetBehavior.setState(STATE_COLLAPSED);
        }
    }

    private void resetBottomSheet() {
        alignBottomSheet(null, true);
    }

    private void showBottomSheet() {
        bottomSheet.setVisibility(View.VISIBLE);
    }

    private void showCurrentLocation() {
        currentLocation.show();
    }

    private void setEmptyAdapter() {
        EmptyStoreAdapter emptyAdapter = new EmptyStoreAdapter();
        recyclerViewStores.setAdapter(emptyAdapter);
    }

    private void hideBottomSheet() {
        if (bottomSheetBehavior == null) {
            return;
        }
        // The sheet must be hideable to accept STATE_HIDDEN. The expanded and collapsed callbacks
        // in setupBottomSheet set it back to non-hideable.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(STATE_HIDDEN);
    }

    private void restoreAfterSelection() {
        restoreSheet(true);
    }

    /**
     * ObjectAnimator drives the behavior's peekHeight through its getter and setter. The callback,
     * which may be null, runs when the animation ends, so later steps can wait for the sheet to
     * finish moving.
     */
    private void animatePeekHeight(int from, int to, final ChangeEndCallback callback) {
        if (bottomSheetBehavior == null) {
            return;
        }

        ObjectAnimator animator = ObjectAnimator
                .ofInt(bottomSheetBehavior, "peekHeight", from, to)
                .setDuration(250);
        animator.addListener(new AnimationEndListener() {
            @Override public void onAnimationEnd(Animator animation) {
                notifyChangeEnd(callback);
            }
        });
        animator.start();
    }

    /**
     * A null behavior detaches the button from any CoordinatorLayout behavior. The translation is
     * reset so no offset applied by the previous behavior remains.
     */
    private void setLayoutBehavior(CoordinatorLayout.Behavior behavior) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) currentLocation.getLayoutParams();
        params.setBehavior(behavior);
        currentLocation.setLayoutParams(params);
        currentLocation.setTranslationY(0);
    }

    /**
     * Any inset change, whatever its values, puts the peek back at the default height and tells
     * the navigator.
     */
    private void onInsetsChanged(InsetsInfo info) {
        if (bottomSheetBehavior != null) {
            setCollapsingState(SheetState.HIGH_COLLAPSING_STATE);
        }
    }

    private void setCollapsingState(SheetState state) {
        applyCollapsingState(state, true);
    }

    /**
     * The peek height always changes at once. The flag only decides whether the navigator is told:
     * low peek comes from PaddingCalculator with the current bottom inset, and the other state
     * uses the default peek.
     */
    private void applyCollapsingState(SheetState state, boolean animate) {
        if (bottomSheetBehavior == null) {
            return;
        }

        if (state == SheetState.LOW_COLLAPSING_STATE) {
            int peekHeight = PaddingCalculator.getLowPeekHeight(context, insetsProvider.getBottomInset());
            bottomSheetBehavior.setPeekHeight(peekHeight);
            if (animate) {
                navigator.showLowPeek();
            }
        } else {
            int peekHeight = getDefaultPeekHeight();
            bottomSheetBehavior.setPeekHeight(peekHeight);
            if (animate) {
                navigator.showDefaultPeek();
            }
        }
    }

    private void notifyChangeEnd(final ChangeEndCallback callback) {
        if (callback != null) {
            callback.onChangeEnd();
        }
    }

    /**
     * The state and peek height are captured now, but the move itself runs from the insets
     * listener registered on the sheet, using these captured values.
     */
    private void alignBottomSheet(final ChangeEndCallback callback, final boolean animate) {
        if (bottomSheetBehavior == null) {
            return;
        }

        boolean isCollapsed = bottomSheetBehavior.getState() == STATE_COLLAPSED;
        int peekHeight = bottomSheetBehavior.getPeekHeight();
        insetsProvider.addInsetsListener(bottomSheet, insets -> animateSheetToPeek(isCollapsed, peekHeight, callback, animate, insets), true);
    }

    private void bindFabBehavior(final FABAnchoredSnackbarBehavior behavior) {
        insetsProvider.addInsetsListener(currentLocation, insets -> updateFabInset(behavior, insets), true);
    }

    /**
     * Inset updates are dropped while the button is disabled or not visible, or when no behavior
     * is given.
     */
    private void updateFabInset(final FABAnchoredSnackbarBehavior behavior, InsetsInfo info) {
        if (!currentLocation.isEnabled() || currentLocation.getVisibility() != View.VISIBLE || behavior == null) {
            return;
        }

        behavior.setWindowInsetBottom(info.getBottom());
    }

    private void trackShowStore(String storeId) {
        eventTracker.track(buildTrackingEvent(context.getString(R.string.tracking_action_show_store), storeId));
    }

    /**
     * A null list leaves the current adapter in place. Each call builds a new adapter, scrolls to
     * the index unless it is -1, and routes item clicks to showStore.
     */
    private void setStores(final List<StoreModel> stores, int index) {
        if (stores == null) {
            return;
        }

        adapter = new StoreAdapter(stores);
        recyclerViewStores.setAdapter(adapter);

        if (index != -1) {
            scrollToPosition(index);
        }

        adapter.setListener(this::showStore);
    }

    /**
     * Moves the sheet to low peek. If it was collapsed at low peek already, only the callback
     * runs. If it is collapsed at another height, say 160 with a low peek of 80, the peek animates
     * from 160 to 80 and the callback runs when the animation ends. Otherwise low peek is set, the
     * sheet collapses, and the callback runs at once.
     */
    private void animateSheetToPeek(
            boolean isCollapsed,
            int peekHeight,
            final ChangeEndCallback callback,
            final boolean animate,
            InsetsInfo insets) {
        if (bottomSheetBehavior == null) {
            return;
        }

        // The low height uses the provider's current bottom inset, not the insets passed to the
        // listener.
        int lowPeekHeight = PaddingCalculator.getLowPeekHeight(context, insetsProvider.getBottomInset());
        if (isCollapsed && peekHeight == lowPeekHeight) {
            notifyChangeEnd(callback);
            return;
        }

        // The live state is read here, while isCollapsed and peekHeight were captured when the
        // listener was registered.
        if (bottomSheetBehavior.getState() == STATE_COLLAPSED) {
            animatePeekHeight(peekHeight, lowPeekHeight, callback);
            if (animate) {
                navigator.showLowPeek();
            }
        } else {
            applyCollapsingState(SheetState.LOW_COLLAPSING_STATE, animate);
            bottomSheetBehavior.setState(STATE_COLLAPSED);
            notifyChangeEnd(callback);
        }
    }

    private boolean isCollapsedAt(int state, int peekHeight, int defaultPeekHeight) {
        return state == STATE_COLLAPSED && peekHeight == defaultPeekHeight;
    }

    /**
     * If an adapter exists, the store is shown through the sheet; otherwise the presenter handles
     * the selection.
     */
    private void selectStore(StoreModel store) {
        if (hasStores()) {
            showSelectedStore(store);
        } else {
            presenter.onStoreSelected(store);
        }
    }

    /**
     * The index is recorded even when there is no layout manager. An offset of 0 puts the item
     * flush at the top of the list.
     */
    private void scrollToPosition(int position) {
        selectedIndex = position;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerViewStores.getLayoutManager();
        if (manager == null) {
            return;
        }
        manager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * The tap is tracked before the detailsView check, so it is counted even when no details can
     * open. With a behavior, the store waits in pendingStore until the sheet reaches STATE_HIDDEN;
     * without one, the sheet is removed and the details open at once.
     */
    private void showStore(StoreModel store) {
        trackShowStore(store.getId());
        if (detailsView == null) {
            return;
        }
        scrollToPosition(0);
        pendingStore = store;

        if (bottomSheetBehavior == null) {
            bottomSheet.setVisibility(View.GONE);
            detailsView.show(store);
        } else {
            restoreSheet(false);
        }
    }

    /**
     * Hides the button and posts the sheet hide. When immediate is true, onSheetHidden runs now
     * and consumes pendingStore, so the later hidden callback finds nothing pending and returns.
     */
    private void restoreSheet(boolean immediate) {
        hideCurrentLocation();
        hideSheetDelayed();
        if (immediate) {
            onSheetHidden();
        }
    }

    private void concealBottomSheet(boolean location) {
        if (location) {
            showCurrentLocation();
        }
        // INVISIBLE keeps the sheet's layout space, unlike the GONE used elsewhere.
        bottomSheet.setVisibility(View.INVISIBLE);
    }

    private void setSheetLocked(boolean locked) {
        if (bottomSheetBehavior == null) {
            return;
        }
        bottomSheetBehavior.setLocked(locked);
    }

    private void setFabEnabled(boolean locked) {
        currentLocation.setEnabled(locked);
    }

    private void concealSheetFromCallback(boolean location) {
        concealBottomSheet(location);
    }

    /**
     * The sheet's layout params must be CoordinatorLayout.LayoutParams, or the cast throws.
     */
    private LockableBottomSheetBehavior createBottomSheetBehavior() {
        LockableBottomSheetBehavior behavior = new LockableBottomSheetBehavior();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        params.setBehavior(behavior);
        bottomSheet.setLayoutParams(params);
        return behavior;
    }

    private LockableBottomSheetBehavior findBottomSheetBehavior() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof LockableBottomSheetBehavior) {
            return (LockableBottomSheetBehavior) behavior;
        }
        return null;
    }

    /**
     * An existing LockableBottomSheetBehavior on the sheet is reused; a new one is installed only
     * when none is present.
     */
    private LockableBottomSheetBehavior getSheetBehavior() {
        LockableBottomSheetBehavior sheetBehavior = findBottomSheetBehavior();
        if (sheetBehavior != null) {
            return sheetBehavior;
        }
        return createBottomSheetBehavior();
    }

    private int getDefaultPeekHeight() {
        int bottomInset = insetsProvider.getBottomInset();
        return PaddingCalculator.getDefaultPeekHeight(context, bottomInset);
    }

    /**
     * The button gets an anchored behavior with the configured margin only when the sheet rests at
     * low peek; at any other height its behavior is removed. The map view is tracked each time the
     * sheet collapses.
     */
    private void onSheetCollapsed() {
        if (bottomSheetBehavior == null) {
            return;
        }

        FABAnchoredSnackbarBehavior behavior = null;
        int bottomInset = insetsProvider.getBottomInset();
        if (bottomSheetBehavior.getPeekHeight() == PaddingCalculator.getLowPeekHeight(context, bottomInset)) {
            behavior = new FABAnchoredSnackbarBehavior(bottomInset);
            behavior.setBottomMargin(context.getResources()
                    .getDimensionPixelSize(R.dimen.store_finder_current_location_btn_margin));
        }
        setLayoutBehavior(behavior);
        analytics.track(new ViewStoreLocatorEvent(R.string.tracking_view_storelocator_map, userMovedSheet));
    }

    /**
     * Once the user drags, the peek drops to low height and the navigator is told, so a later
     * collapse lands there.
     */
    private void onSheetDragging() {
        if (bottomSheetBehavior == null) {
            return;
        }

        setLayoutBehavior(null);
        setCollapsingState(SheetState.LOW_COLLAPSING_STATE);
    }

    private void onSheetExpanded() {
        if (bottomSheetBehavior == null) {
            return;
        }

        setLayoutBehavior(null);
        analytics.track(new ViewStoreLocatorEvent(R.string.tracking_view_storelocator_list, userMovedSheet));
    }

    /**
     * Runs from the hidden callback and directly from restoreSheet. Nothing happens unless a store
     * is pending. The sheet is locked, the button is re-anchored, and the details view opens.
     */
    private void onSheetHidden() {
        if (bottomSheetBehavior == null) {
            return;
        }

        if (pendingStore == null) {
            return;
        }

        setSheetLocked(true);
        attachFabBehavior();
        detailsView.show(pendingStore);
        pendingStore = null;
        analytics.track(new ViewStoreLocatorEvent(-1, false));
    }

    private void hideSheetDelayed() {
        if (bottomSheetBehavior == null) {
            return;
        }
        // Posting defers the hide until the sheet's current message-queue work has run.
        bottomSheet.post(() -> hideBottomSheet());
    }

    private void hideCurrentLocation() {
        currentLocation.hide();
    }

    private void enableFixedSize() {
        recyclerViewStores.setHasFixedSize(true);
    }

    /**
     * Read and written from outside, for example to keep the selection across state changes.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void restoreState(Bundle state) {
    }

    /**
     * With a behavior, the posted restoreAfterSelection hides the sheet and opens the details
     * right away through onSheetHidden, without waiting for the hidden callback.
     */
    @Override
    public void showSelectedStore(StoreModel store) {
        if (bottomSheetBehavior == null) {
            bottomSheet.setVisibility(View.GONE);
            detailsView.show(store);
        } else {
            pendingStore = store;
            bottomSheet.post(this::restoreAfterSelection);
        }
    }

    public void setDetailsView(StoreDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    /**
     * Ends loading. It sets RESULT, hides the loader, and swaps back a scrolling
     * LinearLayoutManager in place of the one set by showLoading. setStores runs before
     * selectStore, so hasStores sees the new adapter. Without a selected store, the sheet is
     * unlocked, returned to the default peek and shown, and the button is optionally shown,
     * detached and enabled.
     */
    public void showStoreList(List<StoreModel> storeModels, int selectedIndex, boolean showCurrentLocation,
            StoreModel selectedStore) {
        this.selectedIndex = selectedIndex;
        listState = ListState.RESULT;
        loadingView.setVisibility(View.GONE);
        recyclerViewStores.setLayoutManager(new LinearLayoutManager(context));

        userMovedSheet = false;
        setStores(storeModels, selectedIndex);

        if (selectedStore != null) {
            selectStore(selectedStore);
        } else {
            setSheetLocked(false);
            toggleBottomSheet();
            bottomSheet.setVisibility(View.VISIBLE);
            showBottomSheet();
            if (showCurrentLocation) {
                showCurrentLocation();
                setLayoutBehavior(null);
                setFabEnabled(true);
            }
        }
    }

    /**
     * The sheet becomes visible, the list scrolls to the top, and the map view is tracked even
     * without a behavior. Unlocking, the default peek and the button require one.
     */
    @Override
    public void showMap(boolean showCurrentLocation) {
        bottomSheet.setVisibility(View.VISIBLE);
        scrollToPosition(0);
        userMovedSheet = false;
        analytics.track(new ViewStoreLocatorEvent(R.string.tracking_view_storelocator_map, userMovedSheet));

        if (bottomSheetBehavior == null) {
            return;
        }

        setSheetLocked(false);
        setLayoutBehavior(null);
        toggleBottomSheet();
        if (showCurrentLocation) {
            currentLocation.setEnabled(true);
            showCurrentLocation();
        }
    }

    /**
     * Sets IDLE. enabled decides whether the button is enabled, shown and anchored, and whether
     * concealing the sheet shows it again. With animate, the sheet is concealed only after it
     * reaches low peek; without it, the sheet is concealed first and then aligned. Passing false
     * to alignBottomSheet means the navigator is not told of the low peek in its non-collapsed
     * branch.
     */
    public void showResults(boolean enabled, boolean animate) {
        listState = ListState.IDLE;
        loadingView.setVisibility(View.GONE);

        if (enabled) {
            setFabEnabled(true);
            showCurrentLocation();
            attachFabBehavior();
        }

        if (bottomSheetBehavior == null) {
            bottomSheet.setVisibility(View.GONE);
        } else if (animate) {
            alignBottomSheet(() -> concealSheetFromCallback(enabled), false);
        } else {
            concealBottomSheet(enabled);
            alignBottomSheet(null, false);
        }
    }

    /**
     * Returns the sheet to the default peek first, then scrolls the list so the index sits at the
     * top and records it.
     */
    public void selectStoreAt(int index) {
        toggleBottomSheet();
        scrollToPosition(index);
    }

    public void setDetailsVisible(boolean visible) {
        presenter.setDetailsVisible(visible);
    }

    /**
     * A set adapter is the only sign that stores are loaded; clearStores nulls it.
     */
    public boolean hasStores() {
        return adapter != null;
    }

    /**
     * Also installs the sheet behavior, so until this or setupBottomSheet runs, the sheet methods
     * do nothing.
     */
    public void showResultsHeader() {
        sectionHeader.setText(context.getString(R.string.STORELOCATOR_SEARCH_RESULTSLIST_TITLE));
        setupBottomSheet();
        enableFixedSize();
    }

    /**
     * Ignored while already loading. hasStores is read before any change. If stores exist, the
     * list stays, the loader shows over it, and the button is optionally shown; otherwise the
     * selection is cleared, an empty adapter is set and the button is hidden. In both cases the
     * sheet is locked and the button disabled until results arrive.
     */
    public void showLoading(boolean userLocation) {
        if (listState == ListState.LOADING) {
            return;
        }
        boolean hasStores = hasStores();

        listState = ListState.LOADING;
        setLayoutBehavior(null);
        userMovedSheet = false;
        toggleBottomSheet();
        // showStoreList swaps a LinearLayoutManager back in.
        recyclerViewStores.setLayoutManager(new NonScrollRecyclerLayoutManager(context));

        if (hasStores) {
            loadingView.setVisibility(View.VISIBLE);
            if (userLocation) {
                showCurrentLocation();
            }
        } else {
            selectedIndex = -1;
            loadingView.setVisibility(View.GONE);
            setEmptyAdapter();
            hideCurrentLocation();
        }

        setSheetLocked(true);
        setFabEnabled(false);
        showBottomSheet();
    }

    /**
     * True when the sheet is anything other than collapsed at the default peek; false when there
     * is no behavior. For example, expanded, or collapsed at low peek, counts as displaced.
     */
    public boolean isSheetDisplaced() {
        if (bottomSheetBehavior == null) {
            return false;
        }

        int state = bottomSheetBehavior.getState();
        Timber.d("current sheet state = %d", state);
        return !isCollapsedAt(state, bottomSheetBehavior.getPeekHeight(), getDefaultPeekHeight());
    }

    public boolean isSheetVisible() {
        return bottomSheet.getVisibility() == View.VISIBLE;
    }

    /**
     * Moves an unlocked sheet to low peek; a locked or absent behavior is left alone.
     */
    public void collapseSheetIfUnlocked() {
        if (bottomSheetBehavior != null && !bottomSheetBehavior.isLocked()) {
            resetBottomSheet();
        }
    }

    /**
     * If the sheet is hidden or not visible, the navigator collapses it and nothing else runs.
     * Otherwise the button returns unless loading, an expanded sheet is left as is, and the
     * navigator is told which peek height the collapsed sheet has.
     */
    public void restoreSheetState() {
        if (bottomSheetBehavior == null) {
            return;
        }

        int state = bottomSheetBehavior.getState();
        if (state == STATE_HIDDEN || !isSheetVisible()) {
            navigator.collapseSheet();
            return;
        }

        if (listState != ListState.LOADING) {
            currentLocation.setEnabled(true);
            showCurrentLocation();
        }

        if (bottomSheetBehavior.getState() == STATE_EXPANDED) {
            return;
        }

        int maxHeight = getDefaultPeekHeight();
        int peekHeight = bottomSheetBehavior.getPeekHeight();
        if (peekHeight == maxHeight) {
            navigator.showDefaultPeek();
        } else {
            navigator.showLowPeek();
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void detachPresenter() {
        presenter.detachView();
    }

    /**
     * With the field nulled, the sheet callback and every guarded method become no-ops. The layout
     * transition removed by setupBottomSheet is given back to the content.
     */
    public void releaseBehavior() {
        BottomSheetHelper.detachBehavior(bottomSheet);
        bottomSheetBehavior = null;
        containerContent.setLayoutTransition(new LayoutTransition());
        hideCurrentLocation();
    }

    /**
     * The adapter gets an empty list before it is dropped. With no adapter, this does nothing and
     * selectedIndex is kept.
     */
    public void clearStores() {
        if (adapter != null) {
            adapter.setStores(new ArrayList<>());
            adapter = null;
            recyclerViewStores.setAdapter(null);
            selectedIndex = -1;
        }
    }

    /**
     * Layout transitions on the content stay off while the sheet behavior is active. Every inset
     * change resets the sheet to the default peek through onInsetsChanged.
     */
    public void setupBottomSheet() {
        bottomSheetBehavior = getSheetBehavior();
        containerContent.setLayoutTransition(null);

        insetsProvider.addInsetsListener(bottomSheet, this::onInsetsChanged, true);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(View bottomSheet, int newState) {
                // Returns once releaseBehavior has cleared the field, so late callbacks do
                // nothing.
                if (bottomSheetBehavior == null) {
                    return;
                }

                switch (newState) {
                    case STATE_EXPANDED:
                        onSheetExpanded();
                        // This undoes the hideable flag set by hideBottomSheet, so the user cannot
                        // swipe the sheet away.
                        bottomSheetBehavior.setHideable(false);
                        break;
                    case STATE_COLLAPSED:
                        onSheetCollapsed();
                        bottomSheetBehavior.setHideable(false);
                        break;
                    case STATE_DRAGGING:
                        onSheetDragging();
                        break;
                    case STATE_HIDDEN:
                        onSheetHidden();
                        break;
                    default:
                        // no-op
                }
                // Set for every state, programmatic ones included, so any sheet movement since the
                // last reset counts.
                userMovedSheet = true;
            }

            @Override public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    public void lockBottomSheet() {
        setSheetLocked(true);
    }

    /**
     * Ignored while loading, without a behavior, or when the sheet is locked. Low peek is set
     * first, so collapsing from expanded lands at low height; any state other than expanded
     * expands the sheet.
     */
    @OnClick(R.id.bottom_sheet_list)
    void onClick() {
        if (listState.equals(ListState.LOADING)) {
            return;
        }

        if (bottomSheetBehavior == null) {
            return;
        }

        if (bottomSheetBehavior.isLocked()) {
            return;
        }

        setCollapsingState(SheetState.LOW_COLLAPSING_STATE);
        if (bottomSheetBehavior.getState() == STATE_EXPANDED) {
            bottomSheetBehavior.setState(STATE_COLLAPSED);
        } else {
            bottomSheetBehavior.setState(STATE_EXPANDED);
        }
    }

    /**
     * The body is empty, but the listener makes the loading view clickable, so taps on it are
     * handled there.
     */
    @OnClick(R.id.bottom_sheet_loading)
    public void onClickLoadingView() {
    }

    @OnClick(R.id.current_location)
    void onClickCurrentLocation() {
        navigator.onCurrentLocationClicked();
    }

    /**
     * HIGH maps to the default peek and LOW to the low peek from PaddingCalculator.
     */
    private enum SheetState {
        HIGH_COLLAPSING_STATE,
        LOW_COLLAPSING_STATE
    }

    private enum ListState {
        IDLE,
        LOADING,
        RESULT
    }

    /**
     * Implemented by the host activity, as the constructor's cast requires; it is told of peek
     * changes and button taps.
     */
    public interface StoreNavigator {
        void showDefaultPeek();

        void showLowPeek();

        void collapseSheet();

        void onCurrentLocationClicked();
    }

    /**
     * Runs when a sheet move finishes, either at once or at the end of the peek animation.
     */
    private interface ChangeEndCallback {
        void onChangeEnd();
    }
}
