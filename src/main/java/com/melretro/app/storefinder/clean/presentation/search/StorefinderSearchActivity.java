/*
 * Runs a store search for a term passed in the launching intent and lists either district entries
 * or store results, driven by SearchPresenter, which calls back through the SearchView methods.
 * onCreate binds views, injects, configures the error view, attaches the presenter and reads the
 * term. onResume then starts the search whenever nothing is shown yet or the loading overlay is
 * still visible. Tapping a district searches by its street with the stored postal code and city,
 * and tapping a result searches near its location. A successful submit finishes the screen with
 * RESULT_OK.
 */
package com.melretro.app.storefinder.clean.presentation.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.state.ContentState;
import com.melretro.app.state.ContentStateView;
import com.melretro.app.state.ErrorViewConfig;
import com.melretro.app.state.ErrorViewController;
import com.melretro.app.storefinder.clean.presentation.common.model.StoreModel;
import com.melretro.app.storefinder.clean.presentation.search.model.SearchItem;
import com.melretro.app.storefinder.clean.presentation.search.district.DistrictAdapter;
import com.melretro.app.storefinder.clean.presentation.search.district.model.DistrictItem;
import com.melretro.app.storefinder.clean.presentation.search.result.ResultAdapter;
import com.melretro.app.storefinder.clean.presentation.search.result.model.ResultItem;
import com.melretro.app.utils.EmptyClickListener;
import com.melretro.app.utils.view.ViewStateRenderer;
import com.google.android.gms.maps.model.LatLng;

import de.lorbevik.business.android.aldi_at.R;

import java.util.List;

/**
 * Allows the user to search for locations
 */
public class StorefinderSearchActivity extends BaseActivity implements SearchContract.SearchView {

    /**
     * This field and the next two are injected in onCreate after view binding.
     */
    ErrorViewController stateManager;

    ViewStateRenderer emptyStateRenderer;

    SearchPresenter presenter;

    @BindView(R.id.list_search)
    RecyclerView listSearch;

    @BindView(R.id.loading)
    View loadingSpinner;

    @BindView(R.id.search_root)
    ViewGroup searchRoot;

    /**
     * Created by the renderer on the first empty state and passed back to it later so it can be
     * reused.
     */
    private View emptyView;
    private DistrictAdapter districtAdapter;
    private ResultAdapter resultAdapter;

    /**
     * Stays null when the intent lacks the key, in which case no search or retry ever runs.
     */
    private String searchTerm;

