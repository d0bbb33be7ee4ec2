/*
 * Drives a swipeable pager of product detail pages and keeps the activity title, options menu,
 * tracking and shared product state in step with the shown page. Products arrive either as a
 * single item through setProduct or from the injected state source through loadFromArguments, and
 * both then run setupPager. The page listener updates currentPosition, which
 * getCurrentViewManager, saveState and refreshViews read. getCurrentProduct reads the pager's own
 * current item instead. saveState and restoreState round-trip the position and each page manager's
 * scroll state through a Bundle.
 */
package com.melretro.app.productdetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.BottomSpacer;
import com.melretro.app.product.events.bus.ProductEventBus;
import com.melretro.app.product.events.bus.ProductIdentifiedEvent;
import com.melretro.app.product.model.Product2;
import com.melretro.app.reminder.ReminderState;
import com.melretro.app.tracking.Tracker;
import com.melretro.app.tracking.TrackingEvent2;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductViewPagerViewManager implements PagerCallback, ProductMenu.ReminderMenuCallback {

    @BindView(R.id.product_view_pager)
    androidx.m.a.b_2 viewPager;
    @BindView(R.id.loading)
    View loadingView;
    @BindView(R.id.swipe_content)
    ViewGroup swipeContent;
    b.a.b.c_2 presenter;
    ProductEventBus productEventBus;
    MenuHelper menuHelper;
    ProductStateSource stateSource;
    Tracker tracker;
    private final BaseActivity activity;
    private final BottomSpacer session;
    private final ProductNavigator navigator;
    private final ProductScreen screen;

    private ProductPagerAdapter adapter;
    private List<Product2> products;
    /**
     * True only between the b callback reporting state 1 and its reporting 0; trackPageChange runs
     * only while it is true, and refreshCurrentDetails acts only while it is false.
     */
    private boolean isPageSettled = false;
    /**
     * Holds the last position reported by the listener, which compares the new position against it
     * before overwriting it.
     */
    private int currentPosition = 0;
    private final int initialPosition;
    /**
     * Bundle passed to restoreState and handed to any adapter created later.
     */
    private Bundle savedState;
    private String productCode;
    private String productName;

    public ProductViewPagerViewManager(BaseActivity activity, BottomSpacer session, ProductNavigator navigator, int initialPosition) {
        // Injection must come before the event bus and menu helper are used below, and binding
        // must come before setLoading touches loadingView.
        AppInjector.getComponent().inject(this);
        ButterKnife.bind(this, activity);

        productEventBus.post(new ProductEventBus.SwipeContentEvent(swipeContent));
        menuHelper.setCallback(this);

        setLoading(false);

        this.activity = activity;
        this.session = session;
        this.navigator = navigator;
        // The activity must also implement ProductScreen; otherwise this cast throws
        // ClassCastException.
        this.screen = (ProductScreen) activity;
        this.initialPosition = initialPosition;
    }

    /**
     * Shows a page counter only when there is more than one product and the position is in range.
     * For three products at position 1 it returns "2 / 3". A null list, a single product, or
     * position 3 of three falls back to the generic title string.
     */
    static String buildTitle(Context context, List<Product2> products, int currentPosition) {
        if (products == null || !hasMultipleProducts(products) || currentPosition >= products.size()) {
            return context.getString(R.string.PRODUCT_DETAILS_TITLE);
        }
        return String.format(Locale.getDefault(), "%d / %d", currentPosition + 1, products.size());
    }

    static boolean hasMultipleProducts(List<Product2> products) {
        return products.size() > 1;
    }

    private void trackPageChange(int position) {
        if (!isPageSettled) {
            return;
        }

        screen.onPageChanged();

        // This runs before currentPosition is updated, so it still holds the previous page: moving
        // from 2 to 1 counts as previous, and any other position, including a jump of several
        // pages, counts as next.
        final int actionId =
                (position == currentPosition - 1) ? R.string.tracking_action_previous_product : R.string.tracking_action_next_product;

        String productSKU = getCurrentProduct().getSku();

        activity.trackAction(activity.getString(actionId), productSKU);

        tracker.track(TrackingEvent2.create(activity.getString(R.string.tracking_category_product_details),
                                                     productSKU));
    }

    private void restoreViewManagers(Bundle savedInstanceState) {
        if (!hasAdapter()) {
            return;
        }

        SparseArray<ProductDetailsViewManager> managers = getViewManagers();

        // Keys may have gaps, so iteration walks the indices and maps each one through keyAt
        // instead of treating 0 to size-1 as keys.
        for (int i = 0; i < managers.size(); i++) {
            ProductDetailsViewManager manager = managers.get(managers.keyAt(i));
            manager.createScrollRestorer(savedInstanceState);
        }
    }

    private SparseArray<ProductDetailsViewManager> getViewManagers() {
        return adapter.getViewManagers();
    }

    private boolean hasAdapter() {
        return adapter != null && getViewManagers() != null;
    }

    private void trackProductView() {
        // The event is posted only when both code and name are non-empty; otherwise the view goes
        // untracked.
        if (TextUtils.isEmpty(productName) || TextUtils.isEmpty(productCode)) {
            return;
        }
        productEventBus.post(new ProductIdentifiedEvent(productCode, productName));
    }

    private void setupPager() {
        configureViewPager();
        trackProductView();
        setLoading(false);
        activity.invalidateOptionsMenu();
    }

    private void configureViewPager() {
        // Each call creates a fresh adapter from the current products, the fixed initialPosition
        // and any saved Bundle, and replaces the previous adapter.
        adapter =
                new ProductPagerAdapter(activity, session, this, navigator,
                        products, initialPosition, savedState);
        viewPager.setAdapter(adapter);
        viewPager.a(new androidx.m.a.b_2.f_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void a(int position) {
                trackPageChange(position);

                // Order matters here: trackPageChange needs the old position, and
                // refreshCurrentDetails, which looks up the manager by currentPosition, needs the
                // new one.
                currentPosition = position;
                stateSource.setCurrentProductId(products.get(position).getId());
                activity.setTitle(buildTitle(activity, products, position));
                refreshCurrentDetails();
                activity.invalidateOptionsMenu();
            }

            @Override
            public void b(int state) {
                switch (state) {
                    case 0:
                        isPageSettled = false;
                        break;
                    case 1:
                        isPageSettled = true;
                        break;
                }
            }
        });
        viewPager
                .setPageMargin(activity.getResources().getDimensionPixelSize(R.dimen.product_list_item_margin));
    }

    private void refreshCurrentDetails() {
        // Scrolls the newly current page back to the top only while isPageSettled is false;
        // otherwise the page keeps its scroll offset.
        if (isPageSettled) {
            return;
        }

        if (hasCurrentViewManager()) {
            getCurrentViewManager().scrollToTop();
        }
    }

    @Override
    public void scrollToPage(int page) {
        viewPager.a(page, false);
    }

    public void restoreState(Bundle savedInstanceState) {
        // The Bundle is kept even when no adapter exists yet, so a later setupPager can pass it to
        // the new adapter.
        savedState = savedInstanceState;
        if (adapter != null) {
            adapter.restoreState(savedInstanceState);
        }

        // Without a Bundle, currentPosition keeps the value it already had, such as the one loaded
        // from the state source.
        if (savedState != null) {
            currentPosition = savedInstanceState.getInt("currentPosition", 0);
        }
        viewPager.setCurrentItem(currentPosition);
        // Each existing page manager builds a scroll restorer from the same Bundle that saveState
        // wrote into.
        restoreViewManagers(savedInstanceState);
    }

    void setupMenuItem(MenuItem item) {
        Product2 product = getCurrentProduct();
        if (product == null) {
            return;
        }
        menuHelper.updateMenuItem(product, item);
    }

    @Override
    public void updateReminderItem(MenuItem item, ReminderState reminderState) {
        boolean isAvailable = reminderState.isAvailable();

        item.setTitle(reminderState.hasReminder() ?
                R.string.PRODUCT_DETAILS_DELETE_REMINDER : R.string.PRODUCT_DETAILS_ADD_REMINDER);

        // Visibility changes only when it disagrees with availability, so afterwards the item is
        // visible exactly when a reminder is available, and the screen is told that final state.
        if (item.isVisible() && !isAvailable) {
            item.setVisible(false);
        } else if (!item.isVisible() && isAvailable) {
            item.setVisible(true);
        }

        screen.setReminderMenuVisible(item.isVisible());
    }

    void setProduct(Product2 product) {
        // A single-item list makes hasMultipleProducts false, so the title stays the generic one.
        products = new ArrayList<Product2>(1);
        products.add(product);

        productCode = product.getCode();
        productName = product.getName();

        setupPager();
    }

    @Override
    public void setLoading(boolean isLoading) {
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public void resumeViewManagers() {
        if (!hasAdapter()) {
            return;
        }

        SparseArray<ProductDetailsViewManager> managers = getViewManagers();

        for (int i = 0; i < managers.size(); i++) {
            ProductDetailsViewManager manager = managers.get(managers.keyAt(i));
            manager.refresh();
        }
    }

    public void saveState(Bundle savedInstanceState) {
        // The position is saved even when there is no adapter, so restoreState finds a value after
        // any saveState call.
        savedInstanceState.putInt("currentPosition", currentPosition);

        if (!hasAdapter()) {
            return;
        }

        SparseArray<ProductDetailsViewManager> managers = getViewManagers();

        for (int i = 0; i < managers.size(); i++) {
            ProductDetailsViewManager manager = managers.get(managers.keyAt(i));
            manager.saveScrollState(savedInstanceState);
        }
    }

    public void refreshViews() {
        if (hasAdapter()) {
            SparseArray<ProductDetailsViewManager> managers = getViewManagers();
            for (int i = 0; i < managers.size(); i++) {
                ProductDetailsViewManager manager = managers.get(managers.keyAt(i));
                manager.refresh();
            }
        }
        activity.setTitle(buildTitle(activity, products, currentPosition));
    }

    Product2 getCurrentProduct() {
        if (products == null || products.isEmpty()) {
            return null;
        }
        // Uses the pager's current item, not currentPosition, as the index, and returns null for a
        // null or empty list.
        return products.get(viewPager.getCurrentItem());
    }

    ProductDetailsViewManager getCurrentViewManager() {
        if (adapter == null) {
            return null;
        }

        return adapter.getViewManager(currentPosition);
    }

    boolean hasCurrentViewManager() {
        return adapter != null && getCurrentViewManager() != null;
    }

    boolean hasAdapterItems() {
        return adapter != null && adapter.getItemCount() != 0;
    }

    @Override
    public boolean hasProducts() {
        return hasMultipleProducts(products);
    }

    void loadFromArguments() {
        products = stateSource.getProducts();
        productCode = stateSource.getProductCode();
        productName = stateSource.getProductName();
        // currentPosition comes from the state source, but the adapter built by setupPager still
        // starts from initialPosition.
        currentPosition = stateSource.getCurrentPosition();
        setupPager();
    }
}
