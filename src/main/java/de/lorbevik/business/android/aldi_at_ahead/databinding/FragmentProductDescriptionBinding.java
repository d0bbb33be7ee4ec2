/*
 * Binds a scrolling product-description layout that has no bound variables. The constructor looks
 * up thirteen views, hands them to the NestedScrollBinding superclass and marks everything dirty.
 * Later rebinds only clear the dirty flag, so the class mainly caches view references for its
 * callers.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;

public class FragmentProductDescriptionBinding extends NestedScrollBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is not
        // listed because it holds the root, which the constructor casts to AldiNestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.start_guideline1, 3);
        sViewsWithIds.put(R.id.end_guideline1, 4);
        sViewsWithIds.put(R.id.reference, 5);
        sViewsWithIds.put(R.id.product_description, 6);
        sViewsWithIds.put(R.id.legal_text, 7);
        sViewsWithIds.put(R.id.reference_title, 8);
        sViewsWithIds.put(R.id.reference_text, 9);
        sViewsWithIds.put(R.id.badges_divider, 10);
        sViewsWithIds.put(R.id.badges, 11);
        sViewsWithIds.put(R.id.bottom_divider, 12);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to bit 0x1.
     */
    private long dirtyFlags = -1L;
    public FragmentProductDescriptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 through 12, and 12 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentProductDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments are picked by slot, not in slot order. Slot 11 is the
        // RecyclerView registered for badges, slots 10 and 12 are the two dividers, and slot 0 is
        // the scroll view.
        super(bindingComponent, root, 0, ((androidx.recyclerview.widget.RecyclerView) bindings[11]), ((android.view.View) bindings[10]), ((android.view.View) bindings[12]), ((androidx.constraintlayout.widget.Guideline) bindings[2]), ((androidx.constraintlayout.widget.Guideline) bindings[4]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[6]), ((androidx.constraintlayout.widget.Group) bindings[5]), ((android.widget.TextView) bindings[9]), ((android.widget.TextView) bindings[8]), ((de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView) bindings[0]), ((androidx.constraintlayout.widget.Guideline) bindings[1]), ((androidx.constraintlayout.widget.Guideline) bindings[3]));
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variable id, yet stores nothing, because this binding keeps
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a rebind only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
