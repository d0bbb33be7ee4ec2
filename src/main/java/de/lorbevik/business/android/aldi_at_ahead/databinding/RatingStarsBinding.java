/*
 * Binds an ExtendedSelectableItem to a rating row: a ConstraintLayout root holding an image, a
 * text view and an included view_rating_stars layout. setItem registers the item as observed local
 * field 0 and marks it dirty. Property changes from the item or from the included stars binding
 * arrive through onFieldChange, which sets one bit per source in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, shows the image according to the item's selected
 * state and passes the item's StarRating to the stars view, each only when its bits call for it.
 * Lifecycle owner, invalidation and pending checks are forwarded to the included stars binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings;

public class RatingStarsBinding extends RatingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four binding slots: 0 is the root container that holds the include, 1 the image, 2 the
        // included view_rating_stars binding and 3 the text view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[] { "view_rating_stars" },
                new int[] { 2 },
                new int[] { R.layout.view_rating_stars }
        );
        VIEW_IDS = new SparseIntArray();
        // Found by its id and placed in slot 3, the AppCompatTextView argument of the constructor.
        VIEW_IDS.put(R.id.above_text, 3);
    }

    // 0x1: item, 0x2: included rating stars, 0x4: item selection, 0x8: full invalidation
    private long mDirtyFlags = -1L;

    public RatingStarsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            setItem((ExtendedSelectableItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 stands for a change to the whole item and marks 0x1, which refreshes both the
     * image and the stars; id 93 marks only 0x4, which refreshes just the image. It returns true
     * only when a bit was set.
     */
    private boolean onItemChange(ExtendedSelectableItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change of the included stars binding marks 0x2; no expression here reads that
     * bit, but executeBindingsOn runs on every pass.
     */
    private boolean onRatingChange(ViewRatingStarsBinding ratingStars, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setItem, and local field 1 is treated as the
        // included stars binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onItemChange((ExtendedSelectableItem) object, fieldId);
            case 1:
                return onRatingChange((ViewRatingStarsBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ExtendedSelectableItem item) {
        // Moves the change listener from the previous item to this one so that its later property
        // changes reach onItemChange; with null, no item is observed.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 64 is the same id that setVariable routes to setItem.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExtendedSelectableItem item = this.item;
        boolean isSelected = false;
        StarRating extra = null;

        // 0xd is 0x1|0x4|0x8, so the selection is read when the item changed, its selection
        // changed or everything was invalidated; 0x9 leaves out 0x4. Example: dirty 0x4 gives
        // 0x4&0xd = 4 and 0x4&0x9 = 0, so only the image visibility is updated.
        if ((dirtyFlags & 0xd) != 0) {
            if ((dirtyFlags & 0x9) != 0) {
                if (item != null) {
                    extra = item.getExtra();
                }
            }
            // A null item leaves isSelected false and extra null, so bindAnimatedVisibility gets
            // false and setIcon gets null.
            if (item != null) {
                isSelected = item.isSelected();
            }
        }
        if ((dirtyFlags & 0xd) != 0) {
            ImageBindings.bindAnimatedVisibility(
                    this.image,
                    isSelected
            );
        }
        if ((dirtyFlags & 0x9) != 0) {
            this.ratingStars.setIcon(extra);
        }
        // Runs unconditionally so pending changes inside the included stars layout are applied in
        // the same pass.
        executeBindingsOn(ratingStars);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when the included layout has unapplied changes, even
        // if this binding's own flags are clear.
        if (ratingStars.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, leaving only 0x8, which both masks in
            // executeBindings cover.
            mDirtyFlags = 0x0008L;
        }
        // Invalidating the included binding too makes a full rebind refresh the stars layout as
        // well.
        ratingStars.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingStars.setLifecycleOwner(lifecycleOwner);
    }

    private RatingStarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids that onFieldChange handles: the item (0)
        // and the stars binding (1).
        super(
                bindingComponent,
                root,
                2,
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (ViewRatingStarsBinding) bindings[2],
                (ConstraintLayout) bindings[0]
        );
        this.image.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
