/*
 * Builds the view holder for a dialog layout with a scroll view, a title, a description, a shadow
 * view, a barrier and two buttons. The public constructor resolves the views from the inflated
 * root through the static id table. The private constructor then hands them to
 * ButtonsLayoutBinding in that class's parameter order. With no variables to bind, the remaining
 * methods only track whether a rebind is pending: invalidateAll sets one flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class DialogLongTextBinding extends ButtonsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the eight ids take slots 1 to 8, which is why 9 slots are requested below.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.dialog_scrollview, 1);
        VIEW_IDS.put(R.id.text_container, 2);
        VIEW_IDS.put(androidx.media.R.id.title, 3);
        VIEW_IDS.put(R.id.description, 4);
        VIEW_IDS.put(R.id.shadow_view, 5);
        VIEW_IDS.put(R.id.button_barrier, 6);
        VIEW_IDS.put(R.id.button_1, 7);
        VIEW_IDS.put(R.id.button_2, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogLongTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private DialogLongTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[7]
                , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[8]
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ScrollView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings run clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts with all 64 bits set. This drops it to the single bit 0x1, the only
            // nonzero value set after construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and reports success without storing anything. Nothing in this
        // class reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view receives a value here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
