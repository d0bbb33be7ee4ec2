/*
 * Holds a title and a value text view together with a start and an end guideline of a constraint
 * layout. Because the guidelines are exposed as views, code can move those guide positions at
 * runtime.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final Guideline endGuideline;

  protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, TextView titleView, TextView valueView, Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.titleView = titleView;
    this.valueView = valueView;
    this.endGuideline = endGuideline;
  }
}
