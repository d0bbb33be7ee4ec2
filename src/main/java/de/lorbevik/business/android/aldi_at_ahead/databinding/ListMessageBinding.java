/*
 * Binds a list layout with two tooltips to a title string and a subtitle string. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and sends only the changed strings through
 * ButtonBindings.bindTooltipText. The subtitle feeds the start tooltip and the title feeds the end
 * tooltip.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;

public class ListMessageBinding extends RecyclerTooltipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list and the message container are found by id, at slots 3 and 4. The tooltips
        // in slots 1 and 2 and the root in slot 0 are located without this map.
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.message_container, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks the title, 0x2 the subtitle and 0x4 a full refresh.
     */
    private long dirtyFlags = -1L;
    public ListMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((androidx.recyclerview.widget.RecyclerView) bindings[3]), ((de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer) bindings[4]), ((de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.TooltipView) bindings[2]), ((de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.TooltipView) bindings[1]));
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.startTooltip.setTag(null);
        this.endTooltip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 117 and 118 go to the two setters, and any other id returns false, so the caller
        // learns that the variable is not held here. A value that is not a String makes the cast
        // throw ClassCastException.
        if (117 == variableId) {
            setTitle((String) variable);
        }
        else if (118 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit, and the next pass picks it up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // The mask 0x6 matches a subtitle change or a full refresh. After setTitle alone the flags
        // are 0x1. Since 0x1 & 0x6 is 0, the start tooltip is skipped, and since 0x1 & 0x5 is 1,
        // the end tooltip updates.
        if ((dirtyFlags & 0x6L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindTooltipText(this.startTooltip, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindTooltipText(this.endTooltip, title);
        }
    }
}
