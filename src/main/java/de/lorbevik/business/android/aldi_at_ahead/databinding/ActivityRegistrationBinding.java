/*
 * Binds the registration layout to the six views declared by LoaderToolbarBinding and carries one
 * variable, title, which becomes the primary button's text. setTitle, or setVariable with id 122,
 * stores the value, sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings
 * then reads and clears the flags and pushes the title to the button. Because invalidateAll uses
 * the same bit 0x1, every full invalidate also rebinds the title.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_registration, the views of LoaderToolbarBinding in slots 1 to 6.
 */
public class ActivityRegistrationBinding extends LoaderToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ActivityRegistrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six views in 1 to 6. The constructor below reads
        // indices 0 to 6, so the size must stay above 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. A slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader) bindings[5]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.frameLayout.setTag(null);
        this.button.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.loader.setTag(null);
        this.toolbar.setTag(null);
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
        // A value that is not a String throws ClassCastException. Any other id leaves title
        // untouched and returns false.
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
            // The bit is ORed in, so bits set by an earlier call that have not been bound yet stay
            // set.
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
        // Reading and clearing under the lock means a setTitle that arrives during the pass sets
        // the bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is the next-step button's text.
        if ((dirtyFlags & 0x1L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonText(this.button, title);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
