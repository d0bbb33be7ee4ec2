/*
 * Binds a one-text row to a Badge: setViewModel stores the badge, sets dirty bit 0x1 and schedules
 * a rebind, and executeBindings clears the flags under the lock and writes the badge's description
 * into textView. The dirty flags are shared between the setters, which may run on any thread, and
 * executeBindings, so each access to them is synchronized. mapBindings fills two slots: the root
 * at index 0 and the text view at index 1.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_subcategory, the views of ViewModelTextBinding in slots 1 to 1.
 */
public class RowSubcategoryBinding extends ViewModelTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RowSubcategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowSubcategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The layout's tags were needed only so mapBindings could find the views; clearing them
        // keeps them from being read again, and setRootTag then stores this binding on the root so
        // it can be found from the view.
        this.textView.setTag(null);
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
        // 130 is the id that setViewModel also announces through notifyPropertyChanged; any other
        // id returns false, which tells the caller this layout has no such variable.
        if (130 == variableId) {
            setViewModel((de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the row shows the category's name (a Badge carries the code as name, the label as description)
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set, e.g. after setViewModel turns 0x0 into 0x1; a null
            // badge passes null, which leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, mViewModel != null ? mViewModel.getDescription() : null);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only bit
     * this binding reads.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
