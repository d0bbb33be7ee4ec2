/*
 * Holds nineteen final references from a rating review layout and four bindable variables: three
 * Strings and a ReviewViewModel, each set through an abstract setter. The constructor stores every
 * argument in the field of the same name. reviewImage is the one field outside it: it is public
 * and non-final, so it stays null until something assigns it.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that RatingReviewItemBinding binds, in the order its constructor passes them.
 */
public abstract class BaseRatingReviewBinding extends ViewDataBinding {
    /**
     * Fields follow constructor parameter order. Several share TextView or AldiLink as their type,
     * so a subclass that passes two of those in swapped order compiles and stores the wrong views.
     */
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.SeeMoreTextView expandableText;
    @NonNull
    public final android.widget.TextView reviewSubtitle;
    @NonNull
    public final android.widget.LinearLayout helpfulContainer;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.SeeMoreRightTextView expandableValue;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink helpfulButton;
    @NonNull
    public final android.widget.TextView helpfulCount;
    @NonNull
    public final android.widget.TextView helpfulReviewTitle;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink shareButton;
    @NonNull
    public final android.widget.TextView photoCount;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.PhotosGridView photosGrid;
    /**
     * Typed ViewRatingStarsBinding rather than a View, so its views are reached through that
     * object's own fields, not directly here.
     */
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRatingStarsBinding reportButton;
    /**
     * A ConstraintLayout Barrier is a helper that draws nothing itself and positions itself
     * against the views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier recommendBarrier;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink verifiedLabel;
    @NonNull
    public final android.widget.TextView photoLabel;
    @NonNull
    public final android.widget.TextView reviewTextView;
    @NonNull
    public final android.widget.TextView replySubtitleView;
    @NonNull
    public final android.widget.TextView replyTextView;
    @NonNull
    public final android.widget.TextView view1;
    // the review photo (slot 8), set by the layout's binding
    public android.widget.ImageView reviewImage;
    /**
     * ratingTitle, authorName and reviewText are all nullable Strings; the constructor never sets
     * them, so they stay null until assigned.
     */
    @Bindable
    protected String ratingTitle;
    @Bindable
    protected String authorName;
    /**
     * The only variable that is not a String; like the others it is protected, so only subclasses
     * and this package can reach it.
     */
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.rating.ReviewViewModel reviewViewModel;
    @Bindable
    protected String reviewText;

    protected BaseRatingReviewBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.SeeMoreTextView expandableText
        , android.widget.TextView reviewSubtitle
        , android.widget.LinearLayout helpfulContainer
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.SeeMoreRightTextView expandableValue
        , android.view.View divider
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink helpfulButton
        , android.widget.TextView helpfulCount
        , android.widget.TextView helpfulReviewTitle
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink shareButton
        , android.widget.TextView photoCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.PhotosGridView photosGrid
        , de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRatingStarsBinding reportButton
        , androidx.constraintlayout.widget.Barrier recommendBarrier
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink verifiedLabel
        , android.widget.TextView photoLabel
        , android.widget.TextView reviewTextView
        , android.widget.TextView replySubtitleView
        , android.widget.TextView replyTextView
        , android.widget.TextView view1
        ) {
        // Stores each argument as given. @NonNull does no check at run time, so a null from the
        // subclass is kept and fails only when that field is dereferenced.
        super(bindingComponent, root, localFieldCount);
        this.expandableText = expandableText;
        this.reviewSubtitle = reviewSubtitle;
        this.helpfulContainer = helpfulContainer;
        this.expandableValue = expandableValue;
        this.divider = divider;
        this.helpfulButton = helpfulButton;
        this.helpfulCount = helpfulCount;
        this.helpfulReviewTitle = helpfulReviewTitle;
        this.shareButton = shareButton;
        this.photoCount = photoCount;
        this.photosGrid = photosGrid;
        this.reportButton = reportButton;
        this.recommendBarrier = recommendBarrier;
        this.verifiedLabel = verifiedLabel;
        this.photoLabel = photoLabel;
        this.reviewTextView = reviewTextView;
        this.replySubtitleView = replySubtitleView;
        this.replyTextView = replyTextView;
        this.view1 = view1;
    }

    /**
     * Each setter is abstract and accepts null; this class leaves storage and any view update to
     * the subclass.
     */
    public abstract void setRatingTitle(@Nullable String ratingTitle);

    public abstract void setAuthorName(@Nullable String authorName);

    public abstract void setReviewViewModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.rating.ReviewViewModel reviewViewModel);

    public abstract void setReviewText(@Nullable String reviewText);
}
