/*
 * Binds a product card fed by a BadgedProduct, with star ratings shown through an included layout
 * held in priceBinding. setSelectedProduct stores the product and observes it in slot 1, and
 * property changes come through onFieldChange. executeBindings reads the product, writes the
 * image, texts and saved-state icons, then hands a count, the average rating and an enabled flag
 * to priceBinding and runs it. invalidateAll, hasPendingBindings and setLifecycleOwner forward to
 * the included binding so parent and child stay in step. Bits 0x1 to 0x8 persist between passes;
 * 0x10 and 0x20 exist only inside a pass to record whether the rating is shown.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters;
import de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.RecipeBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;

public class ProductRatingBinding extends ViewDetailCarouselRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Fourteen slots in all. The view_rating_stars_with_counter layout is included inside slot
        // 1, and its binding is stored in slot 9.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(
                1, new String[]{"view_rating_stars_with_counter"},
                new int[]{9}, new int[]{ R.layout.view_rating_stars_with_counter});
        // Views without binding tags are found by id: the guidelines in slots 10 and 11,
        // recipe_dot in 12 and info_message in 13.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.start_guideline, 10);
        viewIds.put(R.id.end_guideline, 11);
        viewIds.put(R.id.recipe_dot, 12);
        viewIds.put(R.id.info_message, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ProductRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private ProductRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the rating-stars binding and slot 1 for the
        // product, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[3]
                , (CardView) bindings[0]
                , (Guideline) bindings[11]
                , (InfoMessageContainer) bindings[13]
                , (IntegerFlagBinding) bindings[9]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (Guideline) bindings[10]
        );
        this.productImage.setTag(null);
        this.card.setTag(null);
        // Slot 1 is the inner ConstraintLayout; slot 0, the CardView, is the root passed to the
        // base class as card.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.wishlistIcon.setTag(null);
        this.nameText.setTag(null);
        this.arrowIcon.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both the 0xe and 0xa masks, so this forces a full rebind. The
                // included binding is invalidated too, so it redraws with the new values.
                mDirtyFlags = 0x8L;
        }
        priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included rating binding still has work.
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the selectedProduct id. Other ids report false, and a non-BadgedProduct value
        // fails the cast.
        if (130 == variableId) {
            setSelectedProduct((BadgedProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedProduct(@Nullable BadgedProduct SelectedProduct) {
        // Moves the slot-1 observer to the new product, so its property changes reach
        // onChangeProduct.
        updateRegistration(1, SelectedProduct);
        this.mSelectedProduct = SelectedProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as the parent.
        priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRatingStars((IntegerFlagBinding) object, fieldId);
            case 1 :
                return onChangeProduct((BadgedProduct) object, fieldId);
        }
        return false;
    }
    /**
     * A whole change of the included binding sets 0x1. No mask in executeBindings tests that bit,
     * but the pass it triggers still ends by running the included binding.
     */
    private boolean onChangeRatingStars(IntegerFlagBinding RatingStars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 (the whole product) sets 0x2, which refreshes everything. Field 86 sets 0x4, which
     * only re-reads the saved state. Other ids return false.
     */
    private boolean onChangeProduct(BadgedProduct Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productCount = 0;
        String productLabel = null;
        String productImage = null;
        boolean productShouldDisplayRating = false;
        boolean productNotSaved = false;
        int productTotalStarRating = 0;
        boolean productSaved1 = false;
        StarRating productAverageRating = null;
        String productName = null;
        String productBadge = null;
        BadgedProduct product = mSelectedProduct;
        boolean showRatingProductShouldDisplayRatingRatingStarsAverageGreaterThanIntegerZero = false;
        boolean ratingStarsAverageGreaterThanIntegerZero = false;

        // 0xe covers the product (0x2), property 86 (0x4) and invalidateAll (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

            // Content fields are read only when the product was replaced or everything was
            // invalidated. With a null product they keep their null, 0 and false defaults, so the
            // rating takes the 0x10 branch.
            if ((dirtyFlags & 0xaL) != 0) {

                if (product != null) {
                    productCount = product.getCount();
                    productLabel = product.getLabel();
                    productAverageRating = product.getAverageRating();
                    productBadge = product.getBadge();
                    productShouldDisplayRating = product.isShouldDisplayRating();
                    productImage = product.getImageUrl();
                    productTotalStarRating = product.getTotalStarRating();
                    productName = product.getName();
                }
                // 0x20: rating is shown, 0x10: rating is hidden
                if(productShouldDisplayRating) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Saved state is read on any bit in 0xe, so a change to property 86 alone updates just
            // the two icons.
            if(product != null) {
                productSaved1 = product.isSaved();
            }
            productNotSaved = !productSaved1;
        }
        // The average is checked only on the shown branch, and a null rating counts as 0.0.
        // Example: display on with average 4.2 gives true, average 0.0 gives false, and display
        // off gives false without reading the average.
        ratingStarsAverageGreaterThanIntegerZero = (dirtyFlags & 0x20L) != 0
                && (productAverageRating != null ? productAverageRating.getAverage() : 0.0) > 0.0;
        if((dirtyFlags & 0xaL) != 0) {

                // The stars are enabled only when display is on and the average is above zero.
                showRatingProductShouldDisplayRatingRatingStarsAverageGreaterThanIntegerZero = ((productShouldDisplayRating) && (ratingStarsAverageGreaterThanIntegerZero));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // Values differ from the view names: the productImage view shows and loads the badge,
            // arrowIcon loads the image URL, detailText shows the name, and nameText and
            // footerText get the label and count through the recipe adapters.
            ViewBindings.bindVisibility(this.productImage, productBadge);
            ImageBindings.bindCenterCropImage(this.productImage, productBadge);
            // These setters only store values on the included binding; they take effect when
            // executeBindingsOn runs at the end.
            this.priceBinding.setCount(productTotalStarRating);
            this.priceBinding.setItem(productAverageRating);
            this.priceBinding.setEnabled(showRatingProductShouldDisplayRatingRatingStarsAverageGreaterThanIntegerZero);
            RecipeBindings.bindRecipeDifficulty(this.nameText, productLabel);
            ImageBindings.bindCenterCropImage(this.arrowIcon, productImage);
            TextViewBindingAdapter.setText(this.detailText, productName);
            RecipeBindings.bindRecipeTime(this.footerText, productCount);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // badgeImage shows when the product is not saved and wishlistIcon when it is, so
            // exactly one is visible; a null product counts as not saved.
            BindingAdapters.setVisible(this.badgeImage, productNotSaved);
            BindingAdapters.setVisible(this.wishlistIcon, productSaved1);
        }
        // Runs the included binding's pending work now, after its variables were set above, so
        // parent and child draw in the same pass.
        executeBindingsOn(priceBinding);
    }
}
