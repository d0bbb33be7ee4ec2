/*
 * Binds one StockStatus to the inherited icon and label: setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings clears the flags and hands the item to
 * StockBindings for each view. The constructor clears the mapped views' tags and calls
 * invalidateAll, so a first pass runs before any item is set. mDirtyFlags is read and written only
 * under a lock on this binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_product_stock, the views of OfferItemBinding in slots 1 to 3.
 */
public class ViewProductStockBinding extends OfferItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewProductStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root at index 0, then icon, label and container at 1 to 3. Both
        // tables are null, so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewProductStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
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
        // 59 is the id for item; other ids leave the binding unchanged and return false, and a
        // value of another type fails the cast with a ClassCastException.
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus item) {
        this.item = item;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are not tested, so every pass rebinds both views, passing item even while it
        // is still null.
        de.lorbevik.business.android.aldi_at_ahead.binding.StockBindings.bindStockIcon(icon, item);
        de.lorbevik.business.android.aldi_at_ahead.binding.StockBindings.bindStockText(label, item);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
