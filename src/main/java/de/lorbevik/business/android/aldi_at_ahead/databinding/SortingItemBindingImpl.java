/*
 * Binds a sorting option row, made of a title, its layout and an icon, to one Product. setItem
 * stores the product in the item field, sets dirty bit 0x1, announces id 59 and schedules a
 * rebind; executeBindings then writes the product's name into title. The layout and the icon are
 * only found and untagged here and get their state elsewhere.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_sorting_product_option_item, the views of ViewSortingProductOptionItemBinding in slots 1 to 3: the option's name.
 */
public class SortingItemBindingImpl extends ViewSortingProductOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SortingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SortingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 must hold a TextView, a ConstraintLayout and an ImageView in that order,
        // matching the superclass constructor; slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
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
        // Only id 59 is accepted; the object must be a Product, or the cast throws
        // ClassCastException before anything is stored.
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.model.store2.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.model.store2.Product item) {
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
        // The flags are ignored, so each run resets the title from the product; with no product
        // the title keeps its previous text, e.g. a row rebound after setItem(null) still shows
        // the former name.
        if (item != null) {
            title.setText(item.getName());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
