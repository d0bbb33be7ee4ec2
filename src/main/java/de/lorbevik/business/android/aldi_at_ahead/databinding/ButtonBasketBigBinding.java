/*
 * Builds a BigBasketButtonBinding from an inflated root. mapBindings collects six slots, slots 1
 * to 5 are cast to the parent's view types, every mapped view's tag is cleared and the binding is
 * recorded on the root. With no variables, the dirty flag only tracks whether the first
 * executeBindings has run.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of button_basket_big, the views of BigBasketButtonBinding in slots 1 to 5.
 */
public class ButtonBasketBigBinding extends BigBasketButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ButtonBasketBigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. Slot 0 is only cleared and never stored, and 1 to 5 go to the parent; a view
        // of another type in any of those slots makes the casts below throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ButtonBasketBigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // The tags are cleared before setRootTag, so if slot 0 is the root, the binding that
        // setRootTag stores is not wiped afterwards.
        this.rootLayout.setTag(null);
        this.addButton.setTag(null);
        this.counter.setTag(null);
        this.removeButton.setTag(null);
        this.counterSizeGuide.setTag(null);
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed, and this always reports that nothing
        // changed.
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
