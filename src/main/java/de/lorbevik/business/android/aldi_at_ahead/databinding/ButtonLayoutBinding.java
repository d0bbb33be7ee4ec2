/*
 * Holds typed references to the five views of a layout: two text views, a divider, an image and a
 * PrimaryButton named knowThat. It declares no bindable variable, so no model is pushed into it,
 * and callers set text, images and click handling on these public fields directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView maintenanceTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView maintenanceImageView;

  @NonNull
  public final PrimaryButton knowThat;

  @NonNull
  public final TextView message;

  protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView maintenanceTitle, View divider, ImageView maintenanceImageView, PrimaryButton knowThat, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintenanceTitle = maintenanceTitle;
    this.divider = divider;
    this.maintenanceImageView = maintenanceImageView;
    this.knowThat = knowThat;
    this.message = message;
  }
}
