/*
 * Exposes an input row framed by two divider views, holding an EditTextLayout and a separate hint
 * text view, for screens that stack such rows.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;

public abstract class EditTextDividerBinding extends ViewDataBinding {

  @NonNull
  public final View topDivider;

  @NonNull
  public final EditTextLayout inputLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View bottomDivider;

  /**
   * topDivider and bottomDivider share the type View, so a subclass that passes them in the wrong
   * order still compiles but the fields point at swapped dividers.
   */
  protected EditTextDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, EditTextLayout inputLayout, TextView hint, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.inputLayout = inputLayout;
    this.hint = hint;
    this.bottomDivider = bottomDivider;
  }
}
