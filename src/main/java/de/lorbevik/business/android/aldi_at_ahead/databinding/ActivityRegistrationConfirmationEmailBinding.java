/*
 * Binds the confirmation-email layout to the four views declared by ConfirmationEmailBinding: two
 * texts, a primary login button and a secondary guest button. Its single value, loginButtonText,
 * is set only through setLoginButtonText. That setter stores the value, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings then writes the value to the login button. setVariable
 * matches no id, so the generic variable path cannot set this value.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_registration_confirmation_email, the views of ConfirmationEmailBinding in slots 1 to 4.
 */
public class ActivityRegistrationConfirmationEmailBinding extends ConfirmationEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ActivityRegistrationConfirmationEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four views in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRegistrationConfirmationEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.loginButton.setTag(null);
        this.guestButton.setTag(null);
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
        // Every id returns false, including any meant for loginButtonText, because no variable id
        // is matched here.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLoginButtonText(@Nullable String loginButtonText) {
        this.loginButtonText = loginButtonText;
        synchronized(this) {
            // This setter shares bit 0x1 with invalidateAll, so a full invalidate also rewrites
            // the button text. It sends no property-change notification, only a rebind.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshotting and clearing the flags together means a call that arrives mid-pass sets
            // the bit again and triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // On the first pass loginButtonText is still null unless the setter ran before that
            // pass.
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonText(this.loginButton, loginButtonText);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
