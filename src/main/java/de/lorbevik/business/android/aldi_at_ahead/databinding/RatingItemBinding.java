/*
 * Abstract base of a rating filter row's binding. The subclass passes the title text, the
 * selection image, the nested star binding and the container in constructor order, and it
 * implements setItem, which takes the single selectable item the row shows.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A rating filter row: its title, the selection image, the stars of the item's rating and the item it shows.
 */
public abstract class RatingItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    /**
     * A binding rather than a view, so the stars' rating is set on this nested binding and not
     * through this class.
     */
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRatingStarsBinding ratingStars;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * The subclass's setItem writes it, and null is allowed.
     */
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectableItem item;

    protected RatingItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatImageView image
        , de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRatingStarsBinding ratingStars
        , androidx.constraintlayout.widget.ConstraintLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.image = image;
        this.ratingStars = ratingStars;
        this.container = container;
    }

    public abstract void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectableItem item);
}
