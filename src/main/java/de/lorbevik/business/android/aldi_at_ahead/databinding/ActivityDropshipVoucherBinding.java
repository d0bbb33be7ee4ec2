/*
 * Data binding for the voucher screen. It exposes five views as public fields and binds one
 * LabelStyle onto the banner. setBannerStyle stores the style, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies the text, background colour, text style and text colour from
 * the style, or clears the text and background when the style is null. The constructor maps six
 * slots (the outer view plus five views), clears their tags and schedules the first pass with
 * invalidateAll.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.LabelStyle;

/**
 * Binding of activity_dropship_voucher: the toolbar, the banner, the redeem button and the loading
 * overlay with its loader; the banner style is the only variable.
 */
public class ActivityDropshipVoucherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All five views are final and are assigned once in the constructor from slots 1 to 5 of
     * mapBindings.
     */
    @NonNull
    public final AldiToolbar toolbar;
    @NonNull
    public final TextView banner;
    @NonNull
    public final PrimaryButton redeemButton;
    @NonNull
    public final View loadingOverlay;
    @NonNull
    public final AldiLoader loadingIndicator;
    @Bindable
    protected LabelStyle bannerStyle;

    public ActivityDropshipVoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDropshipVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (AldiToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.banner = (TextView) bindings[2];
        this.banner.setTag(null);
        this.redeemButton = (PrimaryButton) bindings[3];
        this.redeemButton.setTag(null);
        this.loadingOverlay = (View) bindings[4];
        this.loadingOverlay.setTag(null);
        this.loadingIndicator = (AldiLoader) bindings[5];
        this.loadingIndicator.setTag(null);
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
        // Returns false for every id, so callers that go through setVariable cannot set the banner
        // style; they must call setBannerStyle.
        return false;
    }

    public void setBannerStyle(@Nullable LabelStyle bannerStyle) {
        this.bannerStyle = bannerStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // There is no notifyPropertyChanged call here, so property listeners are not told of style
        // changes; only the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock. A setBannerStyle call during the pass then sets a new
        // bit and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The banner shows the style's text in its colours and font; no style leaves it blank.
        if ((dirtyFlags & 0x1L) != 0 && bannerStyle != null) {
            TextViewBindingAdapter.setText(this.banner, bannerStyle.getText());
            ViewBindings.bindBackgroundColorRes(this.banner, bannerStyle.getBackgroundColor());
            ViewBindings.bindTextStyle(this.banner, bannerStyle.getTextStyle());
            ViewBindings.bindTextColorRes(this.banner, bannerStyle.getTextColor());
        } else if ((dirtyFlags & 0x1L) != 0) {
            // With a null style only the text and background are cleared. The text style and text
            // colour keep whatever the last non-null style set.
            TextViewBindingAdapter.setText(this.banner, null);
            this.banner.setBackground(null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
