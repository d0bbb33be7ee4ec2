/*
 * Binds the product page header note: the info link and note text in slots 1 and 2 go to the
 * parent binding, their layout tags are cleared, and the binding is stored on the root. It keeps
 * no dirty flag and accepts no variable, so requested rebinds run an empty executeBindings and the
 * pending check is always false.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_pdp_header_note (included by the product details page), the views of DetailsHeaderBinding in slots 1 to 2.
 */
public class ViewPdpHeaderNoteBinding extends DetailsHeaderBinding {

    public ViewPdpHeaderNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, then the two views the parent needs. Neither includes nor
        // id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewPdpHeaderNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.infoLink.setTag(null);
        this.noteText.setTag(null);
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
