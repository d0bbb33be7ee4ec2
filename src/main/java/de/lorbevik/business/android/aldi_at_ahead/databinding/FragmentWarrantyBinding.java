/*
 * Binds a warranty option layout inside a NestedScrollView, showing an option's title,
 * description, price, code and default badge, and labelling a secondary button with the warranty
 * period. Two variables feed it: setWarrantyItem and setWarrantyPeriod each store the value, set
 * their own dirty bit, notify their property id and request a rebind. executeBindings reads the
 * item's properties only when the item bit or the full-rebind bit is set, and updates the button
 * text only when the period bit or the full-rebind bit is set, so changing one input leaves the
 * other's views untouched.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

/**
 * DataBinding layout class.
 *
 */
public class FragmentWarrantyBinding extends WarrantyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids cover only slots 8 to 10; slots 0 to 7 are the bound views found by their layout
        // tags, with the scroll view root in slot 0.
        VIEWS_WITH_IDS.put(R.id.start_guideline, 8);
        VIEWS_WITH_IDS.put(R.id.end_guideline, 9);
        VIEWS_WITH_IDS.put(R.id.warranty_period_header, 10);
    }

    public FragmentWarrantyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one more than the highest index, 10 for the warranty period header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private FragmentWarrantyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Each cast takes a slot by index in the superclass
        // parameter order, so the scroll view root in slot 0 is also passed as one of the views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags of the eight bound views before setRootTag records this binding
        // on the root.
        this.defaultBadge.setTag(null);
        this.descriptionView.setTag(null);
        this.priceContainer.setTag(null);
        this.priceText.setTag(null);
        this.headerView.setTag(null);
        this.codeView.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set and invalidateAll narrows it to 0x4, so this
            // stays true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 134 routes to the period setter and 130 to the item setter; a value of another type
        // makes the cast throw, and unknown ids return false.
        if (134 == variableId) {
            setWarrantyPeriod((String) variable);
        }
        else if (130 == variableId) {
            setWarrantyItem((de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarrantyPeriod(@Nullable String WarrantyPeriod) {
        this.warrantyPeriod = WarrantyPeriod;
        synchronized(this) {
            // Bit 0x1 reaches only the button text block, since 0x1 & 0x6 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setWarrantyItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption WarrantyItem) {
        this.warrantyItem = WarrantyItem;
        synchronized(this) {
            // Bit 0x2 reaches only the item blocks, since 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    // No observed local fields, so no field change needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String warrantyPeriod = this.warrantyPeriod;
        de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption warrantyItem = this.warrantyItem;
        java.lang.String warrantyItemCode = null;
        // These defaults reach the views when the item is null: null strings and false for the
        // default badge.
        boolean warrantyItemIsDefaultOption = false;
        java.lang.String warrantyItemTitle = null;
        java.lang.String warrantyItemDescription = null;
        java.lang.String warrantyItemLabel = null;
        java.lang.String warrantyItemPrice = null;

        // 0x6 is the item bit or the full-rebind bit; for example flags 0x2 enter here, while
        // flags 0x1 skip both item blocks.
        if ((dirtyFlags & 0x6L) != 0) {

                if (warrantyItem != null) {
                    // read warrantyItem.label
                    warrantyItemLabel = warrantyItem.getLabel();
                    // read warrantyItem.price
                    warrantyItemPrice = warrantyItem.getPrice();
                    // read warrantyItem.isDefaultOption
                    warrantyItemIsDefaultOption = warrantyItem.isDefaultOption();
                    // read warrantyItem.code
                    warrantyItemCode = warrantyItem.getCode();
                    // read warrantyItem.description
                    warrantyItemDescription = warrantyItem.getDescription();
                    // read warrantyItem.title
                    warrantyItemTitle = warrantyItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each view's visibility follows one item value, and the price drives both text and
            // visibility of the price text. The button's visibility follows the label while its
            // text comes from the period below.
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(this.defaultBadge, warrantyItemIsDefaultOption);
            de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings.bindVisibility(this.descriptionView, warrantyItemDescription);
            de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings.bindVisibility(this.priceContainer, warrantyItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, warrantyItemPrice);
            de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings.bindVisibility(this.priceText, warrantyItemPrice);
            de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings.bindVisibility(this.codeView, warrantyItemCode);
            de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings.bindVisibility(this.secondaryButton, warrantyItemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, warrantyItemTitle);
        }
        // 0x5 is the period bit or the full-rebind bit, so both setWarrantyPeriod and
        // invalidateAll reapply the button text; a null period is passed on as is.
        if ((dirtyFlags & 0x5L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSecondaryButtonText(this.secondaryButton, warrantyPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warrantyPeriod
        flag 1 (0x2L): warrantyItem
        flag 2 (0x4L): null
    flag mapping end*/
}
