/*
 * Resolves the eleven views of a product list row from the source view and assigns them to the
 * holder. Nine are checked as TextView or ImageView, and two, the menu button and the popup
 * anchor, are taken as plain View. Each lookup throws if the id is absent or, for the typed ones,
 * if the view has another type, so the layout must contain all eleven. unbind clears every
 * reference and refuses to run twice.
 */
package com.melretro.app.product.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ProductListItemBuilder$ViewHolderProduct_ViewBinding implements Unbinder {
  private ProductListItemBuilder.ViewHolderProduct target;

  public ProductListItemBuilder$ViewHolderProduct_ViewBinding(ProductListItemBuilder.ViewHolderProduct target,
      View source) {
    this.target = target;

    target.asterisk = Utils.findRequiredViewAsType(source, R.id.product_asterisk, "field 'asterisk'", TextView.class);
    target.basePrice = Utils.findRequiredViewAsType(source, R.id.A2_product_price_base, "field 'basePrice'", TextView.class);
    // findRequiredView checks only that the view exists, which matches the plain View field.
    target.btnMore = Utils.findRequiredView(source, R.id.A2_product_menu, "field 'btnMore'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.A2_product_image, "field 'imageView'", ImageView.class);
    target.popupAnchor = Utils.findRequiredView(source, R.id.popup_anchor, "field 'popupAnchor'");
    target.price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'price'", TextView.class);
    target.priceOld = Utils.findRequiredViewAsType(source, R.id.A2_product_oldPrice, "field 'priceOld'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.product_price_text, "field 'priceText'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.A2_product_quantity, "field 'quantity'", TextView.class);
    target.showVideo = Utils.findRequiredViewAsType(source, R.id.A2_video_button, "field 'showVideo'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.A2_product_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListItemBuilder.ViewHolderProduct target = this.target;
    // A null target means unbind already ran, so the method throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asterisk = null;
    target.basePrice = null;
    target.btnMore = null;
    target.imageView = null;
    target.popupAnchor = null;
    target.price = null;
    target.priceOld = null;
    target.priceText = null;
    target.quantity = null;
    target.showVideo = null;
    target.title = null;
  }
}
