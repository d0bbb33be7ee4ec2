/*
 * Holds a name and a description TextView, plus two bindable variables, a Boolean highlighted and
 * a ProductId priceModel, each with an abstract setter that the subclass implements.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that PriceHighlightBinding binds, in the order its constructor passes them.
 */
public abstract class BasePriceHighlightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView descriptionView;
    /**
     * A boxed Boolean, so it can be null as well as true or false; code that reads it must handle
     * all three.
     */
    @Bindable
    protected Boolean highlighted;
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductId priceModel;

    protected BasePriceHighlightBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameView
        , android.widget.TextView descriptionView
        ) {
        // nameView and descriptionView share a type, so their order here must match the subclass's
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.descriptionView = descriptionView;
    }

    public abstract void setHighlighted(@Nullable Boolean highlighted);

    public abstract void setPriceModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductId priceModel);
}
