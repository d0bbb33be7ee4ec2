/*
 * Binds two strings onto the filter screen's buttons. setTitle and setSubtitle each store a value,
 * set dirty bit 0x1 and request a rebind; executeBindings writes the title to the primary button
 * and the subtitle to the secondary one. The constructor maps nine slots (the outer view plus
 * eight views), passes slots 1 to 8 to the parent in order, clears their tags and calls
 * invalidateAll for the first pass.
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
 * Binding of activity_filter, the views of ToolbarListBinding in slots 1 to 8; the title labels the primary
 * (apply) button and the subtitle the secondary (clear) one.
 */
public class ActivityFilterBinding extends ToolbarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ActivityFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the slots the constructor reads, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader) bindings[7]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.topDivider.setTag(null);
        this.recyclerView.setTag(null);
        this.bottomDivider.setTag(null);
        this.footerDivider.setTag(null);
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
        // Only id 122, the id that setTitle notifies, is accepted. subtitle has no id here and can
        // be set only by calling setSubtitle directly; every other id returns false.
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
        // Property listeners hear only of title changes, since setSubtitle skips this call.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter only ORs in the same bit, so several setter calls made before the pass are
        // all handled by that one pass.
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
            // The flags are copied and zeroed under the lock, so a setter running during the pass
            // marks the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title and subtitle share bit 0x1, so either setter rebinds both buttons. A null value is
        // passed on to ButtonBindings as it is.
        if ((dirtyFlags & 0x1L) != 0) {
            ButtonBindings.bindPrimaryButtonText(this.primaryButton, title);
            ButtonBindings.bindSecondaryButtonText(this.secondaryButton, subtitle);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
