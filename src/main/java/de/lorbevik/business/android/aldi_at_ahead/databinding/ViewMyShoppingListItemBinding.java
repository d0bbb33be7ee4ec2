/*
 * Binds one shopping list row: a checkbox and a text view from slots 1 and 2 of a three-slot
 * array, both driven by one SelectableLabel. setLabel stores the label and sets the only dirty
 * bit. executeBindings later copies the label's text and selection onto the views, so nothing
 * shows until the scheduled rebind runs. setVariable accepts no id, so the label can only be
 * supplied through setLabel.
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
 * Binding of view_my_shopping_list_item, the views of CheckBoxBinding in slots 1 to 2.
 */
public class ViewMyShoppingListItemBinding extends CheckBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewMyShoppingListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewMyShoppingListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0, so nothing inside the label is observed. Changes made to the label
        // object after setLabel reach the views only when setLabel is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        this.text.setTag(null);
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
    public void setLabel(@Nullable de.lorbevik.business.android.aldi_at_ahead.basket.SelectableLabel label) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new label.
        this.label = label;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setLabel that arrives during the
            // bind sets the bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows the item's name, ticked when the item is checked off.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.text, label != null ? label.getLabel() : null);
            // A null label clears the text and unticks the box. For example, setLabel(null) gives
            // text null and checked false.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, label != null && label.isSelected());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
