/*
 * Declares an abstract detail-screen binding that receives every view and one included
 * OfferItemBinding through a single constructor. It exposes two bindable values, a ReviewDetail
 * item and a label, whose setters concrete subclasses supply. The constructor stores each argument
 * in a final public field and registers the included binding with setContainedBinding. It then
 * assigns a second set of fields, named for store details such as directions, opening hours and
 * phone, that refer to views already stored. No view is created here, and callers reach the views
 * only through these fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility.AccessibleViewGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail;

public abstract class ProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AccessibleViewGroup accessibleContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Also exposed later under the name addressContainer.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final View eighthDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SecondaryButton secondaryButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final BindableItemContainer itemContainer;

  @NonNull
  public final AccessibleViewGroup accessibleGroup;

  /**
   * Not a view but the binding of an included layout. It is registered as contained in the
   * constructor so that its own bindings run with this one.
   */
  @NonNull
  public final OfferItemBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final BindableItemContainer secondaryItemContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ConstraintLayout footerLayout;
  /**
   * These fields carry no new views. Each is assigned an argument already stored above, so two
   * names reach the same object.
   */
  public final NestedScrollView detailSheetView;
  public final TextView storeNameText;
  public final AppCompatTextView distanceText;
  public final TextView favouriteHint;
  public final TextView servicesTitle;
  public final ConstraintLayout openingHoursButton;
  public final BindableItemContainer openingHoursList;
  public final BindableItemContainer servicesList;
  public final SecondaryButton favouriteButton;
  public final PrimaryButton directionsButton;
  public final AccessibleViewGroup callButton;
  public final TextView phoneText;
  public final AppCompatImageView phoneIcon;
  public final TextView errorText;
  public final AppCompatImageView errorIcon;
  public final AppCompatImageView compassButton;
  public final View loader;
  public final AccessibleViewGroup ratingLayout;
  public final TextView ratingText;
  public final AppCompatImageView distanceIcon;
  public final ConstraintLayout addressContainer;
  public final View headerView;
  public final ConstraintLayout contentContainer;
  public final TextView messageText;
  public final View messageDivider;
  public final ConstraintLayout openingHoursContainer;
  public final AppCompatImageView openingHoursArrow;

  @Bindable
  protected ReviewDetail mItem;

  /**
   * The label string, likewise a bindable property. Null is allowed, as the setter's annotation
   * shows.
   */
  @Bindable
  protected String mLabel;

  /**
   * Arguments must arrive in exactly this order, since each is stored by position and several are
   * then reused under second names. Swapping two views of the same type would still compile but
   * bind the wrong widgets.
   */
  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccessibleViewGroup accessibleContainer, AppCompatImageView imageView, TextView titleText,
      ConstraintLayout rootLayout, TextView subtitleText, PrimaryButton primaryButton,
      View topDivider, View secondDivider, View thirdDivider, View fourthDivider,
      View fifthDivider, View sixthDivider, View seventhDivider, View eighthDivider,
      Guideline startGuideline, SecondaryButton secondaryButton, TextView descriptionText,
      AppCompatImageView badgeIcon, AppCompatImageView arrowIcon, AppCompatImageView closeIcon,
      AppCompatImageView infoIcon, BindableItemContainer itemContainer,
      AccessibleViewGroup accessibleGroup, OfferItemBinding toolbarBinding,
      ConstraintLayout contentLayout, TextView infoText, BindableItemContainer secondaryItemContainer,
      TextView headerText, AppCompatTextView actionText, TextView priceText, TextView oldPriceText,
      TextView unitText, TextView discountText, Guideline endGuideline, TextView footerText,
      NestedScrollView scrollView, TextView bodyText, TextView captionText,
      AppCompatTextView linkText, View bottomSpacer, ConstraintLayout footerLayout) {
    // The base constructor runs first with the local field count, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibleContainer = accessibleContainer;
    this.imageView = imageView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.topDivider = topDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.seventhDivider = seventhDivider;
    this.eighthDivider = eighthDivider;
    this.startGuideline = startGuideline;
    this.secondaryButton = secondaryButton;
    this.descriptionText = descriptionText;
    this.badgeIcon = badgeIcon;
    this.arrowIcon = arrowIcon;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.itemContainer = itemContainer;
    this.accessibleGroup = accessibleGroup;
    this.toolbarBinding = toolbarBinding;
    // This call passes the field rather than the parameter, so it must come after the assignment
    // above. Registering it lets this binding drive the included binding's pending bindings.
    setContainedBinding(this.toolbarBinding);
    this.contentLayout = contentLayout;
    this.infoText = infoText;
    this.secondaryItemContainer = secondaryItemContainer;
    this.headerText = headerText;
    this.actionText = actionText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.unitText = unitText;
    this.discountText = discountText;
    this.endGuideline = endGuideline;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.linkText = linkText;
    this.bottomSpacer = bottomSpacer;
    this.footerLayout = footerLayout;
    // From here each alias copies a field assigned above. For example, storeNameText is
    // captionText and distanceText is actionText, so text set through either name lands in the
    // same view.
    this.detailSheetView = scrollView;
    this.storeNameText = captionText;
    this.distanceText = actionText;
    this.favouriteHint = descriptionText;
    this.servicesTitle = infoText;
    this.openingHoursButton = footerLayout;
    this.openingHoursList = itemContainer;
    this.servicesList = secondaryItemContainer;
    this.favouriteButton = secondaryButton;
    this.directionsButton = primaryButton;
    this.callButton = accessibleGroup;
    this.phoneText = linkText;
    this.phoneIcon = closeIcon;
    this.errorText = headerText;
    this.errorIcon = arrowIcon;
    // imageView is reused twice, as compassButton here and as openingHoursArrow below.
    this.compassButton = imageView;
    // bottomSpacer likewise backs both loader and headerView, and footerLayout backs both
    // openingHoursButton and openingHoursContainer.
    this.loader = bottomSpacer;
    this.ratingLayout = accessibleContainer;
    this.ratingText = discountText;
    this.distanceIcon = badgeIcon;
    this.addressContainer = rootLayout;
    this.headerView = bottomSpacer;
    this.contentContainer = contentLayout;
    this.messageText = subtitleText;
    this.messageDivider = eighthDivider;
    this.openingHoursContainer = footerLayout;
    this.openingHoursArrow = imageView;
  }

  /**
   * Abstract, so the concrete binding decides how the item is stored and when the rebind happens.
   * Null is allowed.
   */
  public abstract void setItem(@Nullable ReviewDetail item);

  /**
   * Same contract as setItem, for the label string.
   */
  public abstract void setLabel(@Nullable String label);
}
