package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A rating filter row: its title and the selectable item it shows.
 */
public abstract class RatingItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.l.h.selection.ExtendedSelectableItem item;

    protected RatingItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.l.h.selection.ExtendedSelectableItem item);
}
