/*
 * Binds a password screen of a button, a link and an input layout, with one variable: a title
 * string. Slots 1 to 3 of the four-slot array from mapBindings go to EditTextBinding as
 * submitButton, link and inputLayout. setVariable sends id 122 to setTitle, which stores the
 * value, sets bit 0x1, notifies property 122 and schedules a rebind. executeBindings then hands
 * the title to ButtonBindings.bindPrimaryButtonText.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_deactivate_account_password, the views of EditTextBinding in slots 1 to 3.
 */
public class FragmentDeactivateAccountPasswordBinding extends EditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentDeactivateAccountPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDeactivateAccountPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink) bindings[2]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        this.link.setTag(null);
        this.inputLayout.setTag(null);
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
        // Only id 122 is taken and other ids return false. A non-String value for 122 fails at the
        // cast with ClassCastException.
        if (122 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        // Setting the bit under the lock pairs with executeBindings, which reads and clears the
        // flags in one locked step, so a title set after that step still gets a pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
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
        // The title is the confirm button's text.
        if ((dirtyFlags & 0x1L) != 0) {
            // title may be null, both before any setTitle and after setTitle(null), and it is
            // passed on unchanged.
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonText(this.submitButton, title);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
