/*
 * Hosts the shopping list edit screen and forwards each lifecycle call, from onCreate through
 * onPause, to a ShoppingListEditViewManager. The menu offers reset and delete, each enabled or
 * dimmed by what the view manager reports. Reset runs at once, while delete first opens a
 * confirmation dialog and only deletes when onDeleteConfirmed is called.
 */
package com.melretro.app.shoppinglist.edit;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.shoppinglist.ShoppingListDeleteDialog;
import com.melretro.app.utils.MenuIconUtils;

import androidx.core.content.ContextCompat;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Screen for editing a shopping list. The menu allows resetting and deleting the list.
 */
public class ShoppingListEditActivity extends BaseActivity implements ShoppingListDeleteDialog.DeleteListener {

    /**
     * Created in onCreate and used by every lifecycle and menu method after that.
     */
    private ShoppingListEditViewManager viewManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.shopping_list_edit_activity;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_shopping_list_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppInjector.getComponent().inject(this);
        ButterKnife.bind(this);

        // Created before the other lifecycle callbacks run, since each of them calls it without a
        // null check.
        viewManager = new ShoppingListEditViewManager(this, getViewHost());
        viewManager.onCreate(savedInstanceState);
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
    protected void onResume() {
        super.onResume();

        viewManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        viewManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();

        viewManager.onPause();
    }

    @Override
    protected void onMenuInflated(MenuInflater menuInflater, Menu menu) {
        super.onMenuInflated(menuInflater, menu);

        // Both items are looked up by id, so the menu resource must contain them.
        final MenuItem deleteListMenuItem = menu.findItem(R.id.C2_delete);
        setMenuItemEnabled(deleteListMenuItem, canDelete());

        final MenuItem resetListMenuItem = menu.findItem(R.id.C2_reset);
        setMenuItemEnabled(resetListMenuItem, canReset());
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {

        int itemId = menuItem.getItemId();

        // Reset needs no confirmation; it goes straight to the view manager.
        if (R.id.C2_reset == itemId) {
            viewManager.resetList();

            return true;
        } else if (R.id.C2_delete == itemId) {
            // Deletion waits for the dialog, which reports back through onDeleteConfirmed or
            // onDeleteCancelled.
            new ShoppingListDeleteDialog().show(getDialogFragmentManager(), ShoppingListDeleteDialog.TAG);

            return true;
        }

        return false;
    }

    @Override
    public void onDeleteConfirmed(final androidx.e.a.c_2 dialog) {
        viewManager.deleteList();
    }

    @Override
    public void onDeleteCancelled(androidx.e.a.c_2 dialog) {
        // do nothing
    }

    @Override
    public String getTrackingCategory() {
        return getString(R.string.tracking_category_shoppinglist_edit);
    }

    private void setMenuItemEnabled(MenuItem menuItem, boolean isEnabled) {
        // Disabled items get a separate color resource, so the icon color always matches the
        // enabled state.
        int color = !isEnabled ? R.color.aldi_white_50 : R.color.aldi_white;
        MenuIconUtils.setIconColor(menuItem, ContextCompat.getColor(this, color));
        menuItem.setEnabled(isEnabled);
    }

    private boolean canDelete() {
        // If the menu is inflated before viewManager exists, delete starts out disabled; the same
        // applies to reset in canReset.
        return viewManager != null && viewManager.canDelete();
    }

    private boolean canReset() {
        return viewManager != null && viewManager.canReset();
    }
}
