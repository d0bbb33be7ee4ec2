/*
 * Fills the five star image views of view_rating_stars from a StarRating. setIcon stores the
 * rating, marks the single dirty bit and requests a rebind. executeBindings then asks the rating
 * for its star states and binds one state to each view in order. setVariable handles no ids, so
 * the rating arrives only through setIcon, as RatingBinding passes it.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_rating_stars, the views of ViewRatingStarsBinding in slots 1 to 5.
 */
public class RatingBindingImpl extends ViewRatingStarsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 and the five icons in 1 to 5, found through binding tags since
        // no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // mapBindings has already read these tags, so they are cleared now.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids are handled, so every call returns false and leaves the rating
        // unchanged.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable de.lorbevik.business.android.aldi_at_ahead.rating.StarRating icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null rating gives an empty array, so every star view is then bound with null.
        de.lorbevik.business.android.aldi_at_ahead.rating.StarRating.StarState[] stars = icon != null ? icon.getStars() : new de.lorbevik.business.android.aldi_at_ahead.rating.StarRating.StarState[0];
        android.widget.ImageView[] views = { firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon };
        // Views past the end of the array get null. For example, getStars() returning three states
        // fills icons 1 to 3 and passes null to icons 4 and 5. Any states past the fifth are never
        // shown.
        for (int i = 0; i < views.length; i++) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings.bindStarFilling(views[i], i < stars.length ? stars[i] : null);
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
