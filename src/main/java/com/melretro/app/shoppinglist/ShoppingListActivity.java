/*
 * Shows the shopping list above a total-price bar and offers editing, adding and sharing. A
 * ShoppingListViewManager created in onCreate handles the list and reports loading changes back.
 * shareController shares the list, and this activity answers its callbacks with a retry snackbar
 * or by starting an activity for result. shareController is attached in onCreate and onResume and
 * detached in onPause. The view manager is reset on resume and released on pause. Bottom insets
 * from getBottomSpacer() decide how far the list, the FAB anchor and the FAB behaviour sit above
 * the bottom edge.
 */
package com.melretro.app.shoppinglist;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.BottomSpacer;
import com.melretro.app.sharing.ShareController;
import com.melretro.app.sharing.ShareDialog;
import com.melretro.app.sharing.ShareOption;
import com.melretro.app.tracking.TrackingEvent2;
import com.melretro.app.utils.AlertHelper;
import com.melretro.app.utils.FABAnchoredSnackbarBehavior;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.view.PriceViewHelper;
import com.melretro.app.utils.view.SnackbarHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.lorbevik.business.android.aldi_at.R;

public class ShoppingListActivity extends BaseActivity implements ShareDialog.ShareDialogListener, ShoppingListViewManager.LoadingStateListener {

    AlertHelper alertHelper;

    SnackbarHelper snackbarHelper;

    @BindView(R.id.list)
    RecyclerView recyclerView;

    @BindView(R.id.totalPriceContainer)
    View totalPriceContainer;

    @BindView(R.id.loading)
    View loading;

    @BindView(R.id.addCustomItem)
    FloatingActionButton addCustomItemFAB;

    @BindView(R.id.fab_anchor)
    View fabAnchor;

    /**
     * Not bound or assigned in this class; onCreate attaches it right after injection, so it must
     * be set by then.
     */
    ShareController shareController;

    private ShoppingListViewManager viewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        AppInjector.get().inject(this);
        viewManager = new ShoppingListViewManager(this, this);
        viewManager.initialize(savedInstanceState);
        shareController.attach(this);

