/*
 * References the two named views of a layout: an info message container and a recycler view of
 * tiles. Nothing is bound here, so callers attach the tile adapter and fill the message container
 * themselves.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;

public abstract class InfoMessageTilesBinding extends ViewDataBinding {
  @NonNull
  public final InfoMessageContainer infoMessageContainer;

  @NonNull
  public final RecyclerView tiles;

  protected InfoMessageTilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoMessageContainer infoMessageContainer, RecyclerView tiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoMessageContainer = infoMessageContainer;
    this.tiles = tiles;
  }
}
