/*
 * Exposes the views of one basket row, meaning the text views for name, brand, price, quantity,
 * unit, discount and total, a product image and a basket button. It also exposes the
 * ProductInBasketViewModel they display. A concrete subclass looks the views up in the inflated
 * row, passes them to this constructor and implements setSelectedProduct. Callers reach the views
 * only through the final public fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.FixedBasketButton;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInBasketViewModel;

public abstract class BasketItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final FixedBasketButton basketButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  /**
   * Model currently bound to the row; it starts as null and stays null until a subclass setter
   * assigns it.
   */
  @Bindable
  protected ProductInBasketViewModel mSelectedProduct;

  /**
   * The super call comes first so the base class holds the root and observed-field count before
   * the nine view references are stored.
   */
  protected BasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView brandText, TextView priceText,
      FixedBasketButton basketButton, ImageView productImage,
      TextView quantityText, TextView unitText, TextView discountText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.brandText = brandText;
    this.priceText = priceText;
    this.basketButton = basketButton;
    this.productImage = productImage;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.discountText = discountText;
    this.totalText = totalText;
  }

  /**
   * Null is allowed here, as the annotation states; what the row shows for a null model is up to
   * the implementing subclass.
   */
  public abstract void setSelectedProduct(@Nullable ProductInBasketViewModel selectedProduct);
}
