/*
 * Exposes a title, a subtitle, a PrimaryButton and a nested ViewRatingStarsBinding, and declares
 * two bindable values: a RatingSummary item and a text string. A subclass fills the views through
 * the protected constructor and implements both setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.rating.RatingSummary;

public abstract class TextButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final PrimaryButton actionButton;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    protected RatingSummary item;

    /**
     * Filled from the constructor parameter named RatingStars.
     */
    @NonNull
    public final ViewRatingStarsBinding included;

    @Bindable
    protected String text;

    protected TextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, PrimaryButton actionButton, TextView subtitleView, ViewRatingStarsBinding RatingStars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.included = RatingStars;
        // Makes this binding the container of the nested one. The call reads the field, so it must
        // come after the assignment.
        setContainedBinding(this.included);
    }

    public abstract void setItem(@Nullable RatingSummary item);

    public abstract void setText(@Nullable String text);
}
