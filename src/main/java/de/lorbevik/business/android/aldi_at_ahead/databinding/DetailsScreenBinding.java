/*
 * Gives typed access to the views of a product details screen, and receives the Product it shows
 * through the abstract setProduct. The constructor takes the views in one long parameter list and
 * assigns each to its final field in the same order. Only quantityFlag and basketSeeOption are
 * nested bindings, and each is registered as contained right after its assignment. Layout helpers
 * such as the guidelines, the barrier, the space and the group sit among the visible views.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Product;

public abstract class DetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView largeImage;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final View divider;

  /**
   * One of four BindableItemContainer fields, alongside labelsContainer, variantsContainer and
   * tagsContainer; because they share a type, two swapped constructor arguments still compile and
   * land under each other's names.
   */
  @NonNull
  public final BindableItemContainer attributesContainer;

  @NonNull
  public final BindableItemContainer labelsContainer;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  /**
   * A Space only takes up room and draws nothing.
   */
  @NonNull
  public final Space spacer;

  /**
   * A ConstraintLayout Guideline is an invisible line that other views are constrained to, so
   * moving it shifts those views while it draws nothing itself.
   */
  @NonNull
  public final Guideline startGuideline;

  /**
   * A Barrier takes its position from the outermost edge of the views it references, so it moves
   * as their sizes change.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AldiNestedScrollView scrollView;

  @NonNull
  public final BindableItemContainer variantsContainer;

  @NonNull
  public final InfoMessageContainer messageContainer;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView discountText;

  /**
   * One of three DetailsCarousel fields, with thumbnailCarousel and relatedCarousel; their
   * constructor order alone decides which carousel ends up under which name.
   */
  @NonNull
  public final DetailsCarousel imageCarousel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DetailsButton detailsButton;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView reviewCountText;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final AppCompatTextView brandText;

  /**
   * Not a view but a nested binding, registered as contained in the constructor; the views inside
   * it are reached through its own fields.
   */
  @NonNull
  public final IntegerFlagBinding quantityFlag;

  @NonNull
  public final AppCompatTextView categoryText;

  /**
   * The second nested binding, registered in the same way as quantityFlag.
   */
  @NonNull
  public final BasketSeeOptionBinding basketSeeOption;

  @NonNull
  public final View footerDivider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so a visibility
   * set directly on one of those views can be overridden by the group.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final DetailsCarousel thumbnailCarousel;

  @NonNull
  public final DetailsCarousel relatedCarousel;

  @NonNull
  public final BindableItemContainer tagsContainer;

  @NonNull
  public final View startDivider;

  @NonNull
  public final View endDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView nutritionIcon;

  @NonNull
  public final TextView legalNoticeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView ingredientsText;

  @NonNull
  public final TextView keywordsText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The product handed to setProduct; it is protected, so code outside the subclass chain changes
   * it only through that setter.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Several neighbouring parameters share a type (TextView, View, ImageView, DetailsCarousel,
   * BindableItemContainer), so a reordered argument compiles and quietly puts a view under the
   * wrong field.
   */
  protected DetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, ImageView thumbnail, ImageView largeImage, ImageView brandImage,
      View divider, BindableItemContainer attributesContainer,
      BindableItemContainer labelsContainer, View topSeparator, View bottomSeparator,
      TextView titleText, TextView subtitleText, AppCompatImageView favoriteIcon, TextView priceText,
      TextView unitText, Space spacer, Guideline startGuideline, Barrier barrier,
      AldiNestedScrollView scrollView, BindableItemContainer variantsContainer,
      InfoMessageContainer messageContainer, AppCompatImageView shareIcon, TextView promotionText,
      TextView discountText, DetailsCarousel imageCarousel, ConstraintLayout contentLayout,
      DetailsButton detailsButton, AppCompatTextView ratingText,
      AppCompatTextView reviewCountText, AppCompatImageView starIcon, AppCompatTextView brandText,
      IntegerFlagBinding quantityFlag, AppCompatTextView categoryText,
      BasketSeeOptionBinding basketSeeOption, View footerDivider, Group detailsGroup,
      TextView disclaimerText, DetailsCarousel thumbnailCarousel, DetailsCarousel relatedCarousel,
      BindableItemContainer tagsContainer, View startDivider, View endDivider, View topDivider,
      View bottomDivider, AppCompatImageView nutritionIcon, TextView legalNoticeText,
      TextView dateText, Guideline centerGuideline, TabLayout tabLayout, FrameLayout overlayContainer,
      AppCompatImageView closeIcon, TextView ingredientsText, TextView keywordsText,
      TextView descriptionText) {
    // Java requires this call first; it passes the binding component, root view and local field
    // count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.thumbnail = thumbnail;
    this.largeImage = largeImage;
    this.brandImage = brandImage;
    this.divider = divider;
    this.attributesContainer = attributesContainer;
    this.labelsContainer = labelsContainer;
    this.topSeparator = topSeparator;
    this.bottomSeparator = bottomSeparator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.favoriteIcon = favoriteIcon;
    this.priceText = priceText;
    this.unitText = unitText;
    this.spacer = spacer;
    this.startGuideline = startGuideline;
    this.barrier = barrier;
    this.scrollView = scrollView;
    this.variantsContainer = variantsContainer;
    this.messageContainer = messageContainer;
    this.shareIcon = shareIcon;
    this.promotionText = promotionText;
    this.discountText = discountText;
    this.imageCarousel = imageCarousel;
    this.contentLayout = contentLayout;
    this.detailsButton = detailsButton;
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
    this.starIcon = starIcon;
    this.brandText = brandText;
    this.quantityFlag = quantityFlag;
    // Called after the field is set so it registers the stored binding; from then on a rebind the
    // nested binding asks for goes through this one.
    setContainedBinding(this.quantityFlag);
    this.categoryText = categoryText;
    this.basketSeeOption = basketSeeOption;
    // Same registration as for quantityFlag, for the other nested binding.
    setContainedBinding(this.basketSeeOption);
    this.footerDivider = footerDivider;
    this.detailsGroup = detailsGroup;
    this.disclaimerText = disclaimerText;
    this.thumbnailCarousel = thumbnailCarousel;
    this.relatedCarousel = relatedCarousel;
    this.tagsContainer = tagsContainer;
    this.startDivider = startDivider;
    this.endDivider = endDivider;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.nutritionIcon = nutritionIcon;
    this.legalNoticeText = legalNoticeText;
    this.dateText = dateText;
    this.centerGuideline = centerGuideline;
    this.tabLayout = tabLayout;
    this.overlayContainer = overlayContainer;
    this.closeIcon = closeIcon;
    this.ingredientsText = ingredientsText;
    this.keywordsText = keywordsText;
    this.descriptionText = descriptionText;
  }

  public abstract void setProduct(@Nullable Product product);
}
