/*
 * Binds the edit manager's container, content and list views from a source view and clears them
 * again on unbind, failing fast when a required view is missing.
 */
package com.melretro.app.shoppinglist.edit;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ShoppingListEditViewManager_ViewBinding implements Unbinder {
    private ShoppingListEditViewManager target;

    /**
     * Each lookup throws if its id is absent; the string names the field in that error.
     */
    public ShoppingListEditViewManager_ViewBinding(ShoppingListEditViewManager target, View source) {
        this.target = target;
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShoppingListEditViewManager target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.container = null;
        target.content = null;
        target.list = null;
    }
}
