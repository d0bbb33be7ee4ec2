/*
 * Lists the selectable markets in a RecyclerView and switches between a loading indicator, the
 * list and an error view as the presenter reports results. Clicking an internal market is handled
 * inside the adapter, while an external market reaches selectMarket here and opens its URL through
 * IntentFactory. When the adapter's selection differs from the market it started with, Back and Up
 * do not simply close the screen. Instead they restart HomeActivity with CLEAR_TOP.
 */
package com.melretro.app.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.home.HomeActivity;
import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.error.ContentState;
import com.melretro.app.error.ContentStateView;
import com.melretro.app.error.ErrorViewConfig;
import com.melretro.app.error.ErrorViewController;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

import java.util.List;

public class MarketSelectionActivity extends BaseActivity implements MarketSelectionContract.MarketSelectionView {

    @BindView(R.id.loading)
    View loadingView;

    @BindView(R.id.market_list)
    RecyclerView marketList;

    @BindView(R.id.root_market_selection)
    ViewGroup rootView;

    ErrorViewController stateController;

    SnackbarHelper scrollHelper;

    MarketSelectionPresenter presenter;

    private MarketSelectionAdapter adapter;

    @Override
    protected String getTrackingCategory() {
        return getString(R.string.tracking_category_choose_country);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_selection_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInjector.getComponent().inject(this);
        // The presenter is injected, so injection has to run before attachView.
        presenter.attachView(this);
        ButterKnife.bind(this);
        // Uses rootView, so this has to follow ButterKnife.bind.
        stateController.attach(new ErrorViewConfig(rootView, R.id.error_view, R.id.market_list));
        // Creates the adapter before markets are requested, so results have somewhere to go.
        setupList();
        showLoading();
    }

    private void setupList() {
        adapter = new MarketSelectionAdapter(this, this::selectMarket, getBottomSpacer());

        marketList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        marketList.setLayoutManager(layoutManager);
    }

    /**
     * The adapter calls this only for external markets, and it opens the market's URL resource as
     * a link.
     */
    private void selectMarket(Market market) {
        IntentFactory.start(
            MarketSelectionActivity.this,
            IntentFactory.forUrl(getString(market.getUrlRes())),
            scrollHelper,
            marketList);
    }

    private void navigateHome() {
        Intent homeIntent = new Intent(this, HomeActivity.class);
        // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it are
        // finished instead of a second copy being stacked.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        presenter.loadMarkets();
    }

    private void showError(ContentState state) {
        boolean hasMarkets = hasMarkets();
        // hasMarkets is passed along so the error view knows whether content is already shown.
        stateController.show(new ContentStateView(
            state,
            false,
            hasMarkets,
            ContentStateView.ActionMode.CONTENT, null,
                getTrackingCategory())
        );
        // onError hid the list; it is shown again when the adapter still holds markets from an
        // earlier successful load.
        if (hasMarkets) {
        marketList.setVisibility(View.VISIBLE);
        }
    }

    private void showMarkets(List<Market> markets) {
        marketList.setVisibility(View.VISIBLE);
        stateController.hide();
        adapter.setMarkets(markets);
    }

    public boolean hasMarkets() {
        // False both before setupList creates the adapter and while it holds no markets.
        return adapter != null && adapter.getItemCount() != 0;
    }

    @Override
    public void onError(ContentState state) {
        // Hides the list before showError decides whether to show it again.
        loadingView.setVisibility(View.GONE);
        marketList.setVisibility(View.GONE);
        showError(state);
    }

    @Override
    public void onMarketsLoaded(List<Market> allMarkets) {
        loadingView.setVisibility(View.GONE);
        showMarkets(allMarkets);
    }

    @Override
    protected void onDestroy() {
        // Detaches before super so the presenter stops calling into a destroyed view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // hasSelectionChanged is true when a different market was chosen since the adapter was
        // created; in that case Back returns to the home screen.
        if (adapter.hasSelectionChanged()) {
            navigateHome();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean handleMenuItem(MenuItem item) {
        if (!adapter.hasSelectionChanged()) {
            return super.handleMenuItem(item);
        }
        ActionBar actionBar = getSupportActionBar();
        // Only the Up button, and only while home-as-up is shown, is redirected home; every other
        // item goes to the default handling.
        if (item.getItemId() == android.R.id.home && actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            navigateHome();
            return true;
        }
        return super.handleMenuItem(item);
    }
}
