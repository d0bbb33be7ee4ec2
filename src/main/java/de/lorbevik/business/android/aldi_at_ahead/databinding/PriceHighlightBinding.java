/*
 * Shows a product's name and description in two text views and colours both dark grey or silver
 * based on a highlighted flag. Two setters, called directly or through setVariable with ids 59 and
 * 75, store their value, set their own dirty bit and request a rebind; invalidateAll sets a
 * full-rebind bit. executeBindings takes a snapshot of the bits. It rewrites the texts only when
 * the model or a full rebind is pending, and the colours only when the flag or a full rebind is
 * pending. Changing one input therefore leaves the other input's work undone.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductId;

public class PriceHighlightBinding extends BasePriceHighlightBinding {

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
     * Dirty bits: 0x1 is the price model, 0x2 is highlighted and 0x4 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public PriceHighlightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root layout, 1 is the name view and 2 is the description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriceHighlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (59 == variableId) {
            setPriceModel((ProductId) variable);
        } else if (75 == variableId) {
            // A null Boolean is accepted here and later treated as false.
            setHighlighted((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setPriceModel(@Nullable ProductId PriceModel) {
        this.priceModel = PriceModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductId priceModel = this.priceModel;
        Boolean highlighted = this.highlighted;
        String priceModelName = null;
        String priceModelDescription;
        // 0x5 covers the model bit and the full-rebind bit. With a null model both strings stay
        // null, so the two views are cleared instead of keeping their old text.
        if ((dirtyFlags & 0x5L) != 0 && priceModel != null) {
            priceModelName = priceModel.getName();
            priceModelDescription = priceModel.getDescription();
        } else {
            priceModelDescription = null;
        }
        // 0x6 covers the highlighted bit and the full-rebind bit. For example,
        // setHighlighted(true) alone gives 0x2, so the colours are recomputed to dark grey while
        // the 0x5 text block below is skipped.
        long highlightFlags = dirtyFlags & 0x6L;
        int nameViewHighlightedNameViewAndroidColorDarkGreyNameViewAndroidColorSilver = 0;
        int descriptionViewHighlightedDescriptionViewAndroidColorDarkGreyDescriptionViewAndroidColorSilver;
        if (highlightFlags != 0) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set selects
            // silver.
            boolean safeUnboxHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if (highlightFlags != 0) {
                if (safeUnboxHighlighted) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // Highlighted entries use dark grey, the others silver
            nameViewHighlightedNameViewAndroidColorDarkGreyNameViewAndroidColorSilver = safeUnboxHighlighted
                    ? ViewDataBinding.getColorFromResource(nameView, R.color.darkGrey)
                    : ViewDataBinding.getColorFromResource(nameView, R.color.silver);
            descriptionViewHighlightedDescriptionViewAndroidColorDarkGreyDescriptionViewAndroidColorSilver = safeUnboxHighlighted
                    ? ViewDataBinding.getColorFromResource(descriptionView, R.color.darkGrey)
                    : ViewDataBinding.getColorFromResource(descriptionView, R.color.silver);
        } else {
            // This value is used only when highlightFlags is zero, and then the colour block below
            // is skipped as well.
            descriptionViewHighlightedDescriptionViewAndroidColorDarkGreyDescriptionViewAndroidColorSilver = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, priceModelName);
            TextViewBindingAdapter.setText(this.descriptionView, priceModelDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameView.setTextColor(nameViewHighlightedNameViewAndroidColorDarkGreyNameViewAndroidColorSilver);
            this.descriptionView.setTextColor(descriptionViewHighlightedDescriptionViewAndroidColorDarkGreyDescriptionViewAndroidColorSilver);
        }
    }
}
