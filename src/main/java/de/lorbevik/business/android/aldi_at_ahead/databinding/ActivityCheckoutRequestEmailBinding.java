/*
 * Binds two strings onto the checkout e-mail screen. setButtonText and setInputLabel each store a
 * value, set dirty bit 0x1 and request a rebind; executeBindings later copies both values into
 * their views in one pass. The constructor maps five slots (the outer view plus four views),
 * passes slots 1 to 4 to the parent and calls invalidateAll, so the first pass runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;

/**
 * Binding of activity_checkout_request_email, the views of CheckoutRequestEmailBinding in slots 1 to 4; the
 * button text goes to the confirm button and the input label to the e-mail field's title.
 */
public class ActivityCheckoutRequestEmailBinding extends CheckoutRequestEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ActivityCheckoutRequestEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCheckoutRequestEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.headerText.setTag(null);
        this.emailInput.setTag(null);
        this.confirmButton.setTag(null);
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
        // Only id 16 is accepted, the same id that setButtonText notifies. inputLabel has no id
        // here and can be set only by calling setInputLabel directly. Every other id returns
        // false.
        if (16 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of the change. setInputLabel makes no such call, so listeners
        // hear only of button text changes.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setInputLabel(@Nullable String inputLabel) {
        this.inputLabel = inputLabel;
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
        synchronized(this) {
            // The flags are read and zeroed under one lock. A setter that runs during the pass
            // therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values share bit 0x1, so changing either one rebinds the button text and the field
        // title together.
        if ((dirtyFlags & 0x1L) != 0) {
            ButtonBindings.bindPrimaryButtonText(this.confirmButton, buttonText);
            this.emailInput.setTitle(inputLabel);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
