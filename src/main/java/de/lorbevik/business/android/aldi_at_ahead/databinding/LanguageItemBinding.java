/*
 * Binds one row of the language selection list. setOption stores a ProductInfo, sets dirty bit 0x1
 * and requests a rebind. executeBindings then clears the flags and copies the option's title into
 * labelText. The RadioButton is handed to RadioOptionBinding, but nothing here changes its checked
 * state.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_language_selection, the views of RadioOptionBinding in slots 1 to 2.
 */
public class LanguageItemBinding extends RadioOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the label at 1 and the RadioButton at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.radioButton.setTag(null);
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
        // No id is accepted, so the option reaches this binding only through setOption.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setOption(@Nullable de.lorbevik.business.android.aldi_at_ahead.basket.ProductInfo option) {
        this.mOption = option;
        synchronized(this) {
            // The text is written later by executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        // The row shows the language's label (the option's title).
        if (mOption != null) {
            // The label is written on every rebind that finds an option, whichever bits were
            // dirty. With no option yet, as on the rebind right after construction, the check
            // above skips this and the label keeps what the layout set.
            this.labelText.setText(mOption.getTitle());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
