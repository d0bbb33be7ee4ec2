/*
 * Keeps references to a ConstraintLayout root and two text views, and exposes two of these views
 * under a second name.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTwoTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;
  public final View noResultsSheetView;
  public final TextView descriptionText;

  protected ConstraintTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // noResultsSheetView is the whole inflated root given to the base class. descriptionText is
    // the same TextView object as subtitleText, so a change made through either name shows on one
    // view.
    this.noResultsSheetView = _root;
    this.descriptionText = subtitleText;
  }
}
