/*
 * Binds a BadgedProduct and an expanded flag to a product row and to an included rating-stars
 * layout held as footerBinding. Setters and observed product changes each raise a bit in
 * dirtyFlags and request a rebind. executeBindings copies and clears the bits under the lock,
 * derives further bits from the current values, then updates only the view groups whose masks
 * match. Its own bits are 1 for the included layout, 2 for the product, 4 for expanded, 8 for
 * product property 86 and 16 for everything. The included layout is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;
import de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters;
import de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.RecipeBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;

public class RatingWithCounterBinding extends ExpandableProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Taken from slot 0 of the mapped views.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets 16.
     */
    private long dirtyFlags = -1L;

    static {
        // Fifteen slots match the count given to mapBindings. The view_rating_stars_with_counter
        // include sits under the root at index 0, and its binding lands in slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(
                0,
                new String[] { "view_rating_stars_with_counter" },
                new int[] { 8 },
                new int[] { R.layout.view_rating_stars_with_counter }
        );
        // Puts these untagged views into slots 9 through 14 of the mapped array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.start_guideline, 9);
        viewIdMap.put(R.id.end_guideline, 10);
        viewIdMap.put(R.id.timer_icon, 11);
        viewIdMap.put(R.id.separator, 12);
        viewIdMap.put(R.id.fotterView, 13);
        viewIdMap.put(R.id.error_text, 14);
    }

    public RatingWithCounterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                includedLayouts, viewIdMap));
    }

    private RatingWithCounterBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Two observable slots are reserved: 0 for the included layout and 1 for the product,
        // matching the cases in onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[7],
                (Guideline) bindings[10],
                (AppCompatTextView) bindings[14],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5],
                (View) bindings[13],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (IntegerFlagBinding) bindings[8],
                (AppCompatTextView) bindings[12],
                (Guideline) bindings[9],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[11]
        );
        this.badge.setTag(null);
        this.titleText.setTag(null);
        this.thumbnail.setTag(null);
        this.favoriteIcon.setTag(null);
        this.chevron.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Both this binding's bits and the included layout's are checked, since either can still owe a
     * pass; the footer check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of both masks 30 and 18, so every view refreshes. The footer is
            // invalidated too because it keeps its own flags.
            this.dirtyFlags = 16L;
        }
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Index 0 is the included layout and index 1 is the product registered by setSelectedProduct;
     * any other index reports no change.
     */
    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        switch (index) {
            case 0 : {
                return onChangeIncludedLayout((IntegerFlagBinding) o, fieldId);
            }
            case 1 : {
                return onChangeRatingData((BadgedProduct) o, fieldId);
            }
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) counts. It sets bit 1, which no view mask below
     * tests, so the pass only reruns the footer through executeBindingsOn.
     */
    private boolean onChangeIncludedLayout(
            IntegerFlagBinding ViewrebatingstarswithCountersupport,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 sets bit 2 and redoes every product-bound view. Field 86 sets only bit 8, which is
     * in mask 30 but not 18, so only the thumbnail and favorite visibility are recomputed.
     */
    private boolean onChangeRatingData(
            BadgedProduct Object,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included layout gets the same owner, so anything it observes follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 95 sets expanded and id 130 the selected product. The value for 95 is unboxed to boolean,
     * so it must be a non-null Boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableVariable) {
        boolean variableSet = true;
        if (95 == variableId) {
            this.setExpanded((Boolean) variableVariable);
        } else if (130 == variableId) {
            this.setSelectedProduct((BadgedProduct) variableVariable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A primitive needs no registration. Bit 4 is in mask 30 only, so this refreshes visibility
     * without re-reading the product's texts.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * updateRegistration swaps the object observed in slot 1 before the field changes. After the
     * swap, changes to the new product reach onChangeRatingData.
     */
    @Override
    public void setSelectedProduct(
            @Nullable BadgedProduct
                    Modifiedproduct
    ) {
        this.updateRegistration(1, Modifiedproduct);
        this.mSelectedProduct = Modifiedproduct;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        BadgedProduct Modifiedproduct =
                this.mSelectedProduct;
        boolean shouldDisplayRating = false;
        int count = 0;
        int totalStarRating = 0;
        StarRating averageRating = null;
        String name = null;
        String label = null;
        String badge = null;
        String imageUrl = null;

        boolean Modifiedproduct2Modifiedproduct1 = false;
        boolean ratingData = false;
        boolean saved = false;

        // Mask 30 covers product, expanded, property 86 and full refresh. This step turns the
        // expanded state into bits 256 and 1024, or 128 and 512, for the later steps.
        if ((dirtyFlags & 30L) != 0) {
            if( (dirtyFlags & 30L) != 0 ) {
                if(expanded) {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                }
                else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                }
            }
        }
        // Mask 18 means a product change or a full refresh. With a null product every value keeps
        // its default of 0, null or false, and the views receive those defaults.
        if ((dirtyFlags & 18) != 0L) {
            if (Modifiedproduct != null) {
                count = Modifiedproduct.getCount();
                label = Modifiedproduct.getLabel();
                averageRating = Modifiedproduct.getAverageRating();
                badge = Modifiedproduct.getBadge();
                shouldDisplayRating = Modifiedproduct.isShouldDisplayRating();
                imageUrl = Modifiedproduct.getImageUrl();
                totalStarRating = Modifiedproduct.getTotalStarRating();
                name = Modifiedproduct.getName();
            }

            // Records shouldDisplayRating as bit 64 when the rating is shown or bit 32 when it is
            // hidden.
            if ((dirtyFlags & 18L) != 0) {
                if (shouldDisplayRating) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }

        // Enabled only when the rating is shown and the average is above zero. A shown rating with
        // average 3.5 gives true, while a missing averageRating reads as 0.0 and gives false.
        boolean ifratingData = (dirtyFlags & 64L) != 0L
                && (averageRating != null ? averageRating.getAverage() : 0.0) > 0.0;

        // 1280 is 256 | 1024, which is set only while expanded, so saved is read only then and
        // ratingData becomes its negation. With bit 8 alone, saved is still re-read from the
        // product even though mask 18 did not run.
        if ((dirtyFlags & 1280L) != 0L) {
            if (Modifiedproduct != null) {
                saved = Modifiedproduct.isSaved();
            }
            if ((dirtyFlags & 256) != 0) {
                ratingData = !saved;
            }
        }
        // A hidden rating keeps the footer disabled whatever the average is.
        if ((dirtyFlags & 18) != 0) {
            if (!shouldDisplayRating) {
                ifratingData = false;
            }
        }
        // While expanded, the thumbnail shows for unsaved and the favorite icon for saved products
        if ((dirtyFlags & 30L) != 0) {
            // Collapsed rows hide both images: ratingData is forced false and
            // Modifiedproduct2Modifiedproduct1 keeps its default false.
            if (!expanded) {
                ratingData = false;
            }
            if (expanded) {
                Modifiedproduct2Modifiedproduct1 = saved;
            }
        }
        // Product values go to the row's views and to the footer's count, item and enabled state.
        // For example, shouldDisplayRating true, totalStarRating 12 and average 4.0 give the
        // footer count 12 and enabled true.
        if ((dirtyFlags & 18L) != 0) {
            ViewBindings.bindVisibility(this.badge, badge);
            ImageBindings.bindCenterCropImage(this.badge, badge);
            RecipeBindings.bindRecipeDifficulty(this.titleText, label);
            ImageBindings.bindRoundedImage(this.chevron, imageUrl);
            TextViewBindingAdapter.setText(this.subtitleText, name);

            this.footerBinding.setCount(totalStarRating);
            this.footerBinding.setItem(averageRating);
            this.footerBinding.setEnabled(ifratingData);
            RecipeBindings.bindRecipeTime(this.detailText, count);

        }
        // Visibility is reapplied whenever product, expanded, property 86 or a full refresh is
        // dirty.
        if ((dirtyFlags & 30L) != 0) {
            BindingAdapters.setVisible(this.thumbnail, ratingData);
            BindingAdapters.setVisible(this.favoriteIcon, Modifiedproduct2Modifiedproduct1);
        }
        // Runs the footer's pending bindings after its setters above, so it updates in the same
        // pass; a footer-only change marked by bit 1 is handled here.
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }
}
