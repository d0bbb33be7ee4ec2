/*
 * Wraps a layout with a single FeatureTile view and exposes it as a final public field that the
 * subclass supplies once through the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.FeatureTile;

public abstract class FeatureTileBinding extends ViewDataBinding {
  @NonNull
  public final FeatureTile featureTile;

  protected FeatureTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeatureTile featureTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureTile = featureTile;
  }
}
