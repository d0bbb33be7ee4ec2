/*
 * Binds a price block of ten views, nine AppCompatTextViews and one LinearLayout, mapped from
 * slots 1 to 10. Each setter stores its value, raises the single dirty bit and requests a rebind.
 * executeBindings then writes prices, sales unit and deposit through bindText and switches four
 * views between VISIBLE and GONE from boolean flags. Four setters are reachable by id through
 * setVariable, and only those four call notifyPropertyChanged. Because every setter raises the
 * same bit, any change repeats the whole pass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_list_product_price, the views of ProductDetailsBinding2 in slots 1 to 10.
 */
public class ViewListProductPriceBinding extends ProductDetailsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private Boolean expanded;
    @Nullable
    private String mDepositPrice;
    @Nullable
    private String mFormattedPrice;
    @Nullable
    private String mSalesUnit;
    @Nullable
    private String mPricePerUnit;
    @Nullable
    private String mPreviousPrice;
    /**
     * When non-null, these three replace the formatted, previous and per-unit prices in
     * executeBindings.
     */
    @Nullable
    private String mFormattedPreiskickPrice;
    @Nullable
    private String mFormattedPreiskickWasPrice;
    @Nullable
    private String mFormattedPreiskickComparisionPrice;
    /**
     * These four booleans start false, so their views are GONE until a setter passes true.
     */
    private boolean mBundle;
    private boolean mTaxIncluded;
    private boolean mShouldShowSpecialBuyAvailability;
    private boolean mShouldShowDropShipAvailability;
    public ViewListProductPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 and the ten views at 1 to 10, in the order the super
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewListProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the only LinearLayout; the other nine are AppCompatTextViews passed by
        // position, so swapping two of them compiles but fills the wrong field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.container.setTag(null);
        this.priceUnitView.setTag(null);
        this.codeView.setTag(null);
        this.enabledLabel.setTag(null);
        this.selectedBadge.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        // The first pass hides each bound view whose value is still null or false.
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
        // Each id is the one its setter passes to notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException at the cast, while null is accepted.
        if (122 == variableId) {
            setTitle((String) variable);
        }
        else if (93 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (72 == variableId) {
            setPrice((String) variable);
        }
        else if (33 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only setTitle, setSelected, setPrice and setEnabled notify listeners; every other setter
        // just marks the bit and rebinds.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDiscount(@Nullable Boolean discount) {
        this.mDiscount = discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPriceUnit(@Nullable String priceUnit) {
        this.mPriceUnit = priceUnit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCode(@Nullable String code) {
        this.mCode = code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDepositPrice(@Nullable String value) {
        this.mDepositPrice = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFormattedPrice(@Nullable String value) {
        this.mFormattedPrice = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSalesUnit(@Nullable String value) {
        this.mSalesUnit = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPricePerUnit(@Nullable String value) {
        this.mPricePerUnit = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPreviousPrice(@Nullable String value) {
        this.mPreviousPrice = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFormattedPreiskickPrice(@Nullable String value) {
        // A non-null value wins over mFormattedPrice even when empty, and an empty value then
        // hides priceView instead of falling back.
        this.mFormattedPreiskickPrice = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFormattedPreiskickWasPrice(@Nullable String value) {
        this.mFormattedPreiskickWasPrice = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFormattedPreiskickComparisionPrice(@Nullable String value) {
        this.mFormattedPreiskickComparisionPrice = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setBundle(boolean value) {
        // executeBindings reads this to show or hide codeView.
        this.mBundle = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setTaxIncluded(boolean value) {
        this.mTaxIncluded = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setShouldShowSpecialBuyAvailability(boolean value) {
        this.mShouldShowSpecialBuyAvailability = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setShouldShowDropShipAvailability(boolean value) {
        this.mShouldShowDropShipAvailability = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; every value arrives through a setter.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the fields are read, so a setter that runs during the pass raises the
            // bit again and its value is bound on the next pass.
            mDirtyFlags = 0;
        }
        // The list price, or the price-kick price where that is set; the old price and the price
        // per unit likewise. Texts left null are hidden.
        bindText(priceView, mFormattedPreiskickPrice != null ? mFormattedPreiskickPrice : mFormattedPrice);
        bindText(discountView, mFormattedPreiskickWasPrice != null ? mFormattedPreiskickWasPrice : mPreviousPrice);
        bindText(priceUnitView, mFormattedPreiskickComparisionPrice != null ? mFormattedPreiskickComparisionPrice : mPricePerUnit);
        // subtitleView shows the sales unit and infoView the deposit price, with no fallback.
        bindText(subtitleView, mSalesUnit);
        bindText(infoView, mDepositPrice);
        // Each flag drives one view: bundle to codeView, tax to enabledLabel, special buy to
        // selectedBadge and drop ship to titleView. False gives GONE, so the space is freed, not
        // just left blank.
        codeView.setVisibility(mBundle ? View.VISIBLE : View.GONE);
        enabledLabel.setVisibility(mTaxIncluded ? View.VISIBLE : View.GONE);
        selectedBadge.setVisibility(mShouldShowSpecialBuyAvailability ? View.VISIBLE : View.GONE);
        titleView.setVisibility(mShouldShowDropShipAvailability ? View.VISIBLE : View.GONE);
    }

    private static void bindText(androidx.appcompat.widget.AppCompatTextView view, @Nullable String text) {
        view.setText(text);
        // Example: null or "" gives GONE and "2,49" gives VISIBLE. The text is set first in both
        // cases, so a hidden view still holds the value it was given.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Assigned right after the super constructor returns, then lowered to 0x1 by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
