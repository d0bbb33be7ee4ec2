/*
 * Attaches the price manager's four views (content group, total container and the two price texts)
 * from a source view, and detaches them on unbind. The constructor fills all four fields at once
 * and unbind nulls them, so a second unbind raises an error rather than running quietly.
 */
package com.melretro.app.shoppinglist.price;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ShoppingListPriceViewManager_ViewBinding implements Unbinder {
    private ShoppingListPriceViewManager target;

    /**
     * Every lookup is required and checked against its type, so a missing id or a view of the
     * wrong class throws at once, with the quoted field name in the message.
     */
    public ShoppingListPriceViewManager_ViewBinding(ShoppingListPriceViewManager target, View source) {
        this.target = target;
        target.groupContent = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'groupContent'", ViewGroup.class);
        target.totalPriceContainer = Utils.findRequiredViewAsType(source, R.id.totalPriceContainer, "field 'totalPriceContainer'", ViewGroup.class);
        target.txtRemainingPrice = Utils.findRequiredViewAsType(source, R.id.totalPriceRemaining, "field 'txtRemainingPrice'", TextView.class);
        target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.totalPriceSum, "field 'txtTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ShoppingListPriceViewManager target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.groupContent = null;
        target.totalPriceContainer = null;
        target.txtRemainingPrice = null;
        target.txtTotalPrice = null;
    }
}
