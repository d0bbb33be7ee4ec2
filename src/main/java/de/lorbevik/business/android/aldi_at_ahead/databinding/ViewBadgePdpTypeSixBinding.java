/*
 * Binds a badge image from a URL string. setBadgeUrl, or setVariable with id 13, stores the
 * string, sets dirty bit 0x1 and requests a rebind. executeBindings then passes the image view and
 * the string to ImageBindings.bindCenterImage.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_badge_pdp_type_six: the badge's image (slot 1) from the address the page's badge row sets (variable 13).
 */
public class ViewBadgePdpTypeSixBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.ImageView badgeImage;
    @Nullable
    private String mBadgeUrl;

    public ViewBadgePdpTypeSixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the badge image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewBadgePdpTypeSixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[1];
        this.badgeImage.setTag(null);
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
        if (13 == variableId) {
            // A non-null value that is not a String throws ClassCastException; null is passed
            // through.
            setBadgeUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only marks the flag and schedules a rebind; no property change is raised, so observers added
     * with addOnPropertyChangedCallback hear nothing.
     */
    public void setBadgeUrl(@Nullable String badgeUrl) {
        this.mBadgeUrl = badgeUrl;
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
        // Runs on every pass without checking the dirty bit, so the image is bound again whenever
        // a rebind happens, including the first pass with a null URL.
        de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings.bindCenterImage(badgeImage, mBadgeUrl);
    }

    /**
     * All ones at first; the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
