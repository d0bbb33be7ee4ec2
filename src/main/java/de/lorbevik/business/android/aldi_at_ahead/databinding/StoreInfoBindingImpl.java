/*
 * Binds one store row. mapBindings finds 21 tagged views, and the private constructor hands slots
 * 1 to 20 to the superclass. setItem, or setVariable with id 59, stores the model, sets dirty bit
 * 0x1 and requests a rebind. On the next pass executeBindings copies and clears that bit under the
 * lock, then writes the model's texts and the stock status into the included binding before
 * running it. A null item blanks the texts and hides the included row.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Binding of view_store_list_item, the views of ViewStoreListItemBinding in slots 1 to 20.
 */
public class StoreInfoBindingImpl extends ViewStoreListItemBinding {

    /**
     * Sized 21 to match the slot count given to mapBindings; only slot 11 carries an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    /**
     * Null means mapBindings gets no id-to-slot table, so every slot comes from the views' binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The stock row (view_product_stock) sits in the content view at slot 11; its binding takes slot 10.
        sIncludes.setIncludes(11, new String[] {"view_product_stock"}, new int[] {10}, new int[] {R.layout.view_product_stock});
    }

    public StoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 20 are the named views; slot 10 holds the binding
        // created for the included layout rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private StoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.OfferItemBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility.AccessibleViewGroup) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        // Each view's binding tag is cleared once the superclass holds the view.
        this.nameText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        this.startGuideline.setTag(null);
        this.arrowIcon.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.captionText.setTag(null);
        this.container.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.endGuideline.setTag(null);
        this.barrier.setTag(null);
        this.accessibleGroup.setTag(null);
        setRootTag(root);
        // Marks the only dirty bit so the first pass runs even before setItem is called, binding a
        // null item and hiding the stock row.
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
        // Pending work in the included stock binding counts too, because executeBindings runs it
        // as part of this pass.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the item untouched; a non-null variable that is
        // not a ReviewEditor throws ClassCastException.
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor item) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field after taking its snapshot.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem during the pass sets the bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor item = mItem;
        // The row's address, its distance, its position on the pin and the closing notice (shown
        // by the adapter when the store closes): closed after the date, else closing on it.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item == null ? null : item.getLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, item == null ? null : item.getDistance());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, item == null ? null : item.getPosition());
            // hasAccessibilityInfo picks the format string: the closed label when true and the
            // will-close label when false. getAccessibilityDetails fills its argument, and the
            // resources come from the view itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, item == null ? null : this.textTwo.getResources().getString(item.hasAccessibilityInfo()
                    ? R.string.storelocator_closedstore_closed_label : R.string.storelocator_closedstore_willclose_label, item.getAccessibilityDetails()));
            // The product's stock in this store, where the search is a product's stock search.
            this.includedBinding.getRoot().setVisibility(item != null && item.isSendable() ? View.VISIBLE : View.GONE);
            // The stock item is handed over before executeBindingsOn below, so the included
            // binding shows it in this same pass.
            this.includedBinding.setItem(item == null ? null : item.getStockStatus());
        }
        // Called on every pass, whether or not bit 0x1 was set.
        executeBindingsOn(this.includedBinding);
    }

    /**
     * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
