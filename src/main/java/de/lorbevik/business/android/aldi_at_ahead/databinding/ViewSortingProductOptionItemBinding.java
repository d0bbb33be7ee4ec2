/*
 * Abstract holder for one sorting option row. The title, the icon and the root ConstraintLayout
 * come in through the constructor. The Product shown is the bindable item that a subclass stores
 * through setItem.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * item is bindable and set through setItem, which accepts null, so bindings on title and icon must
 * cope with having no product.
 */
public abstract class ViewSortingProductOptionItemBinding extends ViewDataBinding {
    /**
     * Stays null until setItem runs.
     */
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.model.store2.Product item;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView icon;
    public abstract void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.model.store2.Product item);

    /**
     * The three views have distinct types, so passing them in the wrong order fails to compile
     * instead of binding the wrong views.
     */
    protected ViewSortingProductOptionItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView title
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.rootLayout = rootLayout;
        this.icon = icon;
    }

}
