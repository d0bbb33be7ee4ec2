/*
 * Holds the views of a product card in a detail carousel. These include a CardView, product,
 * badge, wishlist and arrow images, name, price, detail and footer texts, an info message and two
 * guidelines. It embeds an IntegerFlagBinding for an included price sub-layout and keeps the
 * BadgedProduct being shown. A concrete subclass supplies the views and implements
 * setSelectedProduct. Because the included binding is linked during construction, a rebind of this
 * card also covers the price sub-layout.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;

public abstract class ViewDetailCarouselRecipeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final InfoMessageContainer infoMessage;

  /**
   * Binding of an included sub-layout, not a single view; it is registered below as contained in
   * this one.
   */
  @NonNull
  public final IntegerFlagBinding priceBinding;

  /**
   * badgeImage, wishlistIcon, productImage and arrowIcon share one type, so only their argument
   * position decides which field gets which view.
   */
  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView wishlistIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Paired with startGuideline; both are constraint guides used to lay out the card, not views
   * that show content.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * Product shown on the card; null until setSelectedProduct assigns one.
   */
  @Bindable
  protected BadgedProduct mSelectedProduct;

  protected ViewDetailCarouselRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, CardView card, Guideline startGuideline,
      InfoMessageContainer infoMessage, IntegerFlagBinding priceBinding,
      AppCompatImageView badgeImage, AppCompatImageView wishlistIcon,
      AppCompatTextView nameText, AppCompatTextView priceText,
      AppCompatImageView arrowIcon, AppCompatTextView detailText,
      AppCompatTextView footerText, Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.card = card;
    this.startGuideline = startGuideline;
    this.infoMessage = infoMessage;
    this.priceBinding = priceBinding;
    // Must follow the field assignment: it registers the price binding so its rebind requests go
    // through this card and run in the card's own binding pass.
    setContainedBinding(this.priceBinding);
    this.badgeImage = badgeImage;
    this.wishlistIcon = wishlistIcon;
    this.nameText = nameText;
    this.priceText = priceText;
    this.arrowIcon = arrowIcon;
    this.detailText = detailText;
    this.footerText = footerText;
    this.endGuideline = endGuideline;
  }

  /**
   * Accepts null, as its annotation states; the implementing subclass decides how an empty card
   * looks.
   */
  public abstract void setSelectedProduct(@Nullable BadgedProduct selectedProduct);
}
