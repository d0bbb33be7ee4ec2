/*
 * Shows one product's detail pager when it is opened with a product id in the intent extras. The
 * product is loaded through ProductPresenter, which reports loading, errors and sharing results
 * back to this screen. onCreate injects dependencies, binds views, sets up the error view and
 * creates a ProductViewPagerViewManager with request code 13. onResume reattaches the presenter
 * and the share controller and starts a fresh load, and its onProductLoaded or onError callback
 * hides the loading view. The fromReminder flag, read from the extras, decides whether leaving
 * through back or up also opens the home screen.
 */
package com.melretro.app.productdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.m.a.b_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.ActivityResultHandler;
import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.errorview.ContentState;
import com.melretro.app.errorview.ContentStateView;
import com.melretro.app.errorview.ErrorViewConfig;
import com.melretro.app.errorview.ErrorViewController;
import com.melretro.app.product.ProductShareItem;
import com.melretro.app.product.model.Product;
import com.melretro.app.sharing.ShareController;
import com.melretro.app.sharing.ShareDialog;
import com.melretro.app.sharing.ShareOption;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

public class ProductDetailsNotificationActivity extends BaseActivity implements ProductLoader.ProductLoadListener, ProductScreen, ShareDialog.ShareDialogListener {

    @BindView(R.id.loading) View loadingView;
    @BindView(R.id.product_view_pager) b_2 productViewPager;

    ActivityResultHandler activityResultHandler;
    ShareController sharingHelper;
    ProductDetailsPresenter lifecycleTracker;
    ProductPresenter presenter;
    ErrorViewController tracker;
    SnackbarHelper snackbarHelper;
    @BindView(R.id.swipe_content) ViewGroup swipeContent;

    private ProductViewPagerViewManager productViewPagerViewManager;
    /**
     * Only ever set to true, in loadProductFromIntent. When true, back and up close this screen
     * without opening home.
     */
    private boolean fromReminder;
    private MenuHelper menuHelper;

    @Override
    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Casts to ProductShareItem, so any other ShareOption type would fail with a
     * ClassCastException here.
     */
    private void retryShare(ShareOption shareOption, View v) {
        ProductShareItem shareItem = (ProductShareItem) shareOption;
        shareProduct(shareItem.getProduct());
    }

    @Override
    public void showSnackbarWithRetry(int message, boolean retryPossible, ShareOption item) {
        View.OnClickListener onRetryClickListener = null;
        if (retryPossible) {
            onRetryClickListener = (v) -> retryShare(item, v);
        }
        snackbarHelper.showWithAction(swipeContent, message, R.string.SNACKBAR_RETRY_BUTTON, onRetryClickListener);
    }
    @Override
    public void setReminderVisible(boolean reminderVisible) {
    }

    @Override
    public void onError(ContentState state) {
        showError(state);
    }

    @Override
    public void onProductLoaded(Product product) {
        productViewPagerViewManager.setProduct(product);
        setLoadingVisible(false);
        if (menuHelper != null && menuHelper.getFirstItem() != null)
            menuHelper.getFirstItem().setEnabled(true);
        if (menuHelper != null && menuHelper.getSecondItem() != null)
            menuHelper.getSecondItem().setEnabled(true);
        if (menuHelper != null && menuHelper.getReminderItem() != null) {
            productViewPagerViewManager.setupMenuItem(menuHelper.getReminderItem());
            menuHelper.getReminderItem().setEnabled(true);
        }
    }
    @Override
    public boolean onMenuItemClicked(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            if (!fromReminder) {
                IntentFactory.openHome(getApplicationContext());
            }
            finish();
            return true;
        }
        // MenuHelper gets the next chance to handle the item, and share runs only if MenuHelper
        // declines it.
        if (menuHelper.handleMenuItem(menuItem)) {
            return true;
        }
        if (menuItem.getItemId() == R.id.action_share) {
            shareProduct(productViewPagerViewManager.getCurrentProduct());
            return true;
        }
        return super.onMenuItemClicked(menuItem);
    }

    @Override
    public void setLoadingVisible(boolean loadingVisible) {
        loadingView.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_details_swipe_activity;
    }

    @Override
    protected int getMenuId() {
        return R.menu.menu_product_details;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the handler first; the snackbar is an addition for a successful
        // reminder subscription.
        activityResultHandler.handleResult(requestCode);
        // 13 is the request code handed to the view manager for the reminder subscription
        if (requestCode == 13 && resultCode == RESULT_OK) {
            snackbarHelper.show(swipeContent, R.string.REMINDER_EMAIL_SUBSCRIPTION_SUCCESSFULL);
        }
    }

    @Override
    public void onBackPressed() {
        if (!fromReminder) {
            IntentFactory.openHome(getApplicationContext());
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInjector.get().inject(this);
        ButterKnife.bind(this);
        tracker.setup(new ErrorViewConfig(swipeContent, R.id.error_view, R.id.swipe_content));
        presenter.attach(this);
        sharingHelper.attach(this);
        lifecycleTracker.start();

        productViewPagerViewManager = new ProductViewPagerViewManager(
                this,
                l(), lifecycleTracker, 13);
        // savedInstanceState is null on first launch; state is restored before MenuHelper is built
        // on the manager.
        productViewPagerViewManager.restoreState(savedInstanceState);
        menuHelper = new MenuHelper(productViewPagerViewManager);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the attach calls in onResume.
        presenter.detach();
        sharingHelper.detach();
        productViewPagerViewManager.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuHelper.prepareMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }
    @Override
    protected void onResume() {
        super.onResume();
        presenter.attach(this);
        sharingHelper.attach(this);
        // Every resume reloads the product from the intent and shows the loading view again, even
        // when a product is already on screen.
        loadProductFromIntent();
        productViewPagerViewManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        productViewPagerViewManager.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleTracker.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycleTracker.stop();
    }

    @Override
    protected String getTrackingCategory() {
        return getString(R.string.tracking_category_product_details);
    }

    @Override
    public void showGeneralError() {
        setLoadingVisible(false);
        tracker.show(new ContentStateView(
                ContentState.GENERAL,
                false,
                isProductLoaded(),
                ContentStateView.ActionMode.CONTENT,
                null,
                getTrackingCategory()));
    }

    private void showError(ContentState contentState) {
        setLoadingVisible(false);
        tracker.show(new ContentStateView(
                contentState,
                false,
                isProductLoaded(),
                ContentStateView.ActionMode.CONTENT,
                null,
                getTrackingCategory()));
    }

    @Override
    public void onSwipeHintDismissed() {
    }

    /**
     * Without extras, the presenter receives a null id and data type 0. The reminder flag counts
     * only when the key is present and true.
     */
    private void loadProductFromIntent() {
        setLoadingVisible(true);
        tracker.hide();
        int dataType = 0;
        String productId = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            productId = extras.getString("product_id");
            dataType = extras.getInt("data_type");
            if (extras.containsKey("coming.from.reminder.overview")
                    && extras.getBoolean("coming.from.reminder.overview", false)) {
                fromReminder = true;
            }
        }
        presenter.load(productId, dataType);
    }

    /**
     * Reads the tracking label before sharing, so a null product throws here. The share-menu path
     * passes getCurrentProduct and relies on it being set.
     */
    private void shareProduct(Product product) {
        trackAction(getString(R.string.tracking_action_share), product.getTrackingLabel());
        sharingHelper.share(getApplicationContext(), new ProductShareItem(product));
    }
    /**
     * Treats the product as loaded once the pager manager reports adapter items.
     */
    public boolean isProductLoaded() {
        return productViewPagerViewManager.hasAdapterItems();
    }
}
