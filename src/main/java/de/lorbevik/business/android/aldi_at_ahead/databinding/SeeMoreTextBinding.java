/*
 * Binds a layout with more than one root view, holding two links and a caption. The two URL
 * setters each store their value, set dirty bit 0x1 and schedule a rebind, and executeBindings
 * passes each stored URL with its link view to the link text binding in ButtonBindings. The
 * caption is only found and untagged here and gets no value from this binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_see_more_text, the views of AldiLinkPairBinding in slots 1 to 3.
 */
public class SeeMoreTextBinding extends AldiLinkPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SeeMoreTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // This form of mapBindings searches every view of the root array for tagged views and
        // fills four slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SeeMoreTextBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The superclass keeps only the first root as this binding's root view, while setRootTag
        // below registers the binding on every view of the array.
        super(bindingComponent, root[0], 0
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.primaryLink.setTag(null);
        this.secondaryLink.setTag(null);
        this.captionText.setTag(null);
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
        // No variable id is accepted, so the URLs can be set only through setPrimaryUrl and
        // setSecondaryUrl.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setPrimaryUrl(@Nullable String primaryUrl) {
        this.mPrimaryUrl = primaryUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSecondaryUrl(@Nullable String secondaryUrl) {
        this.mSecondaryUrl = secondaryUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Both links are rebound on every run whatever the flags hold, each with the URL last
        // given to its own setter.
        de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindAldiLinkText(primaryLink, mPrimaryUrl);
        de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindAldiLinkText(secondaryLink, mSecondaryUrl);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
