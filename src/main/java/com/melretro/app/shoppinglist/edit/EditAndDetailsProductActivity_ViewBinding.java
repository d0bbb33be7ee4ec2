/*
 * Connects EditAndDetailsProductActivity's @BindView fields to views in a given root view and
 * disconnects them again. The constructor looks up each field by id, and unbind sets the same
 * fields back to null.
 */
package com.melretro.app.shoppinglist.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretro.app.utils.view.PlusMinusButton;

import de.lorbevik.business.android.aldi_at.R;

public class EditAndDetailsProductActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, which marks the binding as used up.
   */
  private EditAndDetailsProductActivity target;

  public EditAndDetailsProductActivity_ViewBinding(EditAndDetailsProductActivity target,
      View source) {
    this.target = target;

    // Butterknife's findRequired lookups throw when the id is missing or the view has the wrong
    // type, so a layout change surfaces here at bind time.
    target.containerProductDetails = Utils.findRequiredViewAsType(source, R.id.container_product_details, "field 'containerProductDetails'", FrameLayout.class);
    target.editContainer = Utils.findRequiredView(source, R.id.shopping_list_edit_container, "field 'editContainer'");
    target.loadingView = Utils.findRequiredView(source, R.id.edit_loading_spinner, "field 'loadingView'");
    target.plusMinusButton = Utils.findRequiredViewAsType(source, R.id.plus_minus_container, "field 'plusMinusButton'", PlusMinusButton.class);
    target.priceContainer = Utils.findRequiredViewAsType(source, R.id.price_container, "field 'priceContainer'", ViewGroup.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.totalPriceSum = Utils.findRequiredViewAsType(source, R.id.totalPriceSum, "field 'totalPriceSum'", TextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.C4_product_name, "field 'txtProductName'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.C4_product_price, "field 'txtProductPrice'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.product_quantity, "field 'txtQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    EditAndDetailsProductActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the view tree.
    target.containerProductDetails = null;
    target.editContainer = null;
    target.loadingView = null;
    target.plusMinusButton = null;
    target.priceContainer = null;
    target.priceText = null;
    target.totalPriceSum = null;
    target.txtProductName = null;
    target.txtProductPrice = null;
    target.txtQuantity = null;
  }
}
