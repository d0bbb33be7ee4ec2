/*
 * Binds a filter row of a title, a subtitle and their container to one BaseItem. setItem stores
 * the item, sets dirty bit 0x1 and schedules a rebind; executeBindings then writes the item's name
 * into titleText and hands subtitleText and the item to FilterBindings.bindFilter, which fills the
 * subtitle. The container gets no value from this binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.binding.FilterBindings;

/**
 * Binding of view_filter_category_row, the views of TitleBinding in slots 1 to 3: the facet's name and its chosen values.
 */
public class SectionHeaderBindingImpl extends TitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings fills four slots: the root at 0, then titleText, subtitleText and container in
     * the order the superclass constructor takes them; a slot holding a view of another type fails
     * at its cast.
     */
    private SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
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
        // 59 is the id setItem announces through notifyPropertyChanged; the cast throws
        // ClassCastException if the object is not a BaseItem.
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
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
        // The flags are not consulted, so each run rewrites both views whenever an item is set;
        // with a null item nothing is touched and the views keep the last item's texts.
        if (mItem != null) {
            titleText.setText(mItem.getName());
            FilterBindings.bindFilter(subtitleText, mItem);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
