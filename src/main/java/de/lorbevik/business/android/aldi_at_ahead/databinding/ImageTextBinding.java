/*
 * Exposes an icon, a badge image, a divider and a label inside a ConstraintLayout, and carries one
 * bindable ProductViewData item. A subclass sets the five views once through the protected
 * constructor. It also supplies setItem, the only way the item changes from outside.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.ProductViewData;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelView;

    /**
     * Null until setItem is implemented and called, since nothing in this class assigns it.
     */
    @Bindable
    protected ProductViewData item;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, ConstraintLayout container, ImageView badgeImage, View divider, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.labelView = labelView;
    }

    /**
     * Accepts null, so code reading item must handle its absence.
     */
    public abstract void setItem(@Nullable ProductViewData item);
}
