/*
 * Shows a rating summary. The item's score appears as one-decimal text in the title view, a
 * resource string built from the review count appears in the subtitle view, and the star rating is
 * handed to an included rating-stars binding. A separate text string becomes the action button's
 * label. Setters set a bit in mDirtyFlags and request a rebind; executeBindings snapshots the
 * bits, updates only the affected views, then runs the included binding's pending pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the included binding so
 * it stays in step with this one.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;

public class ReviewSummaryBindingImpl extends TextButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included rating-stars binding, the one observed field the super
        // call declares. Its changes go to onChangeRatingStars.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingStars((de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRatingStarsBinding) object, fieldId);
        }
        return false;
    }
    static {
        // Slot 1, the constraint layout, includes view_rating_stars, whose binding fills slot 5 of
        // the 6-slot bindings array.
        sIncludes.setIncludes(1
            , new String[] {"view_rating_stars"}
            , new int[] {5}
            , new int[] {R.layout.view_rating_stars});
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 for an included stars change, 0x2 for text, 0x4 for item and 0x8 for a full
     * invalidate. The value -1 holds until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mCardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ReviewSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReviewSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRatingStarsBinding) bindings[5]
            );
        // Slots 0 to 4 are matched by tag rather than id, so each loses its tag here before
        // setRootTag marks the root.
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own dirty state, so a pending change there also counts.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 82 and 11 match the ids that setText and setItem notify. Other ids store nothing
            // and return false.
            if (82 == variableId) {
                setText((java.lang.String) variable);
            }
            else if (11 == variableId) {
                setItem((de.lorbevik.business.android.aldi_at_ahead.rating.RatingSummary) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.rating.RatingSummary Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = this.text;
        int itemCount = 0;
        double itemScore = 0.0;
        de.lorbevik.business.android.aldi_at_ahead.rating.StarRating itemRating = null;
        android.content.res.Resources subtitleViewAndroidResourcesResources = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubtitleViewAndroidStringRatingreviewBasedonLabelItemCount = null;
        java.lang.String itemScoreDouble1f = null;
        de.lorbevik.business.android.aldi_at_ahead.rating.RatingSummary item = this.item;

        // 0xc is the item bit 0x4 or the invalidate bit 0x8. With a null item, the count stays 0
        // and the score 0.0. The title then shows 0.0 with the default locale's decimal mark, the
        // subtitle is the label formatted with 0, and setIcon receives null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.rating
                    itemRating = item.getRating();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.score
                    itemScore = item.getScore();
                }

                // read subtitleView.getResources()
                subtitleViewAndroidResourcesResources = this.subtitleView.getResources();
                // read subtitleView.getResources().getString(R.string.ratingreview_basedon_label, item.count)
                androidxDatabindingViewDataBindingSafeUnboxSubtitleViewAndroidStringRatingreviewBasedonLabelItemCount = subtitleViewAndroidResourcesResources.getString(R.string.ratingreview_basedon_label, itemCount);
                // read String.format("%.1f", Double.valueOf(item.score))
                itemScoreDouble1f = java.lang.String.format("%.1f", itemScore);
        }
        // Uses the same mask as the computation above, so the texts are only set when they were
        // just recomputed. For example, score 3.14 and count 12 give the title 3.1 and the label
        // formatted with 12.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemScoreDouble1f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, androidxDatabindingViewDataBindingSafeUnboxSubtitleViewAndroidStringRatingreviewBasedonLabelItemCount);
                // The stars binding receives the rating object itself; executeBindingsOn below
                // then lets it apply that change.
                this.included.setIcon(itemRating);
        }
        // 0xa is the text bit 0x2 or the invalidate bit 0x8, so a change of item alone leaves the
        // button label untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonText(this.actionButton, Text);
        }
        // Runs after this binding's own views are set, so the rating passed to setIcon is applied
        // in the same pass.
        executeBindingsOn(included);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included binding too makes its next pass redraw all of its views, not
        // only what setIcon changed.
        included.invalidateAll();
        requestRebind();
    }

    private boolean onChangeRatingStars(de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRatingStarsBinding RatingStars, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets bit 0x1, which keeps hasPendingBindings true until
                        // the next pass clears it. Returning true asks for a rebind; other field
                        // ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so the included binding observes under the same lifecycle owner as this
            // one.
            included.setLifecycleOwner(lifecycleOwner);
    }

}
