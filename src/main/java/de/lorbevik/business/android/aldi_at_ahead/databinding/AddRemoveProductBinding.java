/*
 * Holds typed references to every view of a product row with add and remove controls, plus two
 * bindable inputs: the product item and an expanded flag. A concrete subclass finds the views,
 * passes them to the protected constructor in its fixed parameter order, and implements the two
 * setters. The view fields are final and assigned once, so each binding keeps pointing at the same
 * view instances. Callers reach a view by reading its public field, for example basketButton or
 * quantityText.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.FixedBasketButton;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductItem;

public abstract class AddRemoveProductBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group priceGroup;

  /**
   * Guidelines only anchor other views in the constraint layout and carry no content of their own.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView removeIcon;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final BindableItemContainer container;

  @NonNull
  public final Group quantityGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final FixedBasketButton basketButton;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView oldPriceText;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final AppCompatTextView promoText;

  @NonNull
  public final AppCompatTextView ribbonText;

  @NonNull
  public final AppCompatTextView weightText;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView deliveryText;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Written by the subclass's setProduct and protected so the subclass can read it when it binds;
   * it stays null until set.
   */
  @Bindable
  protected ProductItem mProduct;

  /**
   * A primitive, so it reads false until setExpanded is called and can never be null.
   */
  @Bindable
  protected boolean mExpanded;

  /**
   * Many parameters share the type AppCompatTextView, so two swapped arguments still compile but
   * bind the wrong widget; the caller's order must match this list exactly.
   */
  protected AddRemoveProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group priceGroup, Guideline topGuideline, Guideline bottomGuideline,
      AppCompatImageView thumbnail, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView removeIcon, AppCompatImageView addIcon, BindableItemContainer container,
      Group quantityGroup, View divider, AppCompatTextView priceText,
      FixedBasketButton basketButton, AppCompatTextView quantityText,
      AppCompatTextView unitText, AppCompatImageView badgeIcon, AppCompatTextView badgeText,
      AppCompatTextView discountText, AppCompatTextView oldPriceText, AppCompatTextView stockText,
      AppCompatTextView promoText, AppCompatTextView ribbonText, AppCompatTextView weightText,
      View separator, AppCompatTextView deliveryText, AppCompatImageView infoIcon,
      AppCompatTextView infoText, Guideline endGuideline) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceGroup = priceGroup;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.removeIcon = removeIcon;
    this.addIcon = addIcon;
    this.container = container;
    this.quantityGroup = quantityGroup;
    this.divider = divider;
    this.priceText = priceText;
    this.basketButton = basketButton;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
    this.discountText = discountText;
    this.oldPriceText = oldPriceText;
    this.stockText = stockText;
    this.promoText = promoText;
    this.ribbonText = ribbonText;
    this.weightText = weightText;
    this.separator = separator;
    this.deliveryText = deliveryText;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.endGuideline = endGuideline;
  }

  /**
   * Declared here so callers can hand over a product without knowing the concrete subclass; which
   * views react depends on that subclass.
   */
  public abstract void setProduct(@Nullable ProductItem product);

  /**
   * Takes a primitive, so unlike setProduct it cannot receive null.
   */
  public abstract void setExpanded(boolean expanded);
}
