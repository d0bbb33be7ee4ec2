package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Binding of view_preiskick_carousel_product, the views of ProductCardBinding in slots 1 to 25.
 */
public class ProductCardBindingImpl extends ProductCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"view_online_only_product_tag", "view_list_product_price", "view_rating_stars_with_counter", "view_regional_product_tag"}, new int[] {14, 18, 19, 20}, new int[] {R.layout.view_online_only_product_tag, R.layout.view_list_product_price, R.layout.view_rating_stars_with_counter, R.layout.view_regional_product_tag});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer) bindings[12]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton) bindings[13]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.MessageTextBinding2) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding2) bindings[18]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.IntegerFlagBinding) bindings[19]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.HeaderBinding) bindings[20]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton) bindings[21]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        ((View) bindings[0]).setTag(null);
        this.basketButtonFirst.setTag(null);
        this.imageFirst.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.guidelineStart.setTag(null);
        this.imageSecond.setTag(null);
        this.labelThird.setTag(null);
        this.infoMessageFirst.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.infoMessageSecond.setTag(null);
        this.basketButtonSecond.setTag(null);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.seeOptionFirst.setTag(null);
        this.seeOptionSecond.setTag(null);
        this.guidelineEnd.setTag(null);
        this.basketButtonThird.setTag(null);
        this.priceText.setTag(null);
        setContainedBinding(this.includedBinding);
        setContainedBinding(this.includedBindingA);
        setContainedBinding(this.includedBindingB);
        setContainedBinding(this.includedBindingC);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        includedBinding.invalidateAll();
        includedBindingA.invalidateAll();
        includedBindingB.invalidateAll();
        includedBindingC.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBindingA.hasPendingBindings()) {
            return true;
        }
        if (includedBindingB.hasPendingBindings()) {
            return true;
        }
        if (includedBindingC.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem) variable);
        }
        else if (72 == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setOldPrice(@Nullable String oldPrice) {
        this.mOldPrice = oldPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setUnit(@Nullable String unit) {
        this.mUnit = unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDiscount(@Nullable String discount) {
        this.mDiscount = discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        includedBindingA.setLifecycleOwner(lifecycleOwner);
        includedBindingB.setLifecycleOwner(lifecycleOwner);
        includedBindingC.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(includedBinding);
        executeBindingsOn(includedBindingA);
        executeBindingsOn(includedBindingB);
        executeBindingsOn(includedBindingC);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
