/*
 * Binds the shopping-list screen's layout to the fields of FlipperFormBinding and puts the title
 * and subtitle into the two tooltip views. The constructor maps nine slots of the view tree,
 * clears their tags and calls invalidateAll. setTitle and setSubtitle store a value, raise the one
 * dirty bit 0x1 and request a rebind. executeBindings then copies and clears the flags under the
 * lock and, if the bit was set, binds both tooltip texts. Title and subtitle share that single
 * bit, so a change to either rebinds both tooltips.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;

/**
 * Binding of fragment_my_shopping_list, the views of FlipperFormBinding in slots 1 to 7.
 */
public class FragmentMyShoppingListBinding extends FlipperFormBinding {

    /**
     * Nine slots in all: the root at 0, the mapped views 1 to 7 and the included list page at 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no views are looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The list page, view_my_shopping_list_normal, is included in the flipper (slot 7) as slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7, new String[]{"view_my_shopping_list_normal"}, new int[]{8}, new int[]{R.layout.view_my_shopping_list_normal});
    }

    public FragmentMyShoppingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 9-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMyShoppingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves two observed local fields. The slot order here must match the
        // superclass constructor's parameter order, or a view lands in the wrong field or fails at
        // its cast.
        super(bindingComponent, root, 2
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.resettableedittext.ResettableEditText) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.InputRowBinding) bindings[2]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ListTextInputEditText) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.HeaderRowBinding) bindings[4]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.TooltipView) bindings[5]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.TooltipView) bindings[6]
            , (android.widget.ViewFlipper) bindings[7]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.BaseMyShoppingListBinding) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        this.inputField.setTag(null);
        this.listInput.setTag(null);
        this.tooltip.setTag(null);
        this.secondTooltip.setTag(null);
        this.flipper.setTag(null);
        // Stores this binding on the root view, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed: 0x1 is the only bit this class uses, so a full refresh and a
            // single setter call look the same.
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
        // 122 is the id this class uses for title. Subtitle has no id here, so it can only be set
        // through setSubtitle. Any other id returns false.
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
        // Unlike setSubtitle, the title change is announced to property observers before the
        // rebind is requested.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copied and cleared under the lock, so a setter call during the pass raises the bit again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is the add tooltip's text, the subtitle the remove tooltip's.
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: setTitle("A") sets mDirtyFlags to 0x1, and 0x1 & 0x1 is nonzero, so both
            // tooltips are bound, the second with whatever subtitle holds, even null.
            ButtonBindings.bindTooltipText(this.tooltip, title);
            ButtonBindings.bindTooltipText(this.secondTooltip, subtitle);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 right after
     * this initialiser runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
