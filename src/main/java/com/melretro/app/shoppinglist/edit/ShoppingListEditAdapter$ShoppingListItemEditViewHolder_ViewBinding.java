/*
 * Connects an editable shopping list row holder to the thirteen views of its layout and later lets
 * them go. The constructor looks up each required view by id and writes it into the matching
 * holder field. unbind then nulls the same fields. The binding is single use: once unbind has run,
 * any further unbind call throws.
 */
package com.melretro.app.shoppinglist.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ShoppingListEditAdapter$ShoppingListItemEditViewHolder_ViewBinding implements Unbinder {
  private ShoppingListEditAdapter.ShoppingListItemEditViewHolder target;

  public ShoppingListEditAdapter$ShoppingListItemEditViewHolder_ViewBinding(ShoppingListEditAdapter.ShoppingListItemEditViewHolder target, View source) {
    this.target = target;

    // A view whose id is absent from the row layout, or whose type does not match, makes the
    // lookup throw with the quoted field name, so layout changes must keep every id listed here.
    target.chkChecked = Utils.findRequiredViewAsType(source, R.id.img_item_checked, "field 'chkChecked'", AppCompatCheckBox.class);
    target.productAmount = Utils.findRequiredViewAsType(source, R.id.product_amount, "field 'productAmount'", TextView.class);
    target.productAsterisk = Utils.findRequiredViewAsType(source, R.id.product_asterisk, "field 'productAsterisk'", TextView.class);
    // separatorAmount and thumbnailContainer are looked up without a type check because their
    // fields are declared as plain View.
    target.separatorAmount = Utils.findRequiredView(source, R.id.separator_amount, "field 'separatorAmount'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.thumbnailContainer = Utils.findRequiredView(source, R.id.thumbnail_container, "field 'thumbnailContainer'");
    target.txtBasePrice = Utils.findRequiredViewAsType(source, R.id.base_price, "field 'txtBasePrice'", TextView.class);
    target.txtFormerPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'txtFormerPrice'", TextView.class);
    target.txtGroupHeader = Utils.findRequiredViewAsType(source, R.id.txt_group_header, "field 'txtGroupHeader'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'txtPrice'", TextView.class);
    target.txtPriceText = Utils.findRequiredViewAsType(source, R.id.product_price_text, "field 'txtPriceText'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txtQuantity'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingListEditAdapter.ShoppingListItemEditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields means a repeated unbind fails at the check above instead
    // of running again.
    this.target = null;

    // Every field assigned in the constructor is reset here, so the holder keeps no view
    // references after unbinding.
    target.chkChecked = null;
    target.productAmount = null;
    target.productAsterisk = null;
    target.separatorAmount = null;
    target.thumbnail = null;
    target.thumbnailContainer = null;
    target.txtBasePrice = null;
    target.txtFormerPrice = null;
    target.txtGroupHeader = null;
    target.txtPrice = null;
    target.txtPriceText = null;
    target.txtQuantity = null;
    target.txtTitle = null;
  }
}
