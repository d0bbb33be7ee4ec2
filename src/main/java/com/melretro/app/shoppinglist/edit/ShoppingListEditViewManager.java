/*
 * Drives the shopping-list edit screen: the hosting activity forwards its lifecycle calls here,
 * the presenter loads the list items, and the products those items refer to are loaded before a
 * RecyclerView adapter is built. Data flows onItemsLoaded, then loadProducts and onProductsLoaded
 * when any item has an article number, then setupAdapter. The current selection is copied into
 * selectedItems on pause, on save and on destroy, and is handed back as the preselection whenever
 * the adapter is rebuilt. After selection or deletion changes, the title, empty view and options
 * menu are refreshed. onCreate must run before loading, since it injects the presenter and creates
 * the paging controller that setupAdapter uses.
 */
package com.melretro.app.shoppinglist.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dragdrop.list.DragAndDropBuilder;
import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.BottomSpacer;
import com.melretro.app.product.model.Product;
import com.melretro.app.shoppinglist.ItemKeyResolver;
import com.melretro.app.shoppinglist.ShoppingListEventHub;
import com.melretro.app.shoppinglist.ShoppingListPresenter2;
import com.melretro.app.shoppinglist.ShoppingListRow;
import com.melretro.app.shoppinglist.model.ShoppingListItem;
import com.melretro.app.utils.PagingController;
import com.melretro.app.utils.view.SnackbarHelper;
import com.checkable.list.listener.ItemCheckListener;
import com.checkable.list.model.CheckableItem;

import de.lorbevik.business.android.aldi_at.R;

import logging.util.ErrorLogger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Handed to the adapter as its SectionVisibilityRule and attached to the presenter as its view in
 * onCreate, so load results and delete errors come back through the listener methods below.
 */
public class ShoppingListEditViewManager implements ShoppingListEditAdapter.SectionVisibilityRule, ShoppingListEventHub.Listener {

