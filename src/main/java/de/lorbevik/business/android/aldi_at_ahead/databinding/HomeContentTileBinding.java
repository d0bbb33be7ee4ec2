/*
 * Wraps a layout whose only exposed view is a home content tile. The tile is kept in a public
 * final field that the protected constructor sets once, after forwarding the base ViewDataBinding
 * arguments.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeContentTileBinding extends ViewDataBinding {
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.HomeContentTile tile;

    protected HomeContentTileBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.HomeContentTile tile
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tile = tile;
    }

}
