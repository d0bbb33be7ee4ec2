/*
 * Exposes a button section made of a PrimaryButton and two text views for subtitle and caption,
 * plus a bindable title string that a concrete subclass applies through setTitle.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public abstract class PrimaryButtonBinding extends ViewDataBinding {

  @NonNull
  public final PrimaryButton actionButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  /**
   * Title last given to setTitle; null until then, and null stays a permitted value.
   */
  @Bindable
  protected String mTitle;

  /**
   * subtitleText and captionText share a type, so their argument order decides which field is
   * which; base construction must run before they are stored.
   */
  protected PrimaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton actionButton, AppCompatTextView subtitleText, AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  /**
   * Takes a nullable String; the implementation decides what the button shows for null.
   */
  public abstract void setTitle(@Nullable String title);
}
