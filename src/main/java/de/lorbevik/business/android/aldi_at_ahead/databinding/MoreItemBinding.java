/*
 * Binds a ProductViewData to a menu row. setItem, called directly or through setVariable with id
 * 59, stores the item, sets the single dirty bit and requests a rebind. executeBindings then
 * writes the item's title to labelView. The icons, divider and container are mapped but never
 * written here.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_more_item, the views of ImageTextBinding in slots 1 to 5.
 */
public class MoreItemBinding extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public MoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root in slot 0 and five views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields the item is not observed, so a later title change shows only
        // after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.badgeImage.setTag(null);
        this.divider.setTag(null);
        this.labelView.setTag(null);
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
        // Any other id returns false, and a value that is not a ProductViewData fails the cast
        // with a ClassCastException.
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.ui.model.item.ProductViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.ui.model.item.ProductViewData item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the row's label: the item's title
        if (item != null) {
            // This is reached only for a non-null item; clearing the item leaves the old label in
            // place.
            labelView.setText(item.getTitle());
        }
    }

    /**
     * The field starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
