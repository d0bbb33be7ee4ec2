/*
 * Binds the saved recipes screen: a root layout, a TooltipView and the recipe list, handed to
 * TooltipRecyclerBinding's fields. Its one variable is the tooltip text: setTooltipText stores it,
 * sets dirty bit 1 and requests a rebind, and executeBindings later passes the stored text to
 * ButtonBindings.bindTooltipText. invalidateAll sets bit 2 so the text is pushed again even when
 * it has not changed.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.TooltipView;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;

public class SavedRecipesBinding extends TooltipRecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Only the list is mapped by id, into slot 2; slot 1 holds the tooltip and slot 0 the
        // root, giving the size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.my_saved_recipes_list, 2);
    }

    public SavedRecipesBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private SavedRecipesBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (RecyclerView) objArr[2], (TooltipView) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.tooltip.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 117 is handled, cast to String; a non-null value of another type fails
        // the cast.
        if (117 != variableId) {
            return false;
        }
        setTooltipText((String) obj);
        return true;
    }

    @Override // de.lorbevik.business.android.aldi_at_ahead.databinding.TooltipRecyclerBinding
    public void setTooltipText(@Nullable String str) {
        this.mTooltipText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String text;
        synchronized (this) {
            // Snapshot and clear under the lock so a setTooltipText arriving mid-pass marks the
            // binding dirty again for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        text = this.mTooltipText;
        // 3 covers bit 1 (text set) and bit 2 (invalidateAll); a null text is passed on as it is.
        if ((dirtyFlags & 3) != 0) {
            ButtonBindings.bindTooltipText(this.tooltip, text);
        }
    }
}
