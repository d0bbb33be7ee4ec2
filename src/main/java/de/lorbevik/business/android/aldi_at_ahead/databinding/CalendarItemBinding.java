/*
 * Concrete binding for a layout whose only mapped view is a CalendarItem, with no values pushed
 * into it. The public constructor has mapBindings fill one slot from the root, with no include
 * table and no id table. The private constructor casts slot 0 to CalendarItem, tags the root and
 * calls invalidateAll. From then on the only state is the dirty bits, which executeBindings clears
 * and hasPendingBindings reports.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.calendar_item.CalendarItem;

public class CalendarItemBinding extends CalendarItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;
    /**
     * Starts at -1 so every bit reads dirty; the constructor's invalidateAll then replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public CalendarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x0001L;
        }
        requestRebind();
    }

    private CalendarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CalendarItem) bindings[0]
        );
        // The view's tag is cleared once the view has been mapped into the bindings array.
        this.calendarItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
