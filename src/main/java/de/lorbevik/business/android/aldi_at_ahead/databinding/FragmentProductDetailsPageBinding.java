/*
 * Binds the product details page. The constructor unpacks 85 slots of views and included bindings
 * into the superclass fields. The setters store a value and set the one dirty bit 0x1, and
 * executeBindings then copies the stored strings and the bound view model's data into the views.
 * Every setter and the view model's price change use that same bit, so any change rebinds every
 * view in one pass. bannerBinding is a contained binding, and invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to it. setVariable reaches only the title, price
 * and button text setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters;

/**
 * Binding of fragment_product_details_page, the views of ProductDetailsBinding in slots 1 to 83 and the rating row's title in 84.
 */
public class FragmentProductDetailsPageBinding extends ProductDetailsBinding {

    /**
     * Sized 85, one entry per slot that mapBindings fills, so the size must match the 85 passed to
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The page's parts sit in the scrolled content (slot 41), the star row in the rating row (slot 51).
        sIncludes = new ViewDataBinding.IncludedLayouts(85);
        // The seven included layouts under slot 41 fill the slots listed in the same order. For
        // example, the second name, view_pdp_nutrition, lands in slot 57, which the constructor
        // casts to DetailsNutritionBinding. The three toggle sections land in 26, 37 and 40, each
        // cast to DetailsSectionBinding. The name, slot and layout arrays must stay the same
        // length and in step.
        sIncludes.setIncludes(41, new String[] {"view_pdp_header_note", "view_pdp_nutrition", "view_pdp_toggle_section", "view_pdp_toggle_section",
                "view_pdp_toggle_section", "view_dropship_note", "view_pdp_footer_note"},
            new int[] {54, 57, 26, 37, 40, 17, 75},
            new int[] {R.layout.view_pdp_header_note, R.layout.view_pdp_nutrition, R.layout.view_pdp_toggle_section, R.layout.view_pdp_toggle_section,
                R.layout.view_pdp_toggle_section, R.layout.view_dropship_note, R.layout.view_pdp_footer_note});
        // The rating row in slot 51 includes one layout. It goes to slot 59, which the constructor
        // casts to IntegerFlagBinding.
        sIncludes.setIncludes(51, new String[] {"view_rating_stars_with_counter"}, new int[] {59}, new int[] {R.layout.view_rating_stars_with_counter});
    }
    /**
     * With no id table, mapBindings has no views to place by id, so each slot is filled from a
     * binding tag or from an include above.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** The rating row's title, the view of the caption. */
    @NonNull
    private final android.widget.TextView captionText;

