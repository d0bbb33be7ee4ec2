/*
 * Wraps a layout holding a single HeroTile view, which the protected constructor stores after the
 * base class is set up; there are no bindable variables, so callers reach the tile through the
 * heroTile field.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeroTileBinding2 extends ViewDataBinding {

    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.HeroTile heroTile;

    protected HeroTileBinding2(Object _bindingComponent, View _rootView, int _localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.HeroTile heroTile) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.heroTile = heroTile;
    }

}