        observeTotalPrice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        shareController.attach(this);
        viewManager.reset();
    }

    private void observeTotalPrice() {
        // Runs from onCreate and each time loading starts; every inset update goes to
        // updateTotalPrice.
        getBottomSpacer().observe(totalPriceContainer, insetsInfo -> updateTotalPrice(insetsInfo), true);
    }

    private void updateTotalPrice(BottomSpacer.InsetsInfo bottomInsets) {
        // The inset bottom is applied to the price bar through PriceViewHelper and is also kept as
        // the offset added below the bar's measured height.
        int totalPriceHeight = bottomInsets.getBottom();
        PriceViewHelper.applyBottomInset(totalPriceContainer, totalPriceHeight);
        waitForTotalPriceLayout(totalPriceHeight);
    }

    private void waitForTotalPriceLayout(int totalPriceOffset) {
        // The bar's height is known only after layout. A pre-draw listener waits for a non-zero
        // height, removes itself so the offsets are applied once, and returns true in both cases
        // so every frame still draws.
        totalPriceContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                int totalPriceHeight = totalPriceContainer.getHeight();
                if (totalPriceHeight == 0) {
                    // Still not laid out. Wait for the next one.
                    return true;
                }
                totalPriceContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                applyBottomOffsets(totalPriceHeight, totalPriceOffset);
                anchorFabToBottom(totalPriceHeight, totalPriceOffset);
                return true;
            }
        });
    }

    private void applyBottomOffsets(int totalPriceHeight, int totalPriceOffset) {
        // For example, a 120 px bar over a 48 px inset gives the list a 168 px bottom margin. With
        // a 56 px FAB the anchor margin is 168 + 56 / 2 = 196. The integer division means a 57 px
        // FAB also adds 28.
        int bottomOffset = totalPriceHeight + totalPriceOffset;

        // Apply bottom offset to RecyclerView.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();
        params.setMargins(0, 0, 0, bottomOffset);
        recyclerView.setLayoutParams(params);

        // Apply bottom offset to FAB anchor.
        int anchorOffset = bottomOffset + addCustomItemFAB.getHeight() / 2;
        CoordinatorLayout.LayoutParams anchorParams = (CoordinatorLayout.LayoutParams) fabAnchor.getLayoutParams();
        anchorParams.setMargins(0, 0, 0, anchorOffset);
        fabAnchor.setLayoutParams(anchorParams);
    }

    private void anchorFabToBottom(int totalPriceHeight, int totalPriceOffset) {
        // Each call puts a new behavior on the FAB, built from the inset offset with the bar
        // height as its bottom margin.
        FABAnchoredSnackbarBehavior behavior = new FABAnchoredSnackbarBehavior(totalPriceOffset);
        behavior.setBottomMargin(totalPriceHeight);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)addCustomItemFAB.getLayoutParams();
        params.setBehavior(behavior);
        addCustomItemFAB.setLayoutParams(params);
    }

    private void observeFabAnchor() {
        // Used once loading ends. Offsets are then computed with a bar height of zero, so an inset
        // of 48 gives the list a 48 px margin and the anchor 48 plus half the FAB height.
        getBottomSpacer().observe(fabAnchor, insetsInfo -> applyTotalPriceOffsets(insetsInfo), true);
    }

    private void applyTotalPriceOffsets(BottomSpacer.InsetsInfo bottomInsets) {
        int totalPriceOffset = bottomInsets.getBottom();
        applyBottomOffsets(0, totalPriceOffset);
        anchorFabToBottom(0, totalPriceOffset);
    }

    private void onShareOptionRetry(ShareOption shareOption, View view) {
        // The cast relies on the option having come from shareList, which only creates
        // ShareOptionImpl. The retry repeats the share with the same open-only choice.
        ShareOptionImpl impl = (ShareOptionImpl)shareOption;
        shareList(impl.isOpenOnly());
    }

    @Override
    public void showRetrySnackbar(int messageId, boolean recoverable, ShareOption shareOption) {
        View.OnClickListener onClickListener = null;
        // Only recoverable failures get a retry action; otherwise the button label is passed along
        // with a null listener.
        if (recoverable) {
            onClickListener = view -> onShareOptionRetry(shareOption, view);
        }
        snackbarHelper.show(recyclerView, messageId, R.string.SNACKBAR_RETRY_BUTTON,
                onClickListener);
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the attach and reset in onResume, so both helpers are active only while the
        // screen is in the foreground.
        shareController.detach();
        viewManager.release();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewManager.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewManager.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewManager.onSaveInstanceState(outState);
    }

    @Override
    public void onLoadingChanged(boolean loadingInProgress) {
        // Loading in progress switches inset handling to the price bar; finished loading switches
        // it to the FAB anchor with a zero bar height.
        if (loadingInProgress) {
            observeTotalPrice();
        } else {
            observeFabAnchor();
        }
    }

    @Override
    public void trackScreenView() {
        TrackingEvent2 event = TrackingEvent2.create(getString(R.string.tracking_category_shoppinglist),
                                getString(R.string.tracking_view_shopping_list_all));
        ShoppingListRow.track(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_list_activity;
    }

    @Override
    protected int getMenuId() {
        return R.menu.menu_shopping_list;
    }

    private void shareList(boolean openOnly) {
        trackAction(getString(R.string.tracking_action_share));
        shareController.share(this, new ShareOptionImpl(openOnly));
    }

    @Override
    public boolean handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.C1_edit_button : {
                trackAction(getString(R.string.tracking_action_edit_mode));
                Intent intent = IntentFactory.createEditShoppingListIntent(getApplicationContext());
                TrackingEvent2 event = TrackingEvent2.create(getString(R.string.tracking_category_shoppinglist_edit));
                // The tracking event travels as an extra under "intent.extra.viewtracking" for the
                // screen that is started.
                intent.putExtra("intent.extra.viewtracking", event);
                startActivity(intent);
            } break;
            // Returns true with no action. The open-only and all-items entries call shareList with
            // true and false. Any other id returns false, so the item is reported as not handled.
            case R.id.C1_share_button:
                break;
            case R.id.C1_share_open:
                shareList(true);
                break;
            case R.id.C1_share_all:
                shareList(false);
                break;
            default:
                return false;
        }
        return true;
    }

    @OnClick(R.id.addCustomItem)
    void onClickAdd() {
        trackAction(getString(R.string.tracking_action_add_product));
        // No item is passed, so null is the second argument; the add screen gets its own tracking
        // event under the same extra key.
        Intent intent = IntentFactory.createAddProductIntent(getApplicationContext(), null);
        TrackingEvent2 event = TrackingEvent2.create(getString(R.string.tracking_category_shoppinglist_add_product));
        intent.putExtra("intent.extra.viewtracking", event);
        startActivity(intent);
    }

    @Override
    public void setLoadingVisible(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTrackingCategory() {
        return getString(R.string.tracking_category_shoppinglist);
    }

}