    /**
     * mapBindings walks the inflated tree once and returns an array of 85 entries, slots 0 to 84,
     * which the private constructor unpacks.
     */
    public FragmentProductDetailsPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }

    /**
     * The 8 passed on is the number of observed-field slots the base class reserves. Here only
     * slot 0 is registered, by setSelectedOption.
     */
    private FragmentProductDetailsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 83, so adding a tagged view to the layout shifts every
        // later index and its cast. Slot 0, the root, and slot 84, the caption, are handled after
        // the call.
        super(bindingComponent, root, 8
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BigBasketButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer) bindings[7]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.hrskrs.instadotlib.InstaDotView) bindings[16]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.AldiLinkBinding) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiSpinner) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.DetailsSectionBinding) bindings[26]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.DetailsSectionBinding) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[39]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.DetailsSectionBinding) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.viewpager.widget.ViewPager) bindings[49]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton) bindings[53]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.DetailsHeaderBinding) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.DetailsNutritionBinding) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.IntegerFlagBinding) bindings[59]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton) bindings[60]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel) bindings[61]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer) bindings[67]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiSpinner) bindings[70]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[74]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.DetailsFooterBinding) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[76]
            , (android.view.View) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[79]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer) bindings[80]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton) bindings[81]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton) bindings[82]
            , (android.widget.TextView) bindings[83]
            );
        ((View) bindings[0]).setTag(null);
        // mapBindings placed each of these views by its binding tag. The tag is cleared once the
        // view is stored in its field.
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.thumbnailList.setTag(null);
        this.priceText.setTag(null);
        this.bigBasketButton.setTag(null);
        this.carouselList.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.divider.setTag(null);
        this.barrier.setTag(null);
        this.nameText.setTag(null);
        this.brandText.setTag(null);
        this.detailsButton.setTag(null);
        this.weightText.setTag(null);
        this.separator.setTag(null);
        this.dotIndicator.setTag(null);
        this.startGuideline.setTag(null);
        this.heroImage.setTag(null);
        this.subtitleText.setTag(null);
        this.cancelButton.setTag(null);
        this.overlay.setTag(null);
        this.closeIcon.setTag(null);
        this.spinner.setTag(null);
        this.infoBarrier.setTag(null);
        this.shareButton.setTag(null);
        this.optionList.setTag(null);
        this.emptyText.setTag(null);
        this.detailsContainer.setTag(null);
        this.footerText.setTag(null);
        this.infoMessage.setTag(null);
        this.topDivider.setTag(null);
        this.originText.setTag(null);
        this.bottomDivider.setTag(null);
        this.ratingText.setTag(null);
        this.logoImage.setTag(null);
        this.primaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.tagText.setTag(null);
        this.priceLayout.setTag(null);
        this.saleText.setTag(null);
        this.discountText.setTag(null);
        this.expandButton.setTag(null);
        this.originalPriceText.setTag(null);
        this.pager.setTag(null);
        this.nextButton.setTag(null);
        this.ratingLayout.setTag(null);
        this.reviewText.setTag(null);
        this.backButton.setTag(null);
        this.descriptionText.setTag(null);
        this.ingredientsText.setTag(null);
        this.allergenText.setTag(null);
        this.favoriteButton.setTag(null);
        this.imageCarousel.setTag(null);
        this.addButton.setTag(null);
        this.firstSpacer.setTag(null);
        this.secondSpacer.setTag(null);
        this.counterText.setTag(null);
        this.warningText.setTag(null);
        this.itemContainer.setTag(null);
        this.scrollView.setTag(null);
        this.arrowImage.setTag(null);
        this.loadingSpinner.setTag(null);
        this.firstBackground.setTag(null);
        this.secondBackground.setTag(null);
        this.thirdBackground.setTag(null);
        this.fourthBackground.setTag(null);
        this.bottomGuideline.setTag(null);
        this.placeholder.setTag(null);
        this.hintText.setTag(null);
        this.secondaryAction.setTag(null);
        this.extraContainer.setTag(null);
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        this.legalText.setTag(null);
        // captionText is this class's own field, so it can only be taken from slot 84 after the
        // superclass constructor has returned.
        this.captionText = (android.widget.TextView) bindings[84];
        this.captionText.setTag(null);
        // Registers bannerBinding as a contained binding of this one before the first
        // invalidateAll below also marks it dirty.
        setContainedBinding(this.bannerBinding);
        // Tags the root with this binding, so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // Starts with the dirty bit set, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single bit 0x1 marks everything dirty, because every setter and field
            // change uses that one bit.
            mDirtyFlags = 0x1L;
        }
        // bannerBinding is invalidated as well, so the next pass rebinds its views too.
        bannerBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in bannerBinding counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps ids to setters: 122 to setTitle, 72 to setPrice and 16 to setButtonText. A value of
        // another type throws ClassCastException at the cast. Any other id, including those of the
        // remaining setters, returns false and stores nothing.
        if (122 == variableId) {
            setTitle((String) variable);
        }
        else if (72 == variableId) {
            setPrice((String) variable);
        }
        else if (16 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The value is stored before the dirty bit is set under the lock, so the later pass reads
        // it. notifyPropertyChanged(122) tells the binding's property observers that the title
        // changed. Only the three setters that setVariable reaches call it.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        // The rebind only runs later, and it reads mTitle at that time, not the value passed here.
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // Unlike setTitle, this setter stores and marks dirty without notifyPropertyChanged, so no
        // property observer hears of it. The same holds for the other setters below that do not
        // notify.
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable String price) {
        // Notifies id 72, the same id that setVariable maps to this setter.
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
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
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable String buttonText) {
        // Notifies id 16, the same id that setVariable maps to this setter.
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setBadge(@Nullable String badge) {
        this.mBadge = badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable String errorText) {
        this.mErrorText = errorText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSelectedOption(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductDetailViewModel selectedOption) {
        // updateRegistration ties the view model to local field 0 before it is stored, so its
        // property changes reach onFieldChange with localFieldId 0. A null view model removes that
        // registration.
        updateRegistration(0, selectedOption);
        this.mSelectedOption = selectedOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String caption) {
        this.mCaption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFootnote(@Nullable String footnote) {
        this.mFootnote = footnote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to bannerBinding as well.
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field 73 of the view model registered at local field 0 sets the dirty bit. Every other
     * change returns false and leaves the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model's price (73, a chosen variant's) rebinds the price texts.
        if (localFieldId == 0 && fieldId == 73) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so the base class schedules
            // the rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags first, under the lock. A setter that runs during this pass then
            // sets the bit again and asks for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The rows' and buttons' labels the page sets: the basket and add-variant buttons, the store buttons,
        // delivery and returns, description, ingredients, redeem, nutrition and the rating row's title.
        ButtonBindings.bindBigBasketButtonText(bigBasketButton, mTitle);
        ButtonBindings.bindPrimaryButtonText(primaryButton, mTitle);
        ButtonBindings.bindSecondaryButtonLabel(cancelButton, mLabel);
        ButtonBindings.bindSecondaryButtonLabel(secondaryAction, mPrice);
        ButtonBindings.bindSecondaryButtonLabel(secondaryButton, mFootnote);
        ButtonBindings.bindDetailsButtonLabel(addButton, mDescription);
        ButtonBindings.bindDetailsButtonLabel(minusButton, mHint);
        ButtonBindings.bindDetailsButtonLabel(nextButton, mButtonText);
        ButtonBindings.bindDetailsButtonLabel(backButton, mBadge);
        ButtonBindings.bindDetailsButtonLabel(plusButton, mErrorText);
        // A null caption shows as empty text, since TextView.setText treats null as empty.
        captionText.setText(mCaption);
        // The product's name, brand and price, from the view model the page binds; the basket button's
        // stock and order limit; its rating's stars and count in the rating row.
        if (mSelectedOption != null) {
            // With no view model bound, this block is skipped. The name, price, visibility and
            // stock views then keep what an earlier pass or the layout gave them.
            nameText.setText(mSelectedOption.getName());
            brandText.setText(mSelectedOption.getBrand());
            priceText.setText(mSelectedOption.getPriceText());
            subtitleText.setText(mSelectedOption.getBasePriceText());
            // "From" before a price that the product's variants exceed (the price's type FROM)
            BindingAdapters.setVisible(reviewText, mSelectedOption.getDetails() != null && mSelectedOption.getDetails().isFromPrice());
            ButtonBindings.bindBigBasketButtonStock(bigBasketButton, mSelectedOption.isStockAvailable());
            ButtonBindings.bindBigBasketButtonMaxOrder(bigBasketButton, mSelectedOption.getMaxOrderQuantity());
            ButtonBindings.bindBigBasketButtonStockAmount(bigBasketButton, mSelectedOption.getStockLevel());
            // The rating and the star total go to bannerBinding, whose own pass runs at the end
            // through executeBindingsOn.
            bannerBinding.setItem(mSelectedOption.getRating());
            bannerBinding.setCount(mSelectedOption.getTotalStarRating());
            // the video, 360, manual and ingredients rows show where the product has them
            BindingAdapters.setVisible(detailsButton, mSelectedOption.hasVideo());
            BindingAdapters.setVisible(expandButton, mSelectedOption.hasThreeSixtyImages());
            BindingAdapters.setVisible(plusButton, !mSelectedOption.getManualUrl().isEmpty());
            // TextUtils.isEmpty counts null as empty, so a missing ingredients text hides this
            // button, just as an empty one does.
            BindingAdapters.setVisible(minusButton, !TextUtils.isEmpty(mSelectedOption.getIngredientsText()));
        }
        // Runs bannerBinding's pending bindings after its item and count are set above. It runs
        // whether or not a view model is bound.
        executeBindingsOn(bannerBinding);
    }

    /**
     * All bits are set at construction. The field initializer runs after the superclass
     * constructor returns, and the constructor's invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
