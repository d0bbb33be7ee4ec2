/*
 * Binds two nullable Boolean inputs, visibility and enabled state, onto a row made of a constraint
 * root, a caption and an arrow image. Each setter records which input changed in a bit mask and
 * asks for a rebind. executeBindings later reads and clears that mask in one locked step and
 * updates only the views whose inputs changed. invalidateAll must run once so that the first pass
 * applies both inputs.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters;

public class ArrowIconBindingImpl extends ToggleRowBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the view with id arrow_icon in slot 2 of the bindings array. Slots 0 and 1 hold the
     * root and the caption, which mapBindings finds by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: visible, bit 1: enabled, bit 2: rebind everything
    private long mDirtyFlags = -1L;
    public ArrowIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArrowIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared after mapping so they are not matched again.
        this.rootLayout.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // Starts the first full bind; without it the views would keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the full-rebind bit 0x4 covers both inputs
                // and makes any other pending bits redundant.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can try elsewhere. A value that is not a
        // Boolean makes the cast throw.
        if (131 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (33 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a setter that runs during this pass
        // marks a new bit for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visibleGet = visible;
        Boolean enabledGet = enabled;
        boolean enabledValue = false;
        // The 0x5 test matches the visible bit or the full bit, and safeUnbox turns null into
        // false. For example, after only setEnabled(true) the mask is 0x2: visibility is skipped,
        // while clickable and the caption's enabled state both become true.
        boolean visibleValue = (dirtyFlags & 0x5L) != 0 ? ViewDataBinding.safeUnbox(visibleGet) : false;

        if ((dirtyFlags & 0x6L) != 0) {
            enabledValue = ViewDataBinding.safeUnbox(enabledGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.rootLayout, visibleValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setClickable(enabledValue);
            this.caption.setEnabled(enabledValue);
        }
    }
}
