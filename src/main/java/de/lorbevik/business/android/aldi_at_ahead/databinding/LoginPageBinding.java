/*
 * Binds two strings to a login form. setTitle, called directly or through setVariable with id 122,
 * and setDescription each store their value, set the single dirty bit and request a rebind.
 * executeBindings then clears the flags and hands title to the link and description to the submit
 * button through ButtonBindings. Nothing is observed, so only these setters and invalidateAll
 * cause a new pass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_change_email, the views of FragmentChangeEmailBinding in slots 1 to 8.
 */
public class LoginPageBinding extends FragmentChangeEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LoginPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root in slot 0 and eight views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoginPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable is registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        this.emailField.setTag(null);
        this.link.setTag(null);
        this.label.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout.setTag(null);
        this.passwordField.setTag(null);
        this.divider.setTag(null);
        this.submitButton.setTag(null);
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
        // Only the title has an id here. setDescription can be reached only by a direct call, and
        // any other id returns false.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        // Unlike setTitle, this sends no notifyPropertyChanged, so callbacks added with
        // addOnPropertyChangedCallback get no event for it.
        this.description = description;
        synchronized(this) {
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
        // Copying and clearing under the lock means a setter that runs during the pass sets the
        // bit for the next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is the forgot-password link's text, the description the submit button's.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls run together whenever the bit is set, so changing only the title still
            // rebinds the button text too.
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindAldiLinkText(this.link, title);
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonText(this.submitButton, description);
        }
    }

    /**
     * The field starts with every bit set; the constructor's invalidateAll replaces it with 0x1
     * before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
