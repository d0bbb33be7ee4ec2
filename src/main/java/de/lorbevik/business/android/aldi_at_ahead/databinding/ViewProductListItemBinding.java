/*
 * Binds one product list row to a ProductListItem, four included sub-layouts and five plain
 * values: title, subtitle, label, price and enabled. Setters and onFieldChange record each change
 * as a bit in mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the item properties whose bits are set, derives visibilities and
 * enabled states, and writes them to the views and the included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the four included bindings, so they rebind
 * and observe together with the row. The item is observed under local field 4, so its property
 * changes arrive without another setSelectedItem call.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;

/**
 * Fields such as secondaryButton, nutritionBinding, mTitle and mSelectedItem are inherited rather
 * than declared here. This class fills the views in its constructor and supplies all the change
 * tracking and binding logic over them.
 */
public class ViewProductListItemBinding extends BasketSeeOptionBinding {

    /**
     * Shared by every instance and read by mapBindings, which uses these tables to place each
     * included layout and each id-only view into a fixed slot of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 slots, matching the count passed to mapBindings and the highest slot, 29, used below.
        // Slot 0 is the root layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Under the root (slot 0), the four included layouts go into slots 15 to 18 in array
        // order, so slot 15 gets view_list_product_price and slot 18 gets
        // view_rating_stars_with_counter. The constructor casts exactly these slots to included
        // binding types, so both lists must stay in step.
        sIncludes.setIncludes(0, 
            new String[] {"view_list_product_price", "view_online_only_product_tag", "view_regional_product_tag", "view_rating_stars_with_counter"},
            new int[] {15, 16, 17, 18},
            new int[] {de.lorbevik.business.android.aldi_at.R.layout.view_list_product_price, de.lorbevik.business.android.aldi_at.R.layout.view_online_only_product_tag,
                de.lorbevik.business.android.aldi_at.R.layout.view_regional_product_tag, de.lorbevik.business.android.aldi_at.R.layout.view_rating_stars_with_counter});
        // Views with these ids are located by id and stored in slots 19 to 29. After they are
        // handed to the super constructor, no code in this class writes to them again.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.start_guideline, 19);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.end_guideline, 20);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.end_guideline1, 21);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.product_info_top_barrier, 22);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.product_info_barrier, 23);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.barrier, 24);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.energy_layout, 25);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.energy_label, 26);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.bottom_space, 27);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.bottom_space1, 28);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.error_text, 29);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated root once through mapBindings to fill a 30-slot array, which the private
     * constructor then consumes slot by slot.
     */
    public ViewProductListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewProductListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches the cases 0 to 4 in
        // onFieldChange. Each remaining argument is a slot cast to the type the superclass expects
        // at that position, so reordering either the slots or the parameters fails with a
        // ClassCastException at inflation.
        super(bindingComponent, root, 5
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SecondaryButtonSmall) bindings[13]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (ViewOnlineOnlyProductTagBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (ProductDetailsBinding2) bindings[15]
            , (IntegerFlagBinding) bindings[18]
            , (HeaderBinding) bindings[17]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton) bindings[9]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            );
        // Bound views carry tags that mapBindings used to assign them to slots. Clearing the tags
        // afterwards removes those markers from the inflated views.
        this.secondaryButton.setTag(null);
        this.basketButton.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.minusIcon.setTag(null);
        this.plusIcon.setTag(null);
        this.secondBasketButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        this.infoText.setTag(null);
        this.arrowIcon.setTag(null);
        this.firstOptionButton.setTag(null);
        this.secondOptionButton.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Forces the first full bind: the initial -1 flags are replaced with the full-invalidate
        // bit, and a pass is scheduled.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 0x20000 alone is enough: every mask tested in
     * executeBindings contains it, so every view group rebinds, and any other pending bits are
     * covered. The included bindings are invalidated too, so their own state is redone in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        nutritionBinding.invalidateAll();
        stepperBinding.invalidateAll();
        promoBinding.invalidateAll();
        bannerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this row's own bits first, under the lock, then each included binding in turn, and
     * returns true at the first one with unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nutritionBinding.hasPendingBindings()) {
            return true;
        }
        if (stepperBinding.hasPendingBindings()) {
            return true;
        }
        if (promoBinding.hasPendingBindings()) {
            return true;
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Routes by id to the typed setters: 6 title, 62 subtitle, 92 label, 97 enabled, 91 price and
     * 130 selected item. An unknown id returns false and changes nothing. The casts are unchecked,
     * so a value of the wrong type throws ClassCastException, and null for id 97 throws
     * NullPointerException when the Boolean is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (6 == variableId) {
                setTitle((String) variable);
            }
            else if (62 == variableId) {
                setSubtitle((String) variable);
            }
            else if (92 == variableId) {
                setLabel((String) variable);
            }
            else if (97 == variableId) {
                setEnabled((Boolean) variable);
            }
            else if (91 == variableId) {
                setPrice((String) variable);
            }
            else if (130 == variableId) {
                setSelectedItem((ProductListItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each plain setter follows the same order: store the field, set its own dirty bit, announce
     * the change with the same id setVariable accepts, then request a rebind. The title bit 0x20
     * only reaches basketButton's text through mask 0x20020, and no item-derived view is touched.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * The subtitle bit 0x40 drives only secondBasketButton's text, through mask 0x20040.
     */
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * The label bit 0x80 drives only firstOptionButton's label, through mask 0x20080.
     */
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * The enabled bit 0x100 updates no view directly. It is part of mask 0x20510, so toggling it
     * recomputes the saved and unsaved icon pair.
     */
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * The price bit 0x200 drives only secondOptionButton's label, through mask 0x20200.
     */
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setSelectedItem(@Nullable ProductListItem SelectedItem) {
        // Moves observation at local field 4 from the previous item to the new one, or to nothing
        // when null. From then on, property changes on the item reach onFieldChangeProduct.
        updateRegistration(4, SelectedItem);
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            // 0x10 is the whole-item bit. Every item-driven mask in executeBindings contains it,
            // so a new item rebinds every view that depends on the item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the four included bindings, so their observation starts and stops
     * together with this row's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nutritionBinding.setLifecycleOwner(lifecycleOwner);
        stepperBinding.setLifecycleOwner(lifecycleOwner);
        promoBinding.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observed object by the local field index it was registered
     * under. Returning true tells the base class a rebind is needed, and false means the change is
     * ignored. Indices 0 to 3 are cast to included binding types, and 4 is cast to the item.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangePrice((IntegerFlagBinding) object, fieldId);
            case 1 :
                return onFieldChangeTag((HeaderBinding) object, fieldId);
            case 2 :
                return onFieldChangeBasket((ViewOnlineOnlyProductTagBinding) object, fieldId);
            case 3 :
                return onFieldChangeRating((ProductDetailsBinding2) object, fieldId);
            case 4 :
                return onFieldChangeProduct((ProductListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a change of the whole object, by marking a low bit and asking for
     * a rebind. The next three handlers have the same shape, with bits 0x2, 0x4 and 0x8.
     */
    private boolean onFieldChangePrice(IntegerFlagBinding ViewListProductPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeTag(HeaderBinding ViewOnlineOnlyProductTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeBasket(ViewOnlineOnlyProductTagBinding ViewRegionalProductTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeRating(ProductDetailsBinding2 ViewRatingStarsWithCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each item property id to its own bit so that only the dependent views rebind. Field 0
     * marks the whole item with 0x10, which rebinds everything derived from it.
     */
    private boolean onFieldChangeProduct(ProductListItem SelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the inputs selected by the dirty bits, derive booleans and
     * visibilities, then apply them to the views. Along the way the local dirtyFlags gains extra
     * high bits that record which side of each boolean was taken, and later steps test those bits
     * to decide whether a dependent value must be read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a setter running during this pass sets
            // fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass works on one consistent set of values even
        // if a setter writes to them meanwhile.
        String title = mTitle;
        String subtitle = mSubtitle;
        String price2Text2 = mLabel;
        boolean enabled = mEnabled;
        String priceText3 = mPrice;
        ProductListItem selectedItem = mSelectedItem;
        boolean savedFallback = false;
        boolean taxIncluded;
        String name;
        boolean shouldShowSpecialBuyAvailability;
        boolean shouldDisplayRating;
        boolean bundle;
        boolean hasSpectrum;
        boolean booleanApprovalStatusDISCONTINUED;
        boolean addButtonEnabled;
        int showPriceVisibilityGone;
        int showOptionsButtonVisibilityVisible;
        int regionalProductVisibilityGone;
        String depositPrice;
        StateTransition addButtonState;
        boolean addBundleButtonEnabled;
        String formattedPrice;
        String pricePerUnit;
        int energyRatingSheetLinkVisibility;
        int quantity;
        int totalStarRating;
        boolean enableLiefertButton;
        int maxOrderQuantity;
        String onSaleDateFrom;
        boolean showComingSoonLabel;
        String salesUnit;
        String imageUrl;
        String badge;
        boolean shouldShowDropShipAvailability;
        int liefertVisibility;
        int onlineLabelShownVisibilityGone;
        int showDiscontinuedLabelVisibility;
        StarRating averageRating;
        boolean showOptionsButtonWithQuantity;
        String spectrum;
        String previousPrice;
        String addCaseText;
        int showAddButtonVisibility;
        boolean hasStock;

        // Mask 0x3fd10 covers the whole-item bit, every item property bit, the enabled bit and
        // full invalidation. When only title, subtitle, label, price or an include bit changed,
        // all item work is skipped.
        if ((dirtyFlags & 0x3fd10L) != 0) {
            // Every property is read only when the whole item changed or everything was
            // invalidated. A single-property change leaves these locals at their defaults, which
            // are never applied, because the views that use them are updated only under this same
            // mask.
            long itemFlags = dirtyFlags & 0x20010L;
            if (itemFlags != 0) {
                boolean showPrice;
                boolean showOptionsButton;
                int minOrderQuantity;
                boolean showDiscontinuedLabel;
                boolean onlineLabelShown;
                boolean showAddButton;
                String energyRatingSheetLink;
                boolean regionalProduct;
                if (selectedItem != null) {
                    showPrice = selectedItem.isShowPrice();
                    showOptionsButtonWithQuantity = selectedItem.isShowOptionsButtonWithQuantity();
                    shouldShowDropShipAvailability = selectedItem.shouldShowDropShipAvailability();
                    previousPrice = selectedItem.getPreviousPrice();
                    totalStarRating = selectedItem.getTotalStarRating();
                    spectrum = selectedItem.getSpectrum();
                    showComingSoonLabel = selectedItem.isShowComingSoonLabel();
                    showOptionsButton = selectedItem.isShowOptionsButton();
                    salesUnit = selectedItem.getSalesUnit();
                    averageRating = selectedItem.getAverageRating();
                    badge = selectedItem.getBadge();
                    minOrderQuantity = selectedItem.getMinOrderQuantity();
                    onSaleDateFrom = selectedItem.getFormattedOnSaleDateFrom();
                    showDiscontinuedLabel = selectedItem.isShowDiscontinuedLabel();
                    onlineLabelShown = selectedItem.isOnlineLabelShown();
                    taxIncluded = selectedItem.isTaxIncluded();
                    name = selectedItem.getName();
                    depositPrice = selectedItem.getDepositPrice();
                    shouldShowSpecialBuyAvailability = selectedItem.shouldShowSpecialBuyAvailability();
                    showAddButton = selectedItem.isShowAddButton();
                    energyRatingSheetLink = selectedItem.getEnergyRatingSheetLink();
                    shouldDisplayRating = selectedItem.isShouldDisplayRating();
                    bundle = selectedItem.isBundle();
                    formattedPrice = selectedItem.getFormattedPrice();
                    pricePerUnit = selectedItem.getPricePerUnit();
                    regionalProduct = selectedItem.isRegionalProduct();
                    imageUrl = selectedItem.getImageUrl();
                    enableLiefertButton = selectedItem.enableLiefertButton();
                } else {
                    showPrice = false;
                    showOptionsButtonWithQuantity = false;
                    shouldShowDropShipAvailability = false;
                    totalStarRating = 0;
                    showComingSoonLabel = false;
                    showOptionsButton = false;
                    minOrderQuantity = 0;
                    showDiscontinuedLabel = false;
                    onlineLabelShown = false;
                    taxIncluded = false;
                    shouldShowSpecialBuyAvailability = false;
                    showAddButton = false;
                    shouldDisplayRating = false;
                    bundle = false;
                    regionalProduct = false;
                    enableLiefertButton = false;
                    previousPrice = null;
                    spectrum = null;
                    salesUnit = null;
                    averageRating = null;
                    badge = null;
                    onSaleDateFrom = null;
                    name = null;
                    depositPrice = null;
                    energyRatingSheetLink = null;
                    formattedPrice = null;
                    pricePerUnit = null;
                    imageUrl = null;
                }
                // These bits record which branch each boolean took. The shouldDisplayRating-true
                // bit 0x200000000000 set here is what later allows averageRating.getAverage() to
                // be read.
                if (itemFlags != 0) {
                    dirtyFlags |= showPrice ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x20010L) != 0) {
                    dirtyFlags |= showOptionsButton ? 0x8000000000000L : 0x4000000000000L;
                }
                if ((dirtyFlags & 0x20010L) != 0) {
                    dirtyFlags |= showDiscontinuedLabel ? 0x800000000000L : 0x400000000000L;
                }
                if ((dirtyFlags & 0x20010L) != 0) {
                    dirtyFlags |= onlineLabelShown ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x20010L) != 0) {
                    dirtyFlags |= showAddButton ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x20010L) != 0) {
                    dirtyFlags |= shouldDisplayRating ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0x20010L) != 0) {
                    dirtyFlags |= regionalProduct ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x20010L) != 0) {
                    dirtyFlags |= enableLiefertButton ? 0x20000000000L : 0x10000000000L;
                }
                // Each flag becomes either VISIBLE or GONE, never INVISIBLE, so hidden parts take
                // no space in the ConstraintLayout.
                showPriceVisibilityGone = showPrice ? View.VISIBLE : View.GONE;
                showOptionsButtonVisibilityVisible = showOptionsButton ? View.VISIBLE : View.GONE;
                // minOrderQuantity is the format argument of productlist_addcase_button. For
                // example, 6 yields the case label with 6 in it, and a null item yields 0.
                addCaseText = secondaryButton.getResources()
                        .getString(de.lorbevik.business.android.aldi_at.R.string.productlist_addcase_button,
                        Integer.valueOf(minOrderQuantity));
                showDiscontinuedLabelVisibility = showDiscontinuedLabel ? View.VISIBLE : View.GONE;
                onlineLabelShownVisibilityGone = onlineLabelShown ? View.VISIBLE : View.GONE;
                showAddButtonVisibility = showAddButton ? View.VISIBLE : View.GONE;
                regionalProductVisibilityGone = regionalProduct ? View.VISIBLE : View.GONE;
                liefertVisibility = enableLiefertButton ? View.VISIBLE : View.GONE;
                // a null spectrum or sheet link counts as present, only an empty one as missing
                boolean spectrumEmpty = spectrum != null ? spectrum.isEmpty() : false;
                boolean energyRatingSheetLinkEmpty = energyRatingSheetLink != null ? energyRatingSheetLink.isEmpty() : false;
                hasSpectrum = !spectrumEmpty;
                boolean hasEnergyRatingSheetLink = !energyRatingSheetLinkEmpty;
                // The hasSpectrum-true bit 0x80000000 lets a later step read isEnergyClassLegacy
                // only when a spectrum is present.
                if ((dirtyFlags & 0x20010L) != 0) {
                    dirtyFlags |= hasSpectrum ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x20010L) != 0) {
                    dirtyFlags |= hasEnergyRatingSheetLink ? 0x8000000L : 0x4000000L;
                }
                // infoText is hidden only for an empty link; a null link still shows it, following
                // the same rule as the spectrum above.
                energyRatingSheetLinkVisibility = hasEnergyRatingSheetLink ? View.VISIBLE : View.GONE;
            } else {
                showDiscontinuedLabelVisibility = 0;
                onlineLabelShownVisibilityGone = 0;
                showAddButtonVisibility = 0;
                showPriceVisibilityGone = 0;
                showOptionsButtonWithQuantity = false;
                shouldShowDropShipAvailability = false;
                totalStarRating = 0;
                showComingSoonLabel = false;
                showOptionsButtonVisibilityVisible = 0;
                regionalProductVisibilityGone = 0;
                liefertVisibility = 0;
                hasSpectrum = false;
                taxIncluded = false;
                shouldShowSpecialBuyAvailability = false;
                shouldDisplayRating = false;
                bundle = false;
                enableLiefertButton = false;
                energyRatingSheetLinkVisibility = 0;
                addCaseText = null;
                previousPrice = null;
                spectrum = null;
                salesUnit = null;
                averageRating = null;
                badge = null;
                onSaleDateFrom = null;
                name = null;
                depositPrice = null;
                formattedPrice = null;
                pricePerUnit = null;
                imageUrl = null;
            }
            // Each of these reads runs when its own property bit, the whole-item bit or full
            // invalidation is set. Otherwise the value stays at its default, and the view update
            // that uses it below is skipped by the same mask.
            if ((dirtyFlags & 0x24010L) != 0 && selectedItem != null) {
                addButtonState = selectedItem.getAddButtonState();
            } else {
                addButtonState = null;
            }
            if ((dirtyFlags & 0x30010L) != 0 && selectedItem != null) {
                addBundleButtonEnabled = selectedItem.isAddBundleButtonEnabled();
            } else {
                addBundleButtonEnabled = false;
            }
            // The enabled bit 0x100 is in this mask because the saved icons depend on both status
            // and enabled. DISCONTINUED sets 0x200000 and 0x2000000; any other status, including
            // null from a null item, sets 0x100000 and 0x1000000, which are later paired with
            // enabled.
            long approvalFlags = dirtyFlags & 0x20510L;
            if (approvalFlags != 0) {
                ProductStatus approvalStatus = selectedItem != null ? selectedItem.getApprovalStatus() : null;
                booleanApprovalStatusDISCONTINUED = ProductStatus.DISCONTINUED == approvalStatus;
                if (approvalFlags != 0) {
                    if (booleanApprovalStatusDISCONTINUED) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    }
                }
            } else {
                booleanApprovalStatusDISCONTINUED = false;
            }
            // Read on a whole-item change, on field 4 or field 47, or on full invalidation. A true
            // result sets 0x800000, so hasStock is fetched below even when the earlier 0x21010
            // read was skipped.
            long addButtonFlags = dirtyFlags & 0x21810L;
            if (addButtonFlags != 0) {
                if (selectedItem != null) {
                    addButtonEnabled = selectedItem.isAddButtonEnabled();
                } else {
                    addButtonEnabled = false;
                }
                if (addButtonFlags != 0) {
                    dirtyFlags |= addButtonEnabled ? 0x800000L : 0x400000L;
                }
            } else {
                addButtonEnabled = false;
            }
            maxOrderQuantity = (dirtyFlags & 0x28010L) != 0 && selectedItem != null ? selectedItem.getMaxOrderQuantity() : 0;
            hasStock = (dirtyFlags & 0x21010L) != 0 && selectedItem != null ? selectedItem.isHasStock() : false;
            if ((dirtyFlags & 0x22010L) != 0 && selectedItem != null) {
                quantity = selectedItem.getQuantity();
            } else {
                quantity = 0;
            }
        } else {
            // Neither the item nor enabled changed, so every item-derived value stays at its
            // default. Only the title, subtitle, label and price updates below can run in this
            // pass.
            booleanApprovalStatusDISCONTINUED = false;
            liefertVisibility = 0;
            enableLiefertButton = false;
            showAddButtonVisibility = 0;
            addButtonEnabled = false;
            showDiscontinuedLabelVisibility = 0;
            maxOrderQuantity = 0;
            showOptionsButtonWithQuantity = false;
            shouldShowDropShipAvailability = false;
            totalStarRating = 0;
            showComingSoonLabel = false;
            onlineLabelShownVisibilityGone = 0;
            hasSpectrum = false;
            taxIncluded = false;
            shouldShowSpecialBuyAvailability = false;
            shouldDisplayRating = false;
            bundle = false;
            hasStock = false;
            showPriceVisibilityGone = 0;
            showOptionsButtonVisibilityVisible = 0;
            regionalProductVisibilityGone = 0;
            addBundleButtonEnabled = false;
            energyRatingSheetLinkVisibility = 0;
            quantity = 0;
            badge = null;
            onSaleDateFrom = null;
            spectrum = null;
            averageRating = null;
            addCaseText = null;
            previousPrice = null;
            salesUnit = null;
            depositPrice = null;
            imageUrl = null;
            name = null;
            formattedPrice = null;
            pricePerUnit = null;
            addButtonState = null;
        }

        // read averageRating.getAverage() > 0
        boolean hasAverageRating = (dirtyFlags & 0x200000000000L) != 0
                && (averageRating != null ? averageRating.getAverage() : 0.0) > 0.0;
        // Only for items that are not discontinued: 0x1000000 together with enabled yields
        // 0x200000000, and 0x100000 together with enabled yields 0x800000000. These two bits gate
        // reading isSaved and computing notSaved.
        if ((dirtyFlags & 0x1100000L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= enabled ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        boolean showEnergyClassLegacy;
        // isEnergyClassLegacy is read only when the spectrum is present. hasStock is read again
        // when addButtonEnabled is true, because a change arriving only as field 4 (0x800) does
        // not match the earlier 0x21010 mask. Without this read, hasStock would stay false and the
        // basket would stay disabled.
        if ((dirtyFlags & 0x80800000L) != 0) {
            showEnergyClassLegacy = (dirtyFlags & 0x80000000L) != 0 && selectedItem != null ? selectedItem.isEnergyClassLegacy() : false;
            if ((dirtyFlags & 0x800000L) != 0 && selectedItem != null) {
                hasStock = selectedItem.isHasStock();
            }
        } else {
            showEnergyClassLegacy = false;
        }
        // The basket is enabled only when adding is allowed and stock exists: true and true gives
        // enabled, true and false gives disabled. When addButtonEnabled is false, hasStock is not
        // consulted. A true result sets 0x80000000000, which gates reading displayOptionsButton.
        long addButtonStockFlags = dirtyFlags & 0x21810L;
        boolean addButtonEnabledHasStockFalse;
        if (addButtonStockFlags != 0) {
            // read addButtonEnabled ? hasStock : false
            addButtonEnabledHasStockFalse = addButtonEnabled ? hasStock : false;
            if (addButtonStockFlags != 0) {
                dirtyFlags |= addButtonEnabledHasStockFalse ? 0x80000000000L : 0x40000000000L;
            }
        } else {
            addButtonEnabledHasStockFalse = false;
        }
        // Rating and legacy energy class are settled only on a whole-item pass. The legacy class
        // needs a spectrum, and a positive average counts only if shouldDisplayRating is true. Bit
        // 0x2000000000 records that hasAverageRating stayed true.
        long ratingFlags = dirtyFlags & 0x20010L;
        if (ratingFlags != 0) {
            if (!hasSpectrum) {
                showEnergyClassLegacy = false;
            }
            if (!shouldDisplayRating) {
                hasAverageRating = false;
            }
            if (ratingFlags != 0) {
                dirtyFlags |= hasAverageRating ? 0x2000000000L : 0x1000000000L;
            }
        } else {
            showEnergyClassLegacy = false;
            hasAverageRating = false;
        }
        // Stars are shown only with a positive average and a positive total. For example, an
        // average of 4.5 with 12 ratings shows them, while an average of 0 or a total of 0 hides
        // them.
        boolean showStarRating = (dirtyFlags & 0x2000000000L) != 0 && totalStarRating > 0;
        boolean selectedItemDisplayOptionsButton;
        boolean notSaved;
        boolean saved;
        // 0xa00000000 means the item is not discontinued and the row is enabled, so isSaved is
        // read. notSaved is its inverse only under 0x800000000. A null item gives saved false and
        // notSaved true.
        if ((dirtyFlags & 0x80a00000000L) != 0) {
            selectedItemDisplayOptionsButton = (dirtyFlags & 0x80000000000L) != 0 && selectedItem != null ? selectedItem.displayOptionsButton() : false;
            if ((dirtyFlags & 0xa00000000L) != 0) {
                if (selectedItem != null) {
                    saved = selectedItem.isSaved();
                } else {
                    saved = false;
                }
                notSaved = (dirtyFlags & 0x800000000L) != 0 ? !saved : false;
            } else {
                saved = false;
                notSaved = false;
            }
        } else {
            saved = false;
            selectedItemDisplayOptionsButton = false;
            notSaved = false;
        }
        // Both flags are cleared unless the row is enabled and the item is not discontinued, so a
        // disabled row shows neither icon.
        if ((dirtyFlags & 0x1000000L) == 0 || !enabled) {
            saved = false;
        }
        if ((dirtyFlags & 0x100000L) == 0 || !enabled) {
            notSaved = false;
        }
        long itemBindingFlags = dirtyFlags & 0x20010L;
        if (itemBindingFlags == 0 || !hasAverageRating) {
            showStarRating = false;
        }
        long optionButtonFlags = dirtyFlags & 0x21810L;
        boolean optionButtonsEnabled;
        if (optionButtonFlags != 0) {
            // Both option buttons are enabled only when the basket is enabled (adding allowed and
            // in stock) and the item's displayOptionsButton is true.
            optionButtonsEnabled = !addButtonEnabledHasStockFalse ? false : selectedItemDisplayOptionsButton;
        } else {
            optionButtonsEnabled = false;
        }
        long savedIconFlags = dirtyFlags & 0x20510L;
        boolean unsavedIconShown;
        boolean savedIconShown;
        if (savedIconFlags != 0) {
            // minusIcon follows savedIconShown and plusIcon follows unsavedIconShown. For example,
            // an enabled, non-discontinued, saved item shows minus and hides plus; an unsaved one
            // shows the reverse; a discontinued item or a disabled row hides both.
            unsavedIconShown = booleanApprovalStatusDISCONTINUED ? false : notSaved;
            savedIconShown = !booleanApprovalStatusDISCONTINUED ? saved : savedFallback;
        } else {
            savedIconShown = false;
            unsavedIconShown = false;
        }

        // Item-driven views are updated only on a whole-item pass. Values handed to the included
        // bindings are stored there and take effect when executeBindingsOn runs at the end of this
        // method.
        if (itemBindingFlags != 0) {
            ButtonBindings.bindSecondaryButtonSmallLabel(secondaryButton, addCaseText);
            basketButton.setVisibility(showAddButtonVisibility);
            ImageBindings.bindCenterImage(icon, badge);
            ImageBindings.bindCenterImage(icon, badge);
            // nameText carries the on-sale date and is shown only for the coming-soon label, while
            // priceText's visibility follows the discontinued label.
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(nameText, showComingSoonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, onSaleDateFrom);
            priceText.setVisibility(showDiscontinuedLabelVisibility);
            // quantityText shows the spectrum text, visible only when the item is an energy-class
            // legacy one and has a spectrum.
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(quantityText, showEnergyClassLegacy);
            quantityText.setText(spectrum);
            // Both the visibility and the enabled state of secondBasketButton come from
            // enableLiefertButton, so when it is shown it is also enabled.
            secondBasketButton.setVisibility(liefertVisibility);
            secondBasketButton.setEnabled(enableLiefertButton);
            TextViewBindingAdapter.setText(detailText, name);
            stepperBinding.getRoot().setVisibility(onlineLabelShownVisibilityGone);
            infoText.setVisibility(energyRatingSheetLinkVisibility);
            ImageBindings.bindCenterImage(arrowIcon, imageUrl);
            nutritionBinding.getRoot().setVisibility(showPriceVisibilityGone);
            nutritionBinding.setDepositPrice(depositPrice);
            nutritionBinding.setBundle(bundle);
            nutritionBinding.setFormattedPrice(formattedPrice);
            nutritionBinding.setSalesUnit(salesUnit);
            nutritionBinding.setTaxIncluded(taxIncluded);
            nutritionBinding.setPricePerUnit(pricePerUnit);
            nutritionBinding.setPreviousPrice(previousPrice);
            nutritionBinding.setShouldShowSpecialBuyAvailability(shouldShowSpecialBuyAvailability);
            nutritionBinding.setShouldShowDropShipAvailability(shouldShowDropShipAvailability);
            bannerBinding.setTotalStarRating(totalStarRating);
            bannerBinding.setAverageRating(averageRating);
            bannerBinding.setShowRating(showStarRating);
            promoBinding.getRoot().setVisibility(regionalProductVisibilityGone);
            firstOptionButton.setVisibility(showOptionsButtonVisibilityVisible);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(secondOptionButton, showOptionsButtonWithQuantity);
        }
        // Each remaining update is guarded by its own mask, so a single property change touches
        // only its view. For example, field 76 sets 0x2000, and of these only
        // bindBasketButtonAmount runs.
        if ((dirtyFlags & 0x30010L) != 0) {
            ButtonBindings.bindSecondaryButtonSmallEnabled(secondaryButton, addBundleButtonEnabled);
        }
        if ((dirtyFlags & 0x22010L) != 0) {
            ButtonBindings.bindBasketButtonAmount(basketButton, quantity);
        }
        if ((dirtyFlags & 0x21010L) != 0) {
            ButtonBindings.bindBasketButtonStock(basketButton, hasStock);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            ButtonBindings.bindBasketButtonViewModel(basketButton, addButtonState);
        }
        if (optionButtonFlags != 0) {
            ButtonBindings.bindBasketButtonEnabled(basketButton, addButtonEnabledHasStockFalse);
            ButtonBindings.bindSeeOptionButtonEnabled(firstOptionButton, optionButtonsEnabled);
            ButtonBindings.bindSeeOptionButtonEnabled(secondOptionButton, optionButtonsEnabled);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            ButtonBindings.bindBasketButtonMaxOrder(basketButton, maxOrderQuantity);
        }
        // Title, subtitle, label and price are each bound on their own bit or on full
        // invalidation, independent of the item.
        if ((dirtyFlags & 0x20020L) != 0) {
            ButtonBindings.bindBasketButtonText(basketButton, title);
        }
        if (savedIconFlags != 0) {
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(minusIcon, savedIconShown);
            de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters.setVisible(plusIcon, unsavedIconShown);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            ButtonBindings.bindBasketButtonText(secondBasketButton, subtitle);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            ButtonBindings.bindSeeOptionButtonLabel(firstOptionButton, price2Text2);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            ButtonBindings.bindSeeOptionButtonLabel(secondOptionButton, priceText3);
        }
        // The included bindings run last, so the values set on them earlier in this pass take
        // effect in the same frame.
        executeBindingsOn(nutritionBinding);
        executeBindingsOn(stepperBinding);
        executeBindingsOn(promoBinding);
        executeBindingsOn(bannerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
