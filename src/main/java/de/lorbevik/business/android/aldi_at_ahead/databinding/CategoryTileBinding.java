/*
 * Wraps a layout whose single view of interest is a CategoryTile and exposes that tile as a final
 * field.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.CategoryTile;

public abstract class CategoryTileBinding extends ViewDataBinding {

  @NonNull
  public final CategoryTile tile;

  /**
   * Stores the tile after the base class has recorded the root view and observed-field count.
   */
  protected CategoryTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryTile tile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tile = tile;
  }
}