    private final BaseActivity activity;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.content)
    ViewGroup content;

    /**
     * These three fields are not set by the constructor; AppInjector fills them in onCreate, so
     * they are null before that call.
     */
    ItemKeyResolver scrollHelper;
    ShoppingListPresenter2 presenter;
    SnackbarHelper snackbarHelper;

    private final BottomSpacer repository;
    private List<ShoppingListItem> items;
    private Map<String, Product> productMap;
    /**
     * Selection snapshot kept across reloads and instance-state saves; null until it is restored
     * from a bundle or copied from an adapter by saveSelection.
     */
    private ArrayList<ShoppingListEditItem> selectedItems;
    private ShoppingListEditAdapter adapter;
    private PagingController stateHelper;
    private View emptyView;
    /**
     * Non-null once drag handling has been attached, so a rebuild of the adapter after a reload
     * does not attach it a second time; onDestroy resets it.
     */
    private RecyclerView.m dragDecoration;

    /**
     * Binding against the activity needs its layout to be set already, because list, container and
     * content are looked up in it here.
     */
    ShoppingListEditViewManager(BaseActivity activity, BottomSpacer repository) {
        ButterKnife.bind(this, activity);
        this.activity = activity;
        this.repository = repository;
    }

    /**
     * Builds a new adapter on every load; scrollHelper.toRows turns the flat items into the rows
     * the adapter shows.
     */
    private void setupAdapter(List<ShoppingListItem> items, Map<String, Product> productMap) {
        final List<ShoppingListRow> rows = scrollHelper.toRows(items);
        ArrayList<ShoppingListEditItem> selectedItems = this.selectedItems;
        // The saved selection is copied into a new list, so the adapter's preselection and the
        // snapshot do not share one collection.
        LinkedList<ShoppingListEditItem> preselected = (selectedItems != null) ? new LinkedList<>(selectedItems) : null;

        adapter = new ShoppingListEditAdapter(activity, this, rows, productMap, preselected, repository);
        adapter.setSelectionListener(new SelectionTitleUpdater());
        // Each check toggle is sent to the presenter, and then the adapter is refreshed so the
        // rows show the new state.
        adapter.setItemCheckListener(new ItemCheckListener() {
            @Override
            public void onUnchecked(CheckableItem item) {
                presenter.setItemChecked(item.getId(), false);
                adapter.refreshItems();
            }

            @Override
            public void onChecked(CheckableItem item) {
                presenter.setItemChecked(item.getId(), true);
                adapter.refreshItems();
            }
        });
        adapter.updateSectionCollapse();

        list.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        list.setLayoutManager(manager);
        list.setItemAnimator(null);
        list.setAdapter(adapter);

        // The new layout manager is handed to stateHelper before applyState runs further down, so
        // the restored state applies to the manager that is now attached.
        stateHelper.setLayoutManager(manager);
        // A null or empty item list shows the empty view and leaves the list as it was, which is
        // INVISIBLE after clearList.
        if (items == null || items.size() == 0) {
            showEmptyView();
        } else {
            list.setVisibility(View.VISIBLE);
        }
        if (dragDecoration == null) {
            DragAndDropBuilder builder = new DragAndDropBuilder();
            builder.setHandleViewId(R.id.btn_mover);
            builder.setOnItemMovedListener(this::onItemMoved);
            list.a((RecyclerView.h) builder);
            list.a((RecyclerView.l) builder);
            dragDecoration = builder.buildListener();
            list.a(dragDecoration);
        }
        stateHelper.applyState();
        updateTitle();
    }

    /**
     * Called by the drag helper; a drop at the same position is ignored, so it is neither tracked
     * nor moved.
     */
    private void onItemMoved(int from, int to) {
        if (from == to) {
            return;
        }

        activity.trackAction(activity.getString(R.string.tracking_action_drag_and_drop));

        ErrorLogger.log("onItemMoved %1$d to %2$d", from, to);
        adapter.moveItem(from, to);
    }

    /**
     * Runs on pause: it hides both views and saves the selection before the presenter reload,
     * whose result comes back through onItemsLoaded and replaces the adapter.
     */
    private void clearList() {
        hideEmptyView();
        list.setVisibility(View.INVISIBLE);
        saveSelection();
        presenter.loadItems();
    }

    /**
     * Only switches to the empty state when the adapter has nothing left; it never hides the empty
     * view again.
     */
    private void refreshEmptyState() {
        //empty state
        if (adapter.isEmpty2()) {
            list.setVisibility(View.INVISIBLE);
            showEmptyView();
        }

        updateTitle();
    }

    /**
     * Maps the selected edit items, in the order getSelectedItemsWithPosition returns them, to
     * their list items; with no selection it returns an empty list rather than null.
     */
    private List<ShoppingListItem> collectItems() {
        List<ShoppingListEditItem> selection = adapter.getSelectedItemsWithPosition();

        if (selection == null || selection.isEmpty()) {
            return new ArrayList<>();
        }

        List<ShoppingListItem> orderedItems = new ArrayList<>();
        for (ShoppingListEditItem item : selection) {
            orderedItems.add(item.getItem());
        }

        return orderedItems;
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Without an adapter, for example on a pause before loading finished, the earlier snapshot is
     * kept, so a selection restored from the bundle is not lost.
     */
    private void saveSelection() {
        if (adapter != null && adapter.getSelectedItems() != null) {
            selectedItems = new ArrayList<>(adapter.getSelectedItems());
        }
    }

    /**
     * The first call inflates the stub, which takes its place in the layout, and keeps the result;
     * later calls only make it visible again. If the stub is not found, nothing is shown.
     */
    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            ViewStub stub = (ViewStub) activity.findViewById(R.id.empty_item_stub);
            if (stub != null) {
                emptyView = stub.inflate();
            }
        }
    }

    /**
     * Rebuilds the options menu and sets the title from the selected count; for example, 3
     * selected items put "3" into the selected-items string, and 0 falls back to the plain list
     * title.
     */
    private void updateTitle() {
        int selectedItems = adapter.countSelected();
        activity.invalidateOptionsMenu();
        if (selectedItems > 0) {
            activity.setTitle(activity.getString(R.string.SHOPPINGLIST_EDIT_SELECTED_ITEMS, String.valueOf(selectedItems)));
        } else {
            activity.setTitle(R.string.SHOPPINGLIST_TITLE);
        }
    }

    @Override
    public void onDeleteError() {
        snackbarHelper.show(content, R.string.SHOPPINGLIST_DELETE_ERROR);
    }

    @Override
    public void onDeleteSelectedError() {
        snackbarHelper.show(content, R.string.SHOPPINGLIST_DELETE_ERROR);
    }

    @Override
    public void onItemSelected(ShoppingListItem item) {
    }

    @Override
    public void onItemDeselected(ShoppingListItem item) {
    }

    /**
     * A selection-changed event removes the selected rows from the adapter, then checks whether
     * the list has become empty.
     */
    @Override
    public void onSelectionChanged() {
        adapter.deleteSelected();
        refreshEmptyState();
    }

    /**
     * Passes on the presenter's result unchanged.
     */
    @Override
    public boolean onItemCheckChanged(String itemId, boolean checked) {
        return presenter.changeItemChecked(itemId, checked);
    }

    /**
     * Saves the selected items in adapter order.
     */
    void submitItems() {
        presenter.saveItems(collectItems());
    }

    /**
     * Injection has to come before attachView, because presenter is an injected field; on a fresh
     * start there is no bundle, so selectedItems stays null.
     */
    public void onCreate(Bundle savedInstanceState) {
        AppInjector.get().inject(this);
        presenter.attachView(this);

        selectedItems = (savedInstanceState != null) ? savedInstanceState.getParcelableArrayList("SAVE_SELECTED_ITEMS") : null;

        stateHelper = new PagingController();
        stateHelper.restoreState(savedInstanceState);
    }

    public void onStop() {
    }

    /**
     * The snapshot is refreshed first so the bundle holds the current selection; it may store null
     * if no selection ever existed.
     */
    public void onSaveInstanceState(Bundle outState) {
        saveSelection();
        outState.putParcelableArrayList("SAVE_SELECTED_ITEMS", selectedItems);
        stateHelper.saveState(outState);
    }

    public void onPause() {
        clearList();
    }

    /**
     * Removes the drag listener from the list so a later rebuild adds it again, and releases the
     * paging controller.
     */
    public void onDestroy() {
        saveSelection();
        presenter.detachView();
        if (dragDecoration != null) {
            list.b(dragDecoration);
            dragDecoration = null;
        }
        stateHelper.release();
    }

    public void onResume() {
    }

    /**
     * Blank article numbers are skipped; for example, items with "123", "" and "456" request
     * products for ["123", "456"]. When none remain, the adapter is built at once with the
     * productMap from an earlier load, which may still be null.
     */
    @Override
    public void onItemsLoaded(List<ShoppingListItem> items) {
        this.items = items;
        List<String> articleNumbers = new ArrayList<>();
        for (ShoppingListItem item : this.items) {
            if (TextUtils.isEmpty(item.getArticleNumber())) {
                continue;
            }
            articleNumbers.add(item.getArticleNumber());
        }

        if (articleNumbers.isEmpty()) {
            setupAdapter(this.items, productMap);
            return;
        }

        presenter.loadProducts(articleNumbers);
    }

    @Override
    public void onProductsLoaded(Map<String, Product> products) {
        productMap = products;
        setupAdapter(this.items, this.productMap);
    }

    /**
     * Both checks return false before the first adapter exists; hasUnselectedItems is true
     * whenever the adapter is not empty.
     */
    boolean hasSelection() {
        return adapter != null && adapter.hasSelection();
    }

    boolean hasUnselectedItems() {
        return adapter != null && !adapter.isEmpty2();
    }

    /**
     * Toggles select-all on the adapter, then refreshes the title for the new count.
     */
    void refreshSelection() {
        adapter.toggleSelectAll();
        updateTitle();
    }

    /**
     * Keeps the title in step with every selection change the adapter reports.
     */
    private class SelectionTitleUpdater implements ShoppingListEditAdapter.SelectionListener {
        @Override
        public void onSelectionUpdated() {
            updateTitle();
        }
    }
}
