/*
 * Hosts a Google MapView for the store locator and acts as the view side of the map presenter.
 * initMap inflates the view into containerMap and requests the map asynchronously.
 * onGoogleMapReady keeps the GoogleMap and tells the presenter, which then drives the
 * MapContractView callbacks that place markers, set bottom padding and move the camera. mapView
 * and googleMap double as guards: most methods do nothing until they are set, and destroyMap nulls
 * both. storeMarkers links each placed marker to its store for click handling, and
 * pendingMapUpdate records padding changes until a refresh clears it.
 */
package com.melretro.app.storefinder.clean.presentation.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.e.a.e_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BottomSpacer;
import com.melretro.app.storefinder.clean.presentation.FeatureFlags;
import com.melretro.app.storefinder.clean.presentation.PaddingCalculator;
import com.melretro.app.storefinder.clean.presentation.stores.model.StoreModel;
import com.melretro.app.storefinder.events.StoreListEvent;
import com.melretro.app.tracking.Tracker;
import com.melretro.app.tracking.TrackingEvent;
import com.melretro.app.utils.ActivityUtils;
import com.melretro.app.utils.AlertHelper;
import com.melretro.app.utils.AppSettingsOpener;
import com.melretro.app.market.MarketProvider;
import com.melretro.app.maps.common.marker.factory.MarkerOptionsFactory;
import events.bus.core.AnalyticsTracker;
import logging.core.ErrorLogger;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import de.lorbevik.business.android.aldi_at.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StoreMapViewManager implements MapContract.MapContractView {

    @BindView(R.id.container_map)
    ViewGroup containerMap;
    @Inject
    Tracker tracker;
    @Inject
    AlertHelper sheetMetrics;
    @Inject
    StoreMapDataSource mapDataSource;
    @Inject
    MarketProvider marketSelection;
    @Inject
    MarkerOptionsFactory markerFactory;
    @Inject
    StoreMapPresenter presenter;
    MapView mapView;
    @Inject
    AnalyticsTracker eventBus;
    /**
     * Keyed by marker.a() of each marker added in replaceMarkers, so onMarkerClick can find the
     * store for a tapped marker. It is cleared whenever the markers are rebuilt or the map is
     * cleared.
     */
    private final Map<String, StoreModel> storeMarkers = new HashMap<>();
    private final e_2 activity;
    private final MapCallback callback;
    private final FeatureFlags featureFlags;
    private final BottomSpacer dimensions;
    /**
     * Saved bundle from restoreMapState; it is handed to the MapView when createMapView builds it,
     * or straight away if a view already exists.
     */
    private Bundle mapState;
    private GoogleMap googleMap;
    /**
     * Set by lowerMapPadding, minimizeMapPadding and deferMapUpdate, cleared only by
     * onStoresRefreshed, and read through isMapLocked.
     */
    private boolean pendingMapUpdate;

    public StoreMapViewManager(e_2 activity, FeatureFlags featureFlags, BottomSpacer dimensions) {
        // Injection has to run first because presenter is an injected field used two lines later;
        // ButterKnife then fills containerMap from the activity's views.
        AppInjector.getComponent().inject(this);
        ButterKnife.bind(this, activity);
        this.presenter.attachView(this);
        this.activity = activity;
        // The activity must implement MapCallback, otherwise this cast throws ClassCastException.
        this.callback = (MapCallback) activity;
        this.featureFlags = featureFlags;
        this.dimensions = dimensions;
    }

    private TrackingEvent buildTrackingEvent(String action, String label) {
        return new TrackingEvent()
                .category(activity.getString(R.string.tracking_category_storelocator))
                .action(action)
                .label(label);
    }

    /**
     * Runs when the asynchronous map request from initMap answers. The guard drops the result if
     * the activity is gone or destroyMap has already nulled mapView, so a late callback cannot
     * revive a torn-down map.
     */
    private void onGoogleMapReady(int index, GoogleMap responseMap) {
        if (activity == null || ActivityUtils.isDestroyed(activity) || mapView == null) {
            return;
        }

        this.googleMap = responseMap;

        if(this.googleMap!=null){
            hideMapControls(this.googleMap);
        }

        presenter.onMapReady(index);
    }

    /**
     * Sets only the bottom padding, in pixels. DETAIL uses the sheet height, HIGH and LOW come
     * from PaddingCalculator with the spacing, and LOWEST is the bare spacing; with a spacing of
     * 16, LOWEST pads the bottom by 16.
     */
    private void applyMapPadding(MapPadding mapPadding) {
        if (googleMap == null) {
            return;
        }

        final int spacing = dimensions.getSpacing();
        int padding;

        switch (mapPadding) {
            case DETAIL_MAP_PADDING:
                padding = (int) sheetMetrics.getSheetHeight();
                break;
            case HIGH_MAP_PADDING:
                padding = PaddingCalculator.getHighPadding(this.activity, spacing);
                break;
            case LOWEST_MAP_PADDING:
                padding = spacing;
                break;
            // LOW_MAP_PADDING shares the default branch, so any other value also gets the low
            // padding.
            case LOW_MAP_PADDING:
                //purposely omitted break
            default:
                padding = PaddingCalculator.getLowPadding(this.activity, spacing);
                break;
        }

        googleMap.setPadding(0, 0, 0, padding);
    }

    private void enableMyLocation(GoogleMap map) {
        if (map == null || ActivityUtils.isDestroyed(activity)) {
            return;
        }
        // Catches SecurityException so a missing location permission is logged rather than
        // crashing the update.
        try {
            map.a(AppSettingsOpener.createLocationIntent(activity));
        } catch (SecurityException exc) {
            ErrorLogger.log(exc, "Tried to use location without permission");
        }
    }

    private void zoomToStore(GoogleMap map, StoreModel store) {
        map.a(CameraUpdateFactory.newLatLngZoom(store.getLatLng(), 12));
    }

    /**
     * Taps reach the host only when the feature flag allows them.
     */
    private void onMapClick(LatLng latLng) {
        if (featureFlags.isMapTapDisabled()) {
            return;
        }
        callback.onMapTapped();

    }

    private void trackMarkerShown(String id) {
        tracker.track(buildTrackingEvent(activity.getString(R.string.tracking_action_show_marker), id));
    }

    /**
     * Returns true only for a marker recorded in storeMarkers, after tracking it and passing its
     * store to the presenter. Unrecorded markers, such as the one placed by showStoreDetail,
     * return false.
     */
    private boolean onMarkerClick(Marker marker) {
        final StoreModel store = storeMarkers.get(marker.a());

        if (store != null) {
            trackMarkerShown(store.getId());
            presenter.onStoreSelected(store);
            return true;
        }

        return false;
    }

    /**
     * Called from showStoresAt after the first markers are placed.
     */
    private void setMapListeners(GoogleMap map) {
        map.a(this::onMarkerClick);
        map.a(this::onMapClick);
    }

    private void hideMapControls(GoogleMap map) {
        map.c().b(false);
        map.c().a(false);
    }

    /**
     * Requires googleMap to be non-null. It rebuilds storeMarkers from scratch, and a null list
     * leaves it empty.
     */
    private void replaceMarkers(List<StoreModel> stores) {
        googleMap.b();
        storeMarkers.clear();
        if (stores != null) {
            for (StoreModel store : stores) {
                Marker marker = toMarkerOptions(store);
                storeMarkers.put(marker.a(), store);
            }
        }
    }

    /**
     * With focused refresh enabled, padding and focusing are handed to showMapPadded and the
     * presenter. Otherwise it applies HIGH padding and zooms to a store when the list has one.
     */
    private void updateMarkers(List<StoreModel> stores, int index) {
        if (googleMap == null) {
            return;
        }

        replaceMarkers(stores);

        if (featureFlags.isFocusedRefreshEnabled()) {
            showMapPadded(true, index);
            return;
        }

        applyMapPadding(MapPadding.HIGH_MAP_PADDING);

        if (isEmptyList(stores)) {
            return;
        }

        focusStore(stores, index);
    }

    private Marker toMarkerOptions(StoreModel store) {
        return googleMap.a(markerFactory.create(store));
    }

    /**
     * Needs a non-empty list. Index -1 means no selection and picks the first store. Index 2 picks
     * stores.get(2) unless that slot holds null, in which case the first store is used; the camera
     * then goes to zoom 12.
     */
    private void focusStore(List<StoreModel> stores, int index) {
        StoreModel first = stores.get(0);
        StoreModel store = first;

        if (index != -1) {
            StoreModel selected = stores.get(index);
            if (selected != null) {
                store = selected;
            }
        }

        zoomToStore(googleMap, store);

    }

    private boolean isEmptyList(List<StoreModel> stores) {
        return stores == null || stores.isEmpty();
    }

    /**
     * Applies detail padding before placing the single marker and moving, so the move in
     * moveToStore already allows for the sheet height.
     */
    private void showStoreDetail(StoreModel store) {
        applyMapPadding(MapPadding.DETAIL_MAP_PADDING);
        googleMap.b();
        toMarkerOptions(store);
        moveToStore(store);
    }

    /**
     * Falls back to latitude 0, longitude 0 when the data source has no info for the selected
     * market.
     */
    private LatLng getDefaultLatLng() {
        StoreMapDataSource.MapStoreInfo mapStoreInfo = mapDataSource.getMapStoreInfo(marketSelection.getSelectedMarketId());

        return mapStoreInfo == null ? new LatLng(0d, 0d) : mapStoreInfo.getLatLng();
    }

    /**
     * With no info the zoom is 3; otherwise the extended-zoom flag chooses between the market's
     * high and low zoom.
     */
    private float getDefaultZoom() {
        StoreMapDataSource.MapStoreInfo mapStoreInfo = mapDataSource.getMapStoreInfo(marketSelection.getSelectedMarketId());

        return mapStoreInfo == null ? 3 : featureFlags.isExtendedZoomEnabled()
                ? mapStoreInfo.getZoomHigh()
                : mapStoreInfo.getZoomLow();
    }

    /**
     * Replaces whatever is in the container and keeps the new view invisible until showMapView or
     * showStoresAt shows it. mapState is passed on here, so restoreMapState must run before
     * initMap for the saved bundle to reach the new view.
     */
    private void createMapView() {
        ErrorLogger.log("Map view is initialized");

        containerMap.removeAllViews();
        containerMap.setVisibility(View.VISIBLE);
        mapView = (MapView) LayoutInflater.from(activity).inflate(
                R.layout.storefinder_map_view, containerMap, false);
        mapView.setVisibility(View.INVISIBLE);
        mapView.a(mapState);
        mapView.c();
        mapView.a();
        containerMap.addView(mapView);
    }

    private void showMapView() {
        if (mapView == null) {
            return;
        }

        if (mapView.getVisibility() != View.VISIBLE) {
            mapView.setVisibility(View.VISIBLE);
        }
    }

    private void moveToDefaultPosition() {
        if (googleMap == null) {
            return;
        }
        final LatLng defaultLatLng = getDefaultLatLng();
        final float defaultZoom = getDefaultZoom();

        googleMap.a(CameraUpdateFactory.newLatLngZoom(defaultLatLng, defaultZoom));
    }

    public void hideMapView() {
        if (mapView == null) {
            return;
        }
        mapView.setVisibility(View.GONE);
    }

    /**
     * Builds the view only once; a second call while mapView exists returns at once. The index is
     * carried through the map callback to presenter.onMapReady.
     */
    public void initMap(final int index) {
        if (mapView != null) {
            return;
        }

        createMapView();
        if (mapView == null) {
            return;
        }
        callback.trackScreen(R.string.tracking_view_storelocator_map);
        mapView.a(responseMap -> onGoogleMapReady(index, responseMap));

    }

    /**
     * Resets mapState first so a missing bundle does not leave a stale one behind. It reads the
     * same key that saveMapState writes.
     */
    public void restoreMapState(Bundle savedInstanceState) {
        mapState = null;
        if(savedInstanceState != null){
            mapState = savedInstanceState.getBundle("MapViewBundleKey");
        }
        if (mapView != null) {
            mapView.a(mapState);
        }
    }

    @Override
    public void showStore(StoreModel store) {
        if (store == null) {
            return;
        }

        if (googleMap == null) {
            return;
        }

        showStoreDetail(store);
    }

    @Override
    public void showStores(List<StoreModel> stores) {
        if (isEmptyList(stores)) {
            moveToDefaultPosition();
        }
    }

    /**
     * Order matters: the view becomes visible, markers are rebuilt, the presenter is told, and
     * only then are click listeners attached. An empty list falls back to the market's default
     * camera before the host hears the map is ready.
     */
    @Override
    public void showStoresAt(List<StoreModel> stores, int index) {
        if (googleMap == null || mapView == null) {
            return;
        }

        mapView.setVisibility(View.VISIBLE);
        updateStores(stores, index);
        presenter.onStoresShown();
        setMapListeners(googleMap);

        if (isEmptyList(stores)) {
            moveToDefaultPosition();
        }
        callback.onMapReady();
    }

    /**
     * Leaves the map untouched and posts the list, selection and index on the event bus.
     */
    @Override
    public void showStoresWithSelection(List<StoreModel> stores, StoreModel selection, int index) {
        eventBus.post(new StoreListEvent(stores, selection, index));
    }

    /**
     * Moves to the default position for an empty list; otherwise it focuses a store only when the
     * map has focus.
     */
    @Override
    public void showStoresWithFocus(List<StoreModel> stores, boolean isMapFocused, int index) {
        if (isEmptyList(stores)) {
            moveToDefaultPosition();
        } else if (isMapFocused) {
            focusStore(stores, index);
        }
    }

    public void showMapPadded(boolean isMapFocused, int index) {
        if (mapView == null) {
            return;
        }
        showMapView();
        applyMapPadding(MapPadding.LOWEST_MAP_PADDING);
        presenter.onStoresFocused(isMapFocused, index);
    }

    /**
     * Reuses an existing nested bundle under the key, or creates and stores one, then has the
     * MapView write into it.
     */
    public void saveMapState(Bundle outState) {
        if (mapView == null) {
            return;
        }
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mapView.b(mapViewBundle);
    }

    @Override
    public void onStoreSelected(StoreModel store) {
        if (store == null) {
            return;
        }
        showStoreDetail(store);
    }

    /**
     * Rebuilds markers with HIGH padding and animates to the first store, then releases the lock
     * set by the padding and defer methods.
     */
    @Override
    public void onStoresRefreshed(List<StoreModel> stores) {
        applyMapPadding(MapPadding.HIGH_MAP_PADDING);
        replaceMarkers(stores);

        if (!isEmptyList(stores)) {
            moveToStore(stores.get(0));
        }

        pendingMapUpdate = false;
    }

    public void updateStores(List<StoreModel> stores, int index) {
        if (mapView == null) {
            return;
        }

        updateMarkers(stores, index);
        enableMyLocation(googleMap);
    }

    public boolean isMapShown() {
        return mapView != null;
    }

    /**
     * Keeps the current zoom when it is already above 12 and otherwise uses 12. At zoom 15 the
     * camera stays at 15; at zoom 9 it moves in to 12. The move is animated over 200 milliseconds.
     */
    public void moveToStore(StoreModel storeModel) {
        if (storeModel == null) {
            return;
        }
        if (googleMap != null) {
            final CameraPosition cameraPosition = googleMap.a();
            float zoom = 12.0F;

            if (cameraPosition != null && cameraPosition.b > 12.0F) {
                zoom = cameraPosition.b;
            }
            googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(storeModel.getLatLng(), zoom),
                    200,
                    null);
        }
    }

    public boolean isMapLocked() {
        return pendingMapUpdate;
    }

    /**
     * This and the lifecycle methods below do nothing until initMap has created the view.
     */
    public void onStop() {
        if (mapView == null) {
            return;
        }
        mapView.e();
    }

    public void onStart() {
        if (mapView == null) {
            return;
        }
        mapView.f();
    }

    public void onResume() {
        if (mapView == null) {
            return;
        }
        mapView.b();
    }

    public void onPause() {
        if (mapView == null) {
            return;
        }
        mapView.a();
    }

    public void resumeMap() {
        if (mapView == null) {
            return;
        }
        mapView.c();
    }

    /**
     * Nulling both fields turns every guarded method into a no-op and lets a later initMap build a
     * fresh view; the presenter is told last.
     */
    public void destroyMap() {
        if (mapView == null) {
            return;
        }
        mapView.d();
        mapView.e();
        mapView = null;
        googleMap = null;
        presenter.onMapDestroyed();
    }

    public void restoreListPadding() {
        if (mapView == null) {
            return;
        }
        applyMapPadding(MapPadding.HIGH_MAP_PADDING);
    }

    /**
     * Like minimizeMapPadding, this marks the map as pending until onStoresRefreshed clears the
     * flag.
     */
    public void lowerMapPadding() {
        if (mapView == null) {
            return;
        }
        applyMapPadding(MapPadding.LOW_MAP_PADDING);
        pendingMapUpdate = true;
    }

    public void minimizeMapPadding() {
        if (mapView == null) {
            return;
        }
        applyMapPadding(MapPadding.LOWEST_MAP_PADDING);
        pendingMapUpdate = true;
    }

    public void clearMap() {
        if (googleMap == null) {
            return;
        }
        googleMap.b();
        storeMarkers.clear();
    }

    /**
     * Only requests a refresh once the map is ready.
     */
    public void refreshStores() {
        if (googleMap == null) {
            return;
        }

        presenter.onRefreshRequested();
    }

    public void revealMap() {
        if (mapView == null) {
            return;
        }
        showMapView();
        applyMapPadding(MapPadding.HIGH_MAP_PADDING);
        presenter.onMapRevealed();
    }

    public void deferMapUpdate() {
        if (mapView == null) {
            return;
        }

        pendingMapUpdate = true;
        presenter.onMapDeferred();
    }

    public void restoreMapPadding() {
        if (mapView == null) {
            return;
        }

        applyMapPadding(MapPadding.HIGH_MAP_PADDING);
        showMapView();
    }

    /**
     * Implemented by the activity passed to the constructor.
     */
    public interface MapCallback {
        void trackScreen(int viewId);

        void onMapTapped();

        void onMapReady();
    }

    /**
     * Selects how applyMapPadding computes the bottom padding.
     */
    private enum MapPadding {
        DETAIL_MAP_PADDING,
        HIGH_MAP_PADDING,
        LOW_MAP_PADDING,
        LOWEST_MAP_PADDING
    }
}
