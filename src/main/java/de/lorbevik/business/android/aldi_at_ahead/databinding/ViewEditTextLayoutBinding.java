/*
 * Wraps the inflated search field layout. It maps ten slots from the root and passes slots 1 to 9
 * by position to the parent constructor, whose parameter order must match the casts. Nothing is
 * bound from data, so a rebind only resets mDirtyFlags, and hasPendingBindings turns false after
 * the first executeBindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_edit_text_layout, the views of SearchFieldBinding in slots 1 to 9.
 */
public class ViewEditTextLayoutBinding extends SearchFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewEditTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root and 1 to 9 are the children. Since the private
        // constructor reads bindings[9], a count below ten would fail there with an index out of
        // bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewEditTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes these views by position. Slots 1, 4 and 5 are all AppCompatImageView
        // and slots 3 and 6 to 9 are all AppCompatTextView, so swapping two slots of the same type
        // still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.inputField.setTag(null);
        this.labelView.setTag(null);
        this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.hintView.setTag(null);
        this.errorView.setTag(null);
        this.counterView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit in use here. Any nonzero value counts as pending in
            // hasPendingBindings.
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

    /**
     * The all-ones initializer runs right after the parent constructor returns and before the rest
     * of the constructor body, so the invalidateAll call there replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
