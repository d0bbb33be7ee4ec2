/*
 * Binds one item row: an icon, a text label and the ConstraintLayout that holds them, plus a
 * bindable StockStatus item. The constructor stores the views. The item is written through
 * setItem, which a subclass implements and which accepts null, so a row may be bound with no
 * status.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OfferItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus item;
    @NonNull
    public final TextView label;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    protected OfferItemBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , android.widget.ImageView icon
        , TextView label
        , androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.container = container;
    }

    public abstract void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus item);

}
