/*
 * Binds a RelativeLayout that holds a regional text view: it passes the text view to HeaderBinding
 * and keeps the layout in a private field. There are no bindable variables, so invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings only clears the flags. The three
 * methods that touch mDirtyFlags all lock on this object.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class RegionalTextBinding extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // regional_text gets slot 1 because slot 0 holds the root, which is why mapBindings is
        // asked for 2 entries.
        sViewsWithIds.put(R.id.regional_text, 1);
    }
    @NonNull
    private final RelativeLayout regionalLayout;

    private long mDirtyFlags = -1L;

    public RegionalTextBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RegionalTextBinding(DataBindingComponent _bindingComponent, View root,
            Object[] bindings) {
        // The casts must match the slots: bindings[1] is the text view from the id map and
        // bindings[0] is the root layout. A mismatch would throw ClassCastException during
        // construction.
        super(_bindingComponent, root, 0, (TextView) bindings[1]);
        this.regionalLayout = (RelativeLayout) bindings[0];
        this.regionalLayout.setTag(null);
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
        return variableSet;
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
    }

}
