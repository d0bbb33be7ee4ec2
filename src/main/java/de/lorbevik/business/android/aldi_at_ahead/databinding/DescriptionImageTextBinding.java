/*
 * Binds one nullable description string to a layout with a text view and an image view. The string
 * becomes the text view's text and the image's content description. setDescription, called
 * directly or through setVariable with id 54, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the bits under the object's lock and
 * rewrites both views when either bit is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DescriptionImageTextBinding extends BaseDescriptionImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 is the description and 0x2 is a full rebind. The -1 start value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DescriptionImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 is the text view and 2 is the
        // image view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DescriptionImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.addButton.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the first pass writes both views even if no description
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, which tells the caller this
        // layout has no such variable.
        if (54 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared in one locked step. A setter that runs during this
            // pass therefore sets a fresh bit and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelDescription = description;
        // 0x3 covers both bits. After setDescription alone, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero, so both views are rewritten; a null description reaches both views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.addButton.setContentDescription(modelDescription);
            }
            TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
        }
    }
}
