/*
 * Shows a product list in a RecyclerView. The injected presenter loads the list for the Intent's
 * "product_list" string and "expand" count, then calls back through the view-listener methods
 * (list loaded, content state, reminder and shopping-list results). Every onResume reattaches the
 * presenter and sharer and reloads the list. onPause detaches them, stops the adapter and saves
 * the scroll position. ProductDetailsNavigator holds the mapped items, the list model and the
 * section last opened, so the list scrolls back to that product after returning from details. User
 * actions are tracked before being passed to the presenter or ShareController, and failures appear
 * as snackbars, some of them with a retry action.
 */
package com.melretro.app.productlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.ActivityResultHandler;
import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.error.ContentState;
import com.melretro.app.error.ContentStateView;
import com.melretro.app.error.ErrorViewConfig;
import com.melretro.app.error.ErrorViewController;
import com.melretro.app.product.ProductShareItem;
import com.melretro.app.product.data.events.ProductEventBus;
import com.melretro.app.product.data.events.ProductIdentifiedEvent;
import com.melretro.app.product.model.Product;
import com.melretro.app.product.view.ImprintDialog;
import com.melretro.app.product.view.ProductViewItem;
import com.melretro.app.product.view.ProductViewMapper;
import com.melretro.app.productdetails.ProductDetailsNavigator;
import com.melretro.app.productlist.model.ProductListModel;
import com.melretro.app.rating.RatingManager;
import com.melretro.app.reminder.ReminderState;
import com.melretro.app.sharing.ShareController;
import com.melretro.app.sharing.ShareDialog;
import com.melretro.app.sharing.ShareOption;
import com.melretro.app.shoppinglist.ShoppingListActivity;
import com.melretro.app.tracking.TrackingEvent2;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.PagingController;
import com.melretro.app.utils.view.RefreshController;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

import java.util.List;

import javax.inject.Inject;

