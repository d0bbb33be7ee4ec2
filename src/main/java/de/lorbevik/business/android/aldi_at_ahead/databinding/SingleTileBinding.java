/*
 * Binding base whose single view is a CardContentTile. The constructor stores the tile and
 * forwards the component, root and field count to ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.CardContentTile;

public abstract class SingleTileBinding extends ViewDataBinding {
  @NonNull
  public final CardContentTile tile;

  protected SingleTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardContentTile tile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tile = tile;
  }
}
