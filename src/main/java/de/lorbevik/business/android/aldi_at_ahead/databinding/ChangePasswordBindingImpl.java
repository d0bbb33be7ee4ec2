/*
 * Connects the change-password layout's views to the FormBinding fields and pushes two strings
 * into them. The headline becomes the link view's text, and the subtitle becomes the submit
 * button's label. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and applies only the matching text.
 * invalidateAll sets its own bit, so the next pass applies both texts.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;

public class ChangePasswordBindingImpl extends FormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The super call declares 0 observed fields, so there is no field change to react to
            // here.
            return false;
        }
    static {
        sViewsWithIds.put(R.id.layout_scroll, 3);
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.top_separator, 6);
        sViewsWithIds.put(R.id.current_password, 7);
        sViewsWithIds.put(R.id.password_error, 8);
        sViewsWithIds.put(R.id.new_password, 9);
        sViewsWithIds.put(R.id.password_condition_message, 10);
    }
    /**
     * Bit 0x1 marks the headline, 0x2 the subtitle and 0x4 a full invalidate. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ErrorMessageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[6]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[2]
            );
        // The tag-matched views and the root lose their tag here; setRootTag then marks the root
        // with this binding.
        this.linkView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit set and schedules the first pass, so both texts are
        // applied once even if no setter is called. In that case they are applied as null.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 39 and 128 are the ones the setters pass to notifyPropertyChanged. Any other id
            // stores nothing and returns false.
            if (39 == variableId) {
                setHeadline((java.lang.String) variable);
            }
            else if (128 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.headline = Headline;
        synchronized(this) {
            // Locked because executeBindings reads and clears the same field;
            // notifyPropertyChanged and requestRebind run outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A setter called during this pass
            // therefore marks a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Headline = this.headline;
        java.lang.String Subtitle = this.subtitle;
        // 0x5 is the headline bit 0x1 or the invalidate bit 0x4. For example, flags of 0x2 after
        // only setSubtitle skip this step and run only the button step below.
        if ((dirtyFlags & 0x5L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindAldiLinkText(this.linkView, Headline);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonText(this.submitButton, Subtitle);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
