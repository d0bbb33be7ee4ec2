/*
 * Binds a LinearLayout that holds a product amount text view: it finds both views, passes the text
 * view to MessageBinding and keeps the layout for itself. With no bindable variables, a rebind
 * only resets mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that field
 * under the object's lock.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class ProductAmountBinding extends MessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the mapped array is the root and product_amount takes slot 1, hence the array
        // size of 2 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_amount, 1);
    }
    @NonNull
    private final LinearLayout amountLayout;

    /**
     * -1L has all bits set, so the binding counts as pending from construction until
     * executeBindings sets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public ProductAmountBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductAmountBinding(DataBindingComponent _bindingComponent, View root,
            Object[] bindings) {
        super(_bindingComponent, root, 0, (TextView) bindings[1]);
        this.amountLayout = (LinearLayout) bindings[0];
        // The root layout's tag is cleared once mapping has used it, and setRootTag stores this
        // binding on the root so it can be found from the view.
        this.amountLayout.setTag(null);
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
        return variableSet;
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
    }

}
