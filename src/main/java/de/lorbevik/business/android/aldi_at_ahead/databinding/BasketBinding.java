/*
 * Binds the basket screen: a root ConstraintLayout with an included header, an info message
 * container and a product list, handed to RecyclerInfoMessageBinding's fields. The included header
 * binding, exposed as toolbar, moves with this one: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to it, so the header refreshes whenever
 * the basket does. A change reported by the header sets dirty bit 1 and invalidateAll sets bit 2;
 * executeBindings clears both and then runs the header's pending bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;

public class BasketBinding extends RecyclerInfoMessageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Four slots in all: the root at index 0 includes view_basket_header into slot 1, and the
        // two id mappings fill slots 2 and 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_basket_header"}, new int[]{1}, new int[]{R.layout.view_basket_header});
        sViewsWithIds.put(R.id.info_messages, 2);
        sViewsWithIds.put(R.id.basket_products, 3);
    }

    public BasketBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private BasketBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Local field count is 1 because the included header in slot 1 is observed as local field
        // 0, which onFieldChange routes to onHeaderChanged.
        super(component, view, 1, (PrimaryButtonBinding) objArr[1], (RecyclerView) objArr[3], (InfoMessageContainer) objArr[2]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own dirty bits, pending work in the included header makes the whole binding
        // pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onHeaderChanged((PrimaryButtonBinding) obj, fieldId);
    }

    private boolean onHeaderChanged(PrimaryButtonBinding primaryButtonBinding, int i) {
        // Only field id 0 marks this binding dirty; any other id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
