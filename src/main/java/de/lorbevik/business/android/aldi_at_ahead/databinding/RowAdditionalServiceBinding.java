/*
 * Binds a checkbox row to a Market option. setOption stores it, sets the dirty bit and requests a
 * rebind. executeBindings then copies the option's name, description, selection and availability
 * into the title, subtitle and checkbox. setVariable handles no ids, so the option arrives only
 * through setOption.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of row_additional_service, the views of CheckBoxItemBinding in slots 1 to 4.
 */
public class RowAdditionalServiceBinding extends CheckBoxItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RowAdditionalServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, then the checkbox, icon, title and subtitle in 1 to 4. The
        // icon is mapped, but executeBindings never writes to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowAdditionalServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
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
    public void setOption(@Nullable de.lorbevik.business.android.aldi_at_ahead.model.store2.Market option) {
        // Only the reference is kept, so a later change inside the same Market object shows only
        // after another rebind.
        this.mOption = option;
        synchronized(this) {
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
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setOption call made during binding
        // sets the bit again and requests a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows the service's name and its type's description, ticked when chosen.
        if ((dirtyFlags & 0x1L) != 0) {
            // A null option gives null texts, an unchecked box and a disabled checkbox. The
            // adapter setters skip work when the value is unchanged.
            TextViewBindingAdapter.setText(this.title, mOption != null ? mOption.getName() : null);
            TextViewBindingAdapter.setText(this.subtitle, mOption != null ? mOption.getDescription() : null);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, mOption != null && mOption.isSelected());
            // Availability decides whether the box can be toggled, separately from whether it is
            // ticked. For example, a selected but unavailable option shows ticked and disabled.
            this.checkBox.setEnabled(mOption != null && mOption.isAvailable());
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
