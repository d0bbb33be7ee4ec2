/*
 * Binds a small horizontal badge: a LinearLayout holding an image and a divider, where the image
 * is loaded from the label string through ImageBindings.bindCenterImage. setLabel stores the value
 * and sets bit 0x1, invalidateAll sets 0x2, and executeBindings rebinds the image when either bit
 * is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings;

public class ViewBadgeBelowPdpHorizontalBinding extends ImageLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the divider has an id without a binding, so it takes slot 2; slot 0 is the root and
        // slot 1 the image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }

    public ViewBadgeBelowPdpHorizontalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewBadgeBelowPdpHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (View) bindings[2]);
        this.image.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; with the label bit 0x1 it forms the 0x3 mask in
            // executeBindings.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the id that setLabel announces; any other id returns false.
        if (14 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String label) {
        // The label is a plain String and isn't observed, so a later change reaches the view only
        // through another setLabel call.
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.mLabel;
        // Either bit rebinds the image, so the first pass after construction binds it even while
        // the label is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.bindCenterImage(this.image, label);
        }
    }

}
