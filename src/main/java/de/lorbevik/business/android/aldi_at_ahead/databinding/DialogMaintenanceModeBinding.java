/*
 * Builds a binding over a five-view dialog layout. The public constructor maps the root and slots
 * 1 to 5, and the private one casts the slots into the superclass fields, clears each tag and
 * registers the binding on the root. The layout has no variables or observed fields, so the
 * dirty-flag word is the only state. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, all under the binding's lock.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_maintenance_mode, the views of ButtonLayoutBinding in slots 1 to 5.
 */
public class DialogMaintenanceModeBinding extends ButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public DialogMaintenanceModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root in slot 0 plus slots 1 to 5. It must stay one more than the highest slot
        // cast below, because no id map or include adds slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogMaintenanceModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order. Slots 1 and 5 are both TextViews, so
        // swapping them would compile yet put the title and message into each other's fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Each tag is cleared after super has stored the view, so every field already holds its
        // view here.
        this.maintenanceTitle.setTag(null);
        this.divider.setTag(null);
        this.maintenanceImageView.setTag(null);
        this.knowThat.setTag(null);
        this.message.setTag(null);
        // Stores this binding on the root view so the binding can be found from it later.
        setRootTag(root);
        // Sets the flags to 1 and requests a pass; it runs last so every field is set first.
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
            // Nonzero means a pass is still due, for example 1 between invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ends false on every path: no variable id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set so that a pass counts as pending before the constructor's invalidateAll.
     * That call then overwrites the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
