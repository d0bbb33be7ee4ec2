/*
 * Base binding type for one product filter tile. It holds the tile's four views and the bindable
 * ProductFilter item, and leaves setItem and all binding logic to a concrete subclass. Each view
 * reference is final and assigned once, in the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * item is bindable and set through setItem, which accepts null. Bound expressions on icon, card
 * and label must therefore cope with having no filter.
 */
public abstract class ViewPreiskickCarouselProductBinding extends ViewDataBinding {
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductFilter item;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    public abstract void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductFilter item);

    protected ViewPreiskickCarouselProductBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.cardview.widget.CardView card
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView label
        ) {
        // The base constructor records the root and the local field count before the view
        // references are stored.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.card = card;
        this.rootLayout = rootLayout;
        this.label = label;
    }

}
