/*
 * Concrete binding with no data variables for a ConstraintLayout holding four Placeholder views, a
 * text and an icon. The public constructor maps the inflated tree into a seven-slot array. The
 * private constructor casts those slots into the base class's fields and schedules a first pass.
 * The dirty flag lets hasPendingBindings report whether that pass is still owed.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class PlaceholderRemoveBinding extends PlaceholderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array that mapBindings fills. Slot
        // 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_top_placeholder, 1);
        sViewsWithIds.put(R.id.text_top_placeholder, 2);
        sViewsWithIds.put(R.id.image_left_placeholder, 3);
        sViewsWithIds.put(R.id.text_left_placeholder, 4);
        sViewsWithIds.put(R.id.remove_text, 5);
        sViewsWithIds.put(R.id.remove_icon, 6);
    }

    /**
     * -1L sets every bit, so a pass counts as pending from construction until executeBindings
     * first clears the flag.
     */
    private long mDirtyFlags = -1L;

    public PlaceholderRemoveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The flag is read and written under this object's lock, so invalidateAll and
        // executeBindings on different threads see one value.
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
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executePendingBindings, which ends in executeBindings clearing
        // the flag set just above.
        requestRebind();
    }

    private PlaceholderRemoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls the slot set in the static block. For example, R.id.remove_icon maps to
        // 6, so bindings[6] becomes the AppCompatImageView third argument. The argument order must
        // match the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Placeholder) bindings[3]
                , (androidx.constraintlayout.widget.Placeholder) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.Placeholder) bindings[4]
                , (androidx.constraintlayout.widget.Placeholder) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
