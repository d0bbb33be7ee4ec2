/*
 * Declares the views of a list item layout and one bindable value, mItem of type ReviewEditor; a
 * concrete subclass implements its abstract setter. The constructor stores nineteen views plus one
 * included OfferItemBinding, which it registers as a contained binding right after storing it. The
 * included layout's views are reached through includedBinding, not through fields here.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility.AccessibleViewGroup;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor;

public abstract class ViewStoreListItemBinding extends ViewDataBinding {
  /**
   * mItem is null until the subclass's setItem stores a value.
   */
  @Bindable protected ReviewEditor mItem;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final OfferItemBinding includedBinding;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AccessibleViewGroup accessibleGroup;

  /**
   * Eight of the arguments are TextViews, so the compiler cannot catch a swap between, for
   * example, textOne and textTwo. The subclass must keep this exact order.
   */
  protected ViewStoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, View dividerTop, View dividerMiddle, View dividerBottom,
      Guideline startGuideline, AppCompatImageView arrowIcon, ImageView leadingIcon,
      ImageView trailingIcon, TextView captionText, OfferItemBinding includedBinding,
      ConstraintLayout container, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix, Guideline endGuideline,
      Barrier barrier, AccessibleViewGroup accessibleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.startGuideline = startGuideline;
    this.arrowIcon = arrowIcon;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.captionText = captionText;
    this.includedBinding = includedBinding;
    // setContainedBinding makes this binding the container of the included item binding, so rebind
    // requests from that child are forwarded here.
    setContainedBinding(this.includedBinding);
    this.container = container;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.endGuideline = endGuideline;
    this.barrier = barrier;
    this.accessibleGroup = accessibleGroup;
  }

  /**
   * The setter is abstract, so when and how a new item reaches the views is left to the subclass.
   */
  public abstract void setItem(@Nullable ReviewEditor item);
}
