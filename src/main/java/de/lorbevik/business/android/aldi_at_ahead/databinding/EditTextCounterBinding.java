/*
 * Exposes an input field as an EditTextLayout next to a separate text view meant for a counter, so
 * code that watches the input can update the counter text directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;

public abstract class EditTextCounterBinding extends ViewDataBinding {

  @NonNull
  public final EditTextLayout inputLayout;

  @NonNull
  public final AppCompatTextView counterText;

  /**
   * Both views are handed in by a subclass and only stored; the base constructor runs first.
   */
  protected EditTextCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextLayout inputLayout, AppCompatTextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.counterText = counterText;
  }
}
