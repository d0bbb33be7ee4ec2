/*
 * Binds a carousel card layout made of an icon, a card, its inner layout and a label, and shows a
 * ProductFilter's key as the label. setVariable with id 59, or setItem, stores the filter, sets
 * bit 0x1, notifies observers of property 59 and requests a rebind. executeBindings then writes
 * the key. The icon, card and inner layout are only found and exposed, never set here.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_preiskick_carousel_product, the views of ViewPreiskickCarouselProductBinding in slots 1 to 4.
 */
public class ProductCardBindingImpl extends ViewPreiskickCarouselProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.card.setTag(null);
        this.rootLayout.setTag(null);
        this.label.setTag(null);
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
        // Any other id returns false; a value that is not a ProductFilter throws
        // ClassCastException, and null is stored as is.
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductFilter item) {
        this.item = item;
        synchronized(this) {
            // The bit is ORed, so a flag already pending from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The card's label: the promotion's title (the item's key); its image is loaded by the holder.
    @Override
    protected void executeBindings() {
        // The flags are cleared but not tested, so each pass writes the label whenever an item is
        // set, whichever bit caused the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With a null item the label is left as it was rather than cleared; a filter with key
        // Fruit shows Fruit.
        if (item != null) {
            this.label.setText(item.getKey());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
