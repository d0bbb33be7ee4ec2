/*
 * Assigns the four view fields of `ShoppingListViewManager` from views found by id under a source
 * view, and clears them again on `unbind`.
 */
package com.melretro.app.shoppinglist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.lorbevik.business.android.aldi_at.R;

public class ShoppingListViewManager_ViewBinding implements Unbinder {
    private ShoppingListViewManager target;

    /**
     * Each lookup is required: a missing id or a wrong view type throws, and the message names the
     * field.
     */
    public ShoppingListViewManager_ViewBinding(final ShoppingListViewManager target, final View source) {
        this.target = target;

        target.addCustomItemFAB = Utils.findRequiredViewAsType(source, R.id.addCustomItem, "field 'addCustomItemFAB'", FloatingActionButton.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        final ShoppingListViewManager target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addCustomItemFAB = null;
        target.container = null;
        target.content = null;
        target.list = null;
    }
}
