/*
 * Shows one OrderedOption in two text views. setVariable with id 59, or a direct setItem call,
 * stores the item, marks bit 0x1 dirty, notifies observers of property 59 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes both texts when that
 * bit is set. invalidateAll reuses bit 0x1, so a full rebind and a new item follow the same path.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_recipe_method_item, the views of TwoLabelItemBinding in slots 1 to 2.
 */
public class OrderItemBinding extends TwoLabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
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
        // Only id 59 is accepted; a value of another type throws ClassCastException at the cast,
        // while null is passed on and clears the item.
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.OrderedOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.OrderedOption item) {
        this.mItem = item;
        synchronized(this) {
            // The bit is ORed rather than assigned, so a flag already pending from invalidateAll
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem that arrives during this
            // pass sets the bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.OrderedOption item = mItem;
        // The step's number in the first label, its text in the second.
        if ((dirtyFlags & 0x1L) != 0) {
            // For example, an item with order 3 and label Stir gives the texts 3 and Stir; a null
            // item sets both texts to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, item != null ? String.valueOf(item.getOrder()) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, item != null ? item.getLabel() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
