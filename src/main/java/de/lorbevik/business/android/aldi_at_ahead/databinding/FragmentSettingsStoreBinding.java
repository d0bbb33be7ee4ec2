/*
 * Binds the store settings screen, whose layout includes two child layouts with their own
 * bindings. sIncludes tells mapBindings where those includes sit. The constructor hands both child
 * bindings to ContainerBinding and registers them, after which invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach both children. The title variable, stored by
 * setTitle, goes into the footer's label on the next rebind.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Binding of fragment_settings_store, the views of ContainerBinding in slots 1 to 2.
 */
public class FragmentSettingsStoreBinding extends ContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots; setIncludes(0, ...) places both included layouts under the view in slot 0,
        // filling slots 1 and 2, with their names and resource ids in that same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_closed_store_details", "view_store_details"}, new int[] {1, 2}, new int[] {R.layout.view_closed_store_details, R.layout.view_store_details});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentSettingsStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.SecondaryLayoutBinding) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailBinding) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Once registered, each child's requested rebinds are routed through this binding.
        setContainedBinding(this.secondaryLayout);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        secondaryLayout.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either child also counts as pending here.
        if (secondaryLayout.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 122 is the title; any other id is left unset and reported as false.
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
        // Tells property observers that id 122 changed, before the rebind is scheduled.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondaryLayout.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setTitle that arrives
            // later sets 0x1 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is the label of the details card's directions button.
        if ((dirtyFlags & 0x1L) != 0) {
            footer.setLabel(title);
        }
        // This runs after setLabel, so the new label reaches the footer's views in this same pass.
        executeBindingsOn(secondaryLayout);
        executeBindingsOn(footer);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
