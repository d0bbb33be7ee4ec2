/*
 * Builds a binding over an inflated view tree. The public constructor collects the tagged views
 * into a 12-slot array, and the private one casts slots 1 to 11 into the superclass's view fields,
 * clears their tags and registers itself on the root. The layout has no variables or observed
 * fields, so the only state is the dirty-flag word: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the binding's lock.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_holder_home_highlight_tile, the views of ViewHolderHomeHighlightTileBinding in slots 1 to 11.
 */
public class CarouselTileBinding extends ViewHolderHomeHighlightTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CarouselTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 for the root plus slots 1 to 11. It must be one more than the highest slot
        // cast below. With no id map and no includes, views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CarouselTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observed fields are tracked. Each slot is cast to its
        // superclass parameter's type in order, so a view of another type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Tags are cleared only after super has assigned the fields. The views then no longer
        // carry the markers mapBindings read.
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.imageView.setTag(null);
        this.thirdText.setTag(null);
        this.spacer.setTag(null);
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, once every field is set. It sets the flags to 1 and requests a pass.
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
            // Any nonzero value counts as pending, for example 1 after invalidateAll or all bits
            // set before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ends false on every path, so no variable id is accepted and nothing is stored.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: no view is written, and hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set, so the value is nonzero from the start. The initializer runs after the
     * superclass constructor returns and before this constructor's body, so the later write of 1
     * in invalidateAll is kept.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
