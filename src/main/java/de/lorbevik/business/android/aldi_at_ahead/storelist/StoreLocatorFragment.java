/*
 * Drives a store locator screen that a presenter controls through the view methods. The presenter
 * calls back into this fragment to place and recolour markers on a Google map, move the camera,
 * fill the store list and open or hide four bottom sheets. Arguments from the factory methods are
 * read in setupScreen, which starts the presenter's search. The map arrives asynchronously in
 * initMap, and map, markersByKey and selectedMarker hold the marker state that the drawing methods
 * share. Input from the map, toolbar, sheets and buttons goes back to the presenter, and a "search
 * in area" button is shown or hidden as the camera moves.
 */
package de.lorbevik.business.android.aldi_at_ahead.storelist;

import android.Manifest.permission;
import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewStoreMarkerBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SortFilterBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.CountryResources;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PermissionUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ShareUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewClickBinder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.BottomSheetCallbackAdapter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.LayoutTransitionListener;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SearchTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SocialShareTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.StoreTracker;
import de.lorbevik.business.android.aldi_at_ahead.store.details.presenter.StoreDetailsPresenter;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.sort_filter_bar.SortFilterBar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox.CheckboxSubfilterActivity;
import de.lorbevik.business.android.aldi_at_ahead.utils.AnimationEndListener;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Store locator screen with a map, a store list and store detail bottom sheets.
 */
