/*
 * Holds typed references to the views of a card layout: two guidelines, two text views, two
 * containers and an image. It declares no bindable variables, so a concrete subclass only has to
 * pass the views in.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final ImageView image;

  /**
   * Each view argument is stored once in a final field. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected CardGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, Guideline topGuideline, Guideline bottomGuideline, TextView titleText,
      TextView subtitleText, ConstraintLayout leftContainer, ConstraintLayout rightContainer,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.image = image;
  }
}
