/*
 * Binds the closed store card layout, eighteen named views, to a ReviewDetail. setViewModel stores
 * it, sets dirty bit 0x1, announces id 130 and schedules a rebind; executeBindings then writes
 * three of its texts into three of the text views. Every other view, the header, title, body,
 * value, icon, button, dividers, guidelines and scroll view, is only found and untagged here and
 * gets its content or state from the code that holds the binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_closed_store_details, the views of SecondaryLayoutBinding in slots 1 to 18.
 */
public class StoreDetailBindingImpl extends SecondaryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public StoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings was asked for 19 slots: the root at 0 and the eighteen views at 1 to 18, passed
     * in the order the superclass constructor declares them. Each cast fixes the view type its
     * slot must hold, so a slot holding another type throws ClassCastException.
     */
    private StoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility.AccessibleViewGroup) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        ((View) bindings[0]).setTag(null);
        // These views came tagged from the layout so mapBindings could find them; the tags are
        // cleared now that each view sits in its field.
        this.accessibleContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.topDivider.setTag(null);
        this.middleDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.startGuideline.setTag(null);
        this.secondaryButton.setTag(null);
        this.bodyText.setTag(null);
        this.icon.setTag(null);
        this.contentLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.endGuideline.setTag(null);
        this.scrollView.setTag(null);
        this.dateText.setTag(null);
        this.ratingText.setTag(null);
        this.footerDivider.setTag(null);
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
        // 130 is the id setViewModel announces; any other id returns false, and an object that is
        // not a ReviewDetail throws at the cast.
        if (130 == variableId) {
            setViewModel((de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once into a local means all three texts come from the same object
        // even if setViewModel runs again meanwhile.
        de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail viewModel = mViewModel;
        // The closed store's card: its name, its address and the distance beside it (the brand,
        // the header title and the warning are set by the screens).
        if ((dirtyFlags & 0x1L) != 0) {
            // Only when bit 0x1 was set: ratingText gets the name, dateText the footer and
            // labelText the note, and a null view model passes null to all three, which empties
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, viewModel == null ? null : viewModel.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModel == null ? null : viewModel.getFooter());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModel == null ? null : viewModel.getNote());
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x1, the only bit
     * executeBindings reads.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
