/*
 * Runs the shopping list screen for its host activity. It asks the presenter for the items and,
 * when any item has a product id, waits for the product lookup before building the RecyclerView
 * adapter and feeding the price summary. Presenter callbacks keep the adapter, the `items` list
 * and the price view in step, and the adapter listeners send user actions back to the presenter.
 * The constructor must run after the activity's layout is set, and `onCreate` must run before any
 * load, because `setupList` relies on the `PagingController` created there. Scroll position is
 * saved through that controller and restored after each rebuild.
 */
package com.melretro.app.shoppinglist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.product.model.Product;
import com.melretro.app.shoppinglist.model.ShoppingListItem;
import com.melretro.app.shoppinglist.price.PriceViewCallback;
import com.melretro.app.shoppinglist.price.ShoppingListPriceViewManager;
import com.melretro.app.tracking.TrackingEvent2;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.PagingController;
import com.melretro.app.utils.view.SnackbarHelper;
import com.checklist.adapter.listener.ItemCheckListener;
import com.checklist.adapter.model.CheckableItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingListViewManager implements ShoppingListAdapter.AdapterListener, ShoppingListContract.ViewCallback, PriceViewCallback {
    /**
     * May be null; `onLoadingStateChanged` checks it before forwarding.
     */
    private final LoadingStateListener listener;
    private final ShoppingListPriceViewManager priceViewManager;
    private final Activity activity;
    @BindView(R.id.addCustomItem)
    FloatingActionButton addCustomItemFAB;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.content)
    ViewGroup content;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * These three fields are assigned only by the injector call in `onCreate`, so they are null
     * before it.
     */
    ShoppingListPresenter presenter;
    ViewStateHelper stateHelper;
    SnackbarHelper snackbarHelper;
    private ShoppingListAdapter adapter;
    private View emptyView;
    /**
     * The list from the last `onItemsLoaded`; `removeItem` changes it in place so the price
     * summary matches the adapter.
     */
    private List<ShoppingListItem> items;
    /**
     * Null until `onProductsLoaded`; if no item has a product id, `setupList` gets whatever map
     * was stored earlier, which is null on the first load.
     */
    private Map<String, Product> productMap;
    private PagingController stateHolder;
    /**
     * Created once and reused across adapter rebuilds, so the same manager stays attached to the
     * paging controller.
     */
    private LinearLayoutManager layoutManager;

    ShoppingListViewManager(final BaseActivity activity, final LoadingStateListener listener) {
        ButterKnife.bind(this, activity);
        this.activity = activity;
        this.priceViewManager = new ShoppingListPriceViewManager(this, activity.findViewById(R.id.container));
        this.listener = listener;
    }

    /**
     * Records the string resource's text as a tracking action; does nothing when the host is not a
     * `ShoppingListActivity`.
     */
    private void showMessage(final int id) {
        if (!(activity instanceof ShoppingListActivity)) {
            return;
        }
        final ShoppingListActivity shoppingListActivity = (ShoppingListActivity) this.activity;
        shoppingListActivity.trackAction(activity.getString(id));
    }

    /**
     * Throws away and rebuilds the whole adapter on every load, destroying the previous one first.
     * Scroll restore runs last, after the new adapter is set on the list.
     */
    private void setupList(final List<ShoppingListItem> marketOffers, final Map<String, Product> productMap) {
        final List<ShoppingListRow> shoppingListRows = stateHelper.buildRows(marketOffers);
        if (null != adapter) {
            adapter.destroy();
        }
        adapter = new ShoppingListAdapter(activity, this, productMap, shoppingListRows);
        adapter.setItemDeleteEditListener(new ItemDeleteEditListener());
        adapter.setItemToggleListener(new ItemToggleListener());
        adapter.setItemEditListener(new ItemEditListener());
        adapter.setImprintClickListener(new ImprintClickListener());
        adapter.setItemCheckListener(new ItemCheckListener() {
            @Override
            public void onItemUnchecked(final CheckableItem item) {
                presenter.setItemChecked(item.getItem(), false);
                addCustomItemFAB.show();
            }

            @Override
            public void onItemChecked(final CheckableItem item) {
                presenter.setItemChecked(item.getItem(), true);
            }
        });

        adapter.setup();

        list.setHasFixedSize(true);
        if (null == layoutManager) {
            layoutManager = new LinearLayoutManager(activity);
        }
        stateHolder.attachLayoutManager(layoutManager);
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);

        // A null or empty list shows the empty view and leaves the list's visibility as it was,
        // which is INVISIBLE after `resetList`.
        if (null == marketOffers || marketOffers.size() == 0) {
            showEmptyView();
        } else {
            list.setVisibility(View.VISIBLE);
        }
        stateHolder.restoreScrollPosition();
    }

    /**
     * Only asks the presenter; the row is removed later, when `onItemDeleted` arrives.
     */
    private void deleteItem(final ShoppingListItem item) {
        showMessage(R.string.tracking_action_delete);
        presenter.deleteItem(item);
    }

    private void editItem(final ShoppingListItem item) {
        showMessage(R.string.tracking_action_edit_and_details);
        final Intent intent = IntentFactory.createEditIntent(activity, item);
        intent.putExtra("intent.extra.viewtracking", TrackingEvent2.create(activity.getString(R.string.tracking_category_shoppinglist_edit_product)));
        activity.startActivity(intent);
    }

    /**
     * Removes the item from the adapter and from `items`, then recomputes prices. Once the adapter
     * has no rows left, the list is hidden and the empty view is shown.
     */
    private void removeItem(final ShoppingListItem item) {
        adapter.removeItem(item);
        items.remove(item);
        priceViewManager.setItems(items, productMap);
        addCustomItemFAB.show();
        if (adapter.isEmpty()) {
            list.setVisibility(View.INVISIBLE);
            showEmptyView();
        }
    }

    /**
     * Hides both views; rows come back through `onItemsLoaded` and then `setupList`.
     */
    private void resetList() {
        hideEmptyView();
        list.setVisibility(View.INVISIBLE);
        presenter.loadItems();
    }

    private void hideEmptyView() {
        if (null != emptyView) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The first call inflates the stub, which shows its layout in the stub's place; later calls
     * only toggle visibility. If the stub is not found, nothing is shown.
     */
    private void showEmptyView() {
        if (null != emptyView) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            final ViewStub emptyStub = activity.findViewById(R.id.empty_item_stub);
            if (emptyStub != null) {
                emptyView = emptyStub.inflate();
            }
        }
    }


    @Override
    public void onDeleteError() {
        snackbarHelper.show(content, R.string.SHOPPINGLIST_DELETE_ERROR);
    }

    /**
     * The injector must run before `attachView`, since it is what fills `presenter`. The paging
     * state is restored from the bundle, which may be null.
     */
    public void onCreate(final Bundle savedInstanceState) {
        AppInjector.getComponent().injectShoppingListViewManager(this);
        presenter.attachView(this);
        this.stateHolder = new PagingController();
        this.stateHolder.restoreState(savedInstanceState);
    }

    @Override
    public void onItemUpdated(final ShoppingListItem shoppingListItem) {
        adapter.updateItem(shoppingListItem);
        priceViewManager.setItems(items, productMap);
    }

    /**
     * Collects non-empty product ids. For example, ids "a", "" and "b" give `[a, b]`, so products
     * are loaded and the list is built in `onProductsLoaded`. If no id remains, the list is built
     * at once.
     */
    @Override
    public void onItemsLoaded(final List<ShoppingListItem> items) {
        this.items = items;
        final List<String> skus = new ArrayList<>();
        for (ShoppingListItem shoppingListItem : this.items) {
            if (!TextUtils.isEmpty(shoppingListItem.getProductId())) {
                skus.add(shoppingListItem.getProductId());
            }
        }

        if (skus.isEmpty()) {
            setupList(this.items, productMap);
            priceViewManager.setItems(this.items, productMap);
        } else {
            presenter.loadProducts(skus);
        }
    }

    /**
     * Builds the list from the items stored by the preceding `onItemsLoaded`.
     */
    @Override
    public void onProductsLoaded(final Map<String, Product> productMap) {
        this.productMap = productMap;
        setupList(items, productMap);
        priceViewManager.setItems(items, productMap);
    }

    @Override
    public void onLoadingStateChanged(final boolean b) {
        if (null != listener) {
            listener.onLoadingChanged(b);
        }
    }

    @Override
    public boolean requestItemUpdate(final String query, final boolean fromUser) {
        return presenter.updateItem(query, fromUser);
    }

    @Override
    public void onUpdateError() {
        snackbarHelper.show(content, R.string.SHOPPINGLIST_DELETE_ERROR);
    }

    public void onSaveInstanceState(final Bundle outState) {
        stateHolder.saveState(outState);
    }

    @Override
    public void onItemDeleted(final ShoppingListItem shoppingListItem) {
        removeItem(shoppingListItem);
    }

    @Override
    public void onItemsCleared() {

    }

    public void onDestroy() {
        if (null != adapter) {
            adapter.destroy();
        }
        // Releases paging state and detaches from the presenter after the adapter is torn down.
        stateHolder.release();
        presenter.detachView();
    }

    /**
     * Shows the add button and reloads every item from the presenter.
     */
    public void refresh() {
        addCustomItemFAB.show();
        resetList();
    }

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * Receives the presenter's loading flag unchanged.
     */
    public interface LoadingStateListener {
        void onLoadingChanged(boolean showLoading);
    }

    private class ItemEditListener implements ShoppingListAdapter.ItemEditListener {

        @Override
        public void onItemClick(final ShoppingListItem item) {
            editItem(item);
        }
    }

    private class ImprintClickListener implements ShoppingListAdapter.ImprintClickListener {

        private void openImprint() {
            ((ShoppingListActivity) activity).trackAction(activity.getString(R.string.tracking_action_show_imprint));
        }

        @Override
        public void onImprintClick() {
            new com.melretro.app.product.view.ImprintDialog(activity, this::openImprint).display();
        }
    }

    private class ItemToggleListener implements ShoppingListAdapter.ItemToggleListener {

        /**
         * The tracked action names the state the item is about to enter: a finished item is
         * tracked as "unfinished" because the presenter then toggles it.
         */
        @Override
        public void onToggleFinished(final ShoppingListItem item) {
            if (item.isFinished()) {
                showMessage(R.string.tracking_action_unfinished);
            } else {
                showMessage(R.string.tracking_action_finished);
            }
            addCustomItemFAB.show();
            presenter.toggleFinished(item);
        }
    }

    private class ItemDeleteEditListener implements ShoppingListAdapter.ItemDeleteEditListener {
        @Override
        public void onDeleteClick(final ShoppingListItem shoppingListItem) {
            deleteItem(shoppingListItem);
        }

        @Override
        public void onEditClick(final ShoppingListItem shoppingListItem) {
            editItem(shoppingListItem);
        }
    }
}
