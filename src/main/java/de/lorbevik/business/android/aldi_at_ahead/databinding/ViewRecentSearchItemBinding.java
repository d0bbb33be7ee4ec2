/*
 * Shows one recent search as text: setTitle stores the string, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings copies title into the text view from slot 1 once it finds that bit
 * set. The constructor clears the tags of the root and that view and calls invalidateAll, so the
 * first pass writes the title even if setTitle was never called.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of view_recent_search_item: the text view in slot 1 shows the recent search's title.
 */
public class ViewRecentSearchItemBinding extends RecentSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView1;

    public ViewRecentSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 and the title view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewRecentSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 122 is the id for title; other ids return false, and a non-String value fails the cast
        // with a ClassCastException.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setTitle arriving after the clear
            // sets the bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass and after each setTitle, since both set bit 0x1.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
