/*
 * Binds a ConstraintLayout that contains a stores RecyclerView, handing both to
 * ListContentBinding, which exposes the root as contentLayout. The binding has no variables, so a
 * rebind only resets mDirtyFlags. invalidateAll sets the flags to 0x1 and asks for a rebind, and
 * hasPendingBindings reports any non-zero value as pending.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;

public class StoresListBinding extends ListContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // stores_list takes slot 1 of the mapped array, behind the root in slot 0, which makes 2
        // slots in all.
        sViewsWithIds.put(R.id.stores_list, 1);
    }

    private long mDirtyFlags = -1L;

    public StoresListBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StoresListBinding(DataBindingComponent _bindingComponent, View root,
            Object[] bindings) {
        // The RecyclerView comes first and the root ConstraintLayout second, in the order the
        // parent constructor takes them. That call sets contentLayout, which is why it can be used
        // on the next line.
        super(_bindingComponent, root, 0, (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[0]);
        this.contentLayout.setTag(null);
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
