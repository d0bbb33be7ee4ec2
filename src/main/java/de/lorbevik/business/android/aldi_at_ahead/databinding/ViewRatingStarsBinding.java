/*
 * Holds the five star ImageViews of a rating row together with the bindable StarRating; subclasses
 * implement setIcon and decide how the rating reaches the views.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * firstIcon to fifthIcon are five ImageViews taken in constructor order. A reordered argument
 * compiles but shuffles the stars. icon is the bindable rating, and setIcon accepts null.
 */
public abstract class ViewRatingStarsBinding extends ViewDataBinding {
    /**
     * Protected so subclass binding passes can read it; it stays null until setIcon stores a
     * value.
     */
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.rating.StarRating icon;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    @NonNull
    public final android.widget.ImageView fourthIcon;
    @NonNull
    public final android.widget.ImageView fifthIcon;
    public abstract void setIcon(@Nullable de.lorbevik.business.android.aldi_at_ahead.rating.StarRating icon);

    protected ViewRatingStarsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.widget.ImageView thirdIcon
        , android.widget.ImageView fourthIcon
        , android.widget.ImageView fifthIcon
        ) {
        // The five views are assigned only after the super constructor returns, so they are still
        // null while ViewDataBinding's constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

}