    private void setupList() {
        listSearch.setLayoutManager(new LinearLayoutManager(this));
        listSearch.setHasFixedSize(true);
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.STORES_PROPOSAL_TITLE));
        }
    }

    private void readSearchTerm() {
        Intent receivedIntent = getIntent();

        if (receivedIntent != null && receivedIntent.getExtras() != null) {
            searchTerm = receivedIntent.getExtras().getString("key.search.term");
        }
    }

    private boolean isEmptyViewVisible() {
        return emptyView != null && emptyView.getVisibility() == View.VISIBLE;
    }

    private void finishWithResult() {
        Intent resultIntent = new Intent();

        // When the activity is hosted inside a parent, the result goes to the parent and carries
        // no intent.
        if (getParent() == null) {
            setResult(Activity.RESULT_OK, resultIntent);
        } else {
            getParent().setResult(Activity.RESULT_OK);
        }

        finish();
    }

    private void startSearch() {
        if (searchTerm == null) {
            return;
        }

        presenter.search(searchTerm);
    }

    private void onRetryClicked(View view) {
        startSearch();
    }

    private void searchNearLocation(LatLng location) {
        presenter.searchNear(location);
    }

    private void searchByAddress(String street, String postalcode, String city) {
        presenter.searchByAddress(street, postalcode, city);
    }

    @Override
    public void clearContent() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        stateManager.hide();
    }

    @Override
    public void hideList() {
        listSearch.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        ViewStateRenderer.ViewStateMessage message = new ViewStateRenderer.ViewStateMessage(
                R.string.STORELOCATOR_SEARCH_NO_RESULTS
        );

        // The returned view is stored so that isEmptyViewVisible and clearContent act on the
        // current empty view.
        emptyView = emptyStateRenderer.render(message, emptyView, searchRoot);
    }

    /**
     * Whether or not the view currently holds content
     */
    private boolean hasContent() {
        // Any adapter counts, even an empty one; for example, showResults with an empty list makes
        // this true, so onResume will not search again.
        return resultAdapter != null || districtAdapter != null || stateManager.isShowing() || isEmptyViewVisible();
    }

    @Override
    public void showLoading() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent(ContentState state) {
        loadingSpinner.setVisibility(View.GONE);

        // Computed before the state view is built, so the list is made visible only when an
        // adapter holds at least one item.
        final boolean showResults = hasSearchResults();

        stateManager.show(
                new ContentStateView(
                        state,
                        true,
                        showResults,
                        ContentStateView.ActionMode.CONTENT,
                        this::onRetryClicked,
                        getScreenCategory()
                )
        );

        if (showResults) {
            listSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.storefinder_search_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection both have to precede configure, which needs searchRoot and
        // stateManager.
        ButterKnife.bind(this);
        AppInjector.getComponent().inject(this);

        stateManager.configure(new ErrorViewConfig(searchRoot, R.id.error_view, R.id.list_search));

        presenter.attachView(this);

        // Keeps touches on the loading overlay from reaching the views beneath it
        loadingSpinner.setOnClickListener(new EmptyClickListener());

        setupList();
        setupToolbar();
        readSearchTerm();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Search again if nothing is shown yet or a request was still loading
        if (!hasContent() || loadingSpinner.getVisibility() == View.VISIBLE) {
            startSearch();
        }
    }

    @Override
    protected String getScreenCategory() {
        return getString(R.string.tracking_category_storelocator_search);
    }

    @Override
    public void onSubmitSucceeded(List<StoreModel> stores) {
        finishWithResult();
    }

    @Override
    public void showDistricts(List<SearchItem> addresses, String cityName, String postalCode) {
        // resultAdapter keeps any earlier value, so hasContent and hasSearchResults also count a
        // result list that was shown before.
        districtAdapter = new DistrictAdapter(addresses, getAdapterContext());
        districtAdapter.setClickListener(new DistrictSelectionListener(cityName, postalCode));
        listSearch.setAdapter(districtAdapter);
        listSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResults(List<SearchItem> results) {
        resultAdapter = new ResultAdapter(results, getAdapterContext());
        resultAdapter.setClickListener(new StoreResultClickListener());
        listSearch.setAdapter(resultAdapter);
        listSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void trackSearchStarted() {
        // The search term is sent as the event's third value and may be null.
        trackEvent(
                getString(R.string.tracking_action_start_search),
                searchTerm
        );
    }

    public boolean hasSearchResults() {
        // True when either adapter exists and holds items; for example, a district adapter with 3
        // items and no result adapter gives true.
        return (districtAdapter != null && districtAdapter.getCount() != 0) ||
                (resultAdapter != null && resultAdapter.getCount() != 0);
    }

    private class DistrictSelectionListener implements DistrictAdapter.DistrictClickListener {

        private final String regionCode;
        private final String postalCode;

        private DistrictSelectionListener(String regionCode, String postalCode) {
            this.regionCode = regionCode;
            this.postalCode = postalCode;
        }

        @Override
        public void onDistrictClicked(DistrictItem item) {
            // The street comes from the tapped item, while the postal code and city come from the
            // showDistricts call that created this listener.
            searchByAddress(item.getStreet(), postalCode, regionCode);
        }
    }

    private class StoreResultClickListener implements ResultAdapter.ResultClickListener {
        @Override
        public void onResultClicked(ResultItem location) {
            searchNearLocation(location.getLocation());
        }
    }

}
