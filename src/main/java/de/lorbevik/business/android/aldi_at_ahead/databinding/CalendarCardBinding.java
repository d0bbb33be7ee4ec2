/*
 * Keeps typed references to the views of a card layout so code can reach them without lookups: a
 * calendar item, the card, a title text, a content layout and a spacer. A subclass supplies all
 * five views through the constructor. The constructor first hands the binding component, root and
 * local field count to ViewDataBinding and then stores each view in its final field.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.calendar_item.CalendarItem;

public abstract class CalendarCardBinding extends ViewDataBinding {

    @NonNull
    public final CalendarItem calendarItem;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Space spacer;

    protected CalendarCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarItem calendarItem, CardView card, TextView titleText, ConstraintLayout contentLayout, Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarItem = calendarItem;
        this.card = card;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
    }
}
