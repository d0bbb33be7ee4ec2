/*
 * Binding base for a header that shows a TextPair in title and subtitle text views. A concrete
 * subclass passes both views to the constructor and implements setItem, and the item is held in
 * the bindable field.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.basket.TextPair;

public abstract class ActionHeaderBinding extends ViewDataBinding {
  @Bindable
  protected TextPair item;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  protected ActionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so the concrete binding alone decides how the item reaches the views; null is
   * accepted, per the annotation.
   */
  public abstract void setItem(@Nullable TextPair item);
}
