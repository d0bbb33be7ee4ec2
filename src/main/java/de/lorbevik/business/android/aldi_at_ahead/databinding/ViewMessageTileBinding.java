/*
 * Binds the message tile layout. The constructor maps its tagged views into a seven-slot array,
 * passes slots 1 to 6 to the parent binding, and sets up the included button layout as a child
 * binding. The tile binds no data of its own, so a rebind clears its flag and then runs the
 * child's pending bindings. Invalidation, the pending check and the lifecycle owner are all
 * forwarded to the child, which keeps the two bindings in step.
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
 * Binding of view_message_tile, the views of CardContentBinding in slots 1 to 6.
 */
public class ViewMessageTileBinding extends CardContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The table is sized 7 to match the slot count passed to mapBindings. The
        // content_tile_button include sits under the root view (index 0), and its binding fills
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"content_tile_button"}, new int[] {2}, new int[] {R.layout.content_tile_button});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewMessageTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewMessageTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.card.setTag(null);
        this.content.setTag(null);
        this.subtitle.setTag(null);
        this.divider.setTag(null);
        // Marks the included button as a contained binding, so its rebind requests go through this
        // binding and run inside executeBindings.
        setContainedBinding(this.subItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only dirty bit. The all-ones start value is replaced here during
            // construction.
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh also covers the included button.
        subItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a caller that waits on the tile also waits on
        // the button.
        if (subItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings are the only ones to run.
        executeBindingsOn(subItem);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
