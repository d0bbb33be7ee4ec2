/*
 * Holds the views of a product row that can expand, with a badge, thumbnail, favorite and arrow
 * icons, title, price, subtitle, detail and footer texts, two guidelines and a chevron. A nested
 * IntegerFlagBinding covers an included sub-layout. Two bindable inputs drive the row: the
 * BadgedProduct to show and an expanded flag. A concrete subclass supplies the views and
 * implements both setters; the nested binding is linked to this one during construction, so both
 * update together.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;

public abstract class ExpandableProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Binding of an included sub-layout rather than a plain view; it has its own variables and is
   * registered as contained below.
   */
  @NonNull
  public final IntegerFlagBinding footerBinding;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * Product currently shown; null until setSelectedProduct assigns one.
   */
  @Bindable
  protected BadgedProduct mSelectedProduct;

  /**
   * Expansion state read by the subclass when it binds; as a primitive field it starts as false,
   * so a new row is collapsed until setExpanded(true) is called.
   */
  @Bindable
  protected boolean mExpanded;

  protected ExpandableProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badge, AppCompatTextView titleText, Guideline startGuideline,
      AppCompatTextView priceText, AppCompatImageView thumbnail,
      AppCompatImageView favoriteIcon, View divider, AppCompatImageView chevron,
      AppCompatTextView subtitleText, IntegerFlagBinding footerBinding,
      AppCompatTextView footerText, Guideline endGuideline, AppCompatTextView detailText,
      AppCompatImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.titleText = titleText;
    this.startGuideline = startGuideline;
    this.priceText = priceText;
    this.thumbnail = thumbnail;
    this.favoriteIcon = favoriteIcon;
    this.divider = divider;
    this.chevron = chevron;
    this.subtitleText = subtitleText;
    this.footerBinding = footerBinding;
    // Links the footer binding to this one, so the included layout's rebind requests go through
    // this binding and run in the same binding pass rather than on their own.
    setContainedBinding(this.footerBinding);
    this.footerText = footerText;
    this.endGuideline = endGuideline;
    this.detailText = detailText;
    this.arrowIcon = arrowIcon;
  }

  /**
   * Null is permitted by the annotation; the implementing subclass decides how the row looks
   * without a product.
   */
  public abstract void setSelectedProduct(@Nullable BadgedProduct selectedProduct);

  /**
   * Takes a primitive, so the state can never be null, only true or false.
   */
  public abstract void setExpanded(boolean expanded);
}
