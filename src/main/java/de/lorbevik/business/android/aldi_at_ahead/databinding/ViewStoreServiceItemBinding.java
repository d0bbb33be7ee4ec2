/*
 * Shows one string on a row whose root must be a TextView. setVariable accepts only id 94: it
 * stores the string in mItem, marks bit 0x1 dirty and requests a rebind. executeBindings then
 * writes mItem to the root, or null when no string is set. The only state is the pair mItem and
 * mDirtyFlags.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_store_service_item: one service (variable 94) as the row's text.
 */
public class ViewStoreServiceItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This is the root and also the only view written to.
     */
    @NonNull
    private final View mboundView0;

    public ViewStoreServiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough, since the root is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewStoreServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This pass runs before any setVariable, so the text is first set from a null mItem.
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
        // Any id other than 94 returns false, and mItem is left unchanged.
        if (94 != variableId) {
            return false;
        }
        // The cast requires a String or null. Any other type throws ClassCastException before the
        // flag changes.
        mItem = (String) variable;
        synchronized(this) {
            // ORs rather than assigns, so a bit already set stays set.
            mDirtyFlags |= 0x1L;
        }
        // No property change is announced here, only a rebind.
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, and the text is written whatever bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both branches call setText, so null and a string behave alike. For example, "Bakery"
        // shows that text and null clears the row.
        if (mItem != null) {
            ((android.widget.TextView) mboundView0).setText(mItem);
        } else {
            ((android.widget.TextView) mboundView0).setText(null);
        }
    }

    /**
     * All ones keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Null until id 94 is set, so the first pass clears the text.
     */
    @Nullable
    private String mItem;
}
