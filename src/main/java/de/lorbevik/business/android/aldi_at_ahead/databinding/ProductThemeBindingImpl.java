/*
 * Connects the product-theme card layout's card, image and title views to the CardImageBinding
 * fields. No variables are bound, so a binding pass only clears the dirty state. The card view in
 * slot 0 is the root, and its tag is reset before setRootTag marks it.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;

public class ProductThemeBindingImpl extends CardImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    static {
        // Title and image are found by id in slots 1 and 2 of the 3-slot array created in the
        // constructor.
        sViewsWithIds.put(R.id.product_theme_title, 1);
        sViewsWithIds.put(R.id.product_theme_image, 2);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, which the next
     * executeBindings clears.
     */
    private long mDirtyFlags = -1L;

    public ProductThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, yet every id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to any view; clearing the flags only makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
