/*
 * Connects a large layout to its views, to eight nested layout bindings and to thirteen bindable
 * values. The constructor takes every view and nested binding, stores each in a final field and
 * registers the nested ones with this binding, so their rebind requests pass up to it. Twelve
 * bindable values are strings and one is a ProductDetailViewModel, and all are changed only
 * through the abstract setters, which a concrete subclass implements. The list, pager and carousel
 * references are only stored here; their adapters and content come from other code.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hrskrs.instadotlib.InstaDotView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductDetailViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiSpinner;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BigBasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;

/**
 * Abstract because the thirteen setters have no body here, so only a concrete subclass can be
 * created, and it must pass every view to the protected constructor.
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SecondaryButton secondaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * A RecyclerView lays out nothing until it has an adapter and a layout manager, and this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final BigBasketButton bigBasketButton;

  /**
   * The same RecyclerView rule as for thumbnailList applies.
   */
  @NonNull
  public final RecyclerView carouselList;

  @NonNull
  public final BindableItemContainer firstContainer;

  @NonNull
  public final BindableItemContainer secondContainer;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A Barrier draws nothing; ConstraintLayout places it at the edge of the views it references, so
   * views constrained to it shift when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final DetailsButton detailsButton;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final View separator;

  /**
   * A page-dot indicator from the imported InstaDotView library. This class only stores the
   * reference and does not link it to pager or imageCarousel.
   */
  @NonNull
  public final InstaDotView dotIndicator;

  /**
   * The first of eight nested bindings. Each is registered with setContainedBinding in the
   * constructor, so a rebind request on it is passed up to this binding.
   */
  @NonNull
  public final AldiLinkBinding linkBinding;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatImageView heroImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * One of three SecondaryButton fields, along with secondaryButton and secondaryAction; each
   * comes from its own constructor argument.
   */
  @NonNull
  public final SecondaryButton cancelButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView closeIcon;

  /**
   * One of two AldiSpinner fields, the other being loadingSpinner; nothing in this class ties
   * either to a state.
   */
  @NonNull
  public final AldiSpinner spinner;

  @NonNull
  public final Barrier infoBarrier;

  /**
   * Three fields share the DetailsSectionBinding type: actionBinding, pricingBinding and
   * mediaBinding, each passed in as its own argument and registered on its own.
   */
  @NonNull
  public final DetailsSectionBinding actionBinding;

  @NonNull
  public final DetailsButton shareButton;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final BindableItemContainer detailsContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final InfoMessageContainer infoMessage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView originText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final DetailsSectionBinding pricingBinding;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final DetailsSectionBinding mediaBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final DetailsButton expandButton;

  @NonNull
  public final AppCompatTextView originalPriceText;

  /**
   * A ViewPager shows no pages until a PagerAdapter is set, which this class does not do.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final DetailsButton nextButton;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final AppCompatTextView reviewText;

  @NonNull
  public final DetailsButton backButton;

  @NonNull
  public final DetailsHeaderBinding headerBinding;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final TextView ingredientsText;

  @NonNull
  public final DetailsNutritionBinding nutritionBinding;

  @NonNull
  public final AppCompatTextView allergenText;

  @NonNull
  public final IntegerFlagBinding bannerBinding;

  /**
   * One of nine DetailsButton fields; each is a separate reference, so listeners must be attached
   * to each one on its own.
   */
  @NonNull
  public final DetailsButton favoriteButton;

  @NonNull
  public final DetailsCarousel imageCarousel;

  @NonNull
  public final DetailsButton addButton;

  @NonNull
  public final View firstSpacer;

  @NonNull
  public final View secondSpacer;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final BindableItemContainer itemContainer;

  @NonNull
  public final AldiNestedScrollView scrollView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final AldiSpinner loadingSpinner;

  /**
   * The four background fields are plain Views, so any shape or color comes from the layout or
   * from code outside this class.
   */
  @NonNull
  public final View firstBackground;

  @NonNull
  public final View secondBackground;

  @NonNull
  public final View thirdBackground;

  @NonNull
  public final View fourthBackground;

  @NonNull
  public final DetailsFooterBinding footerBinding;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final SecondaryButton secondaryAction;

  @NonNull
  public final BindableItemContainer extraContainer;

  @NonNull
  public final DetailsButton minusButton;

  @NonNull
  public final DetailsButton plusButton;

  @NonNull
  public final TextView legalText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mUnit;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mBadge;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mErrorText;

  /**
   * The only bindable field that is not a String; it holds a ProductDetailViewModel and accepts
   * null through its setter.
   */
  @Bindable
  protected ProductDetailViewModel mSelectedOption;

  @Bindable
  protected String mCaption;

  @Bindable
  protected String mFootnote;

  /**
   * Parameter order matches field order, so a caller that swaps two arguments of the same type,
   * such as two TextViews, still compiles but stores the views in the wrong fields.
   */
  protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SecondaryButton secondaryButton, TextView titleText, RecyclerView thumbnailList,
      TextView priceText, BigBasketButton bigBasketButton, RecyclerView carouselList,
      BindableItemContainer firstContainer, BindableItemContainer secondContainer, View divider,
      Barrier barrier, AppCompatTextView nameText, TextView brandText, DetailsButton detailsButton,
      TextView weightText, View separator, InstaDotView dotIndicator, AldiLinkBinding linkBinding,
      Guideline startGuideline, AppCompatImageView heroImage, AppCompatTextView subtitleText,
      SecondaryButton cancelButton, View overlay, ImageView closeIcon, AldiSpinner spinner,
      Barrier infoBarrier, DetailsSectionBinding actionBinding, DetailsButton shareButton,
      RecyclerView optionList, TextView emptyText, BindableItemContainer detailsContainer,
      TextView footerText, InfoMessageContainer infoMessage, View topDivider,
      AppCompatTextView originText, View bottomDivider, AppCompatTextView ratingText,
      DetailsSectionBinding pricingBinding, AppCompatImageView logoImage, PrimaryButton primaryButton,
      DetailsSectionBinding mediaBinding, ConstraintLayout contentLayout, LinearLayout tagLayout,
      AppCompatTextView tagText, LinearLayout priceLayout, TextView saleText,
      AppCompatTextView discountText, DetailsButton expandButton,
      AppCompatTextView originalPriceText, ViewPager pager, DetailsButton nextButton,
      LinearLayout ratingLayout, AppCompatTextView reviewText, DetailsButton backButton,
      DetailsHeaderBinding headerBinding, AppCompatTextView descriptionText, TextView ingredientsText,
      DetailsNutritionBinding nutritionBinding, AppCompatTextView allergenText,
      IntegerFlagBinding bannerBinding,
      DetailsButton favoriteButton, DetailsCarousel imageCarousel, DetailsButton addButton,
      View firstSpacer, View secondSpacer, AppCompatTextView counterText, TextView warningText,
      BindableItemContainer itemContainer, AldiNestedScrollView scrollView, ImageView arrowImage,
      AldiSpinner loadingSpinner, View firstBackground, View secondBackground, View thirdBackground,
      View fourthBackground, DetailsFooterBinding footerBinding, Guideline bottomGuideline,
      View placeholder,
      TextView hintText, SecondaryButton secondaryAction, BindableItemContainer extraContainer,
      DetailsButton minusButton, DetailsButton plusButton, TextView legalText) {
    // Java requires this call first; the superclass receives the binding component, the root view
    // and the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.thumbnailList = thumbnailList;
    this.priceText = priceText;
    this.bigBasketButton = bigBasketButton;
    this.carouselList = carouselList;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.divider = divider;
    this.barrier = barrier;
    this.nameText = nameText;
    this.brandText = brandText;
    this.detailsButton = detailsButton;
    this.weightText = weightText;
    this.separator = separator;
    this.dotIndicator = dotIndicator;
    this.linkBinding = linkBinding;
    // Registered right after assignment because the call passes this.linkBinding; registering
    // earlier would pass null.
    setContainedBinding(this.linkBinding);
    this.startGuideline = startGuideline;
    this.heroImage = heroImage;
    this.subtitleText = subtitleText;
    this.cancelButton = cancelButton;
    this.overlay = overlay;
    this.closeIcon = closeIcon;
    this.spinner = spinner;
    this.infoBarrier = infoBarrier;
    this.actionBinding = actionBinding;
    // The same assign-then-register order, which the six nested bindings below repeat.
    setContainedBinding(this.actionBinding);
    this.shareButton = shareButton;
    this.optionList = optionList;
    this.emptyText = emptyText;
    this.detailsContainer = detailsContainer;
    this.footerText = footerText;
    this.infoMessage = infoMessage;
    this.topDivider = topDivider;
    this.originText = originText;
    this.bottomDivider = bottomDivider;
    this.ratingText = ratingText;
    this.pricingBinding = pricingBinding;
    setContainedBinding(this.pricingBinding);
    this.logoImage = logoImage;
    this.primaryButton = primaryButton;
    this.mediaBinding = mediaBinding;
    setContainedBinding(this.mediaBinding);
    this.contentLayout = contentLayout;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.priceLayout = priceLayout;
    this.saleText = saleText;
    this.discountText = discountText;
    this.expandButton = expandButton;
    this.originalPriceText = originalPriceText;
    this.pager = pager;
    this.nextButton = nextButton;
    this.ratingLayout = ratingLayout;
    this.reviewText = reviewText;
    this.backButton = backButton;
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.descriptionText = descriptionText;
    this.ingredientsText = ingredientsText;
    this.nutritionBinding = nutritionBinding;
    setContainedBinding(this.nutritionBinding);
    this.allergenText = allergenText;
    this.bannerBinding = bannerBinding;
    setContainedBinding(this.bannerBinding);
    this.favoriteButton = favoriteButton;
    this.imageCarousel = imageCarousel;
    this.addButton = addButton;
    this.firstSpacer = firstSpacer;
    this.secondSpacer = secondSpacer;
    this.counterText = counterText;
    this.warningText = warningText;
    this.itemContainer = itemContainer;
    this.scrollView = scrollView;
    this.arrowImage = arrowImage;
    this.loadingSpinner = loadingSpinner;
    this.firstBackground = firstBackground;
    this.secondBackground = secondBackground;
    this.thirdBackground = thirdBackground;
    this.fourthBackground = fourthBackground;
    this.footerBinding = footerBinding;
    // The last of the eight registrations; the fields after it are plain views.
    setContainedBinding(this.footerBinding);
    this.bottomGuideline = bottomGuideline;
    this.placeholder = placeholder;
    this.hintText = hintText;
    this.secondaryAction = secondaryAction;
    this.extraContainer = extraContainer;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.legalText = legalText;
  }

  /**
   * All these setters accept null, and the subclass decides what a null string shows.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setPrice(@Nullable String price);

  public abstract void setUnit(@Nullable String unit);

  public abstract void setLabel(@Nullable String label);

  public abstract void setDescription(@Nullable String description);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setBadge(@Nullable String badge);

  public abstract void setHint(@Nullable String hint);

  public abstract void setErrorText(@Nullable String errorText);

  /**
   * Unlike the other setters it takes a ProductDetailViewModel, matching mSelectedOption.
   */
  public abstract void setSelectedOption(
      @Nullable ProductDetailViewModel selectedOption);

  public abstract void setCaption(@Nullable String caption);

  /**
   * The last setter; every bindable field above has exactly one matching setter in this class.
   */
  public abstract void setFootnote(@Nullable String footnote);
}
