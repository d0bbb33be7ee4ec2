/*
 * Binds a password-entry layout to a password string and a passwordVisible flag. Each setter
 * records a dirty bit and queues a rebind. When the flag or a full refresh is pending,
 * executeBindings derives the hint, the title and the visibility of the link, hint text and
 * strength finder from that flag. A password change alone updates only the link text.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;

public class PasswordFieldBinding extends PasswordStrengthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null map, no view is looked up by id, and all five slots, 0 to 4, come from the
     * layout's tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks the password, 0x2 passwordVisible and 0x4 a full refresh.
     */
    private long dirtyFlags = -1L;
    public PasswordFieldBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PasswordFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink) bindings[3]), ((de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout) bindings[2]), ((androidx.appcompat.widget.AppCompatTextView) bindings[1]), ((de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.strengthfinderview.StrengthFinder) bindings[4]));
        this.link.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.hintText.setTag(null);
        this.strengthFinder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 goes to setPassword and id 104 goes to setPasswordVisible. For id 104, a null
        // value throws NullPointerException when the Boolean is unboxed into the boolean
        // parameter.
        if (40 == variableId) {
            setPassword((String) variable);
        }
        else if (104 == variableId) {
            setPasswordVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable String Password) {
        this.password = Password;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setPasswordVisible(boolean PasswordVisible) {
        this.passwordVisible = PasswordVisible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the lock is released. A setter that runs in between still
        // leaves its bit set, so the next pass applies the value again.
        java.lang.String password = this.password;
        boolean passwordVisible = this.passwordVisible;
        java.lang.String passwordHint = null;
        boolean strengthFinderVisible = false;
        android.content.res.Resources inputLayoutResources = null;
        java.lang.String passwordTitle = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (passwordVisible) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            inputLayoutResources = inputLayout.getResources();
            // When passwordVisible is true, the social placeholder and label are chosen; when it
            // is false, the registration ones are. Both lookups use the Resources of the input
            // layout.
            passwordHint = inputLayoutResources.getString(passwordVisible ? R.string.social_password_placeholder : R.string.registration_password_placeholder);

            // The strength finder is shown exactly when passwordVisible is false. This is the
            // opposite of the link and the hint text, which follow the flag directly.
            if (!passwordVisible) {
                strengthFinderVisible = true;
            } else {
                strengthFinderVisible = false;
            }
            inputLayoutResources = inputLayout.getResources();
            passwordTitle = inputLayoutResources.getString(passwordVisible ? R.string.social_password_label : R.string.registration_password_label);
        }
        // All five updates here depend only on passwordVisible. A password change alone gives
        // flags of 0x1, and 0x1 & 0x6 is 0, so these updates are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(this.link, passwordVisible);
            this.inputLayout.setHint(passwordHint);
            this.inputLayout.setTitle(passwordTitle);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(this.hintText, passwordVisible);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(this.strengthFinder, strengthFinderVisible);
        }
        // The mask 0x5 matches a password change or a full refresh, and the password becomes the
        // link's text.
        if ((dirtyFlags & 0x5L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindAldiLinkText(this.link, password);
        }
    }
}
