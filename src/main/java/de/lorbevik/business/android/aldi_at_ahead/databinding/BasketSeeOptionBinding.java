/*
 * Ties one layout to its views, to four nested layout bindings and to six bindable values: four
 * strings, an enabled flag and a ProductListItem. The constructor receives every view and nested
 * binding, stores each in a final field and registers each nested binding with this one, so rebind
 * requests from a nested binding are passed up to this binding. The bindable values change only
 * through the abstract setters, whose bodies a concrete subclass supplies; the view fields can be
 * read at any time after construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SecondaryButtonSmall;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton;

public abstract class BasketSeeOptionBinding extends ViewDataBinding {
  @NonNull
  public final SecondaryButtonSmall secondaryButton;

  @NonNull
  public final BasketButton basketButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space spacerStart;

  @NonNull
  public final Space spacerEnd;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatImageView minusIcon;

  @NonNull
  public final AppCompatImageView plusIcon;

  @NonNull
  public final BasketButton secondBasketButton;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * A nested binding for an included layout rather than a view; its own views are reached through
   * its fields, and it is registered as contained in the constructor.
   */
  @NonNull
  public final ViewOnlineOnlyProductTagBinding stepperBinding;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Another nested binding, registered as contained in the same way as stepperBinding.
   */
  @NonNull
  public final ProductDetailsBinding2 nutritionBinding;

  @NonNull
  public final IntegerFlagBinding bannerBinding;

  @NonNull
  public final HeaderBinding promoBinding;

  @NonNull
  public final SeeOptionButton firstOptionButton;

  @NonNull
  public final SeeOptionButton secondOptionButton;

  @NonNull
  public final Guideline centerGuideline;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mLabel;

  /**
   * A primitive field, so unlike the other bindable fields it cannot hold null.
   */
  @Bindable
  protected boolean mEnabled;

  /**
   * The only bindable value here that is not text or a flag; its setter accepts null.
   */
  @Bindable
  protected ProductListItem mSelectedItem;

  /**
   * _localFieldCount goes straight to the superclass, which uses it to size its array of observers
   * for observable local fields. The views arrive in the same order as the fields they fill.
   */
  protected BasketSeeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SecondaryButtonSmall secondaryButton, BasketButton basketButton, AppCompatImageView icon,
      Barrier barrier, Space spacerStart, Space spacerEnd, AppCompatTextView nameText,
      AppCompatTextView priceText, Guideline startGuideline, Guideline endGuideline,
      AppCompatImageView badgeImage, LinearLayout actionRow, AppCompatTextView quantityText,
      AppCompatTextView unitText, AppCompatImageView minusIcon, AppCompatImageView plusIcon,
      BasketButton secondBasketButton, AppCompatTextView detailText,
      ViewOnlineOnlyProductTagBinding stepperBinding, AppCompatTextView infoText,
      AppCompatImageView arrowIcon, Barrier topBarrier, Barrier bottomBarrier,
      ProductDetailsBinding2 nutritionBinding, IntegerFlagBinding bannerBinding,
      HeaderBinding promoBinding, SeeOptionButton firstOptionButton,
      SeeOptionButton secondOptionButton, Guideline centerGuideline) {
    // Java requires the superclass call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryButton = secondaryButton;
    this.basketButton = basketButton;
    this.icon = icon;
    this.barrier = barrier;
    this.spacerStart = spacerStart;
    this.spacerEnd = spacerEnd;
    this.nameText = nameText;
    this.priceText = priceText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.badgeImage = badgeImage;
    this.actionRow = actionRow;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.minusIcon = minusIcon;
    this.plusIcon = plusIcon;
    this.secondBasketButton = secondBasketButton;
    this.detailText = detailText;
    this.stepperBinding = stepperBinding;
    // This call comes only after the field is assigned, because it is passed this.stepperBinding;
    // placed before the assignment, it would receive null.
    setContainedBinding(this.stepperBinding);
    this.infoText = infoText;
    this.arrowIcon = arrowIcon;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.nutritionBinding = nutritionBinding;
    // The same assign-then-register order as for stepperBinding.
    setContainedBinding(this.nutritionBinding);
    this.bannerBinding = bannerBinding;
    setContainedBinding(this.bannerBinding);
    this.promoBinding = promoBinding;
    setContainedBinding(this.promoBinding);
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.centerGuideline = centerGuideline;
  }

  /**
   * Declared abstract, so a concrete subclass stores the value and updates the views; a null title
   * is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setPrice(@Nullable String price);

  public abstract void setLabel(@Nullable String label);

  /**
   * Takes a primitive, so a caller holding a Boolean must unbox it first, and a null Boolean would
   * throw on unboxing.
   */
  public abstract void setEnabled(boolean enabled);

  public abstract void setSelectedItem(@Nullable ProductListItem selectedItem);
}
