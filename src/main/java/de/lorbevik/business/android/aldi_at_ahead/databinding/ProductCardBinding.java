/*
 * Declares the view fields and bindable values of a product card layout for a concrete binding
 * subclass to fill. The constructor stores each view. For each of the four included layouts, it
 * stores the child binding and then registers it with setContainedBinding, which ties the child to
 * this binding as its container. The item, price, old price, unit and discount values live in
 * protected fields. Their setters are abstract, so the subclass decides how each value reaches the
 * views.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

public abstract class ProductCardBinding extends ViewDataBinding {
  /**
   * mItem and the four price strings are filled only by the subclass's setter implementations.
   * Until then they are null.
   */
  @Bindable protected ProductListItem mItem;

  @Bindable protected String mPrice;

  @Bindable protected String mOldPrice;

  @Bindable protected String mUnit;

  @Bindable protected String mDiscount;

  @NonNull
  public final BasketButton basketButtonFirst;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatTextView labelFirst;

  @NonNull
  public final AppCompatTextView labelSecond;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatTextView labelThird;

  @NonNull
  public final InfoMessageContainer infoMessageFirst;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final InfoMessageContainer infoMessageSecond;

  @NonNull
  public final BasketButton basketButtonSecond;

  /**
   * includedBinding and the three fields ending in A, B and C hold bindings of included layouts,
   * not views. Their views are reached through each binding's own fields.
   */
  @NonNull
  public final ViewOnlineOnlyProductTagBinding includedBinding;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProductDetailsBinding2 includedBindingA;

  @NonNull
  public final IntegerFlagBinding includedBindingB;

  @NonNull
  public final HeaderBinding includedBindingC;

  @NonNull
  public final SeeOptionButton seeOptionFirst;

  @NonNull
  public final SeeOptionButton seeOptionSecond;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final BasketButton basketButtonThird;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * The subclass must pass the views in exactly this parameter order. Many arguments share a type,
   * such as the three BasketButton and five AppCompatImageView parameters, so a swapped pair still
   * compiles and only puts the wrong view in a field.
   */
  protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasketButton basketButtonFirst, AppCompatImageView imageFirst, AppCompatTextView labelFirst,
      AppCompatTextView labelSecond, Guideline guidelineStart, AppCompatImageView imageSecond,
      AppCompatTextView labelThird, InfoMessageContainer infoMessageFirst,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      InfoMessageContainer infoMessageSecond, BasketButton basketButtonSecond,
      ViewOnlineOnlyProductTagBinding includedBinding, CardView card, AppCompatTextView titleText,
      ConstraintLayout container, ProductDetailsBinding2 includedBindingA,
      IntegerFlagBinding includedBindingB, HeaderBinding includedBindingC,
      SeeOptionButton seeOptionFirst, SeeOptionButton seeOptionSecond, Guideline guidelineEnd,
      BasketButton basketButtonThird, AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketButtonFirst = basketButtonFirst;
    this.imageFirst = imageFirst;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.guidelineStart = guidelineStart;
    this.imageSecond = imageSecond;
    this.labelThird = labelThird;
    this.infoMessageFirst = infoMessageFirst;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.infoMessageSecond = infoMessageSecond;
    this.basketButtonSecond = basketButtonSecond;
    this.includedBinding = includedBinding;
    // Registering the child makes this binding its container, so rebind requests raised by the
    // child are forwarded to this binding.
    setContainedBinding(this.includedBinding);
    this.card = card;
    this.titleText = titleText;
    this.container = container;
    this.includedBindingA = includedBindingA;
    setContainedBinding(this.includedBindingA);
    this.includedBindingB = includedBindingB;
    setContainedBinding(this.includedBindingB);
    this.includedBindingC = includedBindingC;
    setContainedBinding(this.includedBindingC);
    this.seeOptionFirst = seeOptionFirst;
    this.seeOptionSecond = seeOptionSecond;
    this.guidelineEnd = guidelineEnd;
    this.basketButtonThird = basketButtonThird;
    this.priceText = priceText;
  }

  /**
   * The setters for the five bindable values are abstract. How a value is stored, and when the
   * views update, is decided by the subclass.
   */
  public abstract void setItem(@Nullable ProductListItem item);

  public abstract void setPrice(@Nullable String price);

  public abstract void setOldPrice(@Nullable String oldPrice);

  public abstract void setUnit(@Nullable String unit);

  public abstract void setDiscount(@Nullable String discount);
}
