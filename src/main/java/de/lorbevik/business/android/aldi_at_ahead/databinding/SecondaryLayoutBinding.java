/*
 * Holds the views of a layout that shows a ReviewDetail view model, which a subclass receives
 * through the abstract setViewModel. Besides the eighteen fields passed to the constructor, six
 * more fields are second names. infoSheetView is the root view, and the other five point to views
 * that are already held under other names. Both names are final, so each pair always refers to the
 * same object.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility.AccessibleViewGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail;

public abstract class SecondaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AccessibleViewGroup accessibleContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SecondaryButton secondaryButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final View footerDivider;
  /**
   * Same object as the root view given to the constructor, kept as a named field.
   */
  public final View infoSheetView;
  /**
   * Alias of secondaryButton, not a second button: a listener or state set through either name
   * acts on the one view.
   */
  public final SecondaryButton favouriteButton;
  public final TextView footerText;
  /**
   * Points to bodyText, not to titleText; titleText is reachable as storeNameText instead.
   */
  public final TextView headerTitle;
  /**
   * Alias of valueText, the single AppCompatTextView among the constructor views.
   */
  public final AppCompatTextView warningText;
  public final TextView storeNameText;

  @Bindable
  protected ReviewDetail mViewModel;

  protected SecondaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccessibleViewGroup accessibleContainer, ConstraintLayout headerLayout, TextView titleText,
      View topDivider, View middleDivider, View bottomDivider, Guideline startGuideline,
      SecondaryButton secondaryButton, TextView bodyText, AppCompatImageView icon,
      ConstraintLayout contentLayout, TextView labelText, AppCompatTextView valueText,
      Guideline endGuideline, NestedScrollView scrollView, TextView dateText, TextView ratingText,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibleContainer = accessibleContainer;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.startGuideline = startGuideline;
    this.secondaryButton = secondaryButton;
    this.bodyText = bodyText;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.endGuideline = endGuideline;
    this.scrollView = scrollView;
    this.dateText = dateText;
    this.ratingText = ratingText;
    this.footerDivider = footerDivider;
    // The aliases are assigned from the constructor parameters rather than from the fields, so
    // their place after the other assignments does not affect their values.
    this.infoSheetView = _root;
    this.favouriteButton = secondaryButton;
    this.footerText = labelText;
    this.headerTitle = bodyText;
    this.warningText = valueText;
    this.storeNameText = titleText;
  }

  /**
   * Takes a nullable ReviewDetail; the concrete subclass decides how it reaches mViewModel and the
   * views.
   */
  public abstract void setViewModel(@Nullable ReviewDetail viewModel);
}
