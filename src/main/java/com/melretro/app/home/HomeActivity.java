/*
 * Shows the home screen's list of navigation items in a RecyclerView and passes lifecycle events
 * and user actions to the injected presenter, which answers through onContentLoaded or onError. A
 * load starts in showLoading, which records the current market id, hides the list and asks the
 * presenter for content. Results arrive through showItems, which rebuilds the adapter. The last
 * items and market id are saved into the instance state and restored on the next resume; after
 * that a reload happens only if the list is empty, the market changed, an error is shown or
 * refreshLayout.b() holds. The stopped and resumed flags gate list updates and the reminder dialog
 * by lifecycle phase.
 */
package com.melretro.app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.contentstate.ContentState;
import com.melretro.app.contentstate.ContentStateView;
import com.melretro.app.contentstate.ErrorViewConfig;
import com.melretro.app.contentstate.ErrorViewController;
import com.melretro.app.navigation.NavigationItem;
import com.melretro.app.persistence.DataChangeEvent;
import com.melretro.app.persistence.PersistenceHelper;
import com.melretro.app.rating.RatingManager;
import com.melretro.app.reminder.ReminderHelper;
import com.melretro.app.reminder.overview.ReminderOverviewActivity;
import com.melretro.app.tracking.TrackingEvent;
import com.melretro.app.tracking.TrackingEvent2;
import com.melretro.app.utils.ActivityUtils;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.LaunchHelper;
import com.melretro.app.utils.view.RefreshController;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements HomeContract.View {

    /**
     * Bundle keys for the saved item array and market id, written in onSaveInstanceState and read
     * back in restoreMarketId.
     */
    private static final String PRODUCTS_LIST_KEY = ".home_screen";
    private static final String MARKET_ID_KEY = ".market_id";

    HomePresenter presenter;
    ErrorViewController contentManager;
    SharedPreferences preferences;
    b.a.b.c_2 eventBus;
    @BindView(R.id.home_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    androidx.j.a.c_2 refreshLayout;
    SnackbarHelper navigationHandler;
    RatingManager ratingManager;
    LaunchHelper launchHelper;

    /**
     * Replaced on every showItems call after the old one is released; paused and resumed together
     * with the activity.
     */
    private ProductPagerAdapter adapter;
    private RefreshController loadingView;
    /**
     * Instance state kept from onCreate until the first refreshContent consumes it and sets it
     * back to null, so restoring happens once per creation.
     */
    private Bundle savedState;
    private List<NavigationItem> items;
    /**
     * Market id in effect when the last load started; presenter.hasMarketChanged compares against
     * it to decide whether to reload.
     */
    private String marketId;

    private boolean firstResume = true;
    /**
     * Set true in onPause and false in onPostResume, so it is true while paused and before the
     * first onPostResume; showReminderDialog does nothing while it is true.
     */
    private boolean resumed = true;
    /**
     * True until onStart and again after onStop; showItems ignores results while it is true.
     */
    private boolean stopped = true;

    @Override
    public void onError(final ContentState contentState) {
        loadingView.setLoading(false);
        recyclerView.setEnabled(true);
        // When items are already on screen, the error is shown alongside them and the list is
        // rebuilt, instead of a full error screen replacing the content.
        boolean showContentAsWell = hasItems();
        contentManager.show(new ContentStateView(contentState, true, showContentAsWell, ContentStateView.ActionMode.CONTENT
                , this::onRetry, getTrackingCategory()));
        if (showContentAsWell) {
            showItems(items);
        }
    }

    @Override
    public void onContentLoaded(PagerCallback pagerCallback) {
        loadingView.setLoading(false);
        recyclerView.setEnabled(true);
        showItems(pagerCallback.getItems());

    }

    @Override
    public void showRatingPrompt(boolean declinedInAppRating, boolean reviewEnabled) {
        // The declined flag is stored even when the activity is no longer valid; only the prompt
        // itself is skipped then.
        ratingManager.setDeclined(declinedInAppRating);
        if (ActivityUtils.isInvalid(this)) {
            return;
        }

        if (reviewEnabled) {
            ratingManager.showPrompt(this);
        }
    }

    @Override
    public void trackScreenView() {
        tracker.track(TrackingEvent2.create(getTrackingCategory()));
    }

    @SuppressLint("BinaryOperationInTimber")
    private void closeIfDuplicateLauncher() {
        // Finishes only when all of these hold: not the task root, started with a MAIN action and
        // LAUNCHER category, and no relaunch extra. For example, a launcher tap while the task
        // already holds other activities closes this extra copy.
        if (!isTaskRoot() && getIntent() != null && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)
                && !getIntent().hasExtra("relaunch.triggered.by.app")) {
            // This HomeActivity is already running - don't create a new one!
            f.a.a_2.c("Closing HomeActivity as it has been started by another launcher even though app is already running");
            // finish() does not end onCreate; the remaining setup still runs on the finishing
            // instance.
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView because presenter is an injected field.
        AppInjector.component().inject(this);
        presenter.attachView(this);
        closeIfDuplicateLauncher();
        setTitle(R.string.HOME_NAV_SPECIALOFFERS);
        // Views are bound before contentManager.init and setupViews, which use refreshLayout and
        // recyclerView.
        ButterKnife.bind(this);
        contentManager.init(new ErrorViewConfig(refreshLayout, R.id.error_network_scrollview, R.id.home_recycler));

        marketId = null;
        if (savedInstanceState != null) {
            // Only kept here; it is applied in refreshContent during onResume.
            savedState = savedInstanceState;
        }

        initPresenter();
        setupViews();
        presenter.onActivityCreated((AppCompatActivity) this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Forwards a DataChangeEvent to presenter.update, the same call onStart makes.
     */
    public void onEventMainThread(DataChangeEvent e) {
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pause();
        }
        resumed = true;

        presenter.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs after the resume has fully finished; firstResume limits it to one call per
        // instance.
        if (firstResume) {
            presenter.onFirstResume();
        }
        firstResume = false;

        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshContent();

        presenter.onResume();
    }

    private void refreshContent() {
        if (adapter != null) {
            adapter.resume();
        }

        // Saved market id and items are restored before the reload check, so a recreated screen
        // with saved items and an unchanged market shows them without loading.
        restoreMarketId(savedState);
        savedState = null;

        // Load content if there is no data, the market has changed, an error is shown or a refresh is running.
        if (items == null || items.isEmpty() || presenter.hasMarketChanged(marketId) || contentManager.isErrorShown() || refreshLayout.b()) {
            showLoading(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(MARKET_ID_KEY, marketId);
        // Items are copied one by one into a Parcelable array; nothing is stored when the list is
        // empty, which makes the next resume reload.
        if (items != null && !items.isEmpty()) {
            Parcelable[] outParcelArray = new Parcelable[items.size()];
            for (int i = 0; i < items.size(); i++) {
                outParcelArray[i] = items.get(i);
            }
            outState.putParcelableArray(PRODUCTS_LIST_KEY, outParcelArray);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared before presenter.update so that showItems accepts results from this point on.
        stopped = false;
        presenter.update();
        eventBus.a(this);
        checkAppVersion();
    }

    @Override
    protected void onStop() {
        // Set before super.onStop, so showItems stops accepting results first.
        stopped = true;
        super.onStop();
        // Paired with eventBus.a(this) in onStart.
        eventBus.b(this);
    }

    @Override
    protected String getTrackingCategory() {
        return getString(R.string.tracking_category_home);
    }

    @Override
    protected void initInjection() {
        AppInjector.component().inject(this);
    }

    private void initRefreshLayout() {
        loadingView = new RefreshController();
        // Pull-to-refresh calls reloadContent, which is a forced reload.
        loadingView.setup(refreshLayout, this::reloadContent);
    }

    private void initPresenter() {
        presenter.setActivity((Activity) this);
    }

    private void setupViews() {
        initRefreshLayout();
        setupLayoutManager();
    }

    /**
     * Tracks the reload and forces a load; ViewStateHelper.invalidate runs inside
     * showLoading(true) and once more here.
     */
    private void reloadContent() {
        trackAction(getString(R.string.tracking_action_reload));
        showLoading(true);
        ViewStateHelper.invalidate();
    }

    private void restoreItems(Bundle savedInstanceState) {
        Parcelable[] parcelables = savedInstanceState.getParcelableArray(PRODUCTS_LIST_KEY);
        // A missing array leaves items and the list unchanged.
        if (parcelables != null) {
            int parcelCount = parcelables.length;
            items = new ArrayList<>(parcelCount);

            for (Parcelable parcelable : parcelables) {
                items.add((NavigationItem) parcelable);
            }
            showItems(items);
        }
    }

    private void onRetry(View view) {
        showLoading(true);
    }

    private void showItems(List<NavigationItem> items) {
        // While stopped, results are dropped and items keeps its earlier value, which the
        // emptiness check in refreshContent later sees.
        if (stopped) {
            return;
        }

        this.items = items;
        if (adapter != null) {
            adapter.release();
        }
        // Each call builds a new adapter instead of updating the old one.
        adapter = new ProductPagerAdapter(this, items, l());
        adapter.setItemClickListener(new ItemClickListener());
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showLoading(boolean forceReload) {
        // Recording the market id here lets refreshContent later detect a market change.
        marketId = presenter.getMarketId();
        loadingView.setLoading(true);
        // The list stays hidden and disabled until onContentLoaded or onError enables it again.
        recyclerView.setVisibility(View.GONE);
        recyclerView.setEnabled(false);
        contentManager.hide();
        presenter.loadContent();
        // Only forced loads (pull-to-refresh, retry) invalidate ViewStateHelper; loads triggered
        // by a resume do not.
        if (forceReload) {
            ViewStateHelper.invalidate();
        }

    }

    private void restoreMarketId(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        if (savedInstanceState.containsKey(MARKET_ID_KEY)) {
            marketId = savedInstanceState.getString(MARKET_ID_KEY);
        }
        if (savedInstanceState.containsKey(PRODUCTS_LIST_KEY)) {
            restoreItems(savedInstanceState);
        }
    }

    private void checkAppVersion() {
        launchHelper.checkVersion(this, preferences);
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public boolean hasItems() {
        // True only when the adapter exists, adapter.a() is positive and items is non-empty.
        return adapter != null && adapter.a() > 0 && items != null && !items.isEmpty();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void showFavorites() {
        PersistenceHelper.showDialog(k());
    }

    @Override
    public void showReminderDialog() {
        // Because of how resumed is set, the dialog appears only between onPostResume and the next
        // onPause.
        if (resumed) {
            // Not shown while the activity is paused.
            return;
        }

        ReminderHelper.newInstance().show(k(), new ReminderHelper.ReminderCallback() {
            @Override
            public void onDismissed() {
                presenter.onReminderDismissed();
            }

            @Override
            public void onOpenReminders() {
                Intent intent = new Intent(HomeActivity.this, ReminderOverviewActivity.class);
                intent.putExtra("intent.extra.viewtracking", TrackingEvent2.create(getString(R.string
                        .tracking_category_reminder_overview)));
                startActivity(intent);
            }
        });
    }

    private class ItemClickListener implements ProductPagerAdapter.ItemClickListener {
        @Override
        public void onItemClick(NavigationItem item) {
            // Items without a link are not clickable, and nothing is tracked for them.
            if (item == null || item.getLink() == null) {
                return;
            }

            // Tracking needs a non-empty tracking name; navigation happens either way.
            if (!TextUtils.isEmpty(item.getTrackingName())) {
                tracker.track(TrackingEvent.create(item));
            }
            IntentFactory.open(HomeActivity.this, item.getLink(), navigationHandler, recyclerView);
        }
    }
}
