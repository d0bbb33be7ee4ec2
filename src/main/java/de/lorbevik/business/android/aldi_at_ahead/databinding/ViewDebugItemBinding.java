/*
 * Binds a TextPair to two text views. setVariable routes id 59 to setItem, which stores the pair,
 * sets dirty bit 1 and requests a rebind. The following pass writes the pair's first to titleText
 * and its second to subtitleText, or clears both when no pair is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_debug_item, the views of ActionHeaderBinding in slots 1 to 2.
 */
public class ViewDebugItemBinding extends ActionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewDebugItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: slot 0, plus the two text views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewDebugItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the pair is stored but not observed. Changes inside it show only after
        // the next setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This schedules the first pass before any item is set.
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
        // 59 is the only id handled. Any other id returns false without touching the item, and a
        // value that is not a TextPair fails the cast.
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.basket.TextPair) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.basket.TextPair item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 is the only dirty bit, the same one invalidateAll sets, so a new item and a
            // full rebind lead to the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The row's name (the pair's first) and its value (the second).
    @Override
    protected void executeBindings() {
        // Flags are cleared before the item is read. With a single bit there is nothing to test,
        // so both views are written on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (item != null) {
            this.titleText.setText(item.getFirst());
            this.subtitleText.setText(item.getSecond());
        } else {
            this.titleText.setText((CharSequence) null);
            this.subtitleText.setText((CharSequence) null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