public class StoreLocatorFragment
    extends BaseFragment<SortFilterBinding>
    implements StoreListView,
    StoreListCallbacks,
    StoreListAdapter.OnStoreClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapLoadedCallback,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMyLocationButtonClickListener
{
    /**
     * The bottom sheet with the store list.
     */
    BottomSheetBehavior storeListSheet;
    /**
     * The bottom sheet when there are no results.
     */
    BottomSheetBehavior noResultsSheet;
    /**
     * The bottom sheet with the store details.
     */
    BottomSheetBehavior storeDetailSheet;
    /**
     * The bottom sheet with the store header details.
     */
    BottomSheetBehavior storeInfoSheet;
    /**
     * Injected before use; setupScreen calls startStoreSearch on it without a null check, so a
     * missing presenter fails there first.
     */
    @Inject
    StoreDetailsPresenter presenter;
    /**
     * Set by showStoreNavigation and recoloured by showFilterInfo. It is not stored in
     * markersByKey, so moveCameraTo's bounds and setMapVisible's fades leave it out; hideProgress
     * removes it from the map through map.clear.
     */
    @Nullable
    Marker selectedMarker;
    /**
     * Request codes compared in onRequestPermissionsResult and onActivityResult to route each
     * result back to its handler.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 10006;
    private static final int REQUEST_FILTER = 9572;
    /**
     * Bundle keys written by the two factory methods and read by setupScreen. Renaming only one
     * side makes setupScreen silently fall back to its default value.
     */
    private static final String ARGUMENT_FAVOURITE_STORE_VIEW = "ARGUMENT_FAVOURITE_STORE_VIEW";
    private static final String ARGUMENT_STOCK_CHECK = "IS_STOCK_CHECK";
    private static final String ARGUMENT_COUNTRY_CODE = "";
    private static final String ARGUMENT_PRODUCT_NAME = "product_name";
    private static final String ARGUMENT_LAT = "ARGUMENT_LAT";
    private static final String ARGUMENT_LON = "ARGUMENT_LON";
    private static final String ARGUMENT_SEARCH = "ARGUMENT_SEARCH";
    private static final String ARGUMENT_REGIONAL = "is_regional";
    /**
     * Null until getMapAsync delivers it. setPaddingDimens, setHeaderVisible and setHighlighted
     * check for null; the marker and camera methods assume the map is already there.
     */
    private GoogleMap map;
    /**
     * Assigned in bindBinding; every view this fragment touches is reached through this field.
     */
    private SortFilterBinding binding;
    /**
     * The favourite store view argument.<br>
     * When it is empty and location access isn't granted, the permission is requested.
     */
    private String favouriteStoreView;
    /**
     * Built in setupErrorAndToolbar, which initViews runs before setToolbar(toolbarView).
     * setListVisible, setFilterVisible and showSnackbar use it without a null check.
     */
    private ButtonViewModel toolbarView;
    /**
     * Should the next camera move zoom to a single position?
     */
    private boolean pendingSingleZoom = false;
    /** The icon markers currently set on the map. */
    private final Map<String, Marker> markersByKey = new HashMap<>();
    /**
     * The list that holds the search results.
     */
    private StoreListAdapter storesAdapter;
    /**
     * The position in the list if the screen is re-opened after a store has been selected.
     */
    private int scrollPosition = 0;
    /** Whether the screen was opened for a stock check. */
    private boolean inStockOnly = false;
    /** The product name, if it was set, else empty */
    private String productName = "";
    /** does the merchant only offer a regional product assortment */
    private boolean isRegional = false;
    /**
     * Set while the initial search is pending.<br>
     * A camera move to a single marker then shows the "search in area" button.
     */
    private boolean awaitingInitialZoom = false;
    /**
     * Is the user moving the map by gesture? This will enable the "Search in area" button.
     */
    private static boolean userCameraMoving = false;

    /**
     * Shows the server error banner at once and builds the toolbar model. It must run before
     * setToolbar in initViews, or the toolbar gets null.
     */
    private void setupErrorAndToolbar()
    {
        BannerViewModel.BannerBuilder errorBannerModelBuilder = BannerViewModel.newBuilder();
        errorBannerModelBuilder.setIconRes(R.drawable.ic_purple_alert);
        errorBannerModelBuilder.setBodyText(getString(R.string.servererror_title_label));
        errorBannerModelBuilder.setHeaderText(getString(R.string.servererror_description_label));
        errorBannerModelBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        showBanner(errorBannerModelBuilder.build());

        // The left icon is the back arrow and the right icon the share icon; their clicks arrive
        // in StoreLocatorCallbacks, which calls hideStoreDetails and clearSearch on the presenter.
        ButtonViewModel.ButtonBuilder viewBuilder = ButtonViewModel.newBuilder();
        viewBuilder.setBackgroundColor(R.color.checkbox_blue_selected);
        viewBuilder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
        viewBuilder.setRightIconDetails(R.drawable.icon_24x24_share_ios,
                                        getString(R.string.accessibility_share_button),
                                        false);
        viewBuilder.setTextColor(R.color.white);
        toolbarView = viewBuilder.build();
    }

    /**
     * Creates a larger sized store marker icon.
     *
     * @param country      The country.
     * @param storeBrand   The store brand.
     * @return The marker icon as {@link Bitmap}.
     */
    private Bitmap createSelectedIcon(@NonNull String country,
                                      @NonNull final String storeBrand)
    {
        // Used by showFilterInfo when the selected store is a favourite.
        return ImageUtils.drawableToBitmap(getContext(), CountryResources.getFavPinDetailDrawableRes(country, storeBrand));
    }

    /**
     * Creates a simple store marker icon.
     *
     * @param country      The country.
     * @param storeBrand   The store brand.
     * @return The marker icon as {@link Bitmap}.
     */
    private Bitmap createRegularIcon(@NonNull String country,
                                     @NonNull final String storeBrand)
    {
        // Used for active stores by showStoreOnMap, showStoreInfoDialog and showStoreNavigation.
        return ImageUtils.drawableToBitmap(getContext(), CountryResources.getFavPinDrawableRes(country, storeBrand));
    }

    /**
     * Creates a store marker icon.
     *
     * @param country      The country.
     * @param storeBrand   The store brand.
     * @return The marker icon as {@link Bitmap}.
     */
    private Bitmap createStoreMarkerIcon(String country,
                                         @NonNull final String storeBrand)
    {
        final ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        ViewStoreMarkerBinding view =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(wrapper),
                                    R.layout.view_store_marker,
                                    binding.coordinator,
                                    false);
        view.leftIcon.setVisibility(View.VISIBLE);

        // Used by showFilterInfo for a non-favourite selection and by showStoreNavigation for an
        // inactive store; the bitmap comes from the detail pin drawable for this country and
        // brand.
        return ImageUtils.drawableToBitmap(getContext(), CountryResources.getPinDetailDrawableRes(country, storeBrand));
    }

    /**
     * Creates a dimmed store marker icon.
     *
     * @param country      The country.
     * @param storeBrand   The store brand.
     * @return The marker icon as {@link Bitmap}.
     */
    private Bitmap createDimmedMarkerIcon(@NonNull String country, @NonNull String storeBrand)
    {
        final ContextThemeWrapper wrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme);
        ViewStoreMarkerBinding view =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(wrapper),
                                    R.layout.view_store_marker,
                                    binding.coordinator,
                                    false);
        view.rightIcon.setVisibility(View.VISIBLE);

        // Used by showDirections and by showStoreInfoDialog for inactive stores; the bitmap comes
        // from the plain pin drawable for this country and brand.
        return ImageUtils.drawableToBitmap(getContext(), CountryResources.getPinDrawableRes(country, storeBrand));
    }

    /**
     * Reads the sheet fields, which stay null until setupBottomSheets has run.
     * setBottomSheetCallback replaces the earlier callback rather than adding one, so re-running
     * setupListeners through setFavorite does not stack callbacks.
     */
    private void setupBottomSheetCallbacks()
    {
        // Any state other than hidden, such as collapsed or dragging, hides and disables the
        // search-in-area button; hiding the list asks the presenter to restore the store details.
        storeListSheet.setBottomSheetCallback(new BottomSheetCallbackAdapter()
        {
            @Override
            public void onStateChanged(@NonNull View bottomSheet,
                                       int newState)
            {
                super.onStateChanged(bottomSheet, newState);
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                {
                    presenter.restoreStoreDetails();
                }
                else
                {
                    binding.refreshButton.setVisibility(View.GONE);
                    binding.refreshButton.setEnabled(false);
                }
            }
        });
        // Hiding the detail card scrolls it back to the top so the next store opens at its start,
        // then resets the search; expanding it toggles the map's expanded state in the presenter.
        storeDetailSheet.setBottomSheetCallback(new BottomSheetCallbackAdapter()
        {
            @Override
            public void onStateChanged(@NonNull View bottomSheet,
                                       int newState)
            {
                super.onStateChanged(bottomSheet, newState);
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                {
                    binding.containedSort.detailSheetView.scrollTo(0, 0);
                    presenter.resetSearch();
                }
                else if (newState == BottomSheetBehavior.STATE_EXPANDED)
                {
                    presenter.toggleMapExpanded();
                }
            }
        });
        // Same handling as the detail sheet, applied to the header info sheet and its own scroll
        // view.
        storeInfoSheet.setBottomSheetCallback(new BottomSheetCallbackAdapter()
        {
            @Override
            public void onStateChanged(@NonNull View bottomSheet,
                                       int newState)
            {
                super.onStateChanged(bottomSheet, newState);
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                {
                    binding.header.infoSheetView.scrollTo(0, 0);
                    presenter.resetSearch();
                }
                else if (newState == BottomSheetBehavior.STATE_EXPANDED)
                {
                    presenter.toggleMapExpanded();
                }
            }
        });
    }

    /**
     * Finds the {@link BottomSheetBehavior}s associated with each rounded card in our layout.
     */
    private void setupBottomSheets()
    {
        // Grab sheets
        storeListSheet = BottomSheetBehavior.from(binding.containedInfo.storeListSheetView);
        // All four sheets start hidden; later view calls decide which one appears.
        storeListSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        // With skipCollapsed set, the no-results sheet moves between expanded and hidden without
        // stopping at collapsed.
        noResultsSheet = BottomSheetBehavior.from(binding.containedStore.noResultsSheetView);
        noResultsSheet.setSkipCollapsed(true);
        // This listener reacts only to dragging and pushes the sheet straight back to expanded, so
        // a swipe cannot move it away; after setup, only setButtonsEnabled hides it.
        noResultsSheet.setBottomSheetCallback(new BottomSheetCallbackAdapter()
        {
            @Override
            public void onStateChanged(@NonNull View bottomSheet,
                                       int newState)
            {
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                {
                    noResultsSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        noResultsSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        storeDetailSheet = BottomSheetBehavior.from(binding.containedSort.detailSheetView);
        storeDetailSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        storeInfoSheet = BottomSheetBehavior.from(binding.header.infoSheetView);
        storeInfoSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Initializes the {@link GoogleMap} and our markers.
     */
    @SuppressLint("MissingPermission")
    private void initMap()
    {
        // Load the map
        binding.containedNav.mapView.onCreate(null);

        // mapView.onCreate runs before these guards, so the MapView gets its create call even when
        // the fragment has no activity or context and the rest of the setup is skipped.
        if (getActivity() == null || getContext() == null)
        {
            return;
        }

        if (getActivity().getApplicationContext() == null)
        {
            return;
        }

        // A failure to initialise Maps is only logged; setup still goes on to getMapAsync.
        try
        {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        }
        catch (Exception e)
        {
            Timber.e(e.getLocalizedMessage());
        }

        // The callback runs once the map is ready; until then map stays null, and the methods that
        // use it without a check must not be reached before this point.
        binding.containedNav.mapView.getMapAsync(googleMap -> {
            map = googleMap;
            map.setOnMarkerClickListener(this);
            map.setOnMapLoadedCallback(this);
            map.setOnCameraMoveListener(this);
            map.setOnMyLocationButtonClickListener(this);
            // Only camera moves started by a user gesture set userCameraMoving; animations started
            // through animateCamera report a different reason and leave the flag unchanged.
            map.setOnCameraMoveStartedListener(i -> {
                if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
                {
                    userCameraMoving = true;
                }
            });
            // retryLoad is called only after map is assigned and all map listeners are registered.
            presenter.retryLoad();
            // favouriteStoreView is read when the map is delivered, not when initMap runs.
            // Permission is asked for only when it is missing and no favourite store view was
            // given; otherwise setHighlighted turns on the my-location layer, which it does only
            // if permission is already held.
            if (!PermissionUtils.hasLocationPermissions(requireContext()) && TextFormatter.isEmpty(favouriteStoreView))
            {
                requestLocationPermission();
            }
            else
            {
                setHighlighted(true);
            }

            // Customize the styling of the base map using a JSON object defined
            // in a raw resource file.
            try
            {
                // setMapStyle returns false when the JSON cannot be parsed, and
                // loadRawResourceStyle throws NotFoundException when the resource is absent; both
                // are only logged, and the map keeps its default style.
                boolean success =
                    map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle));

                if (!success)
                {
                    Timber.e("Style parsing failed.");
                }
            }
            catch (Resources.NotFoundException e)
            {
                Timber.w(e);
            }
        });
    }

    /**
     * Both favourite buttons, on the detail card and on the header sheet, lead to the same
     * presenter toggle.
     */
    private void onDetailFavouriteClicked(View ignored)
    {
        presenter.toggleFavourite();
    }

    private void onListFavouriteClicked(View ignored)
    {
        presenter.toggleFavourite();
    }

    private void onCallClicked(View ignored)
    {
        presenter.callStore();
    }

    /**
     * The opening hours button makes the same toggleMapExpanded call that the detail and info
     * sheets make when they expand.
     */
    private void onOpeningHoursClicked(View ignored)
    {
        presenter.toggleMapExpanded();
    }

    /**
     * Clearing awaitingInitialZoom stops moveCameraTo from offering the button again after this
     * search. The search centre is the current camera target, so map must already be set.
     */
    private void onSearchAreaClicked(View ignored)
    {
        awaitingInitialZoom = false;
        binding.refreshButton.setVisibility(View.GONE);
        binding.refreshButton.setEnabled(false);
        pendingSingleZoom = false;
        presenter.searchNearbyStores(map.getCameraPosition().target.latitude,
                                     map.getCameraPosition().target.longitude);
    }

    /**
     * Creates a new {@link StoreLocatorFragment} with the given parameters.
     */
    public static StoreLocatorFragment newFavouriteInstance(final @NonNull String mapViewTarget,
                                                            boolean checkInStockAvailability,
                                                            final @NonNull String countryCode,
                                                            final @NonNull String productName)
    {
        // Lat, lon, search term and regional are not set here, so setupScreen uses 0.0, "" and
        // false for them.
        StoreLocatorFragment fragment = new StoreLocatorFragment();
        Bundle args = new Bundle();
        // A non-empty favourite view string later suppresses the location permission request in
        // initMap.
        args.putString(ARGUMENT_FAVOURITE_STORE_VIEW, mapViewTarget);
        args.putBoolean(ARGUMENT_STOCK_CHECK, checkInStockAvailability);
        args.putString(ARGUMENT_COUNTRY_CODE, countryCode);
        args.putString(ARGUMENT_PRODUCT_NAME, productName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a new {@link StoreLocatorFragment} with the given parameters.
     */
    public static StoreLocatorFragment newInstance(final @NonNull String term,
                                                   final double latitude,
                                                   final double longitude,
                                                   final @NonNull String countryCode,
                                                   boolean checkInStockAvailability,
                                                   final @NonNull String productName,
                                                   @NonNull final boolean isRegionalPreselected)
    {
        // The coordinates travel as doubles; setupScreen treats a missing value as 0.0.
        StoreLocatorFragment fragment = new StoreLocatorFragment();
        Bundle arguments = new Bundle();
        arguments.putDouble(ARGUMENT_LAT, latitude);
        arguments.putDouble(ARGUMENT_LON, longitude);
        arguments.putString(ARGUMENT_SEARCH, term);
        arguments.putString(ARGUMENT_COUNTRY_CODE, countryCode);
        arguments.putBoolean(ARGUMENT_STOCK_CHECK, checkInStockAvailability);
        arguments.putString(ARGUMENT_PRODUCT_NAME, productName);
        // isRegional later hides the favourite controls in setupListeners and setSwitchState.
        arguments.putBoolean(ARGUMENT_REGIONAL, isRegionalPreselected);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void addStoreMarker(@NonNull final String id,
                                final Bitmap icon,
                                @NonNull final LatLng center)
    {
        // The id goes into the snippet so that onMarkerClick can read it back and pass it to
        // selectStoreById.
        final MarkerOptions markerOptions =
            new MarkerOptions().position(center)
                .snippet(id)
                .icon(BitmapDescriptorFactory.fromBitmap(icon));

        final Marker marker = map.addMarker(markerOptions);
        // A repeated id replaces the map entry, but the earlier Marker stays drawn until
        // hideProgress clears the whole map.
        markersByKey.put(id, marker);
    }

    private void requestLocationPermission()
    {
        // Fine and coarse location are requested together; onRequestPermissionsResult turns on the
        // my-location layer only when both come back granted.
        final String[] permissions =
            { permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION };
        // The fragment's own requestPermissions delivers the answer to this fragment's
        // onRequestPermissionsResult under REQUEST_LOCATION_PERMISSION.
        requestPermissions(permissions, REQUEST_LOCATION_PERMISSION);
    }

    private void setupClickListeners()
    {
        // setOnClickListener replaces any earlier listener, so later runs of setupListeners
        // through setFavorite do not stack click handlers on these views.
        binding.containedSort.favouriteButton.setOnClickListener(this::onDetailFavouriteClicked);
        binding.header.favouriteButton.setOnClickListener(this::onListFavouriteClicked);
        binding.containedSort.callButton.setOnClickListener(this::onCallClicked);
        ViewClickBinder.setOnClickAction(binding.containedSort.directionsButton, () -> presenter.onShowOnMapClick());
        binding.containedSort.openingHoursButton.setOnClickListener(this::onOpeningHoursClicked);
        // The error text starts hidden; showErrorMessage shows it and hideKeyboard hides it again.
        binding.containedSort.errorText.setVisibility(View.GONE);
        binding.refreshButton.setOnClickListener(this::onSearchAreaClicked);
    }

    /**
     * Called by moveCameraTo only while awaitingInitialZoom is set; onCameraMove and
     * onMyLocationButtonClick change the same button directly.
     */
    private void showSearchAreaButton()
    {
        binding.refreshButton.setVisibility(View.VISIBLE);
        binding.refreshButton.setEnabled(true);
    }

    @Override
    public void showStoreOnMap(final @NonNull String id,
                               final double latitude,
                               final double longitude,
                               final @NonNull String countryCode,
                               final @NonNull String storeBrand)
    {
        // Regular-pin markers are keyed by store id, and moveCameraTo later fits the camera to all
        // of them.
        addStoreMarker(id, createRegularIcon(countryCode, storeBrand), new LatLng(latitude, longitude));
    }

    @Override
    public void showRetry()
    {
        // Reports a social share analytics event and changes no views.
        SocialShareTracker.trackSocialShare();
    }

    @Override
    public void showFilterInfo(boolean isFavourite, String countryCode, String storeBrand)
    {
        // Show the full sized selected pin icon for selected store
        if (selectedMarker != null)
        {
            // Favourite stores get the favourite detail pin and others the plain detail pin;
            // nothing happens when no marker is selected.
            final Bitmap icon;
            if (isFavourite)
            {
                icon = createSelectedIcon(countryCode, storeBrand);
            }
            else
            {
                icon = createStoreMarkerIcon(countryCode, storeBrand);
            }
            selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
        }
    }

    @Override
    public void shareStore(@NonNull final ReviewDetail store,
                           @NonNull final String storeName)
    {
        // The display name resource is chosen from the store's label and caption, and that name
        // plus storeName fill the share text template.
        String storeDetail = getResources().getString(CountryResources.getStoreDisplayNameRes(store.getLabel(), store.getCaption()));
        final Intent shareIntent =
            ShareUtils.createShareIntent(getString(R.string.sharing_storesubject_label),
                                         getString(R.string.sharing_store_label, storeDetail, storeName));
        // requireContext throws IllegalStateException when the fragment is detached; the chooser
        // lets the user pick the share target.
        requireContext().startActivity(Intent.createChooser(shareIntent,
                                                            getString(R.string.sharing_storechooser_label)));
    }

    @Override
    public void showStoreDetails(final ReviewDetail store)
    {
        // With accessibility on, the info sheet opens fully and the detail card also appears
        // collapsed; otherwise only the info sheet is shown, collapsed.
        if (AccessibilityUtils.isAccessibilityEnabled(getContext()))
        {
            storeInfoSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            storeDetailSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        else
        {
            storeInfoSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        binding.header.setViewModel(store);
        // TextUtils.isEmpty covers both null and empty notes, and in both cases footerText keeps
        // its current text.
        if (!TextUtils.isEmpty(store.getNote()))
        {
            binding.header.footerText.setText(TextFormatter.bulletSeparator
                                                  + TextFormatter.spaceSeparator
                                                  + store.getNote());
        }
        // isSelected is passed as the favourite flag and isCompact as the highlighted flag;
        // updateVisibility uses them to pick which button to update.
        updateVisibility(store.isSelected(), store.isCompact());
        // Not hideable while a store is shown, so a swipe cannot hide it; clearStores makes it
        // hideable again before hiding it.
        storeInfoSheet.setHideable(false);
        binding.header.titleText.setText(getString(CountryResources.getStoreDisplayNameRes(store.getLabel(), store.getCaption())));
    }

    @Override
    public void setZoomLevel(float zoom)
    {
        // The value is applied as the compass button's rotation in degrees; the map camera is not
        // changed.
        binding.containedSort.compassButton.setRotation(zoom);
    }

    @Override
    public void showErrorMessage(final @NonNull String errorMessage)
    {
        // Blank input, such as spaces only, is ignored and leaves any earlier message on screen.
        if (errorMessage != null && errorMessage.trim().length() > 0)
        {
            binding.containedSort.errorText.setVisibility(View.VISIBLE);
            binding.containedSort.errorIcon.setVisibility(View.VISIBLE);
            binding.containedSort.errorText.setText(errorMessage);
        }
    }

    @Override
    public void moveCameraTo(final double latitude,
                             final double longitude)
    {
        // A pending single zoom takes priority over the marker fit and is consumed, so only the
        // next call zooms to level 11.
        if (pendingSingleZoom)
        {
            animateCameraTo(latitude, longitude, 11);
            pendingSingleZoom = false;
        }
        else
        {
            // Bounds are built from every marker in markersByKey; selectedMarker is not in that
            // map and is left out.
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Map.Entry<String, Marker> entry : markersByKey.entrySet())
            {
                builder.include(entry.getValue().getPosition());
            }

            // build is only reached with two or more points, because LatLngBounds.Builder.build
            // throws when nothing was included. For example, three markers are fitted to the
            // screen with the twenty_five_dp padding, while one or zero markers zoom to level 12
            // around the given point.
            if (markersByKey.size() > 1)
            {
                // Zoom to fit all markers
                final CameraUpdate cameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(builder.build(),
                                                        getResources().getDisplayMetrics().widthPixels,
                                                        getResources().getDisplayMetrics().heightPixels,
                                                        getResources().getDimensionPixelSize(R.dimen.twenty_five_dp));
                map.animateCamera(cameraUpdate);
            }
            else
            {
                animateCameraTo(latitude, longitude, 12);

                // During the initial search, a single-result camera move also offers the
                // search-in-area button; onSearchAreaClicked clears this flag.
                if (awaitingInitialZoom)
                {
                    showSearchAreaButton();
                }
            }
        }
    }

    @Override
    public void showTitle(@NonNull final String query)
    {
        // Sends the query to SearchTracker under the screen name "Search Stores"; no views change.
        SearchTracker.trackNullSearch("Search Stores",
                                      query);
    }

    @Override
    public void setRefreshing(final boolean refreshing)
    {
        // Hideable is set before the state changes, because BottomSheetBehavior only accepts
        // STATE_HIDDEN on a hideable sheet; while the list is shown it cannot be swiped away.
        storeListSheet.setHideable(!refreshing);
        binding.containedInfo.storeListSheetView.setVisibility(refreshing
                                                                   ? View.VISIBLE
                                                                   : View.GONE);
        binding.refreshButton.setVisibility(View.GONE);
        // Every refresh clears the gesture flag, so the search button comes back only after a new
        // user gesture.
        userCameraMoving = false;
        if (refreshing)
        {
            storeListSheet.setPeekHeight((int) getResources().getDimension(R.dimen.view_stores_list_minimized_height));
            showSheetContent();
            setHighlighted(true);
            // scrollPosition is set by onStoreSelected; a stored position of 0 means no scroll.
            if (scrollPosition != 0)
            {
                binding.containedInfo.storesList.smoothScrollToPosition(scrollPosition);
            }
        }
        else
        {
            storeListSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Shows the list sheet at its peek height.
     */
    private void showSheetContent()
    {
        storeListSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    protected void setupListeners()
    {
        super.setupListeners();
        // Sort clicks make the presenter refresh its stock info; filter clicks have no action
        // here.
        binding.sortFilterBar.setSortFilterListener(new SortFilterBar.SortFilterListener()
        {
            @Override
            public void onSortClicked()
            {
                presenter.refreshStockInfo();
            }

            @Override
            public void onFilterClicked()
            {
            }
        });
        setupClickListeners();
        // Each call installs a new StoreLocatorCallbacks bound to this fragment for the toolbar
        // icons.
        setCallback(new StoreLocatorCallbacks(this));
        setupBottomSheetCallbacks();
        // Dials whatever text the phone view shows at click time; ACTION_DIAL opens the dialer
        // without placing the call.
        binding.containedSort.phoneText.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + binding.containedSort.phoneText.getText()
                .toString()));
            startActivity(intent);
        });
        // Ensure we cannot add a store as favourite if the merchant is regional
        if (isRegional)
        {
            // Nothing in setupListeners shows them again, and setSwitchState keeps them hidden
            // while isRegional is true.
            binding.containedSort.favouriteButton.setVisibility(View.GONE);
            binding.containedSort.favouriteHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStoreSelected(int position)
    {
        // Remembered so that setRefreshing can scroll the list back to this row when the list
        // returns.
        scrollPosition = position;
        binding.refreshButton.setVisibility(View.GONE);
        binding.refreshButton.setEnabled(false);
        presenter.selectStoreAt(position);
    }

    @Override
    public void setSearchState(@NonNull final String term,
                               final boolean isRecent)
    {
        // Only forwards the term and the recent flag to StoreTracker; no views change.
        StoreTracker.trackDefaultStoreChange(term, isRecent);
    }

    @Override
    public void showHeaderTitle(@NonNull final String title)
    {
        // Blank titles leave the header title as it was; hideKeyboard hides it again.
        if (title != null && title.trim().length() > 0)
        {
            binding.header.headerTitle.setVisibility(View.VISIBLE);
            binding.header.headerTitle.setText(title);
        }
    }

    @Override
    protected void setupAccessibility()
    {
        AccessibilityUtils.excludeLastRowFromCollection(binding.containedInfo.storesList);
        // Sets the spoken action labels for the directions, opening hours and call buttons.
        AccessibilityUtils.setAccessibilityActionLabel(binding.containedSort.directionsButton,
                                                       getString(R.string.storelocatordetail_accessibilitygetdirectionshint_label_android));
        AccessibilityUtils.setAccessibilityActionLabel(binding.containedSort.openingHoursButton,
                                                       getString(R.string.storelocatordetail_accessibilityopeninghours_label_android));
        AccessibilityUtils.setAccessibilityActionLabel(binding.containedSort.callButton,
                                                       getString(R.string.storelocatordetail_accessibilityphone_label));
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_stores;
    }

    @Override
    protected void initViews()
    {
        // The order matters: the toolbar model must exist before setToolbar, and the sheet fields
        // must be filled before anything reads them, such as setupBottomSheetCallbacks and the
        // view methods.
        super.initViews();
        setupErrorAndToolbar();
        setToolbar(toolbarView);
        // Build bottom sheets
        setupBottomSheets();
        // Load the list
        binding.containedInfo.storesList.setLayoutManager(
            new LinearLayoutManager(getContext(),
                                    LinearLayoutManager.VERTICAL,
                                    false));
        // Underline the phone number
        binding.containedSort.phoneText.setPaintFlags(binding.containedSort.phoneText.getPaintFlags()
                                                          | Paint.UNDERLINE_TEXT_FLAG);
        // Layout changes inside the opening hours button are animated, except for views
        // disappearing; after each transition, accessibility focus moves to the opening hours
        // list.
        LayoutTransition transition = new LayoutTransition();
        transition.disableTransitionType(LayoutTransition.DISAPPEARING);
        transition.addTransitionListener(new LayoutTransitionListener()
        {
            @Override
            public void endTransition(final LayoutTransition layoutTransition,
                                      final ViewGroup viewGroup,
                                      final View view,
                                      final int transitionType)
            {
                AccessibilityUtils.sendAccessibilityFocusEvent(binding.containedSort.openingHoursList);
            }
        });
        binding.containedSort.openingHoursButton.setLayoutTransition(transition);
        binding.setSubtitle(getString(R.string.storelocatordetail_directions_button));
        binding.messageText.setText(getString(R.string.storelocator_storeavailabilitydisclaimer_text));
        binding.containedStore.titleText.setText(getString(R.string.storelocator_noresultstitle_label));
        binding.containedSort.servicesTitle.setText(getString(R.string.storelocator_detailservices_label));
        binding.refreshButton.setText(getString(R.string.storelocator_searchArea_button));
        binding.setCaption(getString(R.string.storelocator_filter_button));
        // Initialize map
        initMap();
    }

    @Override
    public void setButtonsEnabled(final boolean enabled,
                                  final boolean buttonsActive)
    {
        // Example: with buttonsActive true, inStockOnly true shows the no-availability text and
        // inStockOnly false shows the filtered no-results text; with buttonsActive false, the
        // general no-results text is shown.
        final int descriptionId;
        if (buttonsActive)
        {
            descriptionId = inStockOnly ?
                R.string.storelocator_noavailabilitystore_text : R.string.storelocator_noresultsfilterdescription_label;
        }
        else
        {
            descriptionId = 0;
        }
        if (buttonsActive)
        {
            binding.containedStore.descriptionText.setText(getString(descriptionId));
        }
        else
        {
            binding.containedStore.descriptionText.setText(getString(R.string.storelocator_noresultsdescription_label));
        }

        // When enabled, the no-results sheet is expanded and made unhideable; otherwise it becomes
        // hideable first so that the hidden state is accepted.
        noResultsSheet.setHideable(!enabled);
        noResultsSheet.setState(enabled
                                    ? BottomSheetBehavior.STATE_EXPANDED
                                    : BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void hideKeyboard()
    {
        // Hides the error text and icon set by showErrorMessage and the header title set by
        // showHeaderTitle.
        binding.containedSort.errorText.setVisibility(View.GONE);
        binding.containedSort.errorIcon.setVisibility(View.GONE);
        binding.header.headerTitle.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState()
    {
        // requestLocation shows this list again.
        binding.containedSort.openingHoursList.setVisibility(View.GONE);
    }

    @Override
    public void showStoreInfoDialog(final @NonNull String id,
                                    final String title,
                                    final boolean active,
                                    String countryCode,
                                    String storeBrand)
    {
        // Expects id to be a key already in markersByKey from showStoreOnMap or showDirections.
        // Active stores get the regular pin and others the dimmed one.
        final Bitmap bg;
        if (active)
        {
            bg = createRegularIcon(countryCode, storeBrand);
        }
        else
        {
            bg = createDimmedMarkerIcon(countryCode, storeBrand);
        }
        markersByKey.get(id).setIcon(BitmapDescriptorFactory.fromBitmap(bg));
    }

    @Override
    public void updateVisibility(final boolean isFavourite,
                                 final boolean isHighlighted)
    {
        // Returns early without a context, because getString needs one.
        if (getContext() == null)
        {
            return;
        }
        @DrawableRes final int iconRes;
        @StringRes final int contentTitleRes;
        @StringRes final int contentDescriptionRes;

        // Example: with isFavourite false and isHighlighted false, the detail card button gets the
        // unselected star and the add-favourite text; with isFavourite false and isHighlighted
        // true, the header button is disabled and shows the disabled star.
        if (!isFavourite)
        {
            iconRes = R.drawable.ic_star_unselected;
            contentTitleRes = R.string.storelocatordetail_addfavourite_button;
            contentDescriptionRes = R.string.storelocatordetail_favourite_label;
        }
        else
        {
            iconRes = R.drawable.ic_star_selected;
            contentTitleRes = R.string.storelocatordetail_removefavourite_button;
            contentDescriptionRes = R.string.storelocatordetail_removefavourite_button;
        }

        if (!isHighlighted)
        {
            binding.containedSort.favouriteButton.setIcon(iconRes);
            binding.containedSort.favouriteButton.setText(getString(contentTitleRes));
            binding.containedSort.favouriteButton.setContentDescription(getString(contentDescriptionRes));
        }
        else
        {
            if (!isFavourite)
            {
                binding.header.favouriteButton.setEnabled(false);
                binding.header.favouriteButton.setIcon(R.drawable.ic_star_disabled);
            }
            else
            {
                binding.header.favouriteButton.setEnabled(true);
                binding.header.favouriteButton.setIcon(iconRes);
            }
            binding.header.favouriteButton.setText(getString(contentTitleRes));
            binding.header.favouriteButton.setContentDescription(getString(contentDescriptionRes));
        }
    }

    @Override
    public void showProgress()
    {
        // Only moves accessibility focus to the loader; its visibility is not changed.
        AccessibilityUtils.sendAccessibilityFocusEvent(binding.containedSort.loader);
    }

    @Override
    public void setMapVisible(boolean visible)
    {
        // Example: visible true animates alpha from 0 to 1, and false from 1 to 0. ObjectAnimator
        // sets each value through Marker.setAlpha over 300 ms, and the end listener fixes the
        // final alpha and marker visibility.
        final float src = visible ? 0f : 1f;
        final float dest = visible ? 1f : 0f;

        // Fade every marker in or out
        for (final Map.Entry<String, Marker> entry : markersByKey.entrySet())
        {
            final ObjectAnimator drop = ObjectAnimator.ofFloat(entry.getValue(), "alpha",
                                                               src, dest);
            drop.setDuration(300);
            drop.start();
            drop.addListener(new AnimationEndListener()
            {
                @Override
                public void onAnimationEnd(Animator animator)
                {
                    entry.getValue().setAlpha(dest);
                    entry.getValue().setVisible(visible);
                }
            });
        }
    }

    @Override
    public void setListVisible(boolean visible)
    {
        // Enables or disables the toolbar model; no list view is touched.
        toolbarView.setEnabled(visible);
    }

    @Override
    public void scrollToTop()
    {
        // After a 300 ms delay, the selected marker fades out over another 300 ms, and
        // FragmentRemovalAnimatorListener receives this fragment for the animation's events. The
        // no-argument Handler posts to the calling thread's looper.
        new Handler().postDelayed(() -> {
            final ObjectAnimator drop = ObjectAnimator.ofFloat(selectedMarker, "alpha", 1f, 0f);
            drop.setDuration(300);
            drop.start();
            drop.addListener(new FragmentRemovalAnimatorListener(this));
        }, 300);
    }

    @Override
    public void setSearchEnabled(boolean visible)
    {
        binding.contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public StoreDetailsPresenter getPresenter()
    {
        return presenter;
    }

    @Override
    public void setLoading(boolean enabled)
    {
        // Shows or hides the sort and filter bar at once; setEnabledState fades it instead.
        if (enabled)
        {
            binding.sortFilterBar.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.sortFilterBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStores(@NonNull List<ReviewEditor> stores)
    {
        // The adapter is created once, with this fragment as its click listener, and later results
        // replace its items; clearStores relies on it already existing.
        if (storesAdapter == null)
        {
            storesAdapter = new StoreListAdapter(stores, this);
            binding.containedInfo.storesList.setAdapter(storesAdapter);
        }
        else
        {
            storesAdapter.setItems(stores);
        }
    }

    @Override
    public void setFilterVisible(boolean visible)
    {
        // Shows or hides the toolbar's left back icon.
        toolbarView.setShowLeftIcon(visible);
    }

    @Override
    public void hideProgress()
    {
        // Remove the markers from the map
        map.clear();
        // Cleared together with the map so that no entry points at a removed Marker; map.clear
        // also takes selectedMarker's marker off the map.
        markersByKey.clear();
    }

    @Override
    public void setPaddingDimens(@DimenRes int source,
                                 @DimenRes int dest,
                                 @DimenRes int topPadding)
    {
        // Animates the map's bottom padding from the source to the dest dimension in pixels over
        // 300 ms, e.g. from 100 px through each value up to 300 px, while the top padding stays at
        // topPadding. Updates are skipped while map is still null.
        ValueAnimator valueAnimator =
            ValueAnimator.ofInt(getResources().getDimensionPixelSize(source),
                                getResources().getDimensionPixelSize(dest));
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(animation -> {
            if (map != null)
            {
                // The animated value is an Integer from ofInt and is read back through its string
                // form.
                map.setPadding(0,
                               getResources().getDimensionPixelSize(topPadding),
                               0,
                               Integer.parseInt(animation.getAnimatedValue().toString()));
            }
        });
    }

    @Override
    public void hideLoading()
    {
        // The dialog's action asks the presenter to show the store details view.
        DialogFactory.createSharingDialog(getActivity(), () -> presenter.showStoreDetailsView()).show();
    }

    @Override
    public void setHeaderVisible(final boolean visible)
    {
        if (map != null)
        {
            // Turns all map gestures on or off together; nothing happens before the map is ready.
            map.getUiSettings().setAllGesturesEnabled(visible);
        }
    }

    @Override
    public void showFilterOptions(final SelectionGroup filter)
    {
        // In stock-check mode no screen opens, and the presenter applies the in-stock label to the
        // filter directly. Otherwise the checkbox screen opens, and its result arrives in
        // onActivityResult under REQUEST_FILTER.
        filter.setName(getString(R.string.storelocator_filterscreentitle_label));
        if (inStockOnly)
        {
            final String inStock = getString(R.string.storelocator_filteroption_instock_text);
            presenter.updateStockStatus(inStock, filter);
        }
        else
        {
            startActivityForResult(CheckboxSubfilterActivity.createIntent(requireContext(), filter),
                                   REQUEST_FILTER);
        }
    }

    @Override
    public void showDirections(final @NonNull String storeName,
                               final @NonNull String stockStatus,
                               final double latitude,
                               final double longitude,
                               final @NonNull String countryCode,
                               final @NonNull String storeBrand)
    {
        // Here the marker is keyed by storeName rather than a store id, so showStoreInfoDialog and
        // the snippet read by onMarkerClick see that name.
        addStoreMarker(storeName, createDimmedMarkerIcon(countryCode, storeBrand), new LatLng(latitude, longitude));
    }

    @Override
    public void requestLocation()
    {
        // Shows the opening hours list that showEmptyState hides.
        binding.containedSort.openingHoursList.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearStores()
    {
        // Both sheets are made hideable first, since a non-hideable sheet does not go to
        // STATE_HIDDEN; their hidden callbacks then reset the search in the presenter.
        // notifyDataSetChanged expects showStores to have created the adapter.
        storeDetailSheet.setHideable(true);
        storeInfoSheet.setHideable(true);
        storeDetailSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        storeInfoSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        storesAdapter.notifyDataSetChanged();
        hideKeyboard();
    }

    @Override
    public void dialPhone(@NonNull final String phoneNumber)
    {
        // Opens the dialer with the number filled in; the user still places the call.
        final Intent dial = new Intent(Intent.ACTION_DIAL);
        dial.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(dial);
    }

    @Override
    public void setCheckable(final boolean active)
    {
        if (active)
        {
            // Both outcomes reuse one message id and differ only in their text: updated when
            // active, removed otherwise.
            showInfoMessage("favourite_store_message_id",
                            InfoMessageContainer.MessageStyle.INFO,
                            getString(R.string.storelocatordetail_favouriteupdated_label),
                            null,
                            4000);
        }
        else
        {
            showInfoMessage("favourite_store_message_id",
                            InfoMessageContainer.MessageStyle.INFO,
                            getString(R.string.favoritestore_removed_message_label),
                            null,
                            4000);
        }
    }

    @Override
    public void animateCameraTo(double latitude,
                                double longitude,
                                float zoom)
    {
        // Needs map to be set; the zoom is a Google Maps zoom level, such as the 11 and 12 used by
        // moveCameraTo.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude),
                                                            zoom));
    }

    @Override
    public void showSnackbar(final @NonNull String text)
    {
        // The text becomes the toolbar model's subtitle; setOpenState passes an empty string to
        // clear it.
        toolbarView.setSubtitle(text);
    }

    @Override
    public void setSwitchState(final boolean enabled)
    {
        // isRegional overrides enabled: for a regional merchant the favourite button and hint stay
        // hidden even when enabled is true.
        if (!isRegional && enabled)
        {
            binding.containedSort.favouriteButton.setVisibility(View.VISIBLE);
            binding.containedSort.favouriteHint.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.containedSort.favouriteButton.setVisibility(View.GONE);
            binding.containedSort.favouriteHint.setVisibility(View.GONE);
        }
    }

    // Runs after initViews: the search it starts reaches the toolbar model and sheets built there.
    @Override
    protected void setupScreen()
    {
        // These defaults cover a missing bundle: coordinates of 0.0, empty strings and false
        // flags. favouriteStoreView and inStockOnly keep their current field values when there are
        // no arguments.
        double lat = 0, lon = 0;
        String term = "", countryCode = "", mapViewUrl = "";
        boolean stockStore = false;
        if (getArguments() != null)
        {
            lat = getArguments().getDouble(ARGUMENT_LAT, 0.0);
            lon = getArguments().getDouble(ARGUMENT_LON, 0.0);
            term = getArguments().getString(ARGUMENT_SEARCH, "");
            countryCode = getArguments().getString(ARGUMENT_COUNTRY_CODE, "");
            mapViewUrl = getArguments().getString(ARGUMENT_FAVOURITE_STORE_VIEW, "");
            stockStore = getArguments().getBoolean(ARGUMENT_STOCK_CHECK, false);
            productName = getArguments().getString(ARGUMENT_PRODUCT_NAME, "");
            isRegional = getArguments().getBoolean(ARGUMENT_REGIONAL, false);
            favouriteStoreView = mapViewUrl;
            inStockOnly = stockStore;
        }
        // Set before the search starts so that the first single-marker camera move can show the
        // search-in-area button.
        awaitingInitialZoom = true;
        presenter.startStoreSearch(term, lat, lon, mapViewUrl, countryCode, stockStore, productName);
    }

    @Override
    public void openFilterScreen(final SelectionGroup filter)
    {
        // Opens the same checkbox screen as the non-stock branch of showFilterOptions, with
        // results handled in onActivityResult.
        startActivityForResult(CheckboxSubfilterActivity.createIntent(requireContext(), filter),
                               REQUEST_FILTER);
    }

    @Override
    public void setEnabledState(final boolean enabled)
    {
        if (enabled)
        {
            // Fades the bar in or out, where setLoading switches its visibility at once.
            ViewAnimations.fadeIn(binding.sortFilterBar);
        }
        else
        {
            ViewAnimations.fadeOut(binding.sortFilterBar);
        }
    }

    @Override
    public void showStoreInfo(final int index,
                              final @NonNull String id,
                              final @NonNull String name)
    {
        SearchTracker.trackStoreResultClick(index, id, name);
    }

    @Override
    public void closeScreen()
    {
        notifyChildBack();
    }

    @Override
    public void showStoreNavigation(final boolean active,
                                    final double latitude,
                                    final double longitude,
                                    final String countryCode,
                                    final @NonNull String storeBrand)
    {
        // Active stores get the regular pin and others the detail pin. The marker starts at alpha
        // 0 and fades to 1 over 300 ms. Its snippet is the fixed text marker_details, which
        // onMarkerClick passes to selectStoreById like any other snippet. Each call replaces
        // selectedMarker, and the previous marker stays on the map until map.clear.
        final Bitmap icon;
        if (active)
        {
            icon = createRegularIcon(countryCode, storeBrand);
        }
        else
        {
            icon = createStoreMarkerIcon(countryCode, storeBrand);
        }
        final MarkerOptions markerOptions =
            new MarkerOptions().position(new LatLng(latitude, longitude))
                .snippet("marker_details")
                .alpha(0)
                .icon(BitmapDescriptorFactory.fromBitmap(icon));

        selectedMarker = map.addMarker(markerOptions);
        final ObjectAnimator drop = ObjectAnimator.ofFloat(selectedMarker, "alpha", 0f, 1f);
        drop.setDuration(300);
        drop.start();
        drop.addListener(new AnimationEndListener()
        {
            @Override
            public void onAnimationEnd(Animator animator)
            {
                selectedMarker.setVisible(true);
            }
        });
    }

    @Override
    public void showResultCount(int count)
    {
        // Writes the count onto the sort and filter bar's filter label.
        binding.sortFilterBar.setFilterCount(count);
    }

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data)
    {
        // The rate-share request code is checked first, whatever the resultCode. A filter result
        // counts only with RESULT_OK and the selected-filters extra, so a cancelled screen changes
        // nothing.
        if (requestCode == RatePromptManager.SHARE_APP_EXTRA)
        {
            if (presenter != null)
            {
                presenter.checkRateAppShare();
            }
        }
        else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_FILTER)
        {
            if (data != null && data.hasExtra("EXTRA_SELECTED_FILTERS"))
            {
                final SelectionGroup filter = data.getParcelableExtra("EXTRA_SELECTED_FILTERS");
                presenter.onStockInfoLoaded(filter);
            }
        }
    }

    @Override
    public void onCameraMove()
    {
        // The button appears only after a user gesture while the detail sheet is hidden.
        // userCameraMoving stays set after the gesture until setRefreshing or onDestroy clears it,
        // so later camera moves also keep the button visible.
        if (userCameraMoving && storeDetailSheet.getState() == BottomSheetBehavior.STATE_HIDDEN)
        {
            binding.refreshButton.setVisibility(View.VISIBLE);
            binding.refreshButton.setEnabled(true);
        }
        else
        {
            binding.refreshButton.setVisibility(View.GONE);
            binding.refreshButton.setEnabled(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The container theme is set after super.onCreate, before the fragment's views are
        // created.
        setContainerTheme(R.style.AppTheme2);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The MapView needs each lifecycle call forwarded to it. The static gesture flag is shared
        // by all instances, so it is reset here and a later instance does not start with it set.
        binding.containedNav.mapView.onDestroy();
        userCameraMoving = false;
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        binding.containedNav.mapView.onLowMemory();
    }

    @Override
    public void onMapLoaded()
    {
        // Once the map tiles have loaded, the presenter decides where to centre.
        presenter.centerOnStore();
    }

    @Override
    public boolean onMarkerClick(final Marker marker)
    {
        // Returning false keeps the map's default marker click behaviour, which moves the camera
        // to the marker and opens its info window; that move is not a gesture, so it does not set
        // userCameraMoving.
        binding.refreshButton.setVisibility(View.GONE);
        binding.refreshButton.setEnabled(false);
        String id = marker.getSnippet();
        presenter.selectStoreById(id);
        return false;
    }

    @Override
    public boolean onMyLocationButtonClick()
    {
        // Shows the search-in-area button; returning false lets the map also move the camera to
        // the user's location.
        binding.refreshButton.setVisibility(View.VISIBLE);
        binding.refreshButton.setEnabled(true);
        return false;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        binding.containedNav.mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        if (requestCode == REQUEST_LOCATION_PERMISSION)
        {
            // Example: fine denied and coarse granted counts as one denial, so the my-location
            // layer stays off. The length check also covers the empty result array delivered when
            // the request is interrupted.
            if (grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED)
            {
                setHighlighted(true);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        binding.containedNav.mapView.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Forwarded unconditionally, like the other lifecycle calls.
        binding.containedNav.mapView.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        binding.containedNav.mapView.onStop();
    }

    @Override
    public void setFavorite(boolean isFavorite)
    {
        // Enabling re-runs setupListeners, which registers all its listeners and callbacks again.
        // Disabling only detaches the bar listener.
        binding.sortFilterBar.setEnabled(isFavorite);
        // The inactive filter text colour is applied whether the bar is being enabled or disabled.
        binding.sortFilterBar.applyInactiveFilterTextColor();

        if (isFavorite)
        {
            setupListeners();
        }
        else
        {
            binding.sortFilterBar.setSortFilterListener(null);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void setHighlighted(final boolean mylocationenabled)
    {
        // Both checks must pass: setMyLocationEnabled throws SecurityException without location
        // permission, and a call made before the map exists does nothing.
        if (PermissionUtils.hasLocationPermissions(requireContext()))
        {
            if (map != null)
            {
                map.setMyLocationEnabled(mylocationenabled);
            }
        }
    }

    @Override
    protected void onBackNavigation()
    {
        // Back navigation makes the presenter reload the stores.
        presenter.reloadStores();
    }

    @Override
    public void showLocation(final double latitude,
                             final double longitude,
                             final @NonNull String address)
    {
        // String.valueOf writes a dot as decimal separator in any locale. Example: 48.2, 16.37 and
        // the address Shop give geo:48.2,16.37?q=48.2,16.37(Shop).
        final String lat = String.valueOf(latitude);
        final String lon = String.valueOf(longitude);
        final Uri geoLocation =
            Uri.parse(String.format("geo:%s,%s?q=%s,%s(%s)", lat, lon, lat, lon, address));
        final Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        mapIntent.setData(geoLocation);
        //noinspection ConstantConditions
        if (getContext() != null && mapIntent.resolveActivity(getContext().getPackageManager()) != null)
        {
            // Reached only when an installed app handles the geo URI; otherwise nothing happens.
            startActivity(mapIntent);
        }
    }

    @Override
    public void showMessage(final @NonNull String name)
    {
        // Only reports the button name to StoreTracker.
        StoreTracker.trackStoreButtonClick(name);
    }

    @Override
    public void setOpenState(final boolean isOpen)
    {
        // Only the open case does anything: it clears the toolbar subtitle through showSnackbar.
        if (isOpen)
        {
            showSnackbar("");
        }
    }

    @Override
    protected void bindBinding(final @NonNull SortFilterBinding binding)
    {
        this.binding = binding;
    }

    @Override
    public void showStoreDetailCard(final @NonNull ReviewDetail store)
    {
        // With accessibility on, the card is fully expanded; otherwise it is collapsed to its peek
        // height.
        if (AccessibilityUtils.isAccessibilityEnabled(getContext()))
        {
            storeDetailSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        else
        {
            storeDetailSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        binding.containedSort.storeNameText.setText(getString(CountryResources.getStoreDisplayNameRes(store.getLabel(), store.getCaption())));
        // Not hideable while showing a store; clearStores makes it hideable before hiding it, and
        // its hidden callback then resets the search.
        storeDetailSheet.setHideable(false);
        updateVisibility(store.isSelected(), store.isCompact());
        binding.containedSort.setItem(store);
        // The services list is filled from the store's tags and the opening hours list from its
        // attributes, each with its own item layout.
        binding.containedSort.servicesList.setItems(94,
                                                       store.getTags(),
                                                       R.layout.view_store_service_item);
        binding.containedSort.openingHoursList.setItems(59,
                                                           store.getAttributes(),
                                                           R.layout.view_store_opening_time_item);
        binding.refreshButton.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(store.getNote()))
        {
            binding.containedSort.footerText.setText(TextFormatter.bulletSeparator
                                                         + TextFormatter.spaceSeparator
                                                         + store.getNote());
        }
        // The rating, distance and phone icon views are hidden on every call, whatever the store.
        binding.containedSort.ratingLayout.setVisibility(View.GONE);
        binding.containedSort.ratingText.setVisibility(View.GONE);
        binding.containedSort.distanceText.setVisibility(View.GONE);
        binding.containedSort.distanceIcon.setVisibility(View.GONE);
        binding.containedSort.phoneIcon.setVisibility(View.GONE);
    }

    @Override
    public void showCount(@NonNull String currectSearchInput,
                          int counter)
    {
        // Sends two analytics events: the search with its result count, and the show-all count.
        SearchTracker.trackStoreSearch(currectSearchInput, counter);
        SearchTracker.trackShowAllStores(counter);
    }
}
