/*
 * Shows one search tab (product, recipe or store) and turns presenter callbacks into changes on a
 * data-bound view flipper with two lists. The tab type travels as an enum ordinal in the arguments
 * and is handed to the presenter in onCreateView. The presenter is injected in onAttach and is
 * null before that, which is why reloadStoreAddress and onResumeSearch check it. Selections and
 * navigation go either back to the presenter or out to the SearchTabListener. The locate path
 * runs: click, presenter.onLocateClicked, hideSuggestions, permission request or
 * fetchLastLocation, then settings check and location updates, presenter.onLocationFound,
 * showSearchTerm, and finally listener.onLocationFound.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewFlipperListBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.SearchTabPresenter.SearchSuggestionType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.recent.RecentSearchAdapter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.suggestion.SuggestionSearchAdapter;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SearchTracker;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.location.LocationPoint;
import de.lorbevik.business.android.aldi_at_ahead.location.TextPair;
import de.lorbevik.business.android.aldi_at_ahead.location.TitledText;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.KeyboardUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PermissionUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewClickBinder;

import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;
import dagger.android.support.AndroidSupportInjection;

public class SearchTabFragment extends Fragment implements SearchTabView, RecentSearchAdapter.RecentSearchListener,
        SuggestionSearchAdapter.SuggestionSearchListener, SearchTrackingView {

    /**
     * Static, so the guard is shared by every tab instance in the process. A second locate click
     * on any tab within 1500 ms of the first is dropped.
     */
    private static boolean hasPendingClick;
    @Inject
    SearchTabPresenter presenter;

    /**
     * Assigned in onCreateView. Every method that touches binding, including the view callbacks
     * from the presenter, needs the view to have been created.
     */
    private ViewFlipperListBinding binding;
    /**
     * Both adapters are built at construction with this fragment as their listener. productAdapter
     * feeds recyclerView with recent items, and storeAdapter feeds listView with suggestions.
     */
    private RecentSearchAdapter productAdapter = new RecentSearchAdapter(this);
    private SuggestionSearchAdapter storeAdapter = new SuggestionSearchAdapter(this);
    /**
     * Held only in this field and not in the arguments bundle, so it stays null unless setListener
     * ran. Each method that forwards to it checks for null first.
     */
    private SearchTabListener listener;
    /**
     * Created in setupRecyclerViews. fetchLastLocation and requestLocationUpdates therefore depend
     * on onCreateView having run.
     */
    private FusedLocationProviderClient locationClient;

    @SuppressWarnings("ConstantConditions")
    private void setupRecyclerViews() {
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
        ViewCompat.setNestedScrollingEnabled(binding.listView, false);
        // Both lists use vertical, non-reversed linear layouts.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(productAdapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.listView.setAdapter(storeAdapter);
        // The location client is created here, next to the view setup, so it exists only once the
        // view has been built.
        this.locationClient = LocationServices.getFusedLocationProviderClient(requireContext());

        binding.setTitle(getString(R.string.search_nearcurrentlocation_label));
        binding.subtitleText.setText(getString(R.string.search_favoritestore_label));
    }

    private void onLocateClicked(View view) {
        // Sets the flag before calling the presenter, so a re-entrant click during
        // presenter.onLocateClicked is also ignored.
        if (!hasPendingClick) {
            hasPendingClick = true;
            presenter.onLocateClicked();
            // new Handler() binds to the looper of the calling thread. Click callbacks run on the
            // main thread, so the flag is cleared there 1500 ms later.
            new Handler().postDelayed(() -> hasPendingClick = false, 1500);
        }
    }

    private void onPrimaryActionClicked(View view) {
        presenter.onStoreListRequested();
    }

    private void onSecondaryActionClicked(View view) {
        presenter.onSearchClosed();
    }

    public static SearchTabFragment newInstance(SearchSuggestionType type, SearchTabListener listener) {
        // The listener is set directly on the new instance, while only the type goes into the
        // bundle. For example, STORE is stored as ordinal 2 and read back through fromInt in
        // onCreateView.
        SearchTabFragment fragment = new SearchTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARGUMENT_TYPE", type.ordinal());
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    private void requestLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        // Asks for high-accuracy fixes roughly every 10 seconds, accepting them as often as every
        // 3 seconds.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(3 * 1000);
        locationClient.requestLocationUpdates(locationRequest, new com.google.android.gms.location.LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                //noinspection ConstantConditions
                Location lastLocation = locationResult.getLastLocation();
                // The first non-null fix is reported with an empty address, and then the callback
                // unregisters itself. The request therefore ends after one result.
                if (lastLocation != null) {
                    SearchTabFragment.this.presenter.onLocationFound(lastLocation.getLatitude(), lastLocation.getLongitude(), "");
                    SearchTabFragment.this
                            .locationClient
                            .removeLocationUpdates(this);
                }
            }
        }, Looper.myLooper());
    }

    @SuppressWarnings("ConstantConditions")
    private void checkLocationSettings() {
        // A default request is used only to ask whether the device settings allow location. It is
        // not used for the later updates.
        LocationRequest locationRequest = LocationRequest.create();
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
        settingsBuilder.addLocationRequest(locationRequest);
        settingsBuilder.setAlwaysShow(true);
        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(requireContext()).checkLocationSettings(settingsBuilder.build());
        // SendIntentException is only logged. Failures of any other type, or once the fragment is
        // detached, are ignored with no message.
        result.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException && isAdded()) {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                try {
                    // Asks the device to show its settings resolution. The outcome goes to the
                    // activity under request code 10007.
                    resolvable.startResolutionForResult(requireActivity(), 10007);
                } catch (IntentSender.SendIntentException sendException) {
                    Timber.d(sendException);
                }
            }
        });
        // When the settings check succeeds, location updates start. This is the step that finally
        // produces a fix when no last location was cached.
        result.addOnSuccessListener((OnSuccessListener<LocationSettingsResponse>) response -> requestLocationUpdates());
    }

    /**
     * A non-null location is reported at once. A null one falls through, while the fragment is
     * still attached, to the settings check and then to requestLocationUpdates. A failure is
     * logged, and a dialog is shown only if the fragment still has an activity.
     */
    private void fetchLastLocation() {
        Task<Location> locationResult = locationClient.getLastLocation();
        locationResult.addOnSuccessListener((OnSuccessListener<Location>) location -> {
            if (location != null) {
                presenter.onLocationFound(location.getLatitude(), location.getLongitude(), "");
            } else if (isAdded()) {
                checkLocationSettings();
            }
        });
        locationResult.addOnFailureListener(e -> {
            // Only the message is logged, not the stack trace.
            Timber.e(e.getMessage());
            if (getActivity() != null) {
                DialogFactory.createLocationUnavailableDialog(getActivity()).show();
            }
        });
    }

    /**
     * The locate button goes through the 1500 ms guard. The header's secondary button asks for the
     * store list, and the content's secondary button closes the search. Each click passes through
     * an instrumented static wrapper.
     */
    private void bindClickListeners() {
        binding.secondaryButton.setOnClickListener(view -> onLocateClickedInstrumented(this, view));
        binding.headerBinding.secondaryButton.setOnClickListener(view -> onPrimaryActionClickedInstrumented(this, view));
        binding.contentBinding.secondaryButton.setOnClickListener(view -> onSecondaryActionClickedInstrumented(this, view));
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // The presenter calls this with the same flag it passes to setEmptyVisible, so the image
        // shows only while that flag is true.
        binding.imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onServerErrorRetry() {
        presenter.onServerError();
    }

    public void onRefreshRequested() {
        presenter.onRetry();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void showFilterResult(@NonNull SearchSuggestionType searchOrigin, @NonNull String query) {
        // Each of the three enum cases overwrites both strings. The empty defaults only satisfy
        // definite assignment.
        String title = "";
        String description = "";
        switch (searchOrigin) {
            case PRODUCT:
                title = getString(R.string.search_noproductsuggestionstitle_label);
                description = getString(R.string.search_noproductsuggestionsdesc_label, query);
                break;
            case RECIPE:
                title = getString(R.string.search_norecipesuggestionstitle_label);
                description = getString(R.string.search_norecipesuggestionsdesc_label, query);
                break;
            case STORE:
                title = getString(R.string.search_nostoresuggestionstitle_label);
                description = getString(R.string.search_nostoresuggestionsdesc_label, query);
                break;
        }
        String finalDescription = description;
        if (TextFormatter.isEmpty(query)) {
            // With an empty query, flipper child 0 is shown instead of the no-results banner, so
            // the title and description built above go unused.
            showMessage(0);
        } else {
            // The title goes into the body text and the query-formatted description into the
            // header text. This fills the same second slot that hideRecentSearches uses.
            binding.setSecondItem(BannerViewModel
                    .newBuilder()
                    .setIconRes(R.drawable.ic_no_results)
                    .setBodyText(title)
                    .setHeaderText(finalDescription)
                    .build());
        }
    }

    public void onEmptyReset() {
        presenter.onEmptyReset();
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        if (listener != null) {
            // The presenter passes its favorite flag here, so the host learns about it through
            // onLoadingChanged.
            listener.onLoadingChanged(visible);
        }
    }

    @Override
    public void showSearchTerm(@NonNull LocationPoint location) {
        if (listener != null) {
            // The keyboard is hidden before the location is handed off, and only when a listener
            // exists to receive it.
            KeyboardUtils.hideKeyboard(requireActivity(), binding.getRoot());
            listener.onLocationFound(location);
        }
    }

    @Override
    public void showSearchHint(@Nullable String storeName, @Nullable String storeAddress, String storeId) {
        // An empty store address hides the whole group. The name is shown in preference to the
        // address when present. A load failure arrives here as nulls and also hides it.
        if (TextFormatter.isEmpty(storeAddress)) {
            binding.group.setVisibility(View.GONE);
        } else {
            if (!TextFormatter.isEmpty(storeName)) {
                binding.titleText.setText(storeName);
            } else {
                binding.titleText.setText(storeAddress);
            }
            // A click sends storeId back to the presenter. The presenter returns it through
            // showSearchQuery, which passes it on to listener.onStoreQuerySelected.
            ViewClickBinder.setOnClickAction(binding.titleText, () -> presenter.onStoreQuerySelected(storeId));
            binding.group.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchSubmitted() {
        // The tracked label is whatever text the locate button shows at the moment it is clicked.
        SearchTracker.trackButtonClick(binding.secondaryButton.getText().getText().toString());
    }

    @Override
    public void clearSearchInput() {
        // Fills the flipper's first slot with a banner that has no icon. updateState calls this
        // just before it switches the store tab to child 5.
        binding.setFirstItem(BannerViewModel
                .newBuilder()
                .setIconRes(0)
                .setBodyText(getString(R.string.storelocator_usagedisabledtitle_label))
                .setHeaderText(getString(R.string.storelocator_usagedisableddescription_label))
                .setFooterText(getString(R.string.storelocator_usagedisabledsettings_button))
                .build());
    }

    @Override
    public void showSearchQuery(@NonNull String query) {
        if (listener != null) {
            KeyboardUtils.hideKeyboard(requireActivity(), binding.getRoot());
            listener.onStoreQuerySelected(query);
        }
    }

    @Override
    public void onRecentSearchSelected(@NonNull TitledText product) {
        if (listener != null) {
            listener.onProductSelected(product);
        }
    }

    @Override
    public void onSuggestionSelected(@NonNull TextPair match) {
        if (listener != null) {
            listener.onStoreSelected(match);
        }
    }

    @Override
    public void hideRecentSearches() {
        // Puts the server-error banner in the second slot. presenter.onServerError calls this and
        // then asks for child 4.
        binding.setSecondItem(BannerViewModel
                .newBuilder()
                .setIconRes(R.drawable.ic_purple_alert)
                .setBodyText(getString(R.string.servererror_title_label))
                .setHeaderText(getString(R.string.servererror_description_label))
                .setFooterText(getString(R.string.servererror_tryagain_button))
                .build());
    }

    @Override
    public void showMessage(int message) {
        // The index comes from the presenter's updateState, which uses values 0 to 5.
        binding.viewFlipper.setDisplayedChild(message);
    }

    public void reloadStoreAddress() {
        // The pager's reloadPage can reach a page before onAttach has injected the presenter. In
        // that case nothing happens.
        if (presenter != null) {
            presenter.reloadStoreAddress();
        }
    }

    @Override
    public void showEmptyState() {
        if (listener != null) {
            listener.onStoreListRequested();
        }
    }

    @Override
    public void navigateBack() {
        // Opens this app's details page in system settings, addressed by a package: URI. It is
        // reached from the permission-denied dialog through presenter.openAppSettings.
        Intent pushCategoriesButton = new Intent();
        pushCategoriesButton.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        pushCategoriesButton.addCategory(Intent.CATEGORY_DEFAULT);
        pushCategoriesButton.setData(Uri.parse("package:" + requireContext().getPackageName()));
        startActivity(pushCategoriesButton);
        // Must be called right after startActivity so that the slide animation applies to this
        // transition.
        requireActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void showSearchScreen() {
        if (listener != null) {
            listener.onSearchClosed();
        }
    }

    @Override
    public void showRecentSearches(@NonNull List<TitledText> results) {
        // The group is made visible each time a list arrives, and nothing here hides it again.
        binding.emptyStateGroup.setVisibility(View.VISIBLE);
        productAdapter.setRecentSearches(results);
    }

    public void setListener(SearchTabListener listener) {
        this.listener = listener;
    }

    public void setStoreResults(@NonNull List<TextPair> results) {
        // Needs the injected presenter, so the pager may only call this after the page is
        // attached.
        presenter.onStoresLoaded(results);
    }

    @Override
    public void hideSuggestions() {
        // Devices with runtime permissions and no location permission are asked for both fine and
        // coarse under code 10006, and onRequestPermissionsResult takes over. Otherwise the
        // location is fetched straight away.
        if (PermissionUtils.isRuntimePermissionSupported() && !PermissionUtils.hasLocationPermissions(getContext())) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                    .ACCESS_COARSE_LOCATION}, 10006);
        } else {
            fetchLastLocation();
        }
    }

    public void setSearchQuery(@NonNull String query) {
        if (query != null) {
            presenter.setSearchQuery(query);
        }
    }

    @Override
    public void onSearchOriginSelected(SearchSuggestionType type) {
        // Each type picks a content description for the header text and an action label for every
        // item in both lists.
        String accessibilityLabel = null;
        String recipeAccessibilityLabel = null;
        switch (type) {
            case PRODUCT:
                accessibilityLabel = getString(R.string.search_accessibilityrecentproduct_label);
                recipeAccessibilityLabel = getString(R.string.search_accessibilitysearchproduct_action);
                break;
            case RECIPE:
                accessibilityLabel = getString(R.string.search_accessibilityrecentrecipe_label);
                recipeAccessibilityLabel = getString(R.string.search_accessibilitysearchrecipe_action);
                break;
            case STORE:
                accessibilityLabel = getString(R.string.search_accessibilityrecentstores_label);
                recipeAccessibilityLabel = getString(R.string.search_accessibilitysearchstore_action);
                break;
        }
        binding.textOne.setContentDescription(accessibilityLabel);
        AccessibilityUtils.setRecyclerItemsAccessibilityLabel(binding.recyclerView, recipeAccessibilityLabel);
        AccessibilityUtils.setRecyclerItemsAccessibilityLabel(binding.listView, recipeAccessibilityLabel);
    }

    @Override
    public void showSearchText(@NonNull String query) {
        // The query is formatted into the general "search for" string.
        binding.textTwo.setText(getString(R.string.search_forgeneral_label, query));
    }

    public void onResumeSearch() {
        // Reached through the pager before the page is attached; onStart resumes it then.
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection follows super.onAttach and sets the presenter before onCreateView uses it.
        AndroidSupportInjection.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is cloned with an AppTheme wrapper, so the layout is inflated with that
        // theme whatever the host's theme is.
        binding = DataBindingUtil.inflate(inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme)), R.layout.fragment_search_tab, container, false);
        // Setup must come after inflate, because it reads views from binding and creates the
        // location client.
        setupRecyclerViews();
        bindClickListeners();
        // Missing arguments give -1, which fromInt turns into PRODUCT.
        int typeOrdinal = getArguments() != null ? getArguments().getInt("ARGUMENT_TYPE") : -1;
        // setSearchType can call back into view methods that use binding and the adapters, so it
        // comes after the inflate and the setup.
        presenter.setSearchType(SearchSuggestionType.fromInt(typeOrdinal, SearchSuggestionType.PRODUCT));
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Counts as granted only with exactly two results, both granted. For example, [GRANTED,
        // DENIED] falls through to the rationale check below.
        if (requestCode == 10006 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            fetchLastLocation();
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            DialogFactory.createPermissionDeniedDialog(requireContext(), () -> {
                presenter.openAppSettings();
            }, getString(R.string.search_nearerrortitle_label), getString(R.string.search_nearerrordescription_label)).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start replays or reloads content according to the presenter's stored state.
        presenter.onResume();
    }

    @Override
    public void showNoResults() {
        // Called by the presenter only for the store tab, making the locate button visible there.
        binding.secondaryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuggestions(@NonNull List<TextPair> match) {
        storeAdapter.setSuggestions(match);
    }

    // Click handlers are reported to b.g.a.b.a_2 before and after they run.
    private static void onLocateClickedInstrumented(SearchTabFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        // h() runs on both the normal and the thrown path, so every g(view) is matched. The
        // throwable is then rethrown unchanged.
        try {
            fragment.onLocateClicked(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    private static void onPrimaryActionClickedInstrumented(SearchTabFragment fragment, View view) {
        // Same pairing of g(view) and h() as the locate wrapper, around the store-list action.
        b.g.a.b.a_2.g(view);
        try {
            fragment.onPrimaryActionClicked(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    private static void onSecondaryActionClickedInstrumented(SearchTabFragment fragment, View view) {
        // Same pairing of g(view) and h() as the locate wrapper, around the close action.
        b.g.a.b.a_2.g(view);
        try {
            fragment.onSecondaryActionClicked(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    /**
     * Implemented by the host and set through newInstance. Each method is reached from one
     * forwarding method in this fragment.
     */
    public interface SearchTabListener {

        void onStoreSelected(@NonNull TextPair match);

        /**
         * Receives the presenter's favorite flag through setEmptyVisible.
         */
        void onLoadingChanged(boolean loading);

        void onProductSelected(@NonNull TitledText product);

        /**
         * Receives the store id chosen from the store hint, through showSearchQuery.
         */
        void onStoreQuerySelected(@NonNull String query);

        void onStoreListRequested();

        void onSearchClosed();

        /**
         * Receives a point with an empty address, built by the presenter from a location fix.
         */
        void onLocationFound(@NonNull LocationPoint location);
    }
}
