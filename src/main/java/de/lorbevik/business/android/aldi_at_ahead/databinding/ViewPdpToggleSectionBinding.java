/*
 * Binds a toggle section of the product page: the CompoundButton in slot 1 goes to the parent
 * binding, and the root and toggle tags are cleared. With no variables and no dirty flag, every
 * requested rebind runs an empty executeBindings and hasPendingBindings always answers false.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_pdp_toggle_section (included by the product details page), the views of DetailsSectionBinding in slots 1 to 1.
 */
public class ViewPdpToggleSectionBinding extends DetailsSectionBinding {

    public ViewPdpToggleSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the toggle. No includes or id-only views, so both tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewPdpToggleSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CompoundButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
