/*
 * Assigns the seven view fields of `ShoppingListAddCustomItemActivity` (quantity button, scroll
 * view, bottom spacer, total, name, price and quantity text) from views found by id under a source
 * view, and nulls them again on `unbind`.
 */
package com.melretro.app.shoppinglist.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretro.app.utils.view.PlusMinusButton;

import de.lorbevik.business.android.aldi_at.R;

public class ShoppingListAddCustomItemActivity_ViewBinding implements Unbinder {
    private ShoppingListAddCustomItemActivity target;

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws, with the field
     * named in the message. Callers may therefore use these fields without null checks.
     */
    public ShoppingListAddCustomItemActivity_ViewBinding(final ShoppingListAddCustomItemActivity target, final View source) {
        this.target = target;

        target.plusMinusButton = Utils.findRequiredViewAsType(source, R.id.plus_minus_container, "field 'plusMinusButton'", PlusMinusButton.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.spaceBottom = Utils.findRequiredView(source, R.id.space_bottom, "field 'spaceBottom'");
        target.totalPriceSum = Utils.findRequiredViewAsType(source, R.id.totalPriceSum, "field 'totalPriceSum'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.C3_product_name, "field 'txtName'", EditText.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.C3_price, "field 'txtPrice'", EditText.class);
        target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.product_quantity, "field 'txtQuantity'", TextView.class);
    }

    @Override
    public void unbind() {
        final ShoppingListAddCustomItemActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.plusMinusButton = null;
        target.scrollView = null;
        target.spaceBottom = null;
        target.totalPriceSum = null;
        target.txtName = null;
        target.txtPrice = null;
        target.txtQuantity = null;
    }
}