public class ProductListActivity extends BaseActivity implements ProductListView.ProductListViewListener,
        ShareDialog.ShareDialogListener {
    /**
     * This stays null until the first list is loaded and is replaced on every load, so hasProducts
     * and onPause check it for null.
     */
    private ProductListAdapter adapter;
    private ImprintDialog productLoader;
    /**
     * Read from the "expand" extra with a default of 2 and passed unchanged to every loadProducts
     * call.
     */
    private int expandCount;
    private String productListData;
    /**
     * Created in onCreate and sharing the RecyclerView's layout manager, so it can save, restore
     * and jump to scroll positions.
     */
    private PagingController pagingController;
    private RefreshController refreshController;

    @BindView(R.id.list_products)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    androidx.j.a.c_2 refreshLayout;

    @BindView(R.id.loading)
    View loadingView;

    @BindView(R.id.product_list_content)
    ViewGroup contentView;

    @Inject
    ProductEventBus productRequestQueue;

    @Inject
    ShareController sharer;

    /**
     * Returns false both before the first load and when the loaded list is empty.
     */
    public boolean hasProducts() {
        return adapter != null && adapter.getProductCount() != 0;
    }

    @Inject
    ProductViewMapper productViewMapper;

    @Inject
    ProductListPresenter presenter;

    @Inject
    ActivityResultHandler activityResultHandler;

    @Inject
    SnackbarHelper snackbarHelper;

    @Inject
    ErrorViewController errorHandler;

    @Inject
    RatingManager ratingPrompter;

    @Inject
    ProductDetailsNavigator productDetailsNavigator;

    private void onRetry(View view) {
        reloadProducts();
    }

    private void retryDeleteReminder(Product product, View view) {
        presenter.retryDeleteReminder(product);
    }

    private void onShareOptionRetry(ShareOption shareOption, View view) {
        // Assumes the option is a ProductShareItem, like the one shareProduct creates; any other
        // ShareOption would throw ClassCastException on this cast.
        shareProduct(((ProductShareItem) shareOption).getProduct());
    }

    @Override
    public void showLoading(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeleteReminderFailed(Product product) {
        // Hides the indicator that deleteReminder showed. The retry goes straight to
        // presenter.retryDeleteReminder, without the tracking and loading indicator that
        // deleteReminder adds.
        showLoading(false);
        snackbarHelper.showWithAction(recyclerView, R.string.PRODUCT_DETAILS_DELETE_REMINDER_FAILED, R.string.SNACKBAR_RETRY_BUTTON,
                view -> retryDeleteReminder(product, view));
    }

    @Override
    public void showContentState(ContentState contentState) {
        // hasProducts lets the error view know whether a list already exists, and onRetry reloads
        // through reloadProducts.
        ContentStateView contentView = new ContentStateView(contentState, true, hasProducts(),
                ContentStateView.ActionMode.CONTENT, this::onRetry, getTrackingCategory());

        errorHandler.show(contentView);

        // This ends the refreshing state and the disabled list left by reloadProducts. The list
        // becomes visible again only if products exist; otherwise it stays hidden behind the
        // content-state view.
        recyclerView.setEnabled(true);
        refreshController.setRefreshing(false);

        if (hasProducts()) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProductListLoaded(ProductListModel model) {
        // The list is shown before the product-details event is posted, so the navigator already
        // has the new items and model when the event goes out.
        updateTitle(model);
        showProductList(model);
        loadProductDetails(model);
    }

    @Override
    public void finish() {
        // Any rating dialog is dismissed so that it does not outlive the activity.
        ratingPrompter.dismissDialog();
        super.finish();
    }

    @Override
    public void onAddToShoppingListFailed() {
        snackbarHelper.show(recyclerView, R.string.PRODUCT_DETAILS_ADD_SHOPPINGLIST_FAILED);
    }

    @Override
    public void hideLoading() {
        showLoading(false);
    }

    @Override
    public void onAddedToShoppingList(Product product) {
        snackbarHelper.showWithAction(recyclerView, R.string.PRODUCT_DETAILS_ADD_SHOPPINGLIST_SUCCESS,
                R.string.PRODUCT_DETAILS_ADD_SHOPPINGLIST_SUCCESS_SNACKBAR_BUTTON,
                view -> openShoppingList(product, view));
        // Any rating dialog already open is dismissed first, then RatingManager decides whether to
        // show one after a successful add.
        ratingPrompter.dismissDialog();
        ratingPrompter.showDialogIfNeeded(this);
    }

    /**
     * Passed to each new adapter; it tracks the user's actions and forwards them to the presenter,
     * the sharer or the product-details screen.
     */
    private class ProductListCallbacks implements ProductListAdapter.ProductListCallback {
        @Override
        public void onAddToShoppingListClicked(Product product) {
            trackAction(getString(R.string.tracking_action_add_to_shoppinglist), product.getTitle());
            presenter.addToShoppingList(product);
        }

        @Override
        public void onProductClicked(String headlineSection, String productTitle) {
            // The section is stored so that the reload in onResume, after returning from details,
            // can scroll back to this product in handleProductsLoaded.
            productDetailsNavigator.setSelection(headlineSection);
            trackAction(getString(R.string.tracking_action_show_product_details), productTitle);
            Intent intent = IntentFactory.createProductDetailsIntent(ProductListActivity.this);
            // The details screen receives its own view-tracking event under the extra
            // "intent.extra.viewtracking".
            intent.putExtra("intent.extra.viewtracking", TrackingEvent2.create(ProductListActivity.this.getString(R.string.tracking_category_product_details), productTitle));
            startActivity(intent);
        }

        @Override
        public void onReminderClicked(MenuItem action, Product product) {
            // The presenter answers through onReminderStateLoaded with this same menu item.
            presenter.toggleReminder(product, action);
        }

        @Override
        public void onShareClicked(Product product) {
            shareProduct(product);
        }
    }

    private void showProductList(ProductListModel model) {
        // The model is cached and the items are handed to productDetailsNavigator before the
        // adapter is set, so a details screen opened from this list sees the same data.
        cacheProductList(model);
        recyclerView.setHasFixedSize(false);

        List<ProductViewItem> items = productViewMapper.map(this, model);
        adapter = new ProductListAdapter(this, items, new ProductListCallbacks(), productLoader, getImageLoader());
        productDetailsNavigator.setProducts(items);
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh is turned off for as long as the paging controller reports that refresh
        // is blocked, and turned back on otherwise.
        if (pagingController.isRefreshBlocked()) {
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setEnabled(true);
        }

        refreshController.setRefreshing(false);
        recyclerView.setEnabled(true);
        recyclerView.setVisibility(View.VISIBLE);

        handleProductsLoaded(items);
    }

    private void handleProductsLoaded(List<ProductViewItem> newProducts) {
        // Scroll back to the last opened product, else to the saved position once enough items are loaded
        if (productDetailsNavigator.getSelection() != null) {
            pagingController.scrollToPosition(productDetailsNavigator.getSelectionPosition());
            // The selection is cleared after one use, so later reloads fall back to the saved
            // position.
            productDetailsNavigator.setSelection((String) null);
        } else if (newProducts.size() >= pagingController.getSavedPosition()) {
            pagingController.restorePosition();
        }
    }

    private void cacheProductList(ProductListModel model) {
        productDetailsNavigator.setProductList(model);
    }

    private void shareProduct(Product product) {
        trackAction(getString(R.string.tracking_action_share), product.getTitle());
        sharer.share(this, new ProductShareItem(product));
    }

    @Override
    public void deleteReminder(Product product) {
        trackAction(getString(R.string.tracking_action_delete_reminder), product.getTitle());
        showLoading(true);
        presenter.deleteReminder(product);
    }

    @Override
    public void onReminderStateLoaded(Product product, MenuItem item, ReminderState reminderState) {
        // There are three outcomes. An active reminder is deleted, an available one starts the
        // reminder screen, and in any other state the menu item is hidden.
        if (reminderState.isActive()) {
            item.setVisible(true);
            deleteReminder(product);
            return;
        }

        if (reminderState.isAvailable()) {
            item.setVisible(true);
            trackAction(getString(R.string.tracking_action_create_reminder), product.getTitle());
            // Request code 10 matches the check in onActivityResult that shows the
            // subscription-success snackbar.
            IntentFactory.startReminder(this, product, false, 10);
            return;
        }

        item.setVisible(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_list_activity;
    }

    @Override
    protected String getTrackingCategory() {
        return getString(R.string.tracking_category_product_list);
    }

    private void reloadProducts() {
        // Pending product events are dropped, and the list is hidden and disabled with the refresh
        // indicator on. onProductListLoaded or showContentState undoes this when the presenter
        // answers.
        productRequestQueue.clear();

        errorHandler.hide();
        recyclerView.setVisibility(View.GONE);
        refreshController.setRefreshing(true);
        recyclerView.setEnabled(false);

        presenter.loadProducts(productListData, expandCount);
    }

    private void updateTitle(ProductListModel model) {
        // A null model or an empty title leaves the current title unchanged.
        if (model == null || TextUtils.isEmpty(model.getTitle())) {
            return;
        }

        setTitle(model.getTitle());
    }

    private void loadProductDetails(ProductListModel model) {
        String entryId = model.getEntryId();
        // Without an entry id, pending events are cleared; otherwise the list id and entry id are
        // posted to identify one product.
        if (TextUtils.isEmpty(entryId)) {
            productRequestQueue.clear();
        } else {
            productRequestQueue.post(new ProductIdentifiedEvent(model.getListId(), entryId));
        }
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The same layout manager instance goes to both pagingController and the RecyclerView, so
        // positions saved and restored match what is on screen.
        pagingController.setLayoutManager(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setupRefreshLayout() {
        refreshController = new RefreshController();
        refreshController.attach(refreshLayout, this::onRefreshRequested);
    }

    private void onRefreshRequested() {
        trackAction(getString(R.string.tracking_action_reload));
        // Unlike the reload in onResume, a pull-to-refresh resets the paging controller before
        // reloading.
        pagingController.reset();
        reloadProducts();
    }

    private void openShoppingList(Product product, View view) {
        tracker.trackEvent(getString(R.string.tracking_category_shoppinglist_add_product),
                getString(R.string.tracking_action_open_shoppinglist_from_snackbar), product.getTitle());
        // Request code 9090 is only passed on to activityResultHandler in onActivityResult.
        startActivityForResult(new Intent(this, ShoppingListActivity.class), 9090);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInjector.getComponent().inject(this);
        ButterKnife.bind(this);
        // This must come after both injection and binding, because it uses the injected
        // errorHandler and the bound refreshLayout.
        errorHandler.setup(new ErrorViewConfig(refreshLayout, R.id.error_network_scrollview, R.id.list_products));
        presenter.attachView(this);
        productRequestQueue.register(new ProductEventBus.ContentViewListener(contentView));
        sharer.attach(this);

        productListData = getIntent().getStringExtra("product_list");
        // The default expand count is 2 when the extra is missing.
        expandCount = getIntent().getIntExtra("expand", 2);

        pagingController = new PagingController();
        // savedInstanceState is null on a first start and is passed on as it is.
        pagingController.restoreState(savedInstanceState);

        setupRefreshLayout();
        setupLayoutManager();

        // The dialog's callback only tracks the imprint action; the dialog itself is dismissed in
        // onPause.
        productLoader = new ImprintDialog(this, this::showImprint);
    }

    private void showImprint() {
        trackAction(getString(R.string.tracking_action_show_imprint));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        pagingController.saveState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.attachView(this);
        sharer.attach(this);
        // The list reloads on every resume, including the return from a details screen, which
        // drives the scroll-back in handleProductsLoaded.
        reloadProducts();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The presenter and sharer stay detached until onResume attaches them again. The scroll
        // position is saved here so that a later load can restore it.
        presenter.detachView();
        productLoader.dismiss();
        sharer.detach();
        pagingController.savePosition();
        if (adapter != null) {
            adapter.stop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every request code goes to activityResultHandler first. Only a successful reminder
        // result (code 10) also shows a snackbar.
        activityResultHandler.handleResult(requestCode);

        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            snackbarHelper.show(recyclerView, R.string.REMINDER_EMAIL_SUBSCRIPTION_SUCCESSFULL);
        }
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showRetrySnackbar(int errorMessage, boolean retrySupported, ShareOption shareOption) {
        // When retrySupported is false, null is passed as the action instead of a retry lambda.
        snackbarHelper.showWithAction(recyclerView, errorMessage, R.string.SNACKBAR_RETRY_BUTTON, retrySupported ? view -> onShareOptionRetry(shareOption, view) : null);
    }

}
