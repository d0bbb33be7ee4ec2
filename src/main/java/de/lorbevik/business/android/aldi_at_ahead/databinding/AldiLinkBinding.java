/*
 * Holds fixed references to a text view, an AldiLink and a ConstraintLayout from one inflated
 * layout, and declares no bindable variables or nested bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;

public abstract class AldiLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final AldiLink link;

  @NonNull
  public final ConstraintLayout container;

  protected AldiLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, AldiLink link, ConstraintLayout container) {
    // Java requires the superclass to be set up first; the three views are then stored as given,
    // with no null check despite their @NonNull marks.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.link = link;
    this.container = container;
  }
}
