/*
 * Binds one selectable item to a checkbox row. setItem, called directly or through setVariable
 * with id 59, registers the item for change callbacks, stores it and sets the single dirty bit.
 * onFieldChange sets that bit again when the item reports a whole-object or selected-flag change.
 * executeBindings then clears the flags, copies the item's name into titleView and copies its
 * selected state into iconView.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_subfilter_checkbox_item, the views of ViewSubfilterCheckboxItemBinding in slots 1 to 3: the value's name and its check mark.
 */
public class ListItemBinding extends ViewSubfilterCheckboxItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings fills the slots from tagged views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root in slot 0 and the three bound views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is slot 0, which setItem fills through updateRegistration(0, item).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // At this point item is still null, so the first pass only clears the flags and leaves the
        // views as inflated.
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
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem item) {
        // Observed, so that a tap's change of its selected flag ticks or clears the box.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 93 is the item's selected flag, 0 the whole item.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 93)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With a null item nothing is written, so the views keep whatever the previous item set.
        if (item != null) {
            titleView.setText(item.getName());
            iconView.setSelected(item.isSelected());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
