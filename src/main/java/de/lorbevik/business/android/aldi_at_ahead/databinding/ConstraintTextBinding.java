/*
 * Holds three text views and the root ConstraintLayout, plus a nullable ReviewAttribute in
 * mConfig. A subclass passes the views in the order title, subtitle, footer, root. Two TextView
 * parameters sit next to each other, so their order decides which widget each field names.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.review.ReviewAttribute;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Protected and bindable, so a subclass can read it and fire change notifications for it; it is
   * null until assigned.
   */
  @Bindable
  protected ReviewAttribute mConfig;

  protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView footerText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
  }
}
