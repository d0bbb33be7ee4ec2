/*
 * Binds a recipe details screen to one Product. The constructor maps the inflated view tree into a
 * 55-slot array, hands the views to the DetailsScreenBinding superclass and starts fully
 * invalidated. Changes come from setProduct, from the observed Product itself and from the two
 * included child bindings; each sets bits in dirtyFlags under the binding's lock. executeBindings
 * takes and clears those bits, derives visibility and enabled states from the product's values,
 * pushes them into the views through the binding adapter helpers, and runs the two child bindings
 * last. Bits 0x1, 0x2 and 0x4 track the three observed fields, 0x8 a full invalidation, and higher
 * bits record branch choices within one pass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.binding.AdditionalServiceBindings;
import de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.RecipeBindings;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel;

public class FragmentRecipeDetailsPageBinding extends DetailsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Pending-change bits. They start at -1 so every bit is set until the constructor's
     * invalidateAll narrows them to 0x8. Every method shown here reads or writes them only inside
     * synchronized (this).
     */
    private long dirtyFlags = -1L;

    static {
        // 55 is the total slot count passed to mapBindings. Slot 1 holds the product list item,
        // whose binding sits in slot 21, and slot 6 holds the rating stars row, whose binding sits
        // in slot 20, so the superclass receives child bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(1, new String[]{"view_product_list_item"}, new int[]{21}, new int[]{R.layout.view_product_list_item});
        sIncludes.setIncludes(6, new String[]{"view_rating_stars_with_counter"}, new int[]{20}, new int[]{R.layout.view_rating_stars_with_counter});
        // Views that have an id but no binding expression are placed in slots 22 to 54 by resource
        // id, so they can still be handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_scroll, 22);
        sViewsWithIds.put(R.id.start_guideline, 23);
        sViewsWithIds.put(R.id.end_guideline, 24);
        sViewsWithIds.put(R.id.images_bottom_barrier, 25);
        sViewsWithIds.put(R.id.left_badges, 26);
        sViewsWithIds.put(R.id.right_badges, 27);
        sViewsWithIds.put(R.id.bottom_left_badges, 28);
        sViewsWithIds.put(R.id.bottom_right_badges, 29);
        sViewsWithIds.put(R.id.recipe_bookmark, 30);
        sViewsWithIds.put(R.id.buttons_separator, 31);
        sViewsWithIds.put(R.id.badges_divider, 32);
        sViewsWithIds.put(R.id.time_icon, 33);
        sViewsWithIds.put(R.id.preparation_title, 34);
        sViewsWithIds.put(R.id.cooking_title, 35);
        sViewsWithIds.put(R.id.total_title, 36);
        sViewsWithIds.put(R.id.difficulty_icon, 37);
        sViewsWithIds.put(R.id.difficulty_title, 38);
        sViewsWithIds.put(R.id.serving_icon, 39);
        sViewsWithIds.put(R.id.serving_title, 40);
        sViewsWithIds.put(R.id.end_first_section, 41);
        sViewsWithIds.put(R.id.separator_first_section, 42);
        sViewsWithIds.put(R.id.tabs, 43);
        sViewsWithIds.put(R.id.tabs_content, 44);
        sViewsWithIds.put(R.id.separator_second_section, 45);
        sViewsWithIds.put(R.id.recommended_wine_title, 46);
        sViewsWithIds.put(R.id.recommended_wine_divider, 47);
        sViewsWithIds.put(R.id.separator_recommended_wines_section, 48);
        sViewsWithIds.put(R.id.recommended_wine_group, 49);
        sViewsWithIds.put(R.id.products_in_recipe_carousel, 50);
        sViewsWithIds.put(R.id.related_products_carousel, 51);
        sViewsWithIds.put(R.id.related_recipes_carousel, 52);
        sViewsWithIds.put(R.id.bottom_space, 53);
        sViewsWithIds.put(R.id.message_container, 54);
    }

    /**
     * mapBindings walks the inflated tree once and fills the slot array that the private
     * constructor unpacks.
     */
    public FragmentRecipeDetailsPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private FragmentRecipeDetailsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching local ids 0 to 2 in
        // onFieldChange. Each cast must match the view type in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 3
                , (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (View) bindings[32], (BindableItemContainer) bindings[28], (BindableItemContainer) bindings[29], (View) bindings[53], (View) bindings[31], (TextView) bindings[35], (TextView) bindings[14], (AppCompatImageView) bindings[37], (TextView) bindings[38], (TextView) bindings[16], (Space) bindings[41], (Guideline) bindings[24], (Barrier) bindings[25], (AldiNestedScrollView) bindings[22], (BindableItemContainer) bindings[26], (InfoMessageContainer) bindings[54], (AppCompatImageView) bindings[3], (TextView) bindings[34], (TextView) bindings[13], (DetailsCarousel) bindings[50], (ConstraintLayout) bindings[6], (DetailsButton) bindings[19], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (IntegerFlagBinding) bindings[20], (AppCompatTextView) bindings[4], (BasketSeeOptionBinding) bindings[21], (View) bindings[47], (Group) bindings[49], (TextView) bindings[46], (DetailsCarousel) bindings[51], (DetailsCarousel) bindings[52], (BindableItemContainer) bindings[27], (View) bindings[42], (View) bindings[18], (View) bindings[48], (View) bindings[45], (AppCompatImageView) bindings[39], (TextView) bindings[40], (TextView) bindings[17], (Guideline) bindings[23], (TabLayout) bindings[43], (FrameLayout) bindings[44], (AppCompatImageView) bindings[33], (TextView) bindings[36], (TextView) bindings[15], (TextView) bindings[7]);
        // Clears the binding tags that mapBindings used to find these views, so they aren't left
        // on the views once mapping is done.
        this.productImage.setTag(null);
        this.thumbnail.setTag(null);
        this.largeImage.setTag(null);
        this.brandImage.setTag(null);
        this.subtitleText.setTag(null);
        this.unitText.setTag(null);

        // The root and content layouts have no fields in the superclass, so this class keeps them
        // itself.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.shareIcon.setTag(null);
        this.discountText.setTag(null);
        this.contentLayout.setTag(null);
        this.detailsButton.setTag(null);
        this.reviewCountText.setTag(null);
        this.starIcon.setTag(null);
        this.brandText.setTag(null);
        this.categoryText.setTag(null);
        this.endDivider.setTag(null);
        this.dateText.setTag(null);
        this.keywordsText.setTag(null);
        this.descriptionText.setTag(null);

        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone is enough, because executeBindings treats it like
            // a product change (mask 0xc) and also binds the fixed strings.
            dirtyFlags = 0x8L;
        }
        // Child bindings keep their own flags and must be invalidated separately. requestRebind
        // then schedules one pass that reaches them through executeBindingsOn.
        quantityFlag.invalidateAll();
        basketSeeOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. The children are asked only
        // when nothing is pending here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (quantityFlag.hasPendingBindings()) {
            return true;
        }
        if (basketSeeOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is the same id that setProduct announces through notifyPropertyChanged. Any other id
        // returns false, telling the caller that this binding doesn't declare it.
        if (130 == variableId) {
            setProduct((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product product) {
        // Moves the change listener on local field 2 from the old product to the new one, so later
        // changes on this product reach onProductChange.
        updateRegistration(2, product);
        this.mProduct = product;
        synchronized (this) {
            // 0x4 is the product bit; together with 0x8 it forms the 0xc mask that gates all
            // product-derived bindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding is given the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        quantityFlag.setLifecycleOwner(lifecycleOwner);
        basketSeeOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id used at registration: 0 is quantityFlag, 1 is
        // basketSeeOption, 2 is the product. Returning true marks the binding dirty and schedules
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onIntegerFlagChange((IntegerFlagBinding) object, fieldId);
            case 1:
                return onBasketSeeOptionChange((BasketSeeOptionBinding) object, fieldId);
            case 2:
                return onProductChange((Product) object, fieldId);
        }
        return false;
    }

    private boolean onIntegerFlagChange(IntegerFlagBinding IntegerFlagBinding, int fieldId) {
        // Only field id 0, a change to the whole object, sets the bit. Any single-property id
        // returns false and triggers no rebind from here.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBasketSeeOptionChange(BasketSeeOptionBinding BasketSeeOptionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProductChange(Product Product, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local below keeps its default (false, 0 or null) unless bit 0x4 or 0x8 is set and
        // the product is non-null.
        Product product = this.mProduct;
        boolean productIsOnSale = false;
        int productPreparationTime = 0;
        StarRating productRating = null;
        String productPriceString = null;
        int productTotalStarRating = 0;
        String productPrimaryImageUrl = null;
        int productCookingTime = 0;
        String productSecondaryImageUrl = null;
        String productName = null;
        boolean productShouldDisplayRating = false;
        String productTertiaryImageUrl = null;
        String productSubtitle = null;
        boolean productIsInStock = false;
        int productServings = 0;
        String productDifficulty = null;
        String productQuaternaryImageUrl = null;
        String productImageUrl = null;
        boolean productImageUrlIsNull = false;
        boolean recipeDisclaimerNotEmpty = false;

        if ((dirtyFlags & 0xcL) != 0) {
            String productRecipeDisclaimer = null;
            // With a null product all values stay at their defaults, and the views are still bound
            // with those defaults rather than skipped.
            if (product != null) {
                productIsOnSale = product.isDiscounted();
                // To change what a view shows, follow the local from its getter here to its setter
                // below. The local names don't always match the getters; for example,
                // productPreparationTime holds getReviewCount() and productRating holds getType().
                productPreparationTime = product.getReviewCount();
                productRating = product.getType();
                productPriceString = product.getFormattedPrice();
                productTotalStarRating = product.getTotalStarRating();
                productPrimaryImageUrl = product.getShortDescription();
                productCookingTime = product.getMinimumQuantity();
                productSecondaryImageUrl = product.getLongDescription();
                productName = product.getName();
                productShouldDisplayRating = product.isShouldDisplayRating();
                productTertiaryImageUrl = product.getShareUrl();
                productSubtitle = product.getSubtitle();
                productIsInStock = product.isInStock();
                productServings = product.getMaximumQuantity();
                productDifficulty = product.getPriceUnit();
                productQuaternaryImageUrl = product.getDeepLink();
                productImageUrl = product.getImageUrl();
                productRecipeDisclaimer = product.getDisclaimer();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Records the branch for this pass: 0x200 when the rating should show, 0x100
                // otherwise. Only with 0x200 is the rating average read below.
                if (productShouldDisplayRating) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Null is tested here. Emptiness of a non-null URL is tested later, only after 0x40 is
            // set.
            productImageUrlIsNull = productImageUrl == null;
            recipeDisclaimerNotEmpty = TextFormatter.isNotEmpty(productRecipeDisclaimer);
            if ((dirtyFlags & 0xcL) != 0) {
                if (productImageUrlIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // 0x2000 marks a non-empty disclaimer, 0x1000 an empty one. Only with 0x1000 is
                // the subtitle tested below.
                if (recipeDisclaimerNotEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // the rating counter is only shown for a positive average
        boolean ratingHasAverage = (dirtyFlags & 0x200L) != 0
                && (productRating != null ? productRating.getAverage() : 0.0) > 0.0;
        // the second disclaimer is only read when the first one is empty
        boolean addToBasketEnabled = (dirtyFlags & 0x1000L) != 0
                && TextFormatter.isNotEmpty(product != null ? product.getSubtitle() : null);
        // Example: an image URL of "" sets 0x40 and isEmpty gives true, so shareIcon becomes
        // VISIBLE and starIcon GONE; a non-empty URL gives the reverse.
        boolean productImageUrlEmpty = false;
        if ((dirtyFlags & 0x40L) != 0 && productImageUrl != null) {
            productImageUrlEmpty = productImageUrl.isEmpty();
        }
        boolean countFlagRatingVisible = false;
        int imageContainerVisibility = 0;
        int reviewsContainerVisibility = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // A null URL counts as empty, the same as "".
            if (productImageUrlIsNull) {
                productImageUrlEmpty = true;
            }
            // Keeps the counter flag false whenever the rating is hidden.
            if (!productShouldDisplayRating) {
                ratingHasAverage = false;
            }
            // A non-empty disclaimer enables the item on its own; otherwise the subtitle test
            // above decides. Example: empty disclaimer with subtitle "x" gives true; both empty
            // gives false.
            if (recipeDisclaimerNotEmpty) {
                addToBasketEnabled = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (productImageUrlEmpty) {
                    dirtyFlags |= 0x20L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x400L;
                }
            }
            // The two visibilities are opposite, so exactly one of shareIcon and starIcon is
            // shown.
            imageContainerVisibility = productImageUrlEmpty ? View.VISIBLE : View.GONE;
            reviewsContainerVisibility = productImageUrlEmpty ? View.GONE : View.VISIBLE;
            countFlagRatingVisible = ratingHasAverage;
        } else {
            // With no product-related bit set this value isn't used, because the binding block
            // below is skipped as well.
            addToBasketEnabled = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each of the four image views gets a centre-cropped image from its own product
            // string, plus a top badge whose visibility also takes the in-stock flag.
            ImageBindings.bindCenterCropImage(this.productImage, productPrimaryImageUrl);
            AdditionalServiceBindings.bindTopBadgeVisibility(this.productImage, productPrimaryImageUrl, productIsInStock);
            ImageBindings.bindCenterCropImage(this.thumbnail, productSecondaryImageUrl);
            AdditionalServiceBindings.bindTopBadgeVisibility(this.thumbnail, productSecondaryImageUrl, productIsInStock);
            ImageBindings.bindCenterCropImage(this.largeImage, productTertiaryImageUrl);
            AdditionalServiceBindings.bindTopBadgeVisibility(this.largeImage, productTertiaryImageUrl, productIsInStock);
            ImageBindings.bindCenterCropImage(this.brandImage, productQuaternaryImageUrl);
            AdditionalServiceBindings.bindTopBadgeVisibility(this.brandImage, productQuaternaryImageUrl, productIsInStock);
            // subtitleText, discountText and keywordsText all go through bindRecipeTime, each with
            // its own int from the product.
            RecipeBindings.bindRecipeTime(this.subtitleText, productPreparationTime);
            RecipeBindings.bindRecipeDifficulty(this.unitText, productDifficulty);
            this.shareIcon.setVisibility(imageContainerVisibility);
            RecipeBindings.bindRecipeTime(this.discountText, productCookingTime);
            // detailsButton's visibility follows only the should-display-rating flag, whatever the
            // average is.
            BindingAdapters.setVisible(this.detailsButton, productShouldDisplayRating);
            TextViewBindingAdapter.setText(this.reviewCountText, productSubtitle);
            this.starIcon.setVisibility(reviewsContainerVisibility);
            TextViewBindingAdapter.setText(this.brandText, productName);
            // These values go into the included counter binding. They reach its views only when
            // executeBindingsOn runs it at the end of this method.
            this.quantityFlag.setCount(productTotalStarRating);
            this.quantityFlag.setItem(productRating);
            this.quantityFlag.setEnabled(countFlagRatingVisible);
            this.categoryText.setEnabled(addToBasketEnabled);
            // the video button shows for a recipe with a video
            BindingAdapters.setVisible(this.categoryText, addToBasketEnabled);
            BindingAdapters.setVisible(this.endDivider, productIsOnSale);
            TextViewBindingAdapter.setText(this.dateText, productPriceString);
            RecipeBindings.bindRecipeTime(this.keywordsText, productServings);
        }
        // Bit 0x8 is set only by invalidateAll, so these fixed strings are rebound after a full
        // invalidation and never on a plain product change.
        if ((dirtyFlags & 0x8L) != 0) {
            ButtonBindings.bindDetailsButtonLabel(this.detailsButton, this.detailsButton.getResources().getString(R.string.recipedetail_ratingsreviews_label));
            TextViewBindingAdapter.setText(this.descriptionText, this.descriptionText.getResources().getString(R.string.label_writeratingreview_button));
            // The guard limits the call to build SDK 4 or later, where setContentDescription is
            // available.
            if (getBuildSdkInt() >= 4) {
                this.descriptionText.setContentDescription(this.descriptionText.getResources().getString(R.string.label_writeratingreview_button));
            }
        }
        // The children run last so they bind the values set above within the same pass.
        executeBindingsOn(quantityFlag);
        executeBindingsOn(basketSeeOption);
    }

}
