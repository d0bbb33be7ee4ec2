package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

/**
 * Holds title, subtitle, icon, button and divider views. The fields are final, so they cannot be
 * swapped after construction; they are set once after the super call.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PrimaryButton button;

  @NonNull
  public final TextView subtitle;

  protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View divider, ImageView icon, PrimaryButton button, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
    this.icon = icon;
    this.button = button;
    this.subtitle = subtitle;
  }
}
