package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three nested bindings of the same type. Each is registered with setContainedBinding right
 * after it is assigned.
 */
public abstract class ContainedTripleBinding extends ViewDataBinding {
  @NonNull
  public final ImageLabelBinding2 first;

  @NonNull
  public final ImageLabelBinding2 second;

  @NonNull
  public final ImageLabelBinding2 third;

  protected ContainedTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBinding2 first, ImageLabelBinding2 second, ImageLabelBinding2 third) {
    // The super call must come first; the contained bindings are registered only after their
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    setContainedBinding(this.first);
    this.second = second;
    setContainedBinding(this.second);
    this.third = third;
    setContainedBinding(this.third);
  }
}
