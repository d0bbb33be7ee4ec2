/*
 * Binds one basket row layout to a ProductItem and an expanded flag, and keeps the row's views in
 * step as either changes. setExpanded, setProduct and the product's field-change callbacks each
 * record a bit in mDirtyFlags under the object lock and then request a rebind. executeBindings
 * takes those bits and clears them, then reads only the product properties the bits call for. From
 * those it works out texts, colours, visibility and the basket button's state, and applies the
 * parts whose inputs changed. The constructor ends with invalidateAll, so the first pass binds
 * every view.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;
import de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductItem;

/**
 * The view fields, such as priceGroup and basketButton, and the mExpanded and mProduct fields come
 * from AddRemoveProductBinding; this class fills them and binds them.
 */
public class BasketItemBindingImpl extends AddRemoveProductBinding {

    /**
     * No layouts are included, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; mapBindings puts them in the view
     * array at the slot given for each id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 20 to 28 go to views that are only handed to the superclass constructor and are
        // never written during a binding pass.
        sViewsWithIds.put(R.id.start_guideline, 20);
        sViewsWithIds.put(R.id.end_guideline, 21);
        sViewsWithIds.put(R.id.end_guideline1, 22);
        sViewsWithIds.put(R.id.energy_label, 23);
        sViewsWithIds.put(R.id.item_error, 24);
        sViewsWithIds.put(R.id.item_additional_service_separator, 25);
        sViewsWithIds.put(R.id.item_additional_service_container, 26);
        sViewsWithIds.put(R.id.item_additional_service_group, 27);
        sViewsWithIds.put(R.id.item_total_price_separator, 28);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout's top view, kept here because the superclass takes no slot for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BasketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the view array: slot 0 is the root ConstraintLayout and slots 1 to 28
        // are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private BasketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; it matches the single slot 0 that
        // setProduct registers the product in.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer) bindings[26]
                , (androidx.constraintlayout.widget.Group) bindings[27]
                , (android.view.View) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.FixedBasketButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.view.View) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
        );
        // mapBindings found these views through their layout tags, so each tag is cleared once the
        // view is mapped.
        this.priceGroup.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.removeIcon.setTag(null);
        this.addIcon.setTag(null);
        this.priceText.setTag(null);
        this.basketButton.setTag(null);
        this.unitText.setTag(null);
        this.badgeIcon.setTag(null);
        this.badgeText.setTag(null);
        this.discountText.setTag(null);
        this.oldPriceText.setTag(null);
        this.stockText.setTag(null);
        this.promoText.setTag(null);
        this.ribbonText.setTag(null);
        this.weightText.setTag(null);
        this.deliveryText.setTag(null);
        this.infoIcon.setTag(null);
        this.infoText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x100 rather than adding it. Every mask tested for the views in
     * executeBindings contains 0x100, so a full invalidation reruns each step, and it is the only
     * thing that applies the strikethrough.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed, including the initial -1 before the constructor
     * finishes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 97 to setExpanded and id 130 to setProduct. Any other id leaves everything
     * untouched and returns false. For id 97 the value is unboxed to boolean, so a null value
     * throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (130 == variableId) {
            setProduct((ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass that follows sees the new value. Bit
     * 0x2 appears only in mask 0x10f, so only the add and remove icons are recomputed.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Moves the observation in slot 0 from the old product to the new one, so later property
     * changes on the new product reach onFieldChange. Bit 0x1 is in every product mask, so the
     * next pass rereads all product properties.
     */
    @Override
    public void setProduct(@Nullable ProductItem Product) {
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed object; a change from any other slot is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((ProductItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to its own dirty bit and returns true, which leads to a
     * rebind. Ids not listed return false and change nothing. Field id 0, sent for a change of the
     * whole object, sets the same bit 0x1 as a new product.
     */
    private boolean onItemFieldChanged(ProductItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        ProductItem product = this.mProduct;
        // Mask 0x10f is product, expanded, field 136, field 108 or a full invalidation. Bits above
        // 0x100 exist only in this local copy and steer which later steps run; they are never
        // stored back. Here, expanded = true sets bit 0x400000000, which later makes the favourite
        // flag be read.
        if ((dirtyFlags & 0x10fL) != 0) {
            if (expanded) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x200000000000L;
            }
        }
        // These defaults are what the views get when the product is null: texts null, flags false
        // and numbers 0.
        java.lang.String productPreviousPrice = null;
        java.lang.String productSpectrum = null;
        java.lang.String productSalesUnit = null;
        java.lang.String productName = null;
        java.lang.String productInfo = null;
        java.lang.String productWeightDisplay = null;
        java.lang.String productPricePerUnit = null;
        java.lang.String productImageUrl = null;
        java.lang.String productPromoText = null;
        java.lang.String pinText = null;
        StockStatus availability = null;
        boolean productLabelEmpty = false;
        boolean labelNotEmpty = false;
        boolean availabilityAvailable = false;
        boolean productAvailable = false;
        boolean spectrumNotEmpty = false;
        boolean productShowMaxAmountReached = false;
        boolean productAddButtonEnabled = false;
        int productMinOrderQuantity = 0;
        int productMaxOrderQuantity = 0;
        int productAmountInCart = 0;
        int productAmount = 0;

        // Mask 0x1f9 covers every product-related bit except 0x4 (field 136), which is handled
        // only by the icon logic further down.
        if ((dirtyFlags & 0x1f9L) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                    if (product != null) {
                        // read product.labelEmpty
                        productLabelEmpty = product.isTagLabelBlank();
                        // read product.availability
                        availability = product.getAvailability();
                    }
                // The two bits set on each side of this test are later tested, in the other
                // branch, to decide whether the ribbon colour follows product.isAvailable.
                if ((dirtyFlags & 0x101L) != 0) {
                    if(productLabelEmpty) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                // read !product.labelEmpty
                labelNotEmpty = !productLabelEmpty;
                // read product.availability == StockStatus.AVAILABLE
                availabilityAvailable = availability == StockStatus.AVAILABLE;
                // Bit 0x10000000 (label present) or 0x20000 (not AVAILABLE) lets the later step
                // read LOW_STOCK. When the stock is AVAILABLE and the label is empty, that read is
                // skipped because the stock counts as in stock anyway.
                if((dirtyFlags & 0x109L) != 0) {
                    if(labelNotEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(availabilityAvailable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Display texts and the tag label are reread only on a new product, a whole-object
            // change or a full invalidation; changes to single fields do not refresh them.
            if ((dirtyFlags & 0x101L) != 0) {
                java.lang.String productPin = null;
                if (product != null) {
                    productPreviousPrice = product.getPreviousPrice();
                    productSpectrum = product.getSpectrum();
                    productSalesUnit = product.getSalesUnit();
                    productAvailable = product.isAvailable();
                    productMinOrderQuantity = product.getMinOrderQuantity();
                    productName = product.getName();
                    productPin = product.getTagLabel();
                    productWeightDisplay = product.getPackageUnit();
                    productPricePerUnit = product.getPricePerUnit();
                    productImageUrl = product.getThumbnailUrl();
                    productShowMaxAmountReached = product.isShowMaxAmountReached();
                    productPromoText = product.getPromotionText();
                }
                // A null spectrum counts as not empty here. spectrumNotEmpty then sets bit
                // 0x400000, which allows the energy-class flag to be read.
                boolean spectrumEmpty = productSpectrum != null ? productSpectrum.isEmpty() : false;
                // Resources come from weightText because the formatted pin is shown there. Only a
                // voucher's row has a PIN, its tag label; other rows get none.
                pinText = productLabelEmpty ? null : this.weightText.getResources().getString(R.string.basket_pin_label, productPin);
                spectrumNotEmpty = !spectrumEmpty;
                if((dirtyFlags & 0x101L) != 0) {
                    if(spectrumNotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

            // Each of these four values is read only when its own field bit, the product bit or
            // the invalidation bit is dirty, so a change to one field rebinds just that property
            // of the button.
            if ((dirtyFlags & 0x181L) != 0 && product != null) {
                productAddButtonEnabled = product.isAddButtonEnabled();
            }
            if ((dirtyFlags & 0x121L) != 0 && product != null) {
                productMaxOrderQuantity = product.getMaxOrderQuantity();
            }
            if ((dirtyFlags & 0x141L) != 0 && product != null) {
                productAmountInCart = product.getInCartCount();
            }
            if ((dirtyFlags & 0x111L) != 0 && product != null) {
                productAmount = product.getQuantity();
            }
        }
        boolean ribbonTextGrey = false;
        // Bit 0x2000000000 is set only when the tag label is present, so for a labelled row the
        // ribbon is grey exactly when the product is unavailable.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                // read !product.available
                ribbonTextGrey = !productAvailable;
        }
        int priceTextColor = 0;
        int unitTextColor = 0;
        int weightTextColor = 0;
        int oldPriceTextColor = 0;
        int deliveryTextColor = 0;
        int discountTextColor = 0;
        int stockTextColor = 0;
        int promoTextColor = 0;
        int badgeTextColor = 0;
        float badgeIconAlpha = 0.0f;
        // Rows without a tag label always use the enabled colours. A labelled row that is
        // unavailable switches to silver text and a badge icon at 0.5 alpha.
        if ((dirtyFlags & 0x101L) != 0) {
            boolean enabled = productLabelEmpty ? true : productAvailable;
            if((dirtyFlags & 0x101L) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // Each colour is resolved through the resources of the view it will be applied to.
            badgeTextColor = ViewDataBinding.getColorFromResource(this.badgeText, !enabled ? R.color.silver : R.color.darkGrey);
            badgeIconAlpha = enabled ? 1.0f : 0.5f;
            stockTextColor = ViewDataBinding.getColorFromResource(this.stockText, enabled ? R.color.midGrey : R.color.silver);
            unitTextColor = ViewDataBinding.getColorFromResource(this.unitText, enabled ? R.color.midGrey : R.color.silver);
            weightTextColor = ViewDataBinding.getColorFromResource(this.weightText, enabled ? R.color.midBlue : R.color.silver);
            oldPriceTextColor = ViewDataBinding.getColorFromResource(this.oldPriceText, enabled ? R.color.midGrey : R.color.silver);
            deliveryTextColor = ViewDataBinding.getColorFromResource(this.deliveryText, enabled ? R.color.midBlue : R.color.silver);
            discountTextColor = ViewDataBinding.getColorFromResource(this.discountText, enabled ? R.color.midGrey : R.color.silver);
            priceTextColor = ViewDataBinding.getColorFromResource(this.priceText, enabled ? R.color.darkGrey : R.color.silver);
            promoTextColor = ViewDataBinding.getColorFromResource(this.promoText, enabled ? R.color.midGrey : R.color.silver);
        }
        boolean productFavorite = false;
        boolean notFavorite = false;
        boolean productIsEnergyClassLegacy = false;
        boolean lowStock = false;
        // Runs when the row is expanded, the spectrum is not empty, the label is present or the
        // stock is not AVAILABLE. Each value inside is read only under its own derived bit.
        if ((dirtyFlags & 0x400410420000L) != 0) {
            if ((dirtyFlags & 0x400400000000L) != 0) {
                if (product != null) {
                    // read product.favorite
                    productFavorite = product.isFavourite();
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    notFavorite = !productFavorite;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0 && product != null) {
                productIsEnergyClassLegacy = product.isEnergyClassLegacy();
            }
            // Reads the availability again from the product; with no product it keeps the value
            // from the earlier step, or null.
            if ((dirtyFlags & 0x10020000L) != 0) {
                if (product != null) {
                    availability = product.getAvailability();
                }
                // read product.availability == StockStatus.LOW_STOCK
                lowStock = availability == StockStatus.LOW_STOCK;
            }
        }
        boolean inStock = false;
        boolean lowStockVisible = false;
        // Example: LOW_STOCK with a tag label gives inStock true and shows both info views;
        // AVAILABLE gives inStock true and hides them; SOLD_OUT gives false and hides them.
        if ((dirtyFlags & 0x109L) != 0) {
            inStock = availabilityAvailable ? true : lowStock;
            lowStockVisible = labelNotEmpty ? lowStock : false;
        }
        int ribbonTextColor = 0;
        boolean energyLabelVisible = false;
        if ((dirtyFlags & 0x101L) != 0) {
            // The energy-class flag stays false unless bit 0x400000 was set, so the title is shown
            // only for a non-empty or null spectrum together with a legacy energy class.
            energyLabelVisible = spectrumNotEmpty ? productIsEnergyClassLegacy : false;
            // A row without a tag label always gets a grey ribbon, whatever its availability.
            if (productLabelEmpty) {
                ribbonTextGrey = true;
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(ribbonTextGrey) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            ribbonTextColor = ViewDataBinding.getColorFromResource(this.ribbonText, ribbonTextGrey ? R.color.silver : R.color.midBlue);
        }
        // A collapsed row clears both favourite flags, so neither icon is shown. The bits chosen
        // next decide whether the sold-out check below runs.
        if ((dirtyFlags & 0x10fL) != 0) {
            if (!expanded) {
                notFavorite = false;
            }
            if (!expanded) {
                productFavorite = false;
            }
            if((dirtyFlags & 0x10fL) != 0) {
                if(notFavorite) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x10fL) != 0) {
                if(productFavorite) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        else {
            // Without any icon-related change both flags stay false; the icon step below is
            // skipped in that case anyway.
            notFavorite = false;
            productFavorite = false;
        }
        // Runs only when one favourite flag is set. With no product the locally read availability
        // is compared; a null value also counts as not sold out.
        boolean notSoldOut = false;
        if ((dirtyFlags & 0x110000000000L) != 0
                && (product != null ? product.getAvailability() : availability) != StockStatus.SOLD_OUT) {
            notSoldOut = true;
        }
        boolean removeIconVisible = false;
        boolean addIconVisible = false;
        // Example: expanded, favourite and AVAILABLE shows the remove icon and hides the add icon;
        // the same product when SOLD_OUT, or when collapsed, hides both icons.
        if ((dirtyFlags & 0x10fL) != 0) {
            removeIconVisible = productFavorite ? notSoldOut : false;
            addIconVisible = notFavorite ? notSoldOut : false;
        }

    // All text, colour and visibility writes for the row share mask 0x101, so they run together on
    // a new product or a full invalidation.
    if ((dirtyFlags & 0x101L) != 0) {
        // The price group is visible only when the tag label is empty; deliveryText below uses the
        // opposite condition.
        BindingAdapters.setVisible(this.priceGroup, productLabelEmpty);
        BindingAdapters.setVisible(this.titleText, energyLabelVisible);
        this.titleText.setText(productSpectrum);
        BindingAdapters.setVisible(this.subtitleText, productShowMaxAmountReached);
        this.priceText.setTextColor(priceTextColor);
        ButtonBindings.bindFixedBasketButtonEnabled(this.basketButton, productAvailable);
        ButtonBindings.bindFixedBasketButtonMinOrder(this.basketButton, productMinOrderQuantity);
        TextViewBindingAdapter.setText(this.unitText, productPromoText);
        this.unitText.setTextColor(unitTextColor);
        ViewBindings.bindVisibility(this.unitText, productPromoText);
        // The thumbnail URL is drawn into badgeIcon, and the product name is set on badgeText.
        ImageBindings.bindCenterImage(this.badgeIcon, productImageUrl);
        TextViewBindingAdapter.setText(this.badgeText, productName);
        this.badgeText.setTextColor(badgeTextColor);
        TextViewBindingAdapter.setText(this.discountText, productPreviousPrice);
        this.discountText.setTextColor(discountTextColor);
        ViewBindings.bindVisibility(this.discountText, productPreviousPrice);
        TextViewBindingAdapter.setText(this.oldPriceText, productWeightDisplay);
        this.oldPriceText.setTextColor(oldPriceTextColor);
        TextViewBindingAdapter.setText(this.stockText, productPricePerUnit);
        this.stockText.setTextColor(stockTextColor);
        ViewBindings.bindVisibility(this.stockText, productPricePerUnit);
        TextViewBindingAdapter.setText(this.promoText, productSalesUnit);
        this.promoText.setTextColor(promoTextColor);
        ViewBindings.bindVisibility(this.promoText, productSalesUnit);
        TextViewBindingAdapter.setText(this.ribbonText, productInfo);
        this.ribbonText.setTextColor(ribbonTextColor);
        TextViewBindingAdapter.setText(this.weightText, pinText);
        ViewBindings.bindVisibility(this.weightText, pinText);
        this.weightText.setTextColor(weightTextColor);
        this.deliveryText.setTextColor(deliveryTextColor);
        // "Prepaid" stands in a voucher's row, in place of the quantity button that priceGroup hides there.
        BindingAdapters.setVisible(this.deliveryText, !productLabelEmpty);
        // Setting a view's alpha needs API level 11 or higher, so the call is guarded by the build
        // SDK level.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.badgeIcon.setAlpha(badgeIconAlpha);
        }
    }
    // The icons use an animated show or hide rather than a direct visibility change.
    if ((dirtyFlags & 0x10fL) != 0) {
        ImageBindings.bindAnimatedVisibility(this.removeIcon, removeIconVisible);
        ImageBindings.bindAnimatedVisibility(this.addIcon, addIconVisible);
    }
    // Each basket button property below is rebound only when its own field bit, the product bit or
    // the invalidation bit is dirty.
    if ((dirtyFlags & 0x111L) != 0) {
        ButtonBindings.bindFixedBasketButtonAmount(this.basketButton, productAmount);
    }
    if ((dirtyFlags & 0x121L) != 0) {
        ButtonBindings.bindFixedBasketButtonMaxOrder(this.basketButton, productMaxOrderQuantity);
    }
    // Mask 0x109 follows the availability field and the tag label, so the stock state and the
    // low-stock info views change together.
    if ((dirtyFlags & 0x109L) != 0) {
        ButtonBindings.bindFixedBasketButtonStock(this.basketButton, inStock);
        BindingAdapters.setVisible(this.infoIcon, lowStockVisible);
        BindingAdapters.setVisible(this.infoText, lowStockVisible);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        ButtonBindings.bindFixedBasketButtonStockAmount(this.basketButton, productAmountInCart);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        ButtonBindings.bindFixedBasketButtonCounterEnabled(this.basketButton, productAddButtonEnabled);
    }
    // Only a full invalidation sets 0x100, so the strikethrough is applied when the binding is
    // built or when invalidateAll is called, and not on product changes.
    if ((dirtyFlags & 0x100L) != 0) {
        ViewBindings.bindStrikethrough(this.discountText, true);
    }
    }
}
