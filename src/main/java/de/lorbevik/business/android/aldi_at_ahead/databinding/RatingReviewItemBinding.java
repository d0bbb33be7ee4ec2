/*
 * Binds one review entry. A view model supplies the body, title, author, reply lines, counts,
 * visibility flags and star rating, while three plain strings feed the review text view and two
 * link buttons. The view model is observed through updateRegistration, so its property changes
 * arrive in onFieldChange and set dirty bits; the string setters and invalidateAll set bits
 * directly. executeBindings takes a snapshot of the bits, recomputes only the values whose mask is
 * hit, writes only those views and then runs the nested reportButton binding. Two inverse
 * listeners push the collapsed state of the expandable views back into the view model's expanded
 * flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.SeeMoreRightTextView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.SeeMoreTextView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.PhotosGridView;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;
import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewViewModel;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;

public class RatingReviewItemBinding extends BaseRatingReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 21 slots. The included view_rating_stars layout sits inside the root at
        // slot 0 and becomes the nested binding in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"view_rating_stars"}, new int[]{17}, new int[]{R.layout.view_rating_stars});
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 20 hold views found by their id rather than by a binding tag.
        sViewsWithIds.put(R.id.recommend_barrier, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.helpful_review_title, 20);
    }

    // Two-way binding: writes the state of the see-more views back to the view model
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the collapsed state back from the view and stores its opposite through setExpanded.
            // Nothing is written while no view model is set.
            boolean collapsed = ViewBindings.getCollapsed(expandableText);
            ReviewViewModel viewModel = reviewViewModel;
            if ((viewModel != null)) {
                viewModel.setExpanded(!collapsed);
            }
        }
    };
    /**
     * Works like checkedListener but reads expandableValue. Both listeners write the same expanded
     * flag, and both views are bound to its inverse, so toggling either view changes the state
     * that both views display.
     */
    private InverseBindingListener helpfulListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean collapsed = ViewBindings.getCollapsedValue(expandableValue);
            ReviewViewModel viewModel = reviewViewModel;
            if ((viewModel != null)) {
                viewModel.setExpanded(!collapsed);
            }
        }
    };
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView8;

    /**
     * Dirty bits: 0x1 is the view model reference or all of its properties, 0x2 the rating stars,
     * 0x4 the review text, 0x8 the author name and 0x10 the rating title. 0x20, 0x40, 0x80 and
     * 0x100 are view-model fields 49, 50, 67 and 79, and 0x200 is a full rebind. Bits 0x400 to
     * 0x8000 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RatingReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RatingReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the view model and 1 is reportButton,
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 2
                , (SeeMoreTextView) bindings[6]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[9]
                , (SeeMoreRightTextView) bindings[11]
                , (View) bindings[19]
                , (AldiLink) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (AldiLink) bindings[12]
                , (TextView) bindings[13]
                , (PhotosGridView) bindings[7]
                , (ViewRatingStarsBinding) bindings[17]
                , (Barrier) bindings[18]
                , (AldiLink) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.expandableText.setTag(null);
        this.reviewSubtitle.setTag(null);
        this.helpfulContainer.setTag(null);
        this.expandableValue.setTag(null);
        this.helpfulButton.setTag(null);
        this.helpfulCount.setTag(null);
        this.shareButton.setTag(null);
        this.photoCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        // The image in slot 8 is also exposed through the base class field reviewImage.
        this.reviewImage = this.mboundView8;
        this.mboundView8.setTag(null);
        this.photosGrid.setTag(null);
        this.verifiedLabel.setTag(null);
        this.verifiedLabel.setTag(null);
        this.photoLabel.setTag(null);
        this.reviewTextView.setTag(null);
        this.replySubtitleView.setTag(null);
        this.replyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // The nested binding is invalidated too, so a full rebind also redraws the included
        // layout.
        reportButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending work for this binding.
        if (reportButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 64, 83, 52 and 51 map to the four setters; any other id returns false.
        if (64 == variableId) {
            setReviewViewModel((ReviewViewModel) variable);
        } else if (83 == variableId) {
            setReviewText((String) variable);
        } else if (52 == variableId) {
            setAuthorName((String) variable);
        } else if (51 == variableId) {
            setRatingTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRatingTitle(@Nullable String RatingTitle) {
        this.ratingTitle = RatingTitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setAuthorName(@Nullable String AuthorName) {
        this.authorName = AuthorName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setReviewViewModel(@Nullable ReviewViewModel ReviewViewModel) {
        // Moves the property listener from the old view model to the new one as local field 0.
        // With null, no model is observed, and later passes bind empty values, false and "0".
        updateRegistration(0, ReviewViewModel);
        this.reviewViewModel = ReviewViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setReviewText(@Nullable String reviewText) {
        this.reviewText = reviewText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its observers follow the same lifecycle.
        reportButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReviewViewModel((ReviewViewModel) object, fieldId);
            case 1:
                return onChangeRatingStars((ViewRatingStarsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReviewViewModel(ReviewViewModel ReviewViewModel, int fieldId) {
        // Field id 0 means all properties changed. It maps to the same bit as replacing the model,
        // so everything that depends on the model is recomputed. Each of the four named ids maps
        // to one narrower bit, and any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRatingStars(ViewRatingStarsBinding RatingStars, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values even if a setter runs meanwhile.
        ReviewViewModel viewModel = reviewViewModel;
        String reviewTextValue = reviewText;
        String authorNameValue = authorName;
        String ratingTitleValue = ratingTitle;
        boolean verifiedLabelVisible = false;
        boolean reviewTextVisible;
        boolean helpfulVisible;
        boolean labelVisible;
        boolean hasPhotos;
        String reviewSubtitleText;
        String replySubtitleText;
        boolean helpfulEnabled;
        String reportButtonText;
        String photoCountText;
        String expandableTextValue;
        String reviewAuthor;
        StarRating rating;
        String replyText;
        String helpfulCountText;
        String expandableValueText;
        boolean reportEnabled;
        boolean expanded;
        // 0x3e1 combines the view-model bit, the full-rebind bit and the four property bits. For
        // example, a change to field 67 alone gives 0x80: the not-helpful count is refreshed while
        // the 0x201 block below is skipped.
        if ((dirtyFlags & 0x3e1L) != 0L) {
            // 0x281 covers field 67, the model and a full rebind. A null model gives the text "0"
            // from String.valueOf, not null.
            helpfulCountText = (dirtyFlags & 0x281L) != 0L
                    ? String.valueOf(viewModel != null ? viewModel.getVideoCount() : 0) : null;
            long modelFlags = dirtyFlags & 0x201L;
            // The values read in bulk from the model are recomputed only when the model itself
            // changed or on a full rebind. A notification for a single named field skips this
            // block.
            if (modelFlags != 0L) {
                String replyAuthor;
                String reviewDate;
                String replyDate;
                if (viewModel != null) {
                    expandableValueText = viewModel.getTitle();
                    replyAuthor = viewModel.getReplyToReview();
                    expanded = viewModel.isExpanded();
                    reviewTextVisible = viewModel.hasMedia();
                    reviewDate = viewModel.getReviewDate();
                    helpfulVisible = viewModel.isVisible();
                    expandableTextValue = viewModel.getBody();
                    reviewAuthor = viewModel.getAuthor();
                    rating = viewModel.getRating();
                    labelVisible = viewModel.isVerified();
                    replyDate = viewModel.getReplyText();
                    replyText = viewModel.getSubtitle();
                    hasPhotos = viewModel.hasPhotos();
                } else {
                    expandableValueText = null;
                    replyAuthor = null;
                    reviewDate = null;
                    expandableTextValue = null;
                    reviewAuthor = null;
                    rating = null;
                    replyDate = null;
                    replyText = null;
                    expanded = false;
                    reviewTextVisible = false;
                    helpfulVisible = false;
                    labelVisible = false;
                    hasPhotos = false;
                }
                if (modelFlags != 0L) {
                    // Records which branch was taken on the local copy: 0x800 and 0x8000 when the
                    // verified flag is set, and 0x400 and 0x4000 otherwise. Only 0x800 and 0x8000
                    // are tested further down.
                    if (labelVisible) {
                        dirtyFlags |= 0x800L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x4000L;
                    }
                }
                // Both subtitles use the same two-argument format string. With no model, the null
                // author and date go to String.format, which writes them as the word null.
                reviewSubtitleText = reviewSubtitle.getResources().getString(R.string.ratingreview_reviewsubtitle_label, reviewAuthor, reviewDate);
                replySubtitleText = replySubtitleView.getResources().getString(R.string.ratingreview_reviewsubtitle_label, replyAuthor, replyDate);
            } else {
                reviewSubtitleText = null;
                replySubtitleText = null;
                expandableValueText = null;
                expandableTextValue = null;
                reviewAuthor = null;
                rating = null;
                replyText = null;
                expanded = false;
                reviewTextVisible = false;
                helpfulVisible = false;
                labelVisible = false;
                hasPhotos = false;
            }
            // 0x301 covers field 79, the model and a full rebind. The isLiked result decides both
            // the label text and whether the verifiedLabel view is enabled; a null model counts as
            // not reported.
            long reportFlags = dirtyFlags & 0x301L;
            if (reportFlags != 0L) {
                boolean reported;
                if (viewModel != null) {
                    reported = viewModel.isLiked();
                } else {
                    reported = false;
                }
                if (reportFlags != 0L) {
                    dirtyFlags |= reported ? 0x2000L : 0x1000L;
                }
                reportEnabled = !reported;
                reportButtonText = reported ? this.verifiedLabel.getResources().getString(R.string.ratingreview_reported_button)
                        : this.verifiedLabel.getResources().getString(R.string.ratingreview_report_button);
            } else {
                reportButtonText = null;
                reportEnabled = false;
            }
            if ((dirtyFlags & 0x221L) != 0L) {
                // 0x221 covers field 49, the model and a full rebind. When isLiked is true, both
                // buttons are disabled by the check further down.
                helpfulEnabled = !(viewModel != null ? viewModel.isLiked() : false);
            } else {
                helpfulEnabled = false;
            }
            // 0x241 covers field 50, the model and a full rebind. As with the other count, a null
            // model gives "0".
            photoCountText = (dirtyFlags & 0x241L) != 0L
                    ? String.valueOf(viewModel != null ? viewModel.getPhotoCount() : 0) : null;
        } else {
            replyText = null;
            expandableValueText = null;
            reviewSubtitleText = null;
            replySubtitleText = null;
            expandableTextValue = null;
            reviewAuthor = null;
            rating = null;
            photoCountText = null;
            reportButtonText = null;
            helpfulEnabled = false;
            expanded = false;
            reportEnabled = false;
            reviewTextVisible = false;
            helpfulVisible = false;
            labelVisible = false;
            hasPhotos = false;
            helpfulCountText = null;
        }
        // Each plain string has its own bit plus the full-rebind bit, so setting one string
        // rewrites only its own view.
        long reviewTextFlags = dirtyFlags & 0x204L;
        long authorNameFlags = dirtyFlags & 0x208L;
        long ratingTitleFlags = dirtyFlags & 0x210L;
        boolean photoLabelFlag;
        boolean verifiedLabelFlag;
        // This is true only when the 0x201 block ran with the verified flag set. For example,
        // verified true and hasPhotos false set 0x800, which makes photoLabelFlag false and
        // verifiedLabelFlag true. The verifiedLabel view is then shown and photoLabel hidden; with
        // hasPhotos true the two swap.
        if ((dirtyFlags & 0x8800L) != 0L) {
            if (viewModel != null) {
                photoLabelFlag = viewModel.hasPhotos();
            } else {
                photoLabelFlag = false;
            }
            verifiedLabelFlag = (dirtyFlags & 0x800L) != 0L ? !photoLabelFlag : false;
        } else {
            photoLabelFlag = false;
            verifiedLabelFlag = false;
        }
        long bindFlags = dirtyFlags & 0x201L;
        boolean photoLabelVisible;
        if (bindFlags != 0L) {
            // Only one of the two labels is shown, and only when a label is shown at all
            photoLabelVisible = labelVisible ? photoLabelFlag : false;
            verifiedLabelVisible = labelVisible ? verifiedLabelFlag : false;
        } else {
            photoLabelVisible = false;
        }
        if (bindFlags != 0L) {
            expandableText.setText(expandableTextValue);
            // Collapsed is bound as the inverse of expanded, which matches the negation inside
            // both inverse listeners.
            ViewBindings.bindCollapsed(expandableText, !expanded);
            TextViewBindingAdapter.setText(reviewSubtitle, reviewSubtitleText);
            ViewBindings.bindContentDescription(reviewSubtitle, reviewAuthor);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(helpfulContainer, helpfulVisible);
            expandableValue.setText(expandableValueText);
            ViewBindings.bindContentDescription(expandableValue, expandableValueText);
            ViewBindings.bindCollapsedValue(expandableValue, !expanded);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(mboundView8, helpfulVisible);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(photosGrid, hasPhotos);
            reportButton.setIcon(rating);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(verifiedLabel, verifiedLabelVisible);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(this.photoLabel, photoLabelVisible);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(this.reviewTextView, reviewTextVisible);
            TextViewBindingAdapter.setText(replySubtitleView, replySubtitleText);
            TextViewBindingAdapter.setText(replyTextView, replyText);
            // the retailer's reply lines show only under a review it answered
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(replySubtitleView, replyText != null);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(replyTextView, replyText != null);
        }
        // The listener objects never change, so they are attached only on a full rebind, which the
        // constructor always leaves pending.
        if ((dirtyFlags & 0x200L) != 0L) {
            ViewBindings.bindCollapsedAttrChanged(expandableText, checkedListener);
            ViewBindings.bindCollapsedValueAttrChanged(expandableValue, helpfulListener);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            helpfulButton.setEnabled(helpfulEnabled);
            shareButton.setEnabled(helpfulEnabled);
        }
        if (ratingTitleFlags != 0L) {
            ButtonBindings.bindAldiLinkText(helpfulButton, ratingTitleValue);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            // The photoCount view receives the getVideoCount text, and helpfulCount below receives
            // the getPhotoCount text, following the values computed above.
            TextViewBindingAdapter.setText(this.photoCount, helpfulCountText);
        }
        if (authorNameFlags != 0L) {
            ButtonBindings.bindAldiLinkText(shareButton, authorNameValue);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            TextViewBindingAdapter.setText(helpfulCount, photoCountText);
        }
        // When the review is reported, the verifiedLabel view is disabled and shows the reported
        // string instead of the report string.
        if ((dirtyFlags & 0x301L) != 0L) {
            this.verifiedLabel.setEnabled(reportEnabled);
            TextViewBindingAdapter.setText(this.verifiedLabel, reportButtonText);
        }
        if (reviewTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.reviewTextView, reviewTextValue);
        }
        // Runs the nested binding's pending work last, after setIcon above has given it the
        // current rating.
        executeBindingsOn(reportButton);
    }
}
