/*
 * Wires the eight views of CardGuidelinesBinding from a nine-slot binding array, removes the
 * binding tags that inflation left on them and on the root, and schedules a first rebind. With no
 * variables and no observed fields, executeBindings has nothing to apply. It only clears the dirty
 * state, which invalidateAll, hasPendingBindings and executeBindings share under the object's
 * lock.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_walkthrough, the views of CardGuidelinesBinding in slots 1 to 8.
 */
public class WalkthroughItemBindingImpl extends CardGuidelinesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public WalkthroughItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must match the slots cast below. Index 0 is the root, and 1 to 8 are
        // the card, two guidelines, two texts, two containers and the image, in the order
        // CardGuidelinesBinding's constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WalkthroughItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // The binding tags only served mapBindings in finding these views; clearing them on all
        // eight views leaves setTag free for other code that uses the views.
        this.card.setTag(null);
        this.topGuideline.setTag(null);
        this.bottomGuideline.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writing 0x1 under the lock keeps a concurrent executeBindings from clearing the flag
            // halfway through.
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
        // This always returns false because the layout defines no variables, so callers learn that
        // no variable id was accepted.
        variableSet = false;
        return variableSet;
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
    }

    /**
     * The initializer runs after super(...) returns, so the value is all ones only briefly; the
     * constructor's invalidateAll leaves it at 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
