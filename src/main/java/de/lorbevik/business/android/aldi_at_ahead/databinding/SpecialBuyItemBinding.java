/*
 * Holds the date tile view for a subclass, which finds the tile in its layout and passes it here
 * with its count of observed fields; the field is final and stays fixed once set.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The special-buy date tile of view_specialbuy_item.
 */
public abstract class SpecialBuyItemBinding extends ViewDataBinding {
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.calendar_item.CalendarItem tile;

    protected SpecialBuyItemBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.calendar_item.CalendarItem tile
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tile = tile;
    }
}
