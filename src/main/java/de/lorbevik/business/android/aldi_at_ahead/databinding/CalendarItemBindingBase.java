package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that CalendarItemBinding binds, in the order its constructor passes them.
 */
public abstract class CalendarItemBindingBase extends ViewDataBinding {
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.calendar_item.CalendarItem calendarItem;

    protected CalendarItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.calendar_item.CalendarItem calendarItem
        ) {
        super(bindingComponent, root, localFieldCount);
        this.calendarItem = calendarItem;
    }
}
