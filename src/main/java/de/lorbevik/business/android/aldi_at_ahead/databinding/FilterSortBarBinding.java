/*
 * Binds a filter and sort bar: the public constructor finds the bar's views in the inflated tree,
 * hands them to FooterGroupBinding and tracks whether a rebind is pending. The bar has no bindable
 * variables, so a rebind only clears the dirty flags. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class FilterSortBarBinding extends FooterGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.filter_text, 2);
        sViewsWithIds.put(R.id.filter_count, 3);
        sViewsWithIds.put(R.id.sort_text, 4);
        sViewsWithIds.put(R.id.sort_icon, 5);
        sViewsWithIds.put(R.id.filter_button, 6);
        sViewsWithIds.put(R.id.sort_button, 7);
        sViewsWithIds.put(R.id.shadow, 8);
        sViewsWithIds.put(R.id.sort_group, 9);
        sViewsWithIds.put(R.id.filter_group, 10);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs; a value of 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FilterSortBarBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FilterSortBarBinding(DataBindingComponent _bindingComponent, View root,
            Object[] bindings) {
        // The arguments pick views by slot, not in slot order. For example, bindings[6] is
        // filter_button and bindings[10] is filter_group, each placed where the parent
        // constructor's parameters expect it.
        super(_bindingComponent, root, 0, (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (Group) bindings[10]
            , (TextView) bindings[2]
            , (View) bindings[8]
            , (View) bindings[7]
            , (Group) bindings[9]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]);
        // The root's layout tag has served mapBindings and is cleared, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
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

}
