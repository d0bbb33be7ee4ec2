/*
 * Binds one product list row's views and four included sub-layouts to several text and boolean
 * variables and to an observable product item. Setters and property-change callbacks never touch
 * views. They only OR a bit into the dirty mask under this object's lock and request a rebind.
 * executeBindings later takes a snapshot of that mask and clears it, calls only the product
 * getters covered by the set bits, and derives visibilities, labels and enabled states. It pushes
 * them into views and included bindings, then runs the included bindings. invalidateAll sets a
 * full-refresh bit that makes every branch run.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies view lookup and binding logic for the views and variable fields inherited from
 * ProductItemBinding; only the root layout and the dirty mask are declared here.
 */
public class ProductListItemBinding extends de.lorbevik.business.android.aldi_at_ahead.databinding.ProductItemBinding  {

    /**
     * Tells mapBindings that the layout's root, slot 0, contains four included layouts, stored as
     * bindings in slots 13 through 16 of the 27-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding tag to fixed slots 17 through 26 by their view id, so
     * mapBindings can place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 matches the slot count passed to mapBindings, and every index used in the
        // constructor, 0 to 26, is below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The three arrays are parallel: position 0 is the layout named view_list_product_price,
        // lands in slot 13 and is inflated from the first layout resource; positions 1 to 3 follow
        // for slots 14, 15 and 16.
        sIncludes.setIncludes(0, 
            new String[] {"view_list_product_price", "view_online_only_product_tag", "view_regional_product_tag", "view_rating_stars_with_counter"},
            new int[] {13, 14, 15, 16},
            new int[] {de.lorbevik.business.android.aldi_at.R.layout.view_list_product_price, de.lorbevik.business.android.aldi_at.R.layout.view_online_only_product_tag,
                de.lorbevik.business.android.aldi_at.R.layout.view_regional_product_tag, de.lorbevik.business.android.aldi_at.R.layout.view_rating_stars_with_counter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.start_guideline, 17);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.end_guideline, 18);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.end_guideline1, 19);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.product_info_top_barrier, 20);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.discontinued_label, 21);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.product_info_barrier, 22);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.barrier, 23);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.bottom_space, 24);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.bottom_space1, 25);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.error_text, 26);
    }
    /**
     * Root view taken from slot 0; kept here only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated hierarchy once, filling a 27-slot array from tags, ids and includes, then
     * hands that array to the private constructor.
     */
    public ProductListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * A separate constructor lets the mapped array be computed as an argument to this(...), since
     * Java allows no statements before the super call.
     */
    private ProductListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching localFieldId 0 to 4 in
        // onFieldChange. Each cast takes one slot from the mapped array and throws
        // ClassCastException if the layout places a different view type there.
        super(bindingComponent, root, 5
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SecondaryButtonSmall) bindings[12]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.Space) bindings[24]
            , (android.widget.Space) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton) bindings[11]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ViewOnlineOnlyProductTagBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding2) bindings[13]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.IntegerFlagBinding) bindings[16]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.HeaderBinding) bindings[15]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton) bindings[7]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            );
        // Clears the binding tags on the twelve views found by tag, slots 1 to 12; the root
        // follows once it is stored.
        this.secondaryButtonSmall.setTag(null);
        this.basketButton.setTag(null);
        this.badgeImage.setTag(null);
        this.comingSoonText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.addBasketButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.nameText.setTag(null);
        this.imageView.setTag(null);
        this.seeOptionButton.setTag(null);
        this.seeOptionButtonQuantity.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Makes the first executeBindings a full bind. It also replaces the all-ones initial mask
        // with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x40000 is part of every mask tested
                // against the stored bits in executeBindings, so each branch runs regardless of
                // the other bits.
                mDirtyFlags = 0x40000L;
        }
        // The included bindings are invalidated as well, so a full refresh also rebinds their own
        // views.
        detailsBinding.invalidateAll();
        onlineTag.invalidateAll();
        headerBinding.invalidateAll();
        countBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the four included ones has unapplied changes. Its own
     * mask is checked under the lock; the included ones are asked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        if (onlineTag.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (countBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter path keyed by the same property ids each typed setter passes to
     * notifyPropertyChanged; for example, id 97 unboxes the value into setOnlineOnly. Unknown ids
     * return false so the caller knows nothing was set. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setUnitText((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setPriceText((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setDiscountText((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setBadgeText((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setOnlineOnly((boolean) variable);
        }
        else if (130 == variableId) {
            setProduct((de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        this.productName = ProductName;
        synchronized(this) {
            // 0x20 is tested only in mask 0x40020, which feeds the basket button text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUnitText(@Nullable java.lang.String UnitText) {
        this.unitText = UnitText;
        synchronized(this) {
            // 0x40 is tested only in mask 0x40040, which sets the text of the quantity see-options
            // button.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setPriceText(@Nullable java.lang.String PriceText) {
        this.priceText = PriceText;
        synchronized(this) {
            // 0x80 drives only the addBasketButton text, through mask 0x40080.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setDiscountText(@Nullable java.lang.String DiscountText) {
        this.discountText = DiscountText;
        synchronized(this) {
            // 0x100 drives only the secondaryButton text, through mask 0x40100.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setBadgeText(@Nullable java.lang.String BadgeText) {
        this.badgeText = BadgeText;
        synchronized(this) {
            // 0x200 drives only the seeOptionButton text, through mask 0x40200.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setOnlineOnly(boolean onlineOnly) {
        this.onlineOnly = onlineOnly;
        synchronized(this) {
            // 0x400 is in mask 0x40c10, which records the onlineOnly branch bits and recomputes
            // both icon visibilities.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem product) {
        // Registers the product at local field 4 and drops the listener on any previous product,
        // so later property changes arrive in onFieldChange case 4. A null product only
        // unregisters.
        updateRegistration(4, product);
        this.product = product;
        synchronized(this) {
            // 0x10 is in every product mask, so replacing the product recomputes all
            // product-derived values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the four included bindings so they follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailsBinding.setLifecycleOwner(lifecycleOwner);
        onlineTag.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        countBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registration fired and fieldId which property changed. Returning
        // true marks a dirty bit and lets the framework schedule a rebind; false means the change
        // is ignored. Ids 0 to 3 are included bindings and 4 is the product.
        switch (localFieldId) {
            case 0 :
                return onChangePriceBinding((de.lorbevik.business.android.aldi_at_ahead.databinding.IntegerFlagBinding) object, fieldId);
            case 1 :
                return onChangeRegionalTagBinding((de.lorbevik.business.android.aldi_at_ahead.databinding.HeaderBinding) object, fieldId);
            case 2 :
                return onChangeOnlineTagBinding((de.lorbevik.business.android.aldi_at_ahead.databinding.ViewOnlineOnlyProductTagBinding) object, fieldId);
            case 3 :
                return onChangeRatingBinding((de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding2) object, fieldId);
            case 4 :
                return onChangeProductInfo((de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceBinding(de.lorbevik.business.android.aldi_at_ahead.databinding.IntegerFlagBinding PriceBinding, int fieldId) {
        // For included bindings, only fieldId 0, the whole-object change, marks a bit (0x1 to
        // 0x8). Other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegionalTagBinding(de.lorbevik.business.android.aldi_at_ahead.databinding.HeaderBinding RegionalTagBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineTagBinding(de.lorbevik.business.android.aldi_at_ahead.databinding.ViewOnlineOnlyProductTagBinding OnlineTagBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingBinding(de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding2 RatingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductInfo(de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem ProductInfo, int fieldId) {
        // fieldId 0 marks the same bit as replacing the product, which reruns everything
        // product-derived. Each named property below sets its own bit, so only the views that
        // depend on it are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // saved
        else if (fieldId == 86) {
            synchronized(this) {
                    // 0x800 is in mask 0x40c10, so a change to saved reaches only the two icon
                    // visibilities.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // addButtonEnabled
        else if (fieldId == 4) {
            synchronized(this) {
                    // 0x1000 is in mask 0x43010: the basket enabled state and both see-options
                    // enabled states.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // hasStock
        else if (fieldId == 47) {
            synchronized(this) {
                    // 0x2000 feeds mask 0x42010, the basket stock, and mask 0x43010, the enabled
                    // states.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // quantity
        else if (fieldId == 76) {
            synchronized(this) {
                    // 0x4000 feeds mask 0x44010: the basket amount and the quantity label.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // maxOrderQuantity
        else if (fieldId == 63) {
            synchronized(this) {
                    // 0x8000 feeds only mask 0x48010, the basket maximum order quantity.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // addButtonState
        else if (fieldId == 5) {
            synchronized(this) {
                    // 0x10000 feeds only mask 0x50010, the basket button state.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // addBundleButtonEnabled
        else if (fieldId == 3) {
            synchronized(this) {
                    // 0x20000 feeds only mask 0x60010, whether the small case button is enabled.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the mask cleared under the lock, so a setter firing during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so the whole pass uses one consistent set of values, even if
        // a setter changes a field meanwhile.
        java.lang.String productName = this.productName;
        java.lang.String unitText = this.unitText;
        java.lang.String priceText = this.priceText;
        java.lang.String discountText = this.discountText;
        java.lang.String badgeText = this.badgeText;
        boolean onlineOnly = this.onlineOnly;
        de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem product = this.product;

        // Bits above 0x40000 are never stored in mDirtyFlags; they live only in this local copy
        // and record which side of a condition was taken. For example, onlineOnly true adds
        // 0x100000000 and 0x1000000000, which later gate reading saved.
        if ((dirtyFlags & 0x40c10L) != 0) {
            if(onlineOnly) {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x1000000000L;
            } else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x800000000L;
            }
        }
        // A default stands only when its branch is skipped, and each value is pushed to a view
        // only under the same mask that computes it. A default therefore never reaches a view in
        // place of a computed value.
        int regionalTagVisibility = 0;
        int priceVisibility = 0;
        int onlineTagVisibility = 0;
        int liefertButtonVisibility = 0;
        de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition adapterAddButtonState = null;
        java.lang.String productDepositPrice = null;
        boolean productShowOptionsButtonWithQuantity = false;
        java.lang.String productFormattedPreiskickComparisionPrice = null;
        boolean productShouldDisplayRating = false;
        int productTotalStarRating = 0;
        boolean productAddButtonEnabled = false;
        boolean productAddBundleButtonEnabled = false;
        int productMaxOrderQuantity = 0;
        int productQuantity = 0;
        boolean productHasStock = false;
        java.lang.String productFormattedPreiskickPrice = null;
        java.lang.String productComingSoonDate = null;
        boolean productShowAddButton = false;
        boolean productBundle = false;
        boolean productShowOptionsButton = false;
        java.lang.String productSalesUnit = null;
        de.lorbevik.business.android.aldi_at_ahead.rating.StarRating productAverageRating = null;
        boolean productEnableLiefertButton = false;
        java.lang.String productBadge = null;
        java.lang.String addCaseLabel = null;
        java.lang.String productImageUrl = null;
        java.lang.String productFormattedPreiskickWasPrice = null;
        boolean productTaxIncluded = false;
        java.lang.String androidStringButtonSeeOptionsWithQuantityProductQuantity = null;
        java.lang.String productName1 = null;

        // 0x7f010 is the union of the product bit, the full bit and the six product property bits;
        // the inner tests choose which getters to call. Example: only quantity changed, the mask
        // is 0x4000, so only getQuantity runs and its label is rebuilt while the 0x40010 block is
        // skipped.
        if ((dirtyFlags & 0x7f010L) != 0) {
            // Runs when the product was replaced or fully refreshed; every getter without a
            // property bit of its own is read only here.
            if ((dirtyFlags & 0x40010L) != 0) {
                boolean productShowPrice = false;
                int productMinOrderQuantity = 0;
                boolean productRegionalProduct = false;
                boolean productOnlineLabelShown = false;
                // With a null product every value keeps its default, so the price, tags and
                // buttons computed below resolve to hidden or false.
                if (product != null) {
                    productShowPrice = product.isShowPrice();
                    productShowOptionsButtonWithQuantity = product.isShowOptionsButtonWithQuantity();
                    productDepositPrice = product.getDepositPrice();
                    productFormattedPreiskickComparisionPrice = product.getFormattedPreiskickComparisionPrice();
                    productShouldDisplayRating = product.isShouldDisplayRating();
                    productTotalStarRating = product.getTotalStarRating();
                    productFormattedPreiskickPrice = product.getFormattedPreiskickPrice();
                    productComingSoonDate = product.getComingSoonDate();
                    productShowAddButton = product.isShowAddButton();
                    productBundle = product.isBundle();
                    productShowOptionsButton = product.isShowOptionsButton();
                    productSalesUnit = product.getSalesUnit();
                    productAverageRating = product.getAverageRating();
                    productBadge = product.getBadge();
                    productMinOrderQuantity = product.getMinOrderQuantity();
                    productRegionalProduct = product.isRegionalProduct();
                    productImageUrl = product.getImageUrl();
                    productEnableLiefertButton = product.enableLiefertButton();
                    productOnlineLabelShown = product.isOnlineLabelShown();
                    productFormattedPreiskickWasPrice = product.getFormattedPreiskickWasPrice();
                    productTaxIncluded = product.isTaxIncluded();
                    productName1 = product.getName();
                }
                // Records branch bits for this product's flags. Of the bits set in this block,
                // only the rating bit 0x10000000 is read later, by the rating check.
                if((dirtyFlags & 0x40010L) != 0) {
                        if(productShowPrice) {
                                dirtyFlags |= 0x100000L;
                        } else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                if ((dirtyFlags & 0x40010L) != 0) {
                        if(productShouldDisplayRating) {
                                dirtyFlags |= 0x10000000L;
                        } else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                if((dirtyFlags & 0x40010L) != 0) {
                        if(productRegionalProduct) {
                                dirtyFlags |= 0x400000L;
                        } else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                if((dirtyFlags & 0x40010L) != 0) {
                        if(productEnableLiefertButton) {
                                dirtyFlags |= 0x1000000L;
                        } else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                if ((dirtyFlags & 0x40010L) != 0) {
                        if(productOnlineLabelShown) {
                                dirtyFlags |= 0x400000000L;
                        } else {
                                dirtyFlags |= 0x200000000L;
                        }
                }
                // For example, showPrice false gives GONE, which removes the price include from
                // the layout instead of leaving an empty gap.
                priceVisibility = productShowPrice ? View.VISIBLE : View.GONE;
                // Formats the case-button label with the minimum order quantity. For example, a
                // minimum of 6 passes Integer 6 into the string resource; a null product formats
                // 0.
                addCaseLabel = secondaryButtonSmall.getResources().getString(de.lorbevik.business.android.aldi_at.R.string.productlist_addcase_button, Integer.valueOf(productMinOrderQuantity));
                regionalTagVisibility = productRegionalProduct ? View.VISIBLE : View.GONE;
                liefertButtonVisibility = productEnableLiefertButton ? View.VISIBLE : View.GONE;
                onlineTagVisibility = productOnlineLabelShown ? View.VISIBLE : View.GONE;
            }
            // The add-button state is fetched again when the product was replaced, on full
            // refresh, or when its own bit 0x10000 fired.
            if ((dirtyFlags & 0x50010L) != 0) {
                if (product != null) {
                    adapterAddButtonState = product.getAddButtonState();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                if (product != null) {
                    productAddBundleButtonEnabled = product.isAddBundleButtonEnabled();
                }
            }
            if ((dirtyFlags & 0x42010L) != 0) {
                if (product != null) {
                    productHasStock = product.isHasStock();
                }
            }
            // When addButtonEnabled is true, branch bit 0x40000000 is set. Further down it makes
            // the method read hasStock again.
            if ((dirtyFlags & 0x43010L) != 0) {
                if (product != null) {
                    productAddButtonEnabled = product.isAddButtonEnabled();
                }
                if ((dirtyFlags & 0x43010L) != 0) {
                        if(productAddButtonEnabled) {
                                dirtyFlags |= 0x40000000L;
                        } else {
                                dirtyFlags |= 0x20000000L;
                        }
                }
            }
            if ((dirtyFlags & 0x48010L) != 0) {
                if (product != null) {
                    productMaxOrderQuantity = product.getMaxOrderQuantity();
                }
            }
            if ((dirtyFlags & 0x44010L) != 0) {
                if (product != null) {
                    productQuantity = product.getQuantity();
                }
                // Rebuilt whenever the quantity may have changed; for example, a quantity of 3
                // formats the see-options label with 3.
                androidStringButtonSeeOptionsWithQuantityProductQuantity = seeOptionButtonQuantity.getResources().getString(de.lorbevik.business.android.aldi_at.R.string.button_seeoptions_with_quantity_label, Integer.valueOf(productQuantity));
            }
        }
        // rating is only shown when enabled and there is an average above zero
        boolean showRating = (dirtyFlags & 0x10000000L) != 0 && (productAverageRating != null ? productAverageRating.getAverage() : 0.0) > 0.0;
        boolean productSaved = false;
        boolean productNotSaved = false;
        // 0x40000000 comes from addButtonEnabled being true; 0x100000000 and 0x1000000000 come
        // from onlineOnly being true.
        if ((dirtyFlags & 0x1140000000L) != 0) {
            // hasStock is read again so the basket-enabled result below uses a current value even
            // when only addButtonEnabled changed and the 0x42010 read was skipped.
            if ((dirtyFlags & 0x40000000L) != 0 && product != null) {
                productHasStock = product.isHasStock();
            }
            // saved is read only when onlineOnly is true, since both icons are hidden otherwise.
            if ((dirtyFlags & 0x1100000000L) != 0) {
                if (product != null) {
                    productSaved = product.isSaved();
                }
                // Example: onlineOnly true and saved false give productNotSaved true.
                productNotSaved = (dirtyFlags & 0x1000000000L) != 0 ? !productSaved : false;
            }
        }
        // Forces false unless the product block ran in this pass and shouldDisplayRating was true.
        if ((dirtyFlags & 0x40010L) == 0 || !productShouldDisplayRating) {
            showRating = false;
        }
        boolean basketButtonEnabled = false;
        if ((dirtyFlags & 0x43010L) != 0) {
            // The basket button is enabled only when the add button is enabled and the product has
            // stock. For example, enabled with no stock gives false.
            basketButtonEnabled = productAddButtonEnabled ? productHasStock : false;
            if((dirtyFlags & 0x43010L) != 0) {
                    if(basketButtonEnabled) {
                            dirtyFlags |= 0x4000000L;
                    } else {
                            dirtyFlags |= 0x2000000L;
                    }
            }
        }
        boolean firstIconVisible = false;
        boolean secondIconVisible = false;
        if ((dirtyFlags & 0x40c10L) != 0) {
            // When onlineOnly is true exactly one icon shows: the first if saved, the second if
            // not. When onlineOnly is false both are hidden.
            firstIconVisible = onlineOnly ? productSaved : false;
            secondIconVisible = onlineOnly ? productNotSaved : false;
        }
        // displayOptionsButton is called only when the basket button came out enabled, branch bit
        // 0x4000000. Otherwise the value is false and the product is not asked.
        boolean displayOptionsButton = (dirtyFlags & 0x4000000L) != 0 && product != null ? product.displayOptionsButton() : false;
        // Both see-options buttons are enabled only when the basket button is enabled and the
        // product asks for the options button.
        boolean seeOptionButtonEnabled = (dirtyFlags & 0x43010L) != 0 && basketButtonEnabled ? displayOptionsButton : false;

        if ((dirtyFlags & 0x40010L) != 0) {
            // Full product push: every value read in the product block goes to views or included
            // bindings together.
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSecondaryButtonSmallLabel(this.secondaryButtonSmall, addCaseLabel);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(this.basketButton, productShowAddButton);
            de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings.bindVisibility(this.badgeImage, productBadge);
            de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings.bindCenterCropImage(this.badgeImage, productBadge);
            de.lorbevik.business.android.aldi_at_ahead.binding.AdditionalServiceBindings.bindComingSoonProduct(this.comingSoonText, productComingSoonDate);
            this.addBasketButton.setVisibility(liefertButtonVisibility);
            this.addBasketButton.setEnabled(productEnableLiefertButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName1);
            // Included layouts are shown or hidden through their root view; their contents come
            // through their own setters.
            this.onlineTag.getRoot().setVisibility(onlineTagVisibility);
            de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings.bindRoundedImage(this.imageView, productImageUrl);
            this.detailsBinding.getRoot().setVisibility(priceVisibility);
            // These setters only mark the included binding dirty; its views update when it
            // executes at the end of this method.
            this.detailsBinding.setDepositPrice(productDepositPrice);
            this.detailsBinding.setBundle(productBundle);
            this.detailsBinding.setFormattedPreiskickPrice(productFormattedPreiskickPrice);
            this.detailsBinding.setSalesUnit(productSalesUnit);
            this.detailsBinding.setTaxIncluded(productTaxIncluded);
            this.detailsBinding.setFormattedPreiskickComparisionPrice(productFormattedPreiskickComparisionPrice);
            this.detailsBinding.setFormattedPreiskickWasPrice(productFormattedPreiskickWasPrice);
            // The rating values go to countBinding; showRating was already cleared unless the
            // product asks to display the rating.
            this.countBinding.setTotalStarRating(productTotalStarRating);
            this.countBinding.setAverageRating(productAverageRating);
            this.countBinding.setShowRating(showRating);
            this.headerBinding.getRoot().setVisibility(regionalTagVisibility);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(this.seeOptionButton, productShowOptionsButton);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(this.seeOptionButtonQuantity, productShowOptionsButtonWithQuantity);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // Each block from here pushes one derived value when its property bit, the product bit
            // or the full-refresh bit is set.
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSecondaryButtonSmallEnabled(this.secondaryButtonSmall, productAddBundleButtonEnabled);
        }
        if ((dirtyFlags & 0x48010L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindBasketButtonMaxOrder(this.basketButton, productMaxOrderQuantity);
        }
        if ((dirtyFlags & 0x44010L) != 0) {
            // The amount and the quantity label update together because both depend only on the
            // quantity.
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindBasketButtonAmount(this.basketButton, productQuantity);
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSeeOptionButtonLabel(this.seeOptionButtonQuantity, androidStringButtonSeeOptionsWithQuantityProductQuantity);
        }
        if ((dirtyFlags & 0x42010L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindBasketButtonStock(this.basketButton, productHasStock);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindBasketButtonViewModel(this.basketButton, adapterAddButtonState);
        }
        if ((dirtyFlags & 0x43010L) != 0) {
            // Both see-options buttons share one enabled value.
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindBasketButtonEnabled(this.basketButton, basketButtonEnabled);
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSeeOptionButtonEnabled(this.seeOptionButton, seeOptionButtonEnabled);
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSeeOptionButtonEnabled(this.seeOptionButtonQuantity, seeOptionButtonEnabled);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindBasketButtonText(this.basketButton, productName);
        }
        if ((dirtyFlags & 0x40c10L) != 0) {
            // The icons change through an animated visibility binding; they are rebound when
            // onlineOnly, saved or the product changes.
            de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings.bindAnimatedVisibility(this.firstIcon, firstIconVisible);
            de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings.bindAnimatedVisibility(this.secondIcon, secondIconVisible);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            // priceText fills the text of addBasketButton.
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindBasketButtonText(this.addBasketButton, priceText);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSecondaryButtonText(this.secondaryButton, discountText);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // A fixed resource label, set only on full refresh since no setter or property bit
            // affects it.
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSeeOptionButtonLabel(this.seeOptionButton, this.seeOptionButton.getResources().getString(de.lorbevik.business.android.aldi_at.R.string.button_seeoptions_label));
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            // badgeText fills seeOptionButton's text, separate from its fixed label above.
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSeeOptionButtonText(this.seeOptionButton, badgeText);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSeeOptionButtonText(this.seeOptionButtonQuantity, unitText);
        }
        // Runs the included bindings after their setters above, so values pushed in this pass
        // reach their views in the same pass.
        executeBindingsOn(detailsBinding);
        executeBindingsOn(onlineTag);
        executeBindingsOn(headerBinding);
        executeBindingsOn(countBinding);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-refresh bit. Every method here reads and writes it under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
