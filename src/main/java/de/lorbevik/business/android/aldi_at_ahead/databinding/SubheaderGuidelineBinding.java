/*
 * Wraps a constraint layout holding a guideline and a subheader text view, with no bound
 * variables. The guideline and the subheader are found by their ids through sViewsWithIds.
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class SubheaderGuidelineBinding extends BaseSubheaderGuidelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These are slots 1 and 2 of the array that mapBindings fills; slot 0 is the root layout,
        // which is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.subheader, 2);
    }

    /**
     * Only bit 0x1, a full rebind, is ever set here.
     */
    private long mDirtyFlags = -1L;

    public SubheaderGuidelineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubheaderGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[1]
                , (TextView) bindings[2]
        );
        // The root is the only tagged view, and its marker is cleared once the lookup is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings returns true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there are no views to write, so the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
