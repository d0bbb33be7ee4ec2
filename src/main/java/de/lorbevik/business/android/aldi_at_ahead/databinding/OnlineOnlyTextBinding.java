/*
 * Binds the single text view of a product tag layout to its ViewOnlineOnlyProductTagBinding field;
 * the layout declares no variables, so the binding only runs the library's dirty-flag cycle.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_online_only_product_tag, the views of ViewOnlineOnlyProductTagBinding in slots 1 to 1.
 */
public class OnlineOnlyTextBinding extends ViewOnlineOnlyProductTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public OnlineOnlyTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: the root at 0 and the message text at 1, both found by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OnlineOnlyTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a pass, replacing the all-ones start value.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
