/*
 * Product details screen that lets the user swipe between products. onCreate binds views, injects
 * dependencies, starts tracking and builds a ProductViewPagerViewManager with request code 14 and
 * swiping enabled. It then restores the saved pager state and shows the swipe hint if it is
 * needed. The hint's accepted state is kept in SharedPreferences under preferenceHintAccepted, so
 * once the hint is accepted or dismissed it is not inflated on later launches. Sharing and the
 * reminder-result snackbar work as they do on the notification screen, but here the reminder menu
 * can be hidden and finishing notifies the rating manager.
 */
package com.melretro.app.productdetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.ActivityResultHandler;
import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.product.ProductShareItem;
import com.melretro.app.product.model.Product;
import com.melretro.app.rating.RatingManager;
import com.melretro.app.sharing.ShareController;
import com.melretro.app.sharing.ShareDialog;
import com.melretro.app.sharing.ShareOption;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

public class ProductDetailsSwipeActivity extends BaseActivity implements ProductScreen, ShareDialog.ShareDialogListener {

    @BindView(R.id.loading) View loadingView;
    @BindView(R.id.swipe_content) View swipeContent;


    RatingManager ratingPrompter;
    SharedPreferences preferences;
    ActivityResultHandler activityResultHandler;
    ShareController sharingHelper;
    ProductDetailsPresenter tracker;
    SnackbarHelper snackbarHelper;

    private ProductViewPagerViewManager productViewPagerViewManager;
    /**
     * Read by getMenuId to choose the menu resource; it defaults to the full menu.
     */
    private boolean showMenuReminder = true;
    private MenuHelper menuHelper;
    private View swipeHintView;

    private void onSwipeHintAccepted(View v) {
        hideSwipeHint();
    }

    private void shareProduct(Product product) {
        trackAction(getString(R.string.tracking_action_share), product.getTrackingLabel());
        sharingHelper.share(this, new ProductShareItem(product));
    }

    private void retryShare(ShareOption shareOption, View v) {
        ProductShareItem shareItem = (ProductShareItem) shareOption;
        shareProduct(shareItem.getProduct());
    }

    /**
     * Saves the accepted flag even when the hint view was never inflated, so a dismissal reported
     * through onSwipeHintDismissed also keeps the hint from showing later.
     */
    private void hideSwipeHint() {
        if (swipeHintView != null) {
            swipeHintView.setVisibility(View.GONE);
        }
        preferences.edit().putBoolean("preferenceHintAccepted", true).apply();
    }

    /**
     * Inflates the stub only when the flag is unset. This is called only from onCreate, so the
     * stub is inflated at most once per activity instance.
     */
    private void showSwipeHintIfNeeded() {
        boolean hintAccepted = preferences.getBoolean("preferenceHintAccepted", false);
        if (!hintAccepted) {
            ViewStub stub = (ViewStub) findViewById(R.id.swipe_hint_stub);
            swipeHintView = stub.inflate();
            swipeHintView.findViewById(R.id.accept_swipe_hint).setOnClickListener(this::onSwipeHintAccepted);
        }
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
    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setReminderVisible(boolean reminderVisible) {
        // The value is only stored, and it takes effect the next time getMenuId is read.
        showMenuReminder = reminderVisible;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem menuItem) {
        if (menuHelper.handleMenuItem(menuItem)) {
            return true;
        }
        switch (menuItem.getItemId()) {
            case R.id.action_share:
                shareProduct(productViewPagerViewManager.getCurrentProduct());
                return true;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onMenuItemClicked(menuItem);
    }

    @Override
    public void setLoadingVisible(boolean loadingVisible) {
        loadingView.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        ratingPrompter.onProductDetailsClosed();
        super.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_details_swipe_activity;
    }

    @Override
    protected int getMenuId() {
        if (showMenuReminder) {
            return R.menu.menu_product_details;
        }
        return R.menu.menu_product_details_reminder_gone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultHandler.handleResult(requestCode);
        // 14 is the request code handed to the view manager for the reminder subscription
        if (requestCode == 14 && resultCode == RESULT_OK) {
            snackbarHelper.show(swipeContent, R.string.REMINDER_EMAIL_SUBSCRIPTION_SUCCESSFULL);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppInjector.get().inject(this);
        tracker.start();

        productViewPagerViewManager = new ProductViewPagerViewManager(
                this,
                l(), tracker, 14);
        sharingHelper.attach(this);

        productViewPagerViewManager.enableSwiping();
        productViewPagerViewManager.restoreState(savedInstanceState);
        menuHelper = new MenuHelper(productViewPagerViewManager);
        showSwipeHintIfNeeded();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaching here pairs with the attach in onResume. Unlike the notification screen,
        // resuming does not reload the product.
        productViewPagerViewManager.onPause();
        sharingHelper.detach();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuHelper.prepareMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }
    @Override
    protected void onResume() {
        super.onResume();
        productViewPagerViewManager.onResume();
        sharingHelper.attach(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        productViewPagerViewManager.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        tracker.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tracker.stop();
    }

    @Override
    public String getTrackingCategory() {
        return getString(R.string.tracking_category_product_details);
    }

    @Override
    public void onSwipeHintDismissed() {
        hideSwipeHint();
    }
}
