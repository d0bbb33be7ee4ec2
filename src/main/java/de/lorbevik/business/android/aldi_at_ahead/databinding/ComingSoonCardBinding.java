/*
 * Holds the two views of the coming-soon card binding, a name text view and a calendar item, each
 * assigned once by the constructor a concrete subclass calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The coming-soon card: the product name and its calendar item.
 */
public abstract class ComingSoonCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.calendar_item.CalendarItem calendarItem;

    protected ComingSoonCardBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView name
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.calendar_item.CalendarItem calendarItem
        ) {
        // The superclass receives the component, root and field count before the two view fields
        // are stored.
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.calendarItem = calendarItem;
    }
}
