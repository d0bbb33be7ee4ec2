/*
 * Maps Android layout resource ids and root-view tags to this app's data-binding classes. A static
 * table turns each R.layout id into a local constant from 1 to 232. The single-view getDataBinder
 * rejects an untagged root, divides the constant into groups of fifty and passes it to one of five
 * switch methods; each one compares the tag with the layout's expected string and either builds
 * that layout's binding or throws. A second getDataBinder handles the three layouts whose binding
 * takes a View array. Two nested tables, each filled the first time it is read, serve the reverse
 * lookups: getLayoutId turns a tag string into a resource id, and convertBrIdToString turns an
 * integer id into a property name.
 */
package de.lorbevik.business.android.aldi_at_ahead;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityAnalyticsPermissionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityCheckoutRequestEmailBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityDropshipVoucherBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LoginScreenBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityFilterBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ReviewPhotoBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductImageViewerBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityLoginBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityMainBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LanguageFragmentBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MainActivityBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PdfViewerBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.VideoBannerBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityRatingsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityRegistrationBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityRegistrationConfirmationEmailBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EmailFieldBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentOverlayBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PrimaryButtonDialogBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.OverlayLoaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.HomeScreenBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.IconTitleSubtitleBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPdpToggleSectionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPdpHeaderNoteBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPdpFooterNoteBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPdpNutritionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SortingOptionsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RangeSeekbarBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.OfflineOptionsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.OfflineProductImageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.OnboardingPagerBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityWebviewBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityYoutubeVideoBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.QuantityCounterBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonBasketBigBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.QuantityCounterBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ImageSpaceBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ImageTextItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonGenericBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SocialIconBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.OnboardingPageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TwoButtonDialogBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogLongTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogMaintenanceModeBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogOfflineBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogPermissionDeniedBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogShareBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.AnalyticsTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ToolbarScreenBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.WebViewScreenBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecyclerViewBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CategoryListBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LoginPageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ChangePasswordBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentDeactivateAccountBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentDeactivateAccountPasswordBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentDebugInformationBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDescriptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentDeliveryReturnsNoDropshipBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentDropshipVoucherConfirmationBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RedeemVoucherBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ListMessageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SavedRecipesBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.InfoMessageTilesBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CopyTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LanguageSelectionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SettingsBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentMyAccountBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentMyShoppingListBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentPdfViewerBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SearchBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentPermissionToggleScreenBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentPermissionsBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ShoppingListBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentProductDescriptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentProductDetailsPageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentProductIngredientsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductListBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.NutrientsTableBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.WriteReviewBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentRecipeDetailsPageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentRecipeIngredientsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentRecipeListPageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MethodStepsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentRecipeNutritionPageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentRecipesBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SocialLoginFormBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PasswordFieldBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FormFieldBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentRemoveSheetBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ReviewListBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SpecialBuySaleDatesBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SearchBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentSettingsMainBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentSettingsStoreBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentShopBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.StoreLocatorBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentTabsSpecialBuysBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentWarrantyBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LayoutEmptyStateBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDeliveryAndReturnsListItemBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RowAdditionalServiceBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RowSubcategoryBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.AppToolbarBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.HeaderLinkBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ReviewSummaryBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewBadgeBelowPdpHorizontalBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewBadgePdpHorizontalBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewBadgePdpTypeSixBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ImageUrlBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewBadgePlpCarouselBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewBadgeProductDescriptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CheckoutButtonBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketItemBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewCalendarItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewCardContentTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewCarouselBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SpecialBuyCategoryBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductThemeBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.StoreDetailBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewComingSoonCardBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewComingSoonGuestCardBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewComingSoonNotificationItemBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewDebugItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewDetailCarouselProductBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductRatingBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PriceInfoBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewDropshipNoteBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewEditTextLayoutBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewEditTextNormalLayoutBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ErrorMessageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewFeatureTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SectionHeaderBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewFilterSelectedListBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewGenericMobileTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.HeroTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewHolderCardContentTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DetailsCarouselBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewHolderCategoryTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewHolderFeatureTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewHolderGenericMobileTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewHolderGreetingTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewHolderHeroTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewHolderHomeContentTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CarouselTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ShimmerTileBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewHolderPreiskickCarouselTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RatingReviewItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewOnlyBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewImageBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.InfoMessageBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CheckboxItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LanguageItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewListHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewListProductPriceBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewMessageTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LoginPromptBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MoreItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EmptyStateBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewMyShoppingListItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MyShoppingListBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.NavigationBarTabsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewNavigationBarTabBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.NoStoresFoundBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TextPairBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.OnlineOnlyTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewOnsalenowTitleBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPdpButtonBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPreiskickCarouselBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductCardBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPreiskickHeaderItemBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductListItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPreiskickListPageCountHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SubheaderGuidelineBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.HeaderSectionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewProductFilterListBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FilterItemBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketProductBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewProductItemForVariantBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewProductListItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductAmountBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewProductStockBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RatingBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RatingBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRecentSearchItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRecipeButtonBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DescriptionImageTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TextOnlyBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRecipeIngredientsAndMethodTabBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.KitchenEquipmentBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RatingWithCounterBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.OrderItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRecipeNutritionItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RegionalTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewReminderPdpBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SearchFieldBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PhotosGridBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewReviewPhotoItemBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewReviewPhotoPagerBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PriceHighlightBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.NextArrowTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleValueBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ArrowTextBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LinkPairBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SeeMoreTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewSeeOptionButtonBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FilterSortBarBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ArrowIconBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SortingItemBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SpecialBuyCalendarHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewSpecialbuyItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewSpecialbuyNoteBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SpecialBuySeeAllItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.StoreDetailsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewStoreListHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.StoreInfoBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MapMarkerBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.StatusItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewStoreServiceItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.StoresListBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MapViewBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RequirementBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ListItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RatingStarsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewSuggestionSearchItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PlaceholderRemoveBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.IconTextBindingImpl;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewTooltipBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.WalkthroughItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper, so the library reaches these overrides when
 * it needs a binding for an inflated layout. All lookups read static tables that are filled once
 * during class initialisation, and no shown code writes to them afterwards. The mapper object
 * therefore holds no per-instance state, and any instance answers the same way.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local constants start at 1 and not 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder reads 0 as "not one of these layouts", so a layout given 0 could never
   * be built. Values 1 to 50 form the first dispatch group, handled by createBindings1To50.
   */
  private static final int LAYOUT_ACTIVITYANALYTICSPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYCHECKOUTREQUESTEMAIL = 2;

  private static final int LAYOUT_ACTIVITYDROPSHIPVOUCHER = 3;

  private static final int LAYOUT_ACTIVITYENTRY = 4;

  private static final int LAYOUT_ACTIVITYFILTER = 5;

  private static final int LAYOUT_ACTIVITYIMAGELISTVIEWER = 6;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMAINLANGUAGESELECTION = 10;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 11;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTVIDEO = 13;

  private static final int LAYOUT_ACTIVITYRATINGS = 14;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 15;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCONFIRMATIONEMAIL = 16;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSESSIONEXPIRED = 19;

  private static final int LAYOUT_ACTIVITYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYSOCIALLOGIN = 21;

  private static final int LAYOUT_ACTIVITYSORTINGITEM = 22;

  private static final int LAYOUT_ACTIVITYSUBFILTERSLIDER = 23;

  private static final int LAYOUT_ACTIVITYSUBFILTERSTANDARD = 24;

  private static final int LAYOUT_ACTIVITYTHREESIXTYIMAGE = 25;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  private static final int LAYOUT_ACTIVITYYOUTUBEVIDEO = 28;

  /**
   * The button block starts at 29 and runs to 36, all inside the first group, because (29 - 1) /
   * 50 and (36 - 1) / 50 both come to 0.
   */
  private static final int LAYOUT_BUTTONBASKET = 29;

  private static final int LAYOUT_BUTTONBASKETBIG = 30;

  private static final int LAYOUT_BUTTONBASKETFIXED = 31;

  private static final int LAYOUT_BUTTONGENERAL = 32;

  private static final int LAYOUT_BUTTONGENERALSMALL = 33;

  private static final int LAYOUT_BUTTONGENERIC = 34;

  private static final int LAYOUT_BUTTONSOCIAL = 35;

  private static final int LAYOUT_CONTENTTILEBUTTON = 36;

  private static final int LAYOUT_DIALOGBASEALDI = 37;

  private static final int LAYOUT_DIALOGLIEFERT = 38;

  private static final int LAYOUT_DIALOGLONGTEXT = 39;

  private static final int LAYOUT_DIALOGMAINTENANCEMODE = 40;

  private static final int LAYOUT_DIALOGOFFLINE = 41;

  private static final int LAYOUT_DIALOGPERMISSIONDENIED = 42;

  private static final int LAYOUT_DIALOGRATINGREVIEW = 43;

  private static final int LAYOUT_DIALOGSHARE = 44;

  private static final int LAYOUT_FRAGMENTANALYTICSCONSENT = 45;

  private static final int LAYOUT_FRAGMENTBASEMAIN = 46;

  private static final int LAYOUT_FRAGMENTBASEWEBVIEW = 47;

  private static final int LAYOUT_FRAGMENTBASKET = 48;

  private static final int LAYOUT_FRAGMENTCATEGORIESSPECIALBUYS = 49;

  /**
   * 50 is the last value of the first group: (50 - 1) / 50 = 0. Without the subtraction in
   * getDataBinder, 50 / 50 would give 1 and this layout would go to the wrong switch.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1 sends it to createBindings51To100.
   */
  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 51;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 52;

  private static final int LAYOUT_FRAGMENTDEACTIVATEACCOUNT = 53;

  private static final int LAYOUT_FRAGMENTDEACTIVATEACCOUNTPASSWORD = 54;

  private static final int LAYOUT_FRAGMENTDEBUGINFORMATION = 55;

  private static final int LAYOUT_FRAGMENTDELIVERYRETURNS = 56;

  private static final int LAYOUT_FRAGMENTDELIVERYRETURNSNODROPSHIP = 57;

  private static final int LAYOUT_FRAGMENTDROPSHIPVOUCHERCONFIRMATION = 58;

  private static final int LAYOUT_FRAGMENTDROPSHIPVOUCHERENTRY = 59;

  private static final int LAYOUT_FRAGMENTFAVOURITEPRODUCTS = 60;

  private static final int LAYOUT_FRAGMENTFAVOURITERECIPES = 61;

  private static final int LAYOUT_FRAGMENTHOME = 62;

  private static final int LAYOUT_FRAGMENTINFOSCREEN = 63;

  private static final int LAYOUT_FRAGMENTLANGUAGESELECTION = 64;

  private static final int LAYOUT_FRAGMENTMORE = 65;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 66;

  private static final int LAYOUT_FRAGMENTMYSHOPPINGLIST = 67;

  private static final int LAYOUT_FRAGMENTPDFVIEWER = 68;

  private static final int LAYOUT_FRAGMENTPERFORMSEARCH = 69;

  private static final int LAYOUT_FRAGMENTPERMISSIONTOGGLESCREEN = 70;

  private static final int LAYOUT_FRAGMENTPERMISSIONS = 71;

  private static final int LAYOUT_FRAGMENTPREISKICKPRODUCTS = 72;

  private static final int LAYOUT_FRAGMENTPRODUCTDESCRIPTION = 73;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSPAGE = 74;

  private static final int LAYOUT_FRAGMENTPRODUCTINGREDIENTS = 75;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTPAGE = 76;

  private static final int LAYOUT_FRAGMENTPRODUCTNUTRITIONANDGENERALINFO = 77;

  private static final int LAYOUT_FRAGMENTRATINGWRITE = 78;

  private static final int LAYOUT_FRAGMENTRECIPEDETAILSPAGE = 79;

  private static final int LAYOUT_FRAGMENTRECIPEINGREDIENTS = 80;

  private static final int LAYOUT_FRAGMENTRECIPELISTPAGE = 81;

  private static final int LAYOUT_FRAGMENTRECIPEMETHOD = 82;

  private static final int LAYOUT_FRAGMENTRECIPENUTRITIONPAGE = 83;

  private static final int LAYOUT_FRAGMENTRECIPES = 84;

  private static final int LAYOUT_FRAGMENTREGISTRATIONEMAIL = 85;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPASSWORD = 86;

  private static final int LAYOUT_FRAGMENTREGISTRATIONUSERNAME = 87;

  private static final int LAYOUT_FRAGMENTREMOVESHEET = 88;

  private static final int LAYOUT_FRAGMENTREVIEWS = 89;

  private static final int LAYOUT_FRAGMENTSALESDATESSPECIALBUYS = 90;

  private static final int LAYOUT_FRAGMENTSEARCHTAB = 91;

  private static final int LAYOUT_FRAGMENTSETTINGSMAIN = 92;

  private static final int LAYOUT_FRAGMENTSETTINGSSTORE = 93;

  private static final int LAYOUT_FRAGMENTSHOP = 94;

  private static final int LAYOUT_FRAGMENTSTORES = 95;

  private static final int LAYOUT_FRAGMENTTABSSPECIALBUYS = 96;

  private static final int LAYOUT_FRAGMENTWARRANTY = 97;

  private static final int LAYOUT_LAYOUTEMPTYSTATE = 98;

  private static final int LAYOUT_PRODUCTDELIVERYANDRETURNSLISTITEM = 99;

  /**
   * 100 closes the second group: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_ROWADDITIONALSERVICE = 100;

  /**
   * 101 opens the third group, since 100 / 50 = 2 selects createBindings101To150.
   */
  private static final int LAYOUT_ROWSUBCATEGORY = 101;

  private static final int LAYOUT_TOOLBARALDI = 102;

  private static final int LAYOUT_VIEWAVAILABILITYINFOHEADERITEM = 103;

  private static final int LAYOUT_VIEWAVERAGERATING = 104;

  private static final int LAYOUT_VIEWBADGEBELOWPDPHORIZONTAL = 105;

  private static final int LAYOUT_VIEWBADGEPDPHORIZONTAL = 106;

  private static final int LAYOUT_VIEWBADGEPDPTYPESIX = 107;

  private static final int LAYOUT_VIEWBADGEPDPVERTICAL = 108;

  private static final int LAYOUT_VIEWBADGEPLPCAROUSEL = 109;

  private static final int LAYOUT_VIEWBADGEPRODUCTDESCRIPTION = 110;

  private static final int LAYOUT_VIEWBASKETHEADER = 111;

  private static final int LAYOUT_VIEWBASKETPRODUCTITEM = 112;

  private static final int LAYOUT_VIEWCALENDARITEM = 113;

  private static final int LAYOUT_VIEWCARDCONTENTTILE = 114;

  private static final int LAYOUT_VIEWCAROUSEL = 115;

  private static final int LAYOUT_VIEWCATEGORYSPECIALBUYITEM = 116;

  private static final int LAYOUT_VIEWCATEGORYTILE = 117;

  private static final int LAYOUT_VIEWCLOSEDSTOREDETAILS = 118;

  private static final int LAYOUT_VIEWCOMINGSOONCARD = 119;

  private static final int LAYOUT_VIEWCOMINGSOONGUESTCARD = 120;

  private static final int LAYOUT_VIEWCOMINGSOONNOTIFICATIONITEM = 121;

  private static final int LAYOUT_VIEWDEBUGITEM = 122;

  private static final int LAYOUT_VIEWDETAILCAROUSELPRODUCT = 123;

  private static final int LAYOUT_VIEWDETAILCAROUSELRECIPE = 124;

  private static final int LAYOUT_VIEWDETAILSPRODUCTPRICE = 125;

  private static final int LAYOUT_VIEWDROPSHIPNOTE = 126;

  private static final int LAYOUT_VIEWEDITTEXTLAYOUT = 127;

  private static final int LAYOUT_VIEWEDITTEXTNORMALLAYOUT = 128;

  private static final int LAYOUT_VIEWERRORMESSAGE = 129;

  private static final int LAYOUT_VIEWFEATURETILE = 130;

  private static final int LAYOUT_VIEWFILTERCATEGORYROW = 131;

  private static final int LAYOUT_VIEWFILTERSELECTEDLIST = 132;

  private static final int LAYOUT_VIEWGENERICMOBILETILE = 133;

  private static final int LAYOUT_VIEWHEROTILE = 134;

  private static final int LAYOUT_VIEWHOLDERCARDCONTENTTILE = 135;

  private static final int LAYOUT_VIEWHOLDERCAROUSELTILE = 136;

  private static final int LAYOUT_VIEWHOLDERCATEGORYTILE = 137;

  private static final int LAYOUT_VIEWHOLDERFEATURETILE = 138;

  private static final int LAYOUT_VIEWHOLDERGENERICMOBILETILE = 139;

  private static final int LAYOUT_VIEWHOLDERGREETINGTILE = 140;

  private static final int LAYOUT_VIEWHOLDERHEROTILE = 141;

  private static final int LAYOUT_VIEWHOLDERHOMECONTENTTILE = 142;

  private static final int LAYOUT_VIEWHOLDERHOMEHIGHLIGHTTILE = 143;

  private static final int LAYOUT_VIEWHOLDERMBOXTILE = 144;

  private static final int LAYOUT_VIEWHOLDERPREISKICKCAROUSELTILE = 145;

  private static final int LAYOUT_VIEWHOLDERREVIEW = 146;

  private static final int LAYOUT_VIEWHOLDERUNSUPPORTEDTILE = 147;

  private static final int LAYOUT_VIEWIMAGE = 148;

  private static final int LAYOUT_VIEWINFOMESSAGEROW = 149;

  /**
   * 150 is the last value handled by createBindings101To150: 149 / 50 = 2.
   */
  private static final int LAYOUT_VIEWLABELCHECKBOX = 150;

  /**
   * 151 opens the fourth group: 150 / 50 = 3 selects createBindings151To200.
   */
  private static final int LAYOUT_VIEWLANGUAGESELECTION = 151;

  private static final int LAYOUT_VIEWLISTHEADER = 152;

  private static final int LAYOUT_VIEWLISTPRODUCTPRICE = 153;

  private static final int LAYOUT_VIEWMESSAGETILE = 154;

  private static final int LAYOUT_VIEWMOREHEADER = 155;

  private static final int LAYOUT_VIEWMOREITEM = 156;

  private static final int LAYOUT_VIEWMYSHOPPINGLISTEMPTYSTATE = 157;

  private static final int LAYOUT_VIEWMYSHOPPINGLISTITEM = 158;

  private static final int LAYOUT_VIEWMYSHOPPINGLISTNORMAL = 159;

  private static final int LAYOUT_VIEWNAVIGATIONBAR = 160;

  private static final int LAYOUT_VIEWNAVIGATIONBARTAB = 161;

  private static final int LAYOUT_VIEWNOSTORESFOUND = 162;

  private static final int LAYOUT_VIEWNUTRIENTROW = 163;

  private static final int LAYOUT_VIEWONLINEONLYPRODUCTTAG = 164;

  private static final int LAYOUT_VIEWONSALENOWTITLE = 165;

  private static final int LAYOUT_VIEWPDPBUTTON = 166;

  private static final int LAYOUT_VIEWPREISKICKCAROUSEL = 167;

  private static final int LAYOUT_VIEWPREISKICKCAROUSELPRODUCT = 168;

  private static final int LAYOUT_VIEWPREISKICKHEADERITEM = 169;

  private static final int LAYOUT_VIEWPREISKICKLISTITEM = 170;

  private static final int LAYOUT_VIEWPREISKICKLISTPAGECOUNTHEADER = 171;

  private static final int LAYOUT_VIEWPREISKICKSUBHEADERITEM = 172;

  private static final int LAYOUT_VIEWPREISKICKTITLEITEM = 173;

  private static final int LAYOUT_VIEWPRODUCTFILTERLIST = 174;

  private static final int LAYOUT_VIEWPRODUCTFILTERTOGGLE = 175;

  private static final int LAYOUT_VIEWPRODUCTFORVARIANT = 176;

  private static final int LAYOUT_VIEWPRODUCTITEMFORVARIANT = 177;

  private static final int LAYOUT_VIEWPRODUCTLISTITEM = 178;

  private static final int LAYOUT_VIEWPRODUCTLISTPAGECOUNTHEADER = 179;

  private static final int LAYOUT_VIEWPRODUCTSTOCK = 180;

  private static final int LAYOUT_VIEWRATINGSTARS = 181;

  private static final int LAYOUT_VIEWRATINGSTARSWITHCOUNTER = 182;

  private static final int LAYOUT_VIEWRECENTSEARCHITEM = 183;

  private static final int LAYOUT_VIEWRECIPEBUTTON = 184;

  private static final int LAYOUT_VIEWRECIPEINGREDIENTITEM = 185;

  private static final int LAYOUT_VIEWRECIPEINGREDIENTMETHODHEADERITEM = 186;

  private static final int LAYOUT_VIEWRECIPEINGREDIENTSANDMETHODTAB = 187;

  private static final int LAYOUT_VIEWRECIPEKITCHENEQUIPMENTITEM = 188;

  private static final int LAYOUT_VIEWRECIPELISTITEM = 189;

  private static final int LAYOUT_VIEWRECIPEMETHODITEM = 190;

  private static final int LAYOUT_VIEWRECIPENUTRITIONITEM = 191;

  private static final int LAYOUT_VIEWREGIONALPRODUCTTAG = 192;

  private static final int LAYOUT_VIEWREMINDERPDP = 193;

  private static final int LAYOUT_VIEWRESETTABLEEDITTEXT = 194;

  private static final int LAYOUT_VIEWREVIEWCOMMENTPHOTOS = 195;

  private static final int LAYOUT_VIEWREVIEWPHOTOITEM = 196;

  private static final int LAYOUT_VIEWREVIEWPHOTOPAGER = 197;

  private static final int LAYOUT_VIEWROWBASKETADDITIONALSERVICE = 198;

  private static final int LAYOUT_VIEWROWTITLENEXT = 199;

  /**
   * 200 ends the fourth group: 199 / 50 = 3.
   */
  private static final int LAYOUT_VIEWROWTITLEVALUE = 200;

  /**
   * 201 opens the last group. Every value from here up to 250 gives (n - 1) / 50 = 4 and goes to
   * createBindings201To227.
   */
  private static final int LAYOUT_VIEWROWTITLEVALUENEXT = 201;

  private static final int LAYOUT_VIEWSEEMORERIGHTTEXT = 202;

  private static final int LAYOUT_VIEWSEEMORETEXT = 203;

  private static final int LAYOUT_VIEWSEEOPTIONBUTTON = 204;

  private static final int LAYOUT_VIEWSORTFILTERBAR = 205;

  private static final int LAYOUT_VIEWSORTINGBAR = 206;

  private static final int LAYOUT_VIEWSORTINGPRODUCTOPTIONITEM = 207;

  private static final int LAYOUT_VIEWSPECIALBUYCOMINGSOONHEADERITEM = 208;

  private static final int LAYOUT_VIEWSPECIALBUYITEM = 209;

  private static final int LAYOUT_VIEWSPECIALBUYNOTE = 210;

  private static final int LAYOUT_VIEWSPECIALBUYSEEALLITEM = 211;

  private static final int LAYOUT_VIEWSTOREDETAILS = 212;

  private static final int LAYOUT_VIEWSTORELISTHEADER = 213;

  private static final int LAYOUT_VIEWSTORELISTITEM = 214;

  private static final int LAYOUT_VIEWSTOREMARKER = 215;

  private static final int LAYOUT_VIEWSTOREOPENINGTIMEITEM = 216;

  private static final int LAYOUT_VIEWSTORESERVICEITEM = 217;

  private static final int LAYOUT_VIEWSTORESLIST = 218;

  private static final int LAYOUT_VIEWSTORESMAP = 219;

  private static final int LAYOUT_VIEWSTRENGTHFINDER = 220;

  private static final int LAYOUT_VIEWSUBFILTERCHECKBOXITEM = 221;

  private static final int LAYOUT_VIEWSUBFILTERRATINGITEM = 222;

  private static final int LAYOUT_VIEWSUGGESTIONSEARCHITEM = 223;

  private static final int LAYOUT_VIEWSWIPEREMOVE = 224;

  private static final int LAYOUT_VIEWSWIPESHOPPINGLIST = 225;

  private static final int LAYOUT_VIEWTOOLTIP = 226;

  /**
   * Up to 227 the constants follow the alphabetical order of the layout file names. The five that
   * follow do not, which is harmless because lookups go through the tables and only the arithmetic
   * group of each number matters.
   */
  private static final int LAYOUT_VIEWWALKTHROUGH = 227;

  // account
  private static final int LAYOUT_VIEWROWICONTITLESUBTITLE = 228;

  // product details page parts
  private static final int LAYOUT_VIEWPDPTOGGLESECTION = 229;
  /**
   * Constants 228 to 232 still give (n - 1) / 50 = 4, for example (230 - 1) / 50 = 4.
   * getDataBinder therefore sends them to createBindings201To227, whose switch has cases for them
   * even though its name stops at 227.
   */
  private static final int LAYOUT_VIEWPDPHEADERNOTE = 230;
  private static final int LAYOUT_VIEWPDPFOOTERNOTE = 231;
  /**
   * 232 is the highest constant. Anything from 251 upward would compute group 5, which no branch
   * in getDataBinder handles, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_VIEWPDPNUTRITION = 232;

  /**
   * Keyed by the R.layout resource id, whose value the build assigns and this class never
   * inspects, and valued by the local constant. Lookups use get, which yields 0 for any resource
   * id not put in the static block below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(227);

  static {
    // Each put pairs one resource id with one local constant, and the pairs must stay one to one.
    // If two resource ids shared a constant, both would reach the same case, and the layout whose
    // tag differs would throw there. A constant that no put produces is never reached at all.
    layoutIds.put(R.layout.activity_analytics_permission, LAYOUT_ACTIVITYANALYTICSPERMISSION);
    layoutIds.put(R.layout.activity_checkout_request_email, LAYOUT_ACTIVITYCHECKOUTREQUESTEMAIL);
    layoutIds.put(R.layout.activity_dropship_voucher, LAYOUT_ACTIVITYDROPSHIPVOUCHER);
    layoutIds.put(R.layout.activity_entry, LAYOUT_ACTIVITYENTRY);
    layoutIds.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    layoutIds.put(R.layout.activity_image_list_viewer, LAYOUT_ACTIVITYIMAGELISTVIEWER);
    layoutIds.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_main_language_selection, LAYOUT_ACTIVITYMAINLANGUAGESELECTION);
    layoutIds.put(R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    layoutIds.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    layoutIds.put(R.layout.activity_product_video, LAYOUT_ACTIVITYPRODUCTVIDEO);
    layoutIds.put(R.layout.activity_ratings, LAYOUT_ACTIVITYRATINGS);
    layoutIds.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    layoutIds.put(R.layout.activity_registration_confirmation_email, LAYOUT_ACTIVITYREGISTRATIONCONFIRMATIONEMAIL);
    layoutIds.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_session_expired, LAYOUT_ACTIVITYSESSIONEXPIRED);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.activity_social_login, LAYOUT_ACTIVITYSOCIALLOGIN);
    layoutIds.put(R.layout.activity_sorting_item, LAYOUT_ACTIVITYSORTINGITEM);
    layoutIds.put(R.layout.activity_subfilter_slider, LAYOUT_ACTIVITYSUBFILTERSLIDER);
    layoutIds.put(R.layout.activity_subfilter_standard, LAYOUT_ACTIVITYSUBFILTERSTANDARD);
    layoutIds.put(R.layout.activity_three_sixty_image, LAYOUT_ACTIVITYTHREESIXTYIMAGE);
    layoutIds.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.activity_youtube_video, LAYOUT_ACTIVITYYOUTUBEVIDEO);
    // From here the button layouts take constants 29 to 36. Their puts only need to agree with the
    // case constants, not with their position in this block.
    layoutIds.put(R.layout.button_basket, LAYOUT_BUTTONBASKET);
    layoutIds.put(R.layout.button_basket_big, LAYOUT_BUTTONBASKETBIG);
    layoutIds.put(R.layout.button_basket_fixed, LAYOUT_BUTTONBASKETFIXED);
    layoutIds.put(R.layout.button_general, LAYOUT_BUTTONGENERAL);
    layoutIds.put(R.layout.button_general_small, LAYOUT_BUTTONGENERALSMALL);
    layoutIds.put(R.layout.button_generic, LAYOUT_BUTTONGENERIC);
    layoutIds.put(R.layout.button_social, LAYOUT_BUTTONSOCIAL);
    layoutIds.put(R.layout.content_tile_button, LAYOUT_CONTENTTILEBUTTON);
    layoutIds.put(R.layout.dialog_base_aldi, LAYOUT_DIALOGBASEALDI);
    layoutIds.put(R.layout.dialog_liefert, LAYOUT_DIALOGLIEFERT);
    layoutIds.put(R.layout.dialog_long_text, LAYOUT_DIALOGLONGTEXT);
    layoutIds.put(R.layout.dialog_maintenance_mode, LAYOUT_DIALOGMAINTENANCEMODE);
    layoutIds.put(R.layout.dialog_offline, LAYOUT_DIALOGOFFLINE);
    layoutIds.put(R.layout.dialog_permission_denied, LAYOUT_DIALOGPERMISSIONDENIED);
    layoutIds.put(R.layout.dialog_rating_review, LAYOUT_DIALOGRATINGREVIEW);
    layoutIds.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    layoutIds.put(R.layout.fragment_analytics_consent, LAYOUT_FRAGMENTANALYTICSCONSENT);
    layoutIds.put(R.layout.fragment_base_main, LAYOUT_FRAGMENTBASEMAIN);
    layoutIds.put(R.layout.fragment_base_web_view, LAYOUT_FRAGMENTBASEWEBVIEW);
    layoutIds.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    layoutIds.put(R.layout.fragment_categories_special_buys, LAYOUT_FRAGMENTCATEGORIESSPECIALBUYS);
    layoutIds.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    layoutIds.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    layoutIds.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    layoutIds.put(R.layout.fragment_deactivate_account, LAYOUT_FRAGMENTDEACTIVATEACCOUNT);
    layoutIds.put(R.layout.fragment_deactivate_account_password, LAYOUT_FRAGMENTDEACTIVATEACCOUNTPASSWORD);
    layoutIds.put(R.layout.fragment_debug_information, LAYOUT_FRAGMENTDEBUGINFORMATION);
    layoutIds.put(R.layout.fragment_delivery_returns, LAYOUT_FRAGMENTDELIVERYRETURNS);
    layoutIds.put(R.layout.fragment_delivery_returns_no_dropship, LAYOUT_FRAGMENTDELIVERYRETURNSNODROPSHIP);
    layoutIds.put(R.layout.fragment_dropship_voucher_confirmation, LAYOUT_FRAGMENTDROPSHIPVOUCHERCONFIRMATION);
    layoutIds.put(R.layout.fragment_dropship_voucher_entry, LAYOUT_FRAGMENTDROPSHIPVOUCHERENTRY);
    layoutIds.put(R.layout.fragment_favourite_products, LAYOUT_FRAGMENTFAVOURITEPRODUCTS);
    layoutIds.put(R.layout.fragment_favourite_recipes, LAYOUT_FRAGMENTFAVOURITERECIPES);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_info_screen, LAYOUT_FRAGMENTINFOSCREEN);
    layoutIds.put(R.layout.fragment_language_selection, LAYOUT_FRAGMENTLANGUAGESELECTION);
    layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIds.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    layoutIds.put(R.layout.fragment_my_shopping_list, LAYOUT_FRAGMENTMYSHOPPINGLIST);
    layoutIds.put(R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER);
    layoutIds.put(R.layout.fragment_perform_search, LAYOUT_FRAGMENTPERFORMSEARCH);
    layoutIds.put(R.layout.fragment_permission_toggle_screen, LAYOUT_FRAGMENTPERMISSIONTOGGLESCREEN);
    layoutIds.put(R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
    layoutIds.put(R.layout.fragment_preiskick_products, LAYOUT_FRAGMENTPREISKICKPRODUCTS);
    layoutIds.put(R.layout.fragment_product_description, LAYOUT_FRAGMENTPRODUCTDESCRIPTION);
    layoutIds.put(R.layout.fragment_product_details_page, LAYOUT_FRAGMENTPRODUCTDETAILSPAGE);
    layoutIds.put(R.layout.fragment_product_ingredients, LAYOUT_FRAGMENTPRODUCTINGREDIENTS);
    layoutIds.put(R.layout.fragment_product_list_page, LAYOUT_FRAGMENTPRODUCTLISTPAGE);
    layoutIds.put(R.layout.fragment_product_nutrition_and_general_info, LAYOUT_FRAGMENTPRODUCTNUTRITIONANDGENERALINFO);
    layoutIds.put(R.layout.fragment_rating_write, LAYOUT_FRAGMENTRATINGWRITE);
    layoutIds.put(R.layout.fragment_recipe_details_page, LAYOUT_FRAGMENTRECIPEDETAILSPAGE);
    layoutIds.put(R.layout.fragment_recipe_ingredients, LAYOUT_FRAGMENTRECIPEINGREDIENTS);
    layoutIds.put(R.layout.fragment_recipe_list_page, LAYOUT_FRAGMENTRECIPELISTPAGE);
    layoutIds.put(R.layout.fragment_recipe_method, LAYOUT_FRAGMENTRECIPEMETHOD);
    layoutIds.put(R.layout.fragment_recipe_nutrition_page, LAYOUT_FRAGMENTRECIPENUTRITIONPAGE);
    layoutIds.put(R.layout.fragment_recipes, LAYOUT_FRAGMENTRECIPES);
    layoutIds.put(R.layout.fragment_registration_email, LAYOUT_FRAGMENTREGISTRATIONEMAIL);
    layoutIds.put(R.layout.fragment_registration_password, LAYOUT_FRAGMENTREGISTRATIONPASSWORD);
    layoutIds.put(R.layout.fragment_registration_username, LAYOUT_FRAGMENTREGISTRATIONUSERNAME);
    layoutIds.put(R.layout.fragment_remove_sheet, LAYOUT_FRAGMENTREMOVESHEET);
    layoutIds.put(R.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    layoutIds.put(R.layout.fragment_sales_dates_special_buys, LAYOUT_FRAGMENTSALESDATESSPECIALBUYS);
    layoutIds.put(R.layout.fragment_search_tab, LAYOUT_FRAGMENTSEARCHTAB);
    layoutIds.put(R.layout.fragment_settings_main, LAYOUT_FRAGMENTSETTINGSMAIN);
    layoutIds.put(R.layout.fragment_settings_store, LAYOUT_FRAGMENTSETTINGSSTORE);
    layoutIds.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    layoutIds.put(R.layout.fragment_stores, LAYOUT_FRAGMENTSTORES);
    layoutIds.put(R.layout.fragment_tabs_special_buys, LAYOUT_FRAGMENTTABSSPECIALBUYS);
    layoutIds.put(R.layout.fragment_warranty, LAYOUT_FRAGMENTWARRANTY);
    layoutIds.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    layoutIds.put(R.layout.product_delivery_and_returns_list_item, LAYOUT_PRODUCTDELIVERYANDRETURNSLISTITEM);
    layoutIds.put(R.layout.row_additional_service, LAYOUT_ROWADDITIONALSERVICE);
    layoutIds.put(R.layout.row_subcategory, LAYOUT_ROWSUBCATEGORY);
    layoutIds.put(R.layout.toolbar_aldi, LAYOUT_TOOLBARALDI);
    layoutIds.put(R.layout.view_availability_info_header_item, LAYOUT_VIEWAVAILABILITYINFOHEADERITEM);
    layoutIds.put(R.layout.view_average_rating, LAYOUT_VIEWAVERAGERATING);
    layoutIds.put(R.layout.view_badge_below_pdp_horizontal, LAYOUT_VIEWBADGEBELOWPDPHORIZONTAL);
    layoutIds.put(R.layout.view_badge_pdp_horizontal, LAYOUT_VIEWBADGEPDPHORIZONTAL);
    layoutIds.put(R.layout.view_badge_pdp_type_six, LAYOUT_VIEWBADGEPDPTYPESIX);
    layoutIds.put(R.layout.view_badge_pdp_vertical, LAYOUT_VIEWBADGEPDPVERTICAL);
    layoutIds.put(R.layout.view_badge_plp_carousel, LAYOUT_VIEWBADGEPLPCAROUSEL);
    layoutIds.put(R.layout.view_badge_product_description, LAYOUT_VIEWBADGEPRODUCTDESCRIPTION);
    layoutIds.put(R.layout.view_basket_header, LAYOUT_VIEWBASKETHEADER);
    layoutIds.put(R.layout.view_basket_product_item, LAYOUT_VIEWBASKETPRODUCTITEM);
    layoutIds.put(R.layout.view_calendar_item, LAYOUT_VIEWCALENDARITEM);
    layoutIds.put(R.layout.view_card_content_tile, LAYOUT_VIEWCARDCONTENTTILE);
    layoutIds.put(R.layout.view_carousel, LAYOUT_VIEWCAROUSEL);
    layoutIds.put(R.layout.view_category_specialbuy_item, LAYOUT_VIEWCATEGORYSPECIALBUYITEM);
    layoutIds.put(R.layout.view_category_tile, LAYOUT_VIEWCATEGORYTILE);
    layoutIds.put(R.layout.view_closed_store_details, LAYOUT_VIEWCLOSEDSTOREDETAILS);
    layoutIds.put(R.layout.view_coming_soon_card, LAYOUT_VIEWCOMINGSOONCARD);
    layoutIds.put(R.layout.view_coming_soon_guest_card, LAYOUT_VIEWCOMINGSOONGUESTCARD);
    layoutIds.put(R.layout.view_coming_soon_notification_item, LAYOUT_VIEWCOMINGSOONNOTIFICATIONITEM);
    layoutIds.put(R.layout.view_debug_item, LAYOUT_VIEWDEBUGITEM);
    layoutIds.put(R.layout.view_detail_carousel_product, LAYOUT_VIEWDETAILCAROUSELPRODUCT);
    layoutIds.put(R.layout.view_detail_carousel_recipe, LAYOUT_VIEWDETAILCAROUSELRECIPE);
    layoutIds.put(R.layout.view_details_product_price, LAYOUT_VIEWDETAILSPRODUCTPRICE);
    layoutIds.put(R.layout.view_dropship_note, LAYOUT_VIEWDROPSHIPNOTE);
    layoutIds.put(R.layout.view_edit_text_layout, LAYOUT_VIEWEDITTEXTLAYOUT);
    layoutIds.put(R.layout.view_edit_text_normal_layout, LAYOUT_VIEWEDITTEXTNORMALLAYOUT);
    layoutIds.put(R.layout.view_error_message, LAYOUT_VIEWERRORMESSAGE);
    layoutIds.put(R.layout.view_feature_tile, LAYOUT_VIEWFEATURETILE);
    layoutIds.put(R.layout.view_filter_category_row, LAYOUT_VIEWFILTERCATEGORYROW);
    layoutIds.put(R.layout.view_filter_selected_list, LAYOUT_VIEWFILTERSELECTEDLIST);
    layoutIds.put(R.layout.view_generic_mobile_tile, LAYOUT_VIEWGENERICMOBILETILE);
    layoutIds.put(R.layout.view_hero_tile, LAYOUT_VIEWHEROTILE);
    layoutIds.put(R.layout.view_holder_card_content_tile, LAYOUT_VIEWHOLDERCARDCONTENTTILE);
    layoutIds.put(R.layout.view_holder_carousel_tile, LAYOUT_VIEWHOLDERCAROUSELTILE);
    layoutIds.put(R.layout.view_holder_category_tile, LAYOUT_VIEWHOLDERCATEGORYTILE);
    layoutIds.put(R.layout.view_holder_feature_tile, LAYOUT_VIEWHOLDERFEATURETILE);
    layoutIds.put(R.layout.view_holder_generic_mobile_tile, LAYOUT_VIEWHOLDERGENERICMOBILETILE);
    layoutIds.put(R.layout.view_holder_greeting_tile, LAYOUT_VIEWHOLDERGREETINGTILE);
    layoutIds.put(R.layout.view_holder_hero_tile, LAYOUT_VIEWHOLDERHEROTILE);
    layoutIds.put(R.layout.view_holder_home_content_tile, LAYOUT_VIEWHOLDERHOMECONTENTTILE);
    layoutIds.put(R.layout.view_holder_home_highlight_tile, LAYOUT_VIEWHOLDERHOMEHIGHLIGHTTILE);
    layoutIds.put(R.layout.view_holder_mbox_tile, LAYOUT_VIEWHOLDERMBOXTILE);
    layoutIds.put(R.layout.view_holder_preiskick_carousel_tile, LAYOUT_VIEWHOLDERPREISKICKCAROUSELTILE);
    layoutIds.put(R.layout.view_holder_review, LAYOUT_VIEWHOLDERREVIEW);
    layoutIds.put(R.layout.view_holder_unsupported_tile, LAYOUT_VIEWHOLDERUNSUPPORTEDTILE);
    layoutIds.put(R.layout.view_image, LAYOUT_VIEWIMAGE);
    layoutIds.put(R.layout.view_info_message_row, LAYOUT_VIEWINFOMESSAGEROW);
    layoutIds.put(R.layout.view_label_checkbox, LAYOUT_VIEWLABELCHECKBOX);
    layoutIds.put(R.layout.view_language_selection, LAYOUT_VIEWLANGUAGESELECTION);
    layoutIds.put(R.layout.view_list_header, LAYOUT_VIEWLISTHEADER);
    layoutIds.put(R.layout.view_list_product_price, LAYOUT_VIEWLISTPRODUCTPRICE);
    layoutIds.put(R.layout.view_message_tile, LAYOUT_VIEWMESSAGETILE);
    layoutIds.put(R.layout.view_more_header, LAYOUT_VIEWMOREHEADER);
    layoutIds.put(R.layout.view_more_item, LAYOUT_VIEWMOREITEM);
    layoutIds.put(R.layout.view_my_shopping_list_empty_state, LAYOUT_VIEWMYSHOPPINGLISTEMPTYSTATE);
    layoutIds.put(R.layout.view_my_shopping_list_item, LAYOUT_VIEWMYSHOPPINGLISTITEM);
    layoutIds.put(R.layout.view_my_shopping_list_normal, LAYOUT_VIEWMYSHOPPINGLISTNORMAL);
    layoutIds.put(R.layout.view_navigation_bar, LAYOUT_VIEWNAVIGATIONBAR);
    layoutIds.put(R.layout.view_navigation_bar_tab, LAYOUT_VIEWNAVIGATIONBARTAB);
    layoutIds.put(R.layout.view_no_stores_found, LAYOUT_VIEWNOSTORESFOUND);
    layoutIds.put(R.layout.view_nutrient_row, LAYOUT_VIEWNUTRIENTROW);
    layoutIds.put(R.layout.view_online_only_product_tag, LAYOUT_VIEWONLINEONLYPRODUCTTAG);
    layoutIds.put(R.layout.view_onsalenow_title, LAYOUT_VIEWONSALENOWTITLE);
    // view_pdp_button maps to 166. That constant is matched in both overloads: the single-view one
    // wraps the root in an array, and the View[] one passes every root it receives.
    layoutIds.put(R.layout.view_pdp_button, LAYOUT_VIEWPDPBUTTON);
    layoutIds.put(R.layout.view_preiskick_carousel, LAYOUT_VIEWPREISKICKCAROUSEL);
    layoutIds.put(R.layout.view_preiskick_carousel_product, LAYOUT_VIEWPREISKICKCAROUSELPRODUCT);
    layoutIds.put(R.layout.view_preiskick_header_item, LAYOUT_VIEWPREISKICKHEADERITEM);
    layoutIds.put(R.layout.view_preiskick_list_item, LAYOUT_VIEWPREISKICKLISTITEM);
    layoutIds.put(R.layout.view_preiskick_list_page_count_header, LAYOUT_VIEWPREISKICKLISTPAGECOUNTHEADER);
    layoutIds.put(R.layout.view_preiskick_subheader_item, LAYOUT_VIEWPREISKICKSUBHEADERITEM);
    layoutIds.put(R.layout.view_preiskick_title_item, LAYOUT_VIEWPREISKICKTITLEITEM);
    layoutIds.put(R.layout.view_product_filter_list, LAYOUT_VIEWPRODUCTFILTERLIST);
    layoutIds.put(R.layout.view_product_filter_toggle, LAYOUT_VIEWPRODUCTFILTERTOGGLE);
    layoutIds.put(R.layout.view_product_for_variant, LAYOUT_VIEWPRODUCTFORVARIANT);
    layoutIds.put(R.layout.view_product_item_for_variant, LAYOUT_VIEWPRODUCTITEMFORVARIANT);
    layoutIds.put(R.layout.view_product_list_item, LAYOUT_VIEWPRODUCTLISTITEM);
    layoutIds.put(R.layout.view_product_list_page_count_header, LAYOUT_VIEWPRODUCTLISTPAGECOUNTHEADER);
    layoutIds.put(R.layout.view_product_stock, LAYOUT_VIEWPRODUCTSTOCK);
    layoutIds.put(R.layout.view_rating_stars, LAYOUT_VIEWRATINGSTARS);
    layoutIds.put(R.layout.view_rating_stars_with_counter, LAYOUT_VIEWRATINGSTARSWITHCOUNTER);
    layoutIds.put(R.layout.view_recent_search_item, LAYOUT_VIEWRECENTSEARCHITEM);
    layoutIds.put(R.layout.view_recipe_button, LAYOUT_VIEWRECIPEBUTTON);
    layoutIds.put(R.layout.view_recipe_ingredient_item, LAYOUT_VIEWRECIPEINGREDIENTITEM);
    layoutIds.put(R.layout.view_recipe_ingredient_method_header_item, LAYOUT_VIEWRECIPEINGREDIENTMETHODHEADERITEM);
    layoutIds.put(R.layout.view_recipe_ingredients_and_method_tab, LAYOUT_VIEWRECIPEINGREDIENTSANDMETHODTAB);
    layoutIds.put(R.layout.view_recipe_kitchen_equipment_item, LAYOUT_VIEWRECIPEKITCHENEQUIPMENTITEM);
    layoutIds.put(R.layout.view_recipe_list_item, LAYOUT_VIEWRECIPELISTITEM);
    layoutIds.put(R.layout.view_recipe_method_item, LAYOUT_VIEWRECIPEMETHODITEM);
    layoutIds.put(R.layout.view_recipe_nutrition_item, LAYOUT_VIEWRECIPENUTRITIONITEM);
    layoutIds.put(R.layout.view_regional_product_tag, LAYOUT_VIEWREGIONALPRODUCTTAG);
    layoutIds.put(R.layout.view_reminder_pdp, LAYOUT_VIEWREMINDERPDP);
    layoutIds.put(R.layout.view_resettable_edittext, LAYOUT_VIEWRESETTABLEEDITTEXT);
    layoutIds.put(R.layout.view_review_comment_photos, LAYOUT_VIEWREVIEWCOMMENTPHOTOS);
    layoutIds.put(R.layout.view_review_photo_item, LAYOUT_VIEWREVIEWPHOTOITEM);
    layoutIds.put(R.layout.view_review_photo_pager, LAYOUT_VIEWREVIEWPHOTOPAGER);
    layoutIds.put(R.layout.view_row_basket_additional_service, LAYOUT_VIEWROWBASKETADDITIONALSERVICE);
    layoutIds.put(R.layout.view_row_title_next, LAYOUT_VIEWROWTITLENEXT);
    layoutIds.put(R.layout.view_row_title_value, LAYOUT_VIEWROWTITLEVALUE);
    layoutIds.put(R.layout.view_row_title_value_next, LAYOUT_VIEWROWTITLEVALUENEXT);
    layoutIds.put(R.layout.view_see_more_right_text, LAYOUT_VIEWSEEMORERIGHTTEXT);
    layoutIds.put(R.layout.view_see_more_text, LAYOUT_VIEWSEEMORETEXT);
    layoutIds.put(R.layout.view_see_option_button, LAYOUT_VIEWSEEOPTIONBUTTON);
    layoutIds.put(R.layout.view_sort_filter_bar, LAYOUT_VIEWSORTFILTERBAR);
    layoutIds.put(R.layout.view_sorting_bar, LAYOUT_VIEWSORTINGBAR);
    layoutIds.put(R.layout.view_sorting_product_option_item, LAYOUT_VIEWSORTINGPRODUCTOPTIONITEM);
    layoutIds.put(R.layout.view_specialbuy_coming_soon_header_item, LAYOUT_VIEWSPECIALBUYCOMINGSOONHEADERITEM);
    layoutIds.put(R.layout.view_specialbuy_item, LAYOUT_VIEWSPECIALBUYITEM);
    layoutIds.put(R.layout.view_specialbuy_note, LAYOUT_VIEWSPECIALBUYNOTE);
    layoutIds.put(R.layout.view_specialbuy_see_all_item, LAYOUT_VIEWSPECIALBUYSEEALLITEM);
    layoutIds.put(R.layout.view_store_details, LAYOUT_VIEWSTOREDETAILS);
    layoutIds.put(R.layout.view_store_list_header, LAYOUT_VIEWSTORELISTHEADER);
    layoutIds.put(R.layout.view_store_list_item, LAYOUT_VIEWSTORELISTITEM);
    layoutIds.put(R.layout.view_store_marker, LAYOUT_VIEWSTOREMARKER);
    layoutIds.put(R.layout.view_store_opening_time_item, LAYOUT_VIEWSTOREOPENINGTIMEITEM);
    layoutIds.put(R.layout.view_store_service_item, LAYOUT_VIEWSTORESERVICEITEM);
    layoutIds.put(R.layout.view_stores_list, LAYOUT_VIEWSTORESLIST);
    layoutIds.put(R.layout.view_stores_map, LAYOUT_VIEWSTORESMAP);
    layoutIds.put(R.layout.view_strength_finder, LAYOUT_VIEWSTRENGTHFINDER);
    layoutIds.put(R.layout.view_subfilter_checkbox_item, LAYOUT_VIEWSUBFILTERCHECKBOXITEM);
    layoutIds.put(R.layout.view_subfilter_rating_item, LAYOUT_VIEWSUBFILTERRATINGITEM);
    layoutIds.put(R.layout.view_suggestion_search_item, LAYOUT_VIEWSUGGESTIONSEARCHITEM);
    layoutIds.put(R.layout.view_swipe_remove, LAYOUT_VIEWSWIPEREMOVE);
    layoutIds.put(R.layout.view_swipe_shopping_list, LAYOUT_VIEWSWIPESHOPPINGLIST);
    layoutIds.put(R.layout.view_tooltip, LAYOUT_VIEWTOOLTIP);
    // view_walkthrough, 227, is the last put in name order. The five puts after it were appended
    // outside that order.
    layoutIds.put(R.layout.view_walkthrough, LAYOUT_VIEWWALKTHROUGH);
    // These last five puts map to 228 to 232. Each layout also has an entry in LayoutTags and a
    // case in createBindings201To227. Without the LayoutTags entry, getLayoutId returns 0 for its
    // tag; without the case, getDataBinder returns null.
    layoutIds.put(R.layout.view_row_icon_title_subtitle, LAYOUT_VIEWROWICONTITLESUBTITLE);
    layoutIds.put(R.layout.view_pdp_toggle_section, LAYOUT_VIEWPDPTOGGLESECTION);
    layoutIds.put(R.layout.view_pdp_header_note, LAYOUT_VIEWPDPHEADERNOTE);
    layoutIds.put(R.layout.view_pdp_footer_note, LAYOUT_VIEWPDPFOOTERNOTE);
    // view_pdp_nutrition maps to 232, the largest local constant; (232 - 1) / 50 = 4 keeps it in
    // the last group.
    layoutIds.put(R.layout.view_pdp_nutrition, LAYOUT_VIEWPDPNUTRITION);
  }

  /**
   * Returns a new list holding one new instance of the data-binding library's base-adapters
   * mapper. That lets the library consult that mapper too for layouts and ids this class does not
   * cover. Each call creates a fresh list and a fresh instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the integer up in BrIdNames.brIds. The first call triggers that nested class's static
   * initializer, which fills the table. SparseArray.get returns null for a missing key, so an id
   * outside 0 to 136 yields null instead of throwing. Example: 122 returns "title" and 0 returns
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String id = BrIdNames.brIds.get(localId);
    return id;
  }

  /**
   * Resolves one root view to its binding. Trace: for the resource id of view_tooltip, layoutIds
   * gives 226. A non-null tag passes the check, (226 - 1) / 50 = 4 selects createBindings201To227,
   * and that case compares the tag with layout/view_tooltip_0 before building ViewTooltipBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the resource id was never put into layoutIds. The method then skips the tag read and
    // returns null without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views from layouts
      // it does not cover never need a tag here.
      final Object tag = view.getTag();
      // A null tag is rejected with a plain RuntimeException before any group method runs. The
      // group methods' equals tests therefore never receive null, and their messages never print
      // "null".
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      final int var = (localizedLayoutId - 1) / 50;
      // Integer division splits the constants: 1–50 give 0, 51–100 give 1, 101–150 give 2, 151–200
      // give 3 and 201–250 give 4. Subtracting 1 first keeps each multiple of 50 in the lower
      // group: 100 gives 99 / 50 = 1, not 100 / 50 = 2, so row_additional_service stays with
      // createBindings51To100, where its case lives.
      if (var == 0) {
        return createBindings1To50(component, view, localizedLayoutId, tag);
      } else if (var == 1) {
        return createBindings51To100(component, view, localizedLayoutId, tag);
      } else if (var == 2) {
        return createBindings101To150(component, view, localizedLayoutId, tag);
      } else if (var == 3) {
        return createBindings151To200(component, view, localizedLayoutId, tag);
      } else if (var == 4) {
        // Group 4 covers both 201–227 and the later constants 228–232. A var of 5 or more matches
        // none of these branches and falls through to the null return.
        return createBindings201To227(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is unknown, or when var matches no branch. The group methods
    // also return null if their switch has no case for the constant, but each of them has a case
    // for every constant in its range.
    return null;
  }

  private final ViewDataBinding createBindings1To50(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case ends in either a return or a throw, so no case can fall through into the next one.
    switch(internalId) {
        // Constant 1, the smallest: (1 - 1) / 50 = 0 routes it here. equals is called on the
        // string literal, so a tag of another type, such as an Integer, fails the test and reaches
        // the throw instead of being cast.
        case  LAYOUT_ACTIVITYANALYTICSPERMISSION: {
          if ("layout/activity_analytics_permission_0".equals(tag)) {
            return new ActivityAnalyticsPermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_analytics_permission is invalid. Received: " + tag);
        }
        // A tag that names a different layout arriving under this constant, such as
        // layout/activity_filter_0, throws rather than building
        // ActivityCheckoutRequestEmailBinding, because the constant and the tag disagree about
        // which layout the view came from.
        case  LAYOUT_ACTIVITYCHECKOUTREQUESTEMAIL: {
          if ("layout/activity_checkout_request_email_0".equals(tag)) {
            return new ActivityCheckoutRequestEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_request_email is invalid. Received: " + tag);
        }
        // The exception message joins the tag by string concatenation, so whatever object was
        // stored as the tag is shown through its toString.
        case  LAYOUT_ACTIVITYDROPSHIPVOUCHER: {
          if ("layout/activity_dropship_voucher_0".equals(tag)) {
            return new ActivityDropshipVoucherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dropship_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTRY: {
          if ("layout/activity_entry_0".equals(tag)) {
            // activity_entry builds LoginScreenBinding, while activity_login (further below)
            // builds ActivityLoginBinding. These are two classes for two layouts.
            return new LoginScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_entry is invalid. Received: " + tag);
        }
        // activity_filter builds ActivityFilterBinding. The filter rows and lists further down,
        // such as view_filter_selected_list at 132, each build their own class in later groups.
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGELISTVIEWER: {
          if ("layout/activity_image_list_viewer_0".equals(tag)) {
            return new ReviewPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_list_viewer is invalid. Received: " + tag);
        }
        // activity_image_viewer builds ProductImageViewerBinding, and the list viewer one case
        // earlier builds a class with an unrelated name. Match these two layouts by their tag
        // strings, not their class names.
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ProductImageViewerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // ActivityLoginBinding belongs to activity_login. The similarly named
            // LoginScreenBinding belongs to activity_entry.
            return new ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main builds ActivityMainBinding, while activity_new_main, two cases below,
            // builds MainActivityBinding.
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_main_language_selection builds LanguageFragmentBindingImpl. It is one of three
        // language classes: fragment_language_selection builds LanguageSelectionBinding and
        // view_language_selection builds LanguageItemBinding, in three different groups.
        case  LAYOUT_ACTIVITYMAINLANGUAGESELECTION: {
          if ("layout/activity_main_language_selection_0".equals(tag)) {
            return new LanguageFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        // activity_pdf_viewer builds PdfViewerBinding. fragment_pdf_viewer, constant 68, builds
        // the separate FragmentPdfViewerBindingImpl in createBindings51To100.
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new PdfViewerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        // activity_product_video builds VideoBannerBinding. ActivityYoutubeVideoBinding belongs to
        // constant 28 at the end of the activity block.
        case  LAYOUT_ACTIVITYPRODUCTVIDEO: {
          if ("layout/activity_product_video_0".equals(tag)) {
            return new VideoBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_video is invalid. Received: " + tag);
        }
        // activity_ratings builds ActivityRatingsBinding. The smaller rating layouts, 181 and 182,
        // build RatingBindingImpl and RatingBinding in createBindings151To200.
        case  LAYOUT_ACTIVITYRATINGS: {
          if ("layout/activity_ratings_0".equals(tag)) {
            return new ActivityRatingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONCONFIRMATIONEMAIL: {
          if ("layout/activity_registration_confirmation_email_0".equals(tag)) {
            return new ActivityRegistrationConfirmationEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_confirmation_email is invalid. Received: " + tag);
        }
        // activity_reset_password builds EmailFieldBinding. Field-style classes are spread over
        // several layouts: fragment_registration_password builds PasswordFieldBinding and
        // fragment_registration_username builds FormFieldBinding.
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new EmailFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        // activity_search, constant 18, builds FragmentOverlayBindingImpl. The two search
        // fragments, 69 and 91, build SearchBinding and SearchBindingImpl.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new FragmentOverlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // activity_session_expired builds PrimaryButtonDialogBinding, while dialog_liefert at 38
        // builds TwoButtonDialogBinding.
        case  LAYOUT_ACTIVITYSESSIONEXPIRED: {
          if ("layout/activity_session_expired_0".equals(tag)) {
            return new PrimaryButtonDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_session_expired is invalid. Received: " + tag);
        }
        // activity_settings builds OverlayLoaderBinding. fragment_more builds SettingsBindingImpl
        // and fragment_settings_main builds FragmentSettingsMainBinding, so none of the three
        // settings-related layouts shares a class.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new OverlayLoaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // activity_social_login builds HomeScreenBinding. fragment_home does not use that class;
        // it builds InfoMessageTilesBindingImpl.
        case  LAYOUT_ACTIVITYSOCIALLOGIN: {
          if ("layout/activity_social_login_0".equals(tag)) {
            return new HomeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_login is invalid. Received: " + tag);
        }
        // activity_sorting_item builds SortingOptionsBinding. The per-option row,
        // view_sorting_product_option_item at 207, builds SortingItemBindingImpl.
        case  LAYOUT_ACTIVITYSORTINGITEM: {
          if ("layout/activity_sorting_item_0".equals(tag)) {
            return new SortingOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sorting_item is invalid. Received: " + tag);
        }
        // activity_subfilter_slider builds RangeSeekbarBindingImpl, and
        // activity_subfilter_standard, the next case, builds OfflineOptionsBinding.
        case  LAYOUT_ACTIVITYSUBFILTERSLIDER: {
          if ("layout/activity_subfilter_slider_0".equals(tag)) {
            return new RangeSeekbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subfilter_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBFILTERSTANDARD: {
          if ("layout/activity_subfilter_standard_0".equals(tag)) {
            return new OfflineOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subfilter_standard is invalid. Received: " + tag);
        }
        // activity_three_sixty_image builds OfflineProductImageBinding.
        case  LAYOUT_ACTIVITYTHREESIXTYIMAGE: {
          if ("layout/activity_three_sixty_image_0".equals(tag)) {
            return new OfflineProductImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_sixty_image is invalid. Received: " + tag);
        }
        // activity_walkthrough builds OnboardingPagerBinding. Constant 37 builds
        // OnboardingPageBinding, without the r, and view_walkthrough at 227 builds
        // WalkthroughItemBindingImpl, so the three classes sit in different groups.
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if ("layout/activity_walkthrough_0".equals(tag)) {
            return new OnboardingPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Constant 28 closes the activity block; the button layouts start at 29, still inside this
        // group.
        case  LAYOUT_ACTIVITYYOUTUBEVIDEO: {
          if ("layout/activity_youtube_video_0".equals(tag)) {
            return new ActivityYoutubeVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_video is invalid. Received: " + tag);
        }
        // button_basket builds QuantityCounterBinding and button_basket_fixed, two cases later,
        // builds QuantityCounterBindingImpl. These are two distinct classes, so swapping the two
        // constructors would give each layout the class that belongs to the other.
        case  LAYOUT_BUTTONBASKET: {
          if ("layout/button_basket_0".equals(tag)) {
            return new QuantityCounterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_basket is invalid. Received: " + tag);
        }
        // button_basket_big builds ButtonBasketBigBinding, the only basket button here whose class
        // is named after its layout.
        case  LAYOUT_BUTTONBASKETBIG: {
          if ("layout/button_basket_big_0".equals(tag)) {
            return new ButtonBasketBigBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_basket_big is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONBASKETFIXED: {
          if ("layout/button_basket_fixed_0".equals(tag)) {
            return new QuantityCounterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_basket_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONGENERAL: {
          if ("layout/button_general_0".equals(tag)) {
            // button_general builds ImageSpaceBinding, while button_generic builds
            // ButtonGenericBinding.
            return new ImageSpaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_general is invalid. Received: " + tag);
        }
        // button_general_small builds ImageTextItemBinding, a different class from
        // button_general's ImageSpaceBinding.
        case  LAYOUT_BUTTONGENERALSMALL: {
          if ("layout/button_general_small_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_general_small is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONGENERIC: {
          if ("layout/button_generic_0".equals(tag)) {
            return new ButtonGenericBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_generic is invalid. Received: " + tag);
        }
        // button_social builds SocialIconBinding.
        case  LAYOUT_BUTTONSOCIAL: {
          if ("layout/button_social_0".equals(tag)) {
            return new SocialIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_social is invalid. Received: " + tag);
        }
        // content_tile_button builds ButtonBindingImpl. It is the last button-block constant, 36.
        case  LAYOUT_CONTENTTILEBUTTON: {
          if ("layout/content_tile_button_0".equals(tag)) {
            return new ButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_tile_button is invalid. Received: " + tag);
        }
        // Constant 37 opens the dialog block, which runs to 44, and builds OnboardingPageBinding.
        // Compare activity_walkthrough at 26, which builds OnboardingPagerBinding.
        case  LAYOUT_DIALOGBASEALDI: {
          if ("layout/dialog_base_aldi_0".equals(tag)) {
            return new OnboardingPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_aldi is invalid. Received: " + tag);
        }
        // dialog_liefert builds TwoButtonDialogBinding. Its tag string keeps the layout name as it
        // stands.
        case  LAYOUT_DIALOGLIEFERT: {
          if ("layout/dialog_liefert_0".equals(tag)) {
            return new TwoButtonDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_liefert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLONGTEXT: {
          if ("layout/dialog_long_text_0".equals(tag)) {
            // dialog_long_text builds DialogLongTextBinding, while dialog_rating_review builds
            // DialogBinding.
            return new DialogLongTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_long_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINTENANCEMODE: {
          if ("layout/dialog_maintenance_mode_0".equals(tag)) {
            return new DialogMaintenanceModeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_maintenance_mode is invalid. Received: " + tag);
        }
        // dialog_offline and dialog_permission_denied both build classes whose names end in Impl,
        // constructed from the single root view like the rest.
        case  LAYOUT_DIALOGOFFLINE: {
          if ("layout/dialog_offline_0".equals(tag)) {
            return new DialogOfflineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONDENIED: {
          if ("layout/dialog_permission_denied_0".equals(tag)) {
            return new DialogPermissionDeniedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGREVIEW: {
          if ("layout/dialog_rating_review_0".equals(tag)) {
            // DialogBinding belongs to dialog_rating_review, and DialogLongTextBinding belongs to
            // dialog_long_text.
            return new DialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_review is invalid. Received: " + tag);
        }
        // dialog_share, 44, closes the dialog block; the fragment block begins at 45.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // fragment_analytics_consent builds AnalyticsTextBinding. activity_analytics_permission,
        // constant 1, builds ActivityAnalyticsPermissionBinding.
        case  LAYOUT_FRAGMENTANALYTICSCONSENT: {
          if ("layout/fragment_analytics_consent_0".equals(tag)) {
            return new AnalyticsTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analytics_consent is invalid. Received: " + tag);
        }
        // fragment_base_main builds ToolbarScreenBinding. The next case, fragment_base_web_view,
        // builds WebViewScreenBinding, distinct from activity_webview's ActivityWebviewBinding.
        case  LAYOUT_FRAGMENTBASEMAIN: {
          if ("layout/fragment_base_main_0".equals(tag)) {
            return new ToolbarScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEWEBVIEW: {
          if ("layout/fragment_base_web_view_0".equals(tag)) {
            return new WebViewScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_web_view is invalid. Received: " + tag);
        }
        // fragment_basket builds BasketBinding. The basket item views, 112 and 176, build
        // BasketItemBindingImpl and BasketProductBinding.
        case  LAYOUT_FRAGMENTBASKET: {
          if ("layout/fragment_basket_0".equals(tag)) {
            return new BasketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
        }
        // fragment_categories_special_buys builds RecyclerViewBindingImpl.
        case  LAYOUT_FRAGMENTCATEGORIESSPECIALBUYS: {
          if ("layout/fragment_categories_special_buys_0".equals(tag)) {
            return new RecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_special_buys is invalid. Received: " + tag);
        }
        // fragment_category builds CategoryListBinding. row_subcategory, 101, builds
        // RowSubcategoryBinding in a later group.
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new CategoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
    }
    // Every constant from 1 to 50 has a case above, so with the current table getDataBinder never
    // gets null from this method.
    return null;
  }

  /**
   * Handles constants 51 to 100, reached when (n - 1) / 50 = 1; for example fragment_home is 62
   * and 61 / 50 = 1. The cases follow the same compare, then build or throw pattern as the first
   * group.
   */
  private final ViewDataBinding createBindings51To100(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
        // fragment_change_email builds LoginPageBinding. The login activities, 4 and 8, build
        // LoginScreenBinding and ActivityLoginBinding instead.
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new LoginPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        // fragment_change_password builds ChangePasswordBindingImpl. The registration password
        // layout, 86, builds PasswordFieldBinding.
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        // fragment_deactivate_account and fragment_deactivate_account_password each build their
        // own class, matched by tag strings that differ only in the _password part.
        case  LAYOUT_FRAGMENTDEACTIVATEACCOUNT: {
          if ("layout/fragment_deactivate_account_0".equals(tag)) {
            return new FragmentDeactivateAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deactivate_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEACTIVATEACCOUNTPASSWORD: {
          if ("layout/fragment_deactivate_account_password_0".equals(tag)) {
            return new FragmentDeactivateAccountPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deactivate_account_password is invalid. Received: " + tag);
        }
        // fragment_debug_information builds FragmentDebugInformationBinding. Its list row,
        // view_debug_item at 122, builds ViewDebugItemBinding.
        case  LAYOUT_FRAGMENTDEBUGINFORMATION: {
          if ("layout/fragment_debug_information_0".equals(tag)) {
            return new FragmentDebugInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYRETURNS: {
          if ("layout/fragment_delivery_returns_0".equals(tag)) {
            // fragment_delivery_returns builds ProductDescriptionBinding.
            // fragment_product_description builds the separate class FragmentProductDescriptionBinding.
            return new ProductDescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_returns is invalid. Received: " + tag);
        }
        // fragment_delivery_returns_no_dropship builds FragmentDeliveryReturnsNoDropshipBinding.
        // product_delivery_and_returns_list_item, 99, builds
        // ProductDeliveryAndReturnsListItemBindingImpl.
        case  LAYOUT_FRAGMENTDELIVERYRETURNSNODROPSHIP: {
          if ("layout/fragment_delivery_returns_no_dropship_0".equals(tag)) {
            return new FragmentDeliveryReturnsNoDropshipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_returns_no_dropship is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDROPSHIPVOUCHERCONFIRMATION: {
          if ("layout/fragment_dropship_voucher_confirmation_0".equals(tag)) {
            return new FragmentDropshipVoucherConfirmationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dropship_voucher_confirmation is invalid. Received: " + tag);
        }
        // fragment_dropship_voucher_entry builds RedeemVoucherBinding. The other voucher layouts,
        // 3 and 58, build ActivityDropshipVoucherBinding and
        // FragmentDropshipVoucherConfirmationBinding.
        case  LAYOUT_FRAGMENTDROPSHIPVOUCHERENTRY: {
          if ("layout/fragment_dropship_voucher_entry_0".equals(tag)) {
            return new RedeemVoucherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dropship_voucher_entry is invalid. Received: " + tag);
        }
        // fragment_favourite_products builds ListMessageBinding, and fragment_favourite_recipes,
        // the next case, builds SavedRecipesBinding.
        case  LAYOUT_FRAGMENTFAVOURITEPRODUCTS: {
          if ("layout/fragment_favourite_products_0".equals(tag)) {
            return new ListMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITERECIPES: {
          if ("layout/fragment_favourite_recipes_0".equals(tag)) {
            return new SavedRecipesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_recipes is invalid. Received: " + tag);
        }
        // fragment_home builds InfoMessageTilesBindingImpl. view_info_message_row, 149, builds the
        // similarly named InfoMessageBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new InfoMessageTilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_info_screen builds CopyTextBinding.
        case  LAYOUT_FRAGMENTINFOSCREEN: {
          if ("layout/fragment_info_screen_0".equals(tag)) {
            return new CopyTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_screen is invalid. Received: " + tag);
        }
        // fragment_language_selection, 64, builds LanguageSelectionBinding; see the note at
        // activity_main_language_selection for the other two language classes.
        case  LAYOUT_FRAGMENTLANGUAGESELECTION: {
          if ("layout/fragment_language_selection_0".equals(tag)) {
            return new LanguageSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        // fragment_my_account builds FragmentMyAccountBinding. The account row added later,
        // view_row_icon_title_subtitle at 228, builds IconTitleSubtitleBindingImpl in the last
        // group.
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        // fragment_my_shopping_list builds FragmentMyShoppingListBinding.
        // view_my_shopping_list_normal builds MyShoppingListBinding, and
        // fragment_preiskick_products builds ShoppingListBinding.
        case  LAYOUT_FRAGMENTMYSHOPPINGLIST: {
          if ("layout/fragment_my_shopping_list_0".equals(tag)) {
            return new FragmentMyShoppingListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEWER: {
          if ("layout/fragment_pdf_viewer_0".equals(tag)) {
            return new FragmentPdfViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
        }
        // (69 - 1) / 50 = 1 and (91 - 1) / 50 = 1, so both search fragments sit in this switch.
        // fragment_perform_search builds SearchBinding, while fragment_search_tab builds
        // SearchBindingImpl.
        case  LAYOUT_FRAGMENTPERFORMSEARCH: {
          if ("layout/fragment_perform_search_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perform_search is invalid. Received: " + tag);
        }
        // fragment_permission_toggle_screen builds FragmentPermissionToggleScreenBinding.
        // fragment_permissions, the next case, builds FragmentPermissionsBindingImpl.
        case  LAYOUT_FRAGMENTPERMISSIONTOGGLESCREEN: {
          if ("layout/fragment_permission_toggle_screen_0".equals(tag)) {
            return new FragmentPermissionToggleScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_toggle_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONS: {
          if ("layout/fragment_permissions_0".equals(tag)) {
            return new FragmentPermissionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
        }
        // fragment_preiskick_products builds ShoppingListBinding, not a class named after the
        // layout.
        case  LAYOUT_FRAGMENTPREISKICKPRODUCTS: {
          if ("layout/fragment_preiskick_products_0".equals(tag)) {
            return new ShoppingListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preiskick_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDESCRIPTION: {
          if ("layout/fragment_product_description_0".equals(tag)) {
            // FragmentProductDescriptionBinding belongs to fragment_product_description.
            // ProductDescriptionBinding belongs to fragment_delivery_returns.
            return new FragmentProductDescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_description is invalid. Received: " + tag);
        }
        // fragment_product_details_page builds FragmentProductDetailsPageBinding. The view_pdp_
        // part layouts, 229 to 232, are handled in the last group.
        case  LAYOUT_FRAGMENTPRODUCTDETAILSPAGE: {
          if ("layout/fragment_product_details_page_0".equals(tag)) {
            return new FragmentProductDetailsPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTINGREDIENTS: {
          if ("layout/fragment_product_ingredients_0".equals(tag)) {
            return new FragmentProductIngredientsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_ingredients is invalid. Received: " + tag);
        }
        // fragment_product_list_page builds ProductListBinding. ProductListItemBinding and
        // ViewProductListItemBinding belong to the list item layouts 170 and 178.
        case  LAYOUT_FRAGMENTPRODUCTLISTPAGE: {
          if ("layout/fragment_product_list_page_0".equals(tag)) {
            return new ProductListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list_page is invalid. Received: " + tag);
        }
        // fragment_product_nutrition_and_general_info builds NutrientsTableBinding. Its row
        // layout, view_nutrient_row at 163, builds TextPairBinding.
        case  LAYOUT_FRAGMENTPRODUCTNUTRITIONANDGENERALINFO: {
          if ("layout/fragment_product_nutrition_and_general_info_0".equals(tag)) {
            return new NutrientsTableBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_nutrition_and_general_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATINGWRITE: {
          if ("layout/fragment_rating_write_0".equals(tag)) {
            return new WriteReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating_write is invalid. Received: " + tag);
        }
        // The four recipe fragments 79, 80, 81 and 83 build classes named after their layouts.
        // fragment_recipe_method, 82, does not.
        case  LAYOUT_FRAGMENTRECIPEDETAILSPAGE: {
          if ("layout/fragment_recipe_details_page_0".equals(tag)) {
            return new FragmentRecipeDetailsPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_details_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPEINGREDIENTS: {
          if ("layout/fragment_recipe_ingredients_0".equals(tag)) {
            return new FragmentRecipeIngredientsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_ingredients is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPELISTPAGE: {
          if ("layout/fragment_recipe_list_page_0".equals(tag)) {
            return new FragmentRecipeListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_list_page is invalid. Received: " + tag);
        }
        // fragment_recipe_method builds MethodStepsBinding. view_recipe_method_item, 190, builds
        // OrderItemBinding.
        case  LAYOUT_FRAGMENTRECIPEMETHOD: {
          if ("layout/fragment_recipe_method_0".equals(tag)) {
            return new MethodStepsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPENUTRITIONPAGE: {
          if ("layout/fragment_recipe_nutrition_page_0".equals(tag)) {
            return new FragmentRecipeNutritionPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_nutrition_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPES: {
          if ("layout/fragment_recipes_0".equals(tag)) {
            return new FragmentRecipesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipes is invalid. Received: " + tag);
        }
        // fragment_registration_email builds SocialLoginFormBinding. activity_social_login builds
        // HomeScreenBinding, so the social-named classes and layouts do not pair up.
        case  LAYOUT_FRAGMENTREGISTRATIONEMAIL: {
          if ("layout/fragment_registration_email_0".equals(tag)) {
            return new SocialLoginFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONPASSWORD: {
          if ("layout/fragment_registration_password_0".equals(tag)) {
            return new PasswordFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_password is invalid. Received: " + tag);
        }
        // fragment_registration_username builds FormFieldBinding, the generic field class among
        // the three registration steps 85 to 87.
        case  LAYOUT_FRAGMENTREGISTRATIONUSERNAME: {
          if ("layout/fragment_registration_username_0".equals(tag)) {
            return new FormFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_username is invalid. Received: " + tag);
        }
        // fragment_remove_sheet builds FragmentRemoveSheetBinding. view_swipe_remove, 224, builds
        // PlaceholderRemoveBinding.
        case  LAYOUT_FRAGMENTREMOVESHEET: {
          if ("layout/fragment_remove_sheet_0".equals(tag)) {
            return new FragmentRemoveSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWS: {
          if ("layout/fragment_reviews_0".equals(tag)) {
            return new ReviewListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
        }
        // fragment_sales_dates_special_buys builds SpecialBuySaleDatesBinding.
        case  LAYOUT_FRAGMENTSALESDATESSPECIALBUYS: {
          if ("layout/fragment_sales_dates_special_buys_0".equals(tag)) {
            return new SpecialBuySaleDatesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_dates_special_buys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTAB: {
          if ("layout/fragment_search_tab_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSMAIN: {
          if ("layout/fragment_settings_main_0".equals(tag)) {
            return new FragmentSettingsMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_main is invalid. Received: " + tag);
        }
        // fragment_settings_store builds FragmentSettingsStoreBinding, separate from the store
        // list and map views 218 and 219.
        case  LAYOUT_FRAGMENTSETTINGSSTORE: {
          if ("layout/fragment_settings_store_0".equals(tag)) {
            return new FragmentSettingsStoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        // fragment_stores builds StoreLocatorBinding. view_stores_list, 218, builds
        // StoresListBinding.
        case  LAYOUT_FRAGMENTSTORES: {
          if ("layout/fragment_stores_0".equals(tag)) {
            return new StoreLocatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
        }
        // fragment_tabs_special_buys, 96, builds FragmentTabsSpecialBuysBinding; the categories
        // and sales-dates special-buy fragments use the classes noted at 49 and 90.
        case  LAYOUT_FRAGMENTTABSSPECIALBUYS: {
          if ("layout/fragment_tabs_special_buys_0".equals(tag)) {
            return new FragmentTabsSpecialBuysBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabs_special_buys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARRANTY: {
          if ("layout/fragment_warranty_0".equals(tag)) {
            return new FragmentWarrantyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warranty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYSTATE: {
          if ("layout/layout_empty_state_0".equals(tag)) {
            // layout_empty_state builds LayoutEmptyStateBindingImpl, while
            // view_my_shopping_list_empty_state builds EmptyStateBindingImpl.
            return new LayoutEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
        }
        // product_delivery_and_returns_list_item is 99; its class is the only one in this group
        // that keeps the full layout name together with Impl.
        case  LAYOUT_PRODUCTDELIVERYANDRETURNSLISTITEM: {
          if ("layout/product_delivery_and_returns_list_item_0".equals(tag)) {
            return new ProductDeliveryAndReturnsListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_delivery_and_returns_list_item is invalid. Received: " + tag);
        }
        // row_additional_service, 100, is the last case of this group.
        // view_row_basket_additional_service, 198, builds PriceHighlightBinding instead.
        case  LAYOUT_ROWADDITIONALSERVICE: {
          if ("layout/row_additional_service_0".equals(tag)) {
            return new RowAdditionalServiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_additional_service is invalid. Received: " + tag);
        }
    }
    // Constants 51 to 100 all have cases above, so this return is not reached through
    // getDataBinder with the current table.
    return null;
  }

  /**
   * Handles constants 101 to 150, reached when (n - 1) / 50 = 2; for example view_image is 148 and
   * 147 / 50 = 2.
   */
  private final ViewDataBinding createBindings101To150(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
        // row_subcategory, 101, is the first case here: (101 - 1) / 50 = 2.
        case  LAYOUT_ROWSUBCATEGORY: {
          if ("layout/row_subcategory_0".equals(tag)) {
            return new RowSubcategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_subcategory is invalid. Received: " + tag);
        }
        // Constant 102 builds AppToolbarBinding. Other toolbar-like screens, such as
        // fragment_base_main, build ToolbarScreenBinding.
        case  LAYOUT_TOOLBARALDI: {
          if ("layout/toolbar_aldi_0".equals(tag)) {
            return new AppToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_aldi is invalid. Received: " + tag);
        }
        // view_availability_info_header_item builds HeaderLinkBinding.
        case  LAYOUT_VIEWAVAILABILITYINFOHEADERITEM: {
          if ("layout/view_availability_info_header_item_0".equals(tag)) {
            return new HeaderLinkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_availability_info_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAVERAGERATING: {
          if ("layout/view_average_rating_0".equals(tag)) {
            return new ReviewSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_average_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEBELOWPDPHORIZONTAL: {
          if ("layout/view_badge_below_pdp_horizontal_0".equals(tag)) {
            return new ViewBadgeBelowPdpHorizontalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_below_pdp_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEPDPHORIZONTAL: {
          if ("layout/view_badge_pdp_horizontal_0".equals(tag)) {
            return new ViewBadgePdpHorizontalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_pdp_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEPDPTYPESIX: {
          if ("layout/view_badge_pdp_type_six_0".equals(tag)) {
            return new ViewBadgePdpTypeSixBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_pdp_type_six is invalid. Received: " + tag);
        }
        // view_badge_pdp_vertical builds ImageUrlBinding, while the other badge layouts 105 to 110
        // build classes named after themselves.
        case  LAYOUT_VIEWBADGEPDPVERTICAL: {
          if ("layout/view_badge_pdp_vertical_0".equals(tag)) {
            return new ImageUrlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_pdp_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEPLPCAROUSEL: {
          if ("layout/view_badge_plp_carousel_0".equals(tag)) {
            return new ViewBadgePlpCarouselBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_plp_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEPRODUCTDESCRIPTION: {
          if ("layout/view_badge_product_description_0".equals(tag)) {
            return new ViewBadgeProductDescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_product_description is invalid. Received: " + tag);
        }
        // view_basket_header builds CheckoutButtonBinding, and view_basket_product_item, the next
        // case, builds BasketItemBindingImpl.
        case  LAYOUT_VIEWBASKETHEADER: {
          if ("layout/view_basket_header_0".equals(tag)) {
            return new CheckoutButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_basket_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASKETPRODUCTITEM: {
          if ("layout/view_basket_product_item_0".equals(tag)) {
            return new BasketItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_basket_product_item is invalid. Received: " + tag);
        }
        // view_calendar_item builds ViewCalendarItemBinding. The special-buy calendar header, 208,
        // builds SpecialBuyCalendarHeaderBinding.
        case  LAYOUT_VIEWCALENDARITEM: {
          if ("layout/view_calendar_item_0".equals(tag)) {
            return new ViewCalendarItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar_item is invalid. Received: " + tag);
        }
        // view_card_content_tile builds ViewCardContentTileBinding, and
        // view_holder_card_content_tile, 135, builds ViewHolderCardContentTileBinding. Each tile
        // layout and its holder layout keep separate classes.
        case  LAYOUT_VIEWCARDCONTENTTILE: {
          if ("layout/view_card_content_tile_0".equals(tag)) {
            return new ViewCardContentTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_card_content_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCAROUSEL: {
          if ("layout/view_carousel_0".equals(tag)) {
            return new ViewCarouselBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_carousel is invalid. Received: " + tag);
        }
        // view_category_specialbuy_item builds SpecialBuyCategoryBinding.
        case  LAYOUT_VIEWCATEGORYSPECIALBUYITEM: {
          if ("layout/view_category_specialbuy_item_0".equals(tag)) {
            return new SpecialBuyCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_category_specialbuy_item is invalid. Received: " + tag);
        }
        // view_category_tile builds ProductThemeBindingImpl. view_holder_category_tile, 137,
        // builds ViewHolderCategoryTileBinding.
        case  LAYOUT_VIEWCATEGORYTILE: {
          if ("layout/view_category_tile_0".equals(tag)) {
            return new ProductThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_category_tile is invalid. Received: " + tag);
        }
        // view_closed_store_details builds StoreDetailBindingImpl. view_store_details, 212, builds
        // StoreDetailsBinding; the two names differ by one letter.
        case  LAYOUT_VIEWCLOSEDSTOREDETAILS: {
          if ("layout/view_closed_store_details_0".equals(tag)) {
            return new StoreDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_closed_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMINGSOONCARD: {
          if ("layout/view_coming_soon_card_0".equals(tag)) {
            return new ViewComingSoonCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_coming_soon_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMINGSOONGUESTCARD: {
          if ("layout/view_coming_soon_guest_card_0".equals(tag)) {
            return new ViewComingSoonGuestCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_coming_soon_guest_card is invalid. Received: " + tag);
        }
        // view_coming_soon_notification_item builds ViewComingSoonNotificationItemBindingImpl. The
        // two coming-soon cards before it build classes without Impl.
        case  LAYOUT_VIEWCOMINGSOONNOTIFICATIONITEM: {
          if ("layout/view_coming_soon_notification_item_0".equals(tag)) {
            return new ViewComingSoonNotificationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_coming_soon_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEBUGITEM: {
          if ("layout/view_debug_item_0".equals(tag)) {
            return new ViewDebugItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_debug_item is invalid. Received: " + tag);
        }
        // For the neighbouring product list layouts, the code maps view_preiskick_list_item to
        // ProductListItemBinding and view_product_list_item to ViewProductListItemBinding; no
        // class with a numeric suffix is built anywhere in this mapper.
        case  LAYOUT_VIEWDETAILCAROUSELPRODUCT: {
          if ("layout/view_detail_carousel_product_0".equals(tag)) {
            // view_detail_carousel_product builds ViewDetailCarouselProductBinding. The classes without a
            // suffix and with the suffix 3 belong to view_preiskick_list_item and
            // view_product_list_item.
            return new ViewDetailCarouselProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_carousel_product is invalid. Received: " + tag);
        }
        // view_detail_carousel_recipe builds ProductRatingBinding, not a recipe-named class.
        case  LAYOUT_VIEWDETAILCAROUSELRECIPE: {
          if ("layout/view_detail_carousel_recipe_0".equals(tag)) {
            return new ProductRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_carousel_recipe is invalid. Received: " + tag);
        }
        // view_details_product_price builds PriceInfoBinding. view_list_product_price, 153, builds
        // ViewListProductPriceBinding.
        case  LAYOUT_VIEWDETAILSPRODUCTPRICE: {
          if ("layout/view_details_product_price_0".equals(tag)) {
            return new PriceInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_details_product_price is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDROPSHIPNOTE: {
          if ("layout/view_dropship_note_0".equals(tag)) {
            return new ViewDropshipNoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dropship_note is invalid. Received: " + tag);
        }
        // view_edit_text_layout and view_edit_text_normal_layout build two separate classes whose
        // tag strings differ only in _normal.
        case  LAYOUT_VIEWEDITTEXTLAYOUT: {
          if ("layout/view_edit_text_layout_0".equals(tag)) {
            return new ViewEditTextLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEDITTEXTNORMALLAYOUT: {
          if ("layout/view_edit_text_normal_layout_0".equals(tag)) {
            return new ViewEditTextNormalLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_text_normal_layout is invalid. Received: " + tag);
        }
        // view_error_message builds ErrorMessageBinding.
        case  LAYOUT_VIEWERRORMESSAGE: {
          if ("layout/view_error_message_0".equals(tag)) {
            return new ErrorMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_error_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEATURETILE: {
          if ("layout/view_feature_tile_0".equals(tag)) {
            // view_feature_tile builds ViewFeatureTileBinding, while view_holder_feature_tile builds
            // ViewHolderFeatureTileBinding.
            return new ViewFeatureTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_feature_tile is invalid. Received: " + tag);
        }
        // view_filter_category_row builds SectionHeaderBindingImpl. view_preiskick_title_item,
        // 173, builds HeaderSectionBinding, the same two words in the other order.
        case  LAYOUT_VIEWFILTERCATEGORYROW: {
          if ("layout/view_filter_category_row_0".equals(tag)) {
            return new SectionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_category_row is invalid. Received: " + tag);
        }
        // view_filter_selected_list builds ViewFilterSelectedListBinding.
        // view_product_filter_list, 174, builds ViewProductFilterListBinding.
        case  LAYOUT_VIEWFILTERSELECTEDLIST: {
          if ("layout/view_filter_selected_list_0".equals(tag)) {
            return new ViewFilterSelectedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_selected_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGENERICMOBILETILE: {
          if ("layout/view_generic_mobile_tile_0".equals(tag)) {
            return new ViewGenericMobileTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_generic_mobile_tile is invalid. Received: " + tag);
        }
        // view_hero_tile builds HeroTileBinding. view_holder_hero_tile, 141, builds
        // ViewHolderHeroTileBinding.
        case  LAYOUT_VIEWHEROTILE: {
          if ("layout/view_hero_tile_0".equals(tag)) {
            return new HeroTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_hero_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCARDCONTENTTILE: {
          if ("layout/view_holder_card_content_tile_0".equals(tag)) {
            return new ViewHolderCardContentTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_card_content_tile is invalid. Received: " + tag);
        }
        // view_holder_carousel_tile builds DetailsCarouselBindingImpl. view_carousel builds
        // ViewCarouselBinding and view_holder_home_highlight_tile builds CarouselTileBinding,
        // giving three carousel-named classes for three layouts.
        case  LAYOUT_VIEWHOLDERCAROUSELTILE: {
          if ("layout/view_holder_carousel_tile_0".equals(tag)) {
            return new DetailsCarouselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_carousel_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCATEGORYTILE: {
          if ("layout/view_holder_category_tile_0".equals(tag)) {
            return new ViewHolderCategoryTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_category_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERFEATURETILE: {
          if ("layout/view_holder_feature_tile_0".equals(tag)) {
            // ViewHolderFeatureTileBinding belongs to view_holder_feature_tile. ViewFeatureTileBinding belongs
            // to view_feature_tile.
            return new ViewHolderFeatureTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_feature_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERGENERICMOBILETILE: {
          if ("layout/view_holder_generic_mobile_tile_0".equals(tag)) {
            return new ViewHolderGenericMobileTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_generic_mobile_tile is invalid. Received: " + tag);
        }
        // view_holder_greeting_tile builds ViewHolderGreetingTileBinding; the holder layouts 135
        // to 147 all sit in this group.
        case  LAYOUT_VIEWHOLDERGREETINGTILE: {
          if ("layout/view_holder_greeting_tile_0".equals(tag)) {
            return new ViewHolderGreetingTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_greeting_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHEROTILE: {
          if ("layout/view_holder_hero_tile_0".equals(tag)) {
            return new ViewHolderHeroTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_hero_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHOMECONTENTTILE: {
          if ("layout/view_holder_home_content_tile_0".equals(tag)) {
            return new ViewHolderHomeContentTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_home_content_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHOMEHIGHLIGHTTILE: {
          if ("layout/view_holder_home_highlight_tile_0".equals(tag)) {
            return new CarouselTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_home_highlight_tile is invalid. Received: " + tag);
        }
        // view_holder_mbox_tile builds ShimmerTileBindingImpl.
        case  LAYOUT_VIEWHOLDERMBOXTILE: {
          if ("layout/view_holder_mbox_tile_0".equals(tag)) {
            return new ShimmerTileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_mbox_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPREISKICKCAROUSELTILE: {
          if ("layout/view_holder_preiskick_carousel_tile_0".equals(tag)) {
            return new ViewHolderPreiskickCarouselTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_preiskick_carousel_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERREVIEW: {
          if ("layout/view_holder_review_0".equals(tag)) {
            return new RatingReviewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_review is invalid. Received: " + tag);
        }
        // view_holder_unsupported_tile builds ViewOnlyBinding.
        case  LAYOUT_VIEWHOLDERUNSUPPORTEDTILE: {
          if ("layout/view_holder_unsupported_tile_0".equals(tag)) {
            return new ViewOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_unsupported_tile is invalid. Received: " + tag);
        }
        // view_image builds ViewImageBindingImpl: (148 - 1) / 50 = 2.
        case  LAYOUT_VIEWIMAGE: {
          if ("layout/view_image_0".equals(tag)) {
            return new ViewImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFOMESSAGEROW: {
          if ("layout/view_info_message_row_0".equals(tag)) {
            return new InfoMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_info_message_row is invalid. Received: " + tag);
        }
        // view_label_checkbox, 150, is the last case of this group and builds CheckboxItemBinding.
        // view_subfilter_checkbox_item, 221, builds ListItemBinding.
        case  LAYOUT_VIEWLABELCHECKBOX: {
          if ("layout/view_label_checkbox_0".equals(tag)) {
            return new CheckboxItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_label_checkbox is invalid. Received: " + tag);
        }
    }
    // Constants 101 to 150 all have cases above, so getDataBinder does not get null from here with
    // the current table.
    return null;
  }

  /**
   * Handles constants 151 to 200, reached when (n - 1) / 50 = 3; for example view_pdp_button is
   * 166 and 165 / 50 = 3. Only view_pdp_button hands its binding a View array; the others pass the
   * root view directly.
   */
  private final ViewDataBinding createBindings151To200(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
        // view_language_selection, 151, is the first case: 150 / 50 = 3. It builds
        // LanguageItemBinding.
        case  LAYOUT_VIEWLANGUAGESELECTION: {
          if ("layout/view_language_selection_0".equals(tag)) {
            return new LanguageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_language_selection is invalid. Received: " + tag);
        }
        // view_list_header builds ViewListHeaderBinding.
        case  LAYOUT_VIEWLISTHEADER: {
          if ("layout/view_list_header_0".equals(tag)) {
            return new ViewListHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTPRODUCTPRICE: {
          if ("layout/view_list_product_price_0".equals(tag)) {
            return new ViewListProductPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_list_product_price is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGETILE: {
          if ("layout/view_message_tile_0".equals(tag)) {
            return new ViewMessageTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_message_tile is invalid. Received: " + tag);
        }
        // view_more_header builds LoginPromptBindingImpl. view_more_item, the next case, builds
        // MoreItemBinding.
        case  LAYOUT_VIEWMOREHEADER: {
          if ("layout/view_more_header_0".equals(tag)) {
            return new LoginPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_more_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOREITEM: {
          if ("layout/view_more_item_0".equals(tag)) {
            return new MoreItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYSHOPPINGLISTEMPTYSTATE: {
          if ("layout/view_my_shopping_list_empty_state_0".equals(tag)) {
            // EmptyStateBindingImpl belongs to view_my_shopping_list_empty_state.
            // LayoutEmptyStateBindingImpl belongs to layout_empty_state.
            return new EmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_my_shopping_list_empty_state is invalid. Received: " + tag);
        }
        // view_my_shopping_list_item builds ViewMyShoppingListItemBinding, and
        // view_my_shopping_list_normal, the next case, builds MyShoppingListBinding.
        case  LAYOUT_VIEWMYSHOPPINGLISTITEM: {
          if ("layout/view_my_shopping_list_item_0".equals(tag)) {
            return new ViewMyShoppingListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_my_shopping_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYSHOPPINGLISTNORMAL: {
          if ("layout/view_my_shopping_list_normal_0".equals(tag)) {
            return new MyShoppingListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_my_shopping_list_normal is invalid. Received: " + tag);
        }
        // view_navigation_bar builds NavigationBarTabsBinding. Its tab layout, 161, builds
        // ViewNavigationBarTabBinding.
        case  LAYOUT_VIEWNAVIGATIONBAR: {
          if ("layout/view_navigation_bar_0".equals(tag)) {
            return new NavigationBarTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONBARTAB: {
          if ("layout/view_navigation_bar_tab_0".equals(tag)) {
            return new ViewNavigationBarTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_bar_tab is invalid. Received: " + tag);
        }
        // view_no_stores_found builds NoStoresFoundBindingImpl.
        case  LAYOUT_VIEWNOSTORESFOUND: {
          if ("layout/view_no_stores_found_0".equals(tag)) {
            return new NoStoresFoundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_no_stores_found is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNUTRIENTROW: {
          if ("layout/view_nutrient_row_0".equals(tag)) {
            return new TextPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_nutrient_row is invalid. Received: " + tag);
        }
        // view_online_only_product_tag builds OnlineOnlyTextBinding. view_regional_product_tag,
        // 192, builds RegionalTextBinding.
        case  LAYOUT_VIEWONLINEONLYPRODUCTTAG: {
          if ("layout/view_online_only_product_tag_0".equals(tag)) {
            return new OnlineOnlyTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_online_only_product_tag is invalid. Received: " + tag);
        }
        // view_onsalenow_title builds ViewOnsalenowTitleBinding; the tag keeps the joined name as
        // it stands.
        case  LAYOUT_VIEWONSALENOWTITLE: {
          if ("layout/view_onsalenow_title_0".equals(tag)) {
            return new ViewOnsalenowTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_onsalenow_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPDPBUTTON: {
          if ("layout/view_pdp_button_0".equals(tag)) {
            // The single root is wrapped in a one-element array because ViewPdpButtonBindingImpl is
            // built from a View array. The View[] overload of getDataBinder builds the same class
            // from all the roots it receives. The tag string must match in both places.
            return new ViewPdpButtonBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_pdp_button is invalid. Received: " + tag);
        }
        // view_preiskick_carousel builds ViewPreiskickCarouselBinding. The holder tile at 145
        // builds ViewHolderPreiskickCarouselTileBinding.
        case  LAYOUT_VIEWPREISKICKCAROUSEL: {
          if ("layout/view_preiskick_carousel_0".equals(tag)) {
            return new ViewPreiskickCarouselBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_preiskick_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPREISKICKCAROUSELPRODUCT: {
          if ("layout/view_preiskick_carousel_product_0".equals(tag)) {
            // view_preiskick_carousel_product builds ProductCardBindingImpl from a single view.
            // ViewPdpButtonBindingImpl for view_pdp_button is built from a View array.
            return new ProductCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_preiskick_carousel_product is invalid. Received: " + tag);
        }
        // view_preiskick_header_item builds ViewPreiskickHeaderItemBindingImpl.
        case  LAYOUT_VIEWPREISKICKHEADERITEM: {
          if ("layout/view_preiskick_header_item_0".equals(tag)) {
            return new ViewPreiskickHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_preiskick_header_item is invalid. Received: " + tag);
        }
        // view_preiskick_list_item builds ProductListItemBinding, while fragment_product_list_page
        // builds ProductListBinding.
        case  LAYOUT_VIEWPREISKICKLISTITEM: {
          if ("layout/view_preiskick_list_item_0".equals(tag)) {
            return new ProductListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_preiskick_list_item is invalid. Received: " + tag);
        }
        // view_preiskick_list_page_count_header builds a class named after itself.
        // view_product_list_page_count_header, 179, builds ProductAmountBinding.
        case  LAYOUT_VIEWPREISKICKLISTPAGECOUNTHEADER: {
          if ("layout/view_preiskick_list_page_count_header_0".equals(tag)) {
            return new ViewPreiskickListPageCountHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_preiskick_list_page_count_header is invalid. Received: " + tag);
        }
        // view_preiskick_subheader_item builds SubheaderGuidelineBinding.
        case  LAYOUT_VIEWPREISKICKSUBHEADERITEM: {
          if ("layout/view_preiskick_subheader_item_0".equals(tag)) {
            return new SubheaderGuidelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_preiskick_subheader_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPREISKICKTITLEITEM: {
          if ("layout/view_preiskick_title_item_0".equals(tag)) {
            return new HeaderSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_preiskick_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTFILTERLIST: {
          if ("layout/view_product_filter_list_0".equals(tag)) {
            return new ViewProductFilterListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product_filter_list is invalid. Received: " + tag);
        }
        // view_product_filter_toggle builds FilterItemBindingImpl.
        case  LAYOUT_VIEWPRODUCTFILTERTOGGLE: {
          if ("layout/view_product_filter_toggle_0".equals(tag)) {
            return new FilterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product_filter_toggle is invalid. Received: " + tag);
        }
        // view_product_for_variant builds BasketProductBinding. view_product_item_for_variant, the
        // next case, builds ViewProductItemForVariantBinding.
        case  LAYOUT_VIEWPRODUCTFORVARIANT: {
          if ("layout/view_product_for_variant_0".equals(tag)) {
            return new BasketProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product_for_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTITEMFORVARIANT: {
          if ("layout/view_product_item_for_variant_0".equals(tag)) {
            return new ViewProductItemForVariantBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product_item_for_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTLISTITEM: {
          if ("layout/view_product_list_item_0".equals(tag)) {
            // view_product_list_item builds ViewProductListItemBinding.
            return new ViewProductListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTLISTPAGECOUNTHEADER: {
          if ("layout/view_product_list_page_count_header_0".equals(tag)) {
            return new ProductAmountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product_list_page_count_header is invalid. Received: " + tag);
        }
        // view_product_stock builds ViewProductStockBinding.
        case  LAYOUT_VIEWPRODUCTSTOCK: {
          if ("layout/view_product_stock_0".equals(tag)) {
            return new ViewProductStockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product_stock is invalid. Received: " + tag);
        }
        // view_rating_stars builds RatingBindingImpl, and view_rating_stars_with_counter, the next
        // case, builds RatingBinding. Swapping the two constructors would give each layout the
        // other's class.
        case  LAYOUT_VIEWRATINGSTARS: {
          if ("layout/view_rating_stars_0".equals(tag)) {
            return new RatingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rating_stars is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRATINGSTARSWITHCOUNTER: {
          if ("layout/view_rating_stars_with_counter_0".equals(tag)) {
            return new RatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rating_stars_with_counter is invalid. Received: " + tag);
        }
        // view_recent_search_item builds ViewRecentSearchItemBinding. The suggestion row, 223,
        // builds ViewSuggestionSearchItemBinding.
        case  LAYOUT_VIEWRECENTSEARCHITEM: {
          if ("layout/view_recent_search_item_0".equals(tag)) {
            return new ViewRecentSearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recent_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECIPEBUTTON: {
          if ("layout/view_recipe_button_0".equals(tag)) {
            return new ViewRecipeButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_button is invalid. Received: " + tag);
        }
        // view_recipe_ingredient_item builds DescriptionImageTextBinding.
        // view_recipe_ingredient_method_header_item, the next case, builds TextOnlyBinding.
        case  LAYOUT_VIEWRECIPEINGREDIENTITEM: {
          if ("layout/view_recipe_ingredient_item_0".equals(tag)) {
            return new DescriptionImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_ingredient_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECIPEINGREDIENTMETHODHEADERITEM: {
          if ("layout/view_recipe_ingredient_method_header_item_0".equals(tag)) {
            return new TextOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_ingredient_method_header_item is invalid. Received: " + tag);
        }
        // view_recipe_ingredients_and_method_tab builds ViewRecipeIngredientsAndMethodTabBinding.
        case  LAYOUT_VIEWRECIPEINGREDIENTSANDMETHODTAB: {
          if ("layout/view_recipe_ingredients_and_method_tab_0".equals(tag)) {
            return new ViewRecipeIngredientsAndMethodTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_ingredients_and_method_tab is invalid. Received: " + tag);
        }
        // view_recipe_kitchen_equipment_item builds KitchenEquipmentBindingImpl.
        case  LAYOUT_VIEWRECIPEKITCHENEQUIPMENTITEM: {
          if ("layout/view_recipe_kitchen_equipment_item_0".equals(tag)) {
            return new KitchenEquipmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_kitchen_equipment_item is invalid. Received: " + tag);
        }
        // view_recipe_list_item builds RatingWithCounterBinding, which is not the class of
        // view_rating_stars_with_counter at 182.
        case  LAYOUT_VIEWRECIPELISTITEM: {
          if ("layout/view_recipe_list_item_0".equals(tag)) {
            return new RatingWithCounterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECIPEMETHODITEM: {
          if ("layout/view_recipe_method_item_0".equals(tag)) {
            return new OrderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_method_item is invalid. Received: " + tag);
        }
        // view_recipe_nutrition_item builds ViewRecipeNutritionItemBinding; the product nutrition
        // view at 232 builds ViewPdpNutritionBinding.
        case  LAYOUT_VIEWRECIPENUTRITIONITEM: {
          if ("layout/view_recipe_nutrition_item_0".equals(tag)) {
            return new ViewRecipeNutritionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_nutrition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGIONALPRODUCTTAG: {
          if ("layout/view_regional_product_tag_0".equals(tag)) {
            return new RegionalTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_regional_product_tag is invalid. Received: " + tag);
        }
        // view_reminder_pdp builds ViewReminderPdpBinding.
        case  LAYOUT_VIEWREMINDERPDP: {
          if ("layout/view_reminder_pdp_0".equals(tag)) {
            return new ViewReminderPdpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_reminder_pdp is invalid. Received: " + tag);
        }
        // view_resettable_edittext builds SearchFieldBindingImpl.
        case  LAYOUT_VIEWRESETTABLEEDITTEXT: {
          if ("layout/view_resettable_edittext_0".equals(tag)) {
            return new SearchFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_resettable_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREVIEWCOMMENTPHOTOS: {
          if ("layout/view_review_comment_photos_0".equals(tag)) {
            return new PhotosGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_review_comment_photos is invalid. Received: " + tag);
        }
        // view_review_photo_item and the pager after it both build Impl classes named after their
        // layouts.
        case  LAYOUT_VIEWREVIEWPHOTOITEM: {
          if ("layout/view_review_photo_item_0".equals(tag)) {
            return new ViewReviewPhotoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_review_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREVIEWPHOTOPAGER: {
          if ("layout/view_review_photo_pager_0".equals(tag)) {
            return new ViewReviewPhotoPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_review_photo_pager is invalid. Received: " + tag);
        }
        // view_row_basket_additional_service builds PriceHighlightBinding, while
        // row_additional_service at 100 builds RowAdditionalServiceBinding.
        case  LAYOUT_VIEWROWBASKETADDITIONALSERVICE: {
          if ("layout/view_row_basket_additional_service_0".equals(tag)) {
            return new PriceHighlightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_row_basket_additional_service is invalid. Received: " + tag);
        }
        // view_row_title_next builds NextArrowTextBinding. view_row_title_value_next, 201, builds
        // ArrowTextBindingImpl in the next group.
        case  LAYOUT_VIEWROWTITLENEXT: {
          if ("layout/view_row_title_next_0".equals(tag)) {
            return new NextArrowTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_row_title_next is invalid. Received: " + tag);
        }
        // view_row_title_value, 200, is the last case here: 199 / 50 = 3.
        case  LAYOUT_VIEWROWTITLEVALUE: {
          if ("layout/view_row_title_value_0".equals(tag)) {
            return new ViewRowTitleValueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_row_title_value is invalid. Received: " + tag);
        }
    }
    // Constants 151 to 200 all have cases above, so this return is not reached through
    // getDataBinder with the current table.
    return null;
  }

  /**
   * Handles every constant from 201 upward, through 232, although its name ends at 227. Two cases
   * wrap the root in a one-element array, as view_pdp_button does; the View[] overload also
   * handles those two layouts.
   */
  private final ViewDataBinding createBindings201To227(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
        // view_row_title_value_next, 201, is the first case: 200 / 50 = 4. It builds
        // ArrowTextBindingImpl.
        case  LAYOUT_VIEWROWTITLEVALUENEXT: {
          if ("layout/view_row_title_value_next_0".equals(tag)) {
            return new ArrowTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_row_title_value_next is invalid. Received: " + tag);
        }
        // view_see_more_right_text builds LinkPairBinding from a one-element array. The View[]
        // overload matches the same tag string and passes its whole array, so both paths accept
        // identical tags.
        case  LAYOUT_VIEWSEEMORERIGHTTEXT: {
          if ("layout/view_see_more_right_text_0".equals(tag)) {
            return new LinkPairBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_see_more_right_text is invalid. Received: " + tag);
        }
        // view_see_more_text builds SeeMoreTextBinding, also from a one-element array, with a
        // matching case in the View[] overload.
        case  LAYOUT_VIEWSEEMORETEXT: {
          if ("layout/view_see_more_text_0".equals(tag)) {
            return new SeeMoreTextBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_see_more_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEEOPTIONBUTTON: {
          if ("layout/view_see_option_button_0".equals(tag)) {
            return new ViewSeeOptionButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_see_option_button is invalid. Received: " + tag);
        }
        // view_sort_filter_bar builds FilterSortBarBinding. view_sorting_bar, the next case,
        // builds ArrowIconBindingImpl.
        case  LAYOUT_VIEWSORTFILTERBAR: {
          if ("layout/view_sort_filter_bar_0".equals(tag)) {
            return new FilterSortBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sort_filter_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSORTINGBAR: {
          if ("layout/view_sorting_bar_0".equals(tag)) {
            return new ArrowIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sorting_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSORTINGPRODUCTOPTIONITEM: {
          if ("layout/view_sorting_product_option_item_0".equals(tag)) {
            return new SortingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sorting_product_option_item is invalid. Received: " + tag);
        }
        // view_specialbuy_coming_soon_header_item builds SpecialBuyCalendarHeaderBinding.
        case  LAYOUT_VIEWSPECIALBUYCOMINGSOONHEADERITEM: {
          if ("layout/view_specialbuy_coming_soon_header_item_0".equals(tag)) {
            return new SpecialBuyCalendarHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_specialbuy_coming_soon_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPECIALBUYITEM: {
          if ("layout/view_specialbuy_item_0".equals(tag)) {
            return new ViewSpecialbuyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_specialbuy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPECIALBUYNOTE: {
          if ("layout/view_specialbuy_note_0".equals(tag)) {
            return new ViewSpecialbuyNoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_specialbuy_note is invalid. Received: " + tag);
        }
        // view_specialbuy_see_all_item builds SpecialBuySeeAllItemBinding.
        case  LAYOUT_VIEWSPECIALBUYSEEALLITEM: {
          if ("layout/view_specialbuy_see_all_item_0".equals(tag)) {
            return new SpecialBuySeeAllItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_specialbuy_see_all_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREDETAILS: {
          if ("layout/view_store_details_0".equals(tag)) {
            return new StoreDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTORELISTHEADER: {
          if ("layout/view_store_list_header_0".equals(tag)) {
            return new ViewStoreListHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_store_list_header is invalid. Received: " + tag);
        }
        // view_store_list_item builds StoreInfoBindingImpl. The header before it, 213, builds
        // ViewStoreListHeaderBinding.
        case  LAYOUT_VIEWSTORELISTITEM: {
          if ("layout/view_store_list_item_0".equals(tag)) {
            return new StoreInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_store_list_item is invalid. Received: " + tag);
        }
        // view_store_marker builds MapMarkerBinding, and view_stores_map at 219 builds
        // MapViewBindingImpl.
        case  LAYOUT_VIEWSTOREMARKER: {
          if ("layout/view_store_marker_0".equals(tag)) {
            return new MapMarkerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_store_marker is invalid. Received: " + tag);
        }
        // view_store_opening_time_item builds StatusItemBinding.
        case  LAYOUT_VIEWSTOREOPENINGTIMEITEM: {
          if ("layout/view_store_opening_time_item_0".equals(tag)) {
            return new StatusItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_store_opening_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTORESERVICEITEM: {
          if ("layout/view_store_service_item_0".equals(tag)) {
            return new ViewStoreServiceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_store_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTORESLIST: {
          if ("layout/view_stores_list_0".equals(tag)) {
            return new StoresListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_stores_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTORESMAP: {
          if ("layout/view_stores_map_0".equals(tag)) {
            return new MapViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_stores_map is invalid. Received: " + tag);
        }
        // view_strength_finder builds RequirementBindingImpl.
        case  LAYOUT_VIEWSTRENGTHFINDER: {
          if ("layout/view_strength_finder_0".equals(tag)) {
            return new RequirementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_strength_finder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBFILTERCHECKBOXITEM: {
          if ("layout/view_subfilter_checkbox_item_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_subfilter_checkbox_item is invalid. Received: " + tag);
        }
        // view_subfilter_rating_item builds RatingStarsBinding, a fifth rating-named class,
        // distinct from the stars layouts at 181 and 182.
        case  LAYOUT_VIEWSUBFILTERRATINGITEM: {
          if ("layout/view_subfilter_rating_item_0".equals(tag)) {
            return new RatingStarsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_subfilter_rating_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUGGESTIONSEARCHITEM: {
          if ("layout/view_suggestion_search_item_0".equals(tag)) {
            return new ViewSuggestionSearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_suggestion_search_item is invalid. Received: " + tag);
        }
        // view_swipe_remove builds PlaceholderRemoveBinding. view_swipe_shopping_list, the next
        // case, builds IconTextBindingImpl.
        case  LAYOUT_VIEWSWIPEREMOVE: {
          if ("layout/view_swipe_remove_0".equals(tag)) {
            return new PlaceholderRemoveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_swipe_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWIPESHOPPINGLIST: {
          if ("layout/view_swipe_shopping_list_0".equals(tag)) {
            return new IconTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_swipe_shopping_list is invalid. Received: " + tag);
        }
        // view_tooltip, 226, builds ViewTooltipBinding.
        case  LAYOUT_VIEWTOOLTIP: {
          if ("layout/view_tooltip_0".equals(tag)) {
            return new ViewTooltipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tooltip is invalid. Received: " + tag);
        }
        // view_walkthrough, 227, is the highest constant the method name covers; the cases after
        // it reach 232.
        case  LAYOUT_VIEWWALKTHROUGH: {
          if ("layout/view_walkthrough_0".equals(tag)) {
            return new WalkthroughItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_walkthrough is invalid. Received: " + tag);
        }
        // 228 gives (228 - 1) / 50 = 4, so this case belongs in this switch; it builds
        // IconTitleSubtitleBindingImpl.
        case  LAYOUT_VIEWROWICONTITLESUBTITLE: {
          if ("layout/view_row_icon_title_subtitle_0".equals(tag)) {
            return new IconTitleSubtitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_row_icon_title_subtitle is invalid. Received: " + tag);
        }
        // The four view_pdp_ parts, 229 to 232, each build a class named after their layout.
        case  LAYOUT_VIEWPDPTOGGLESECTION: {
          if ("layout/view_pdp_toggle_section_0".equals(tag)) {
            return new ViewPdpToggleSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pdp_toggle_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPDPHEADERNOTE: {
          if ("layout/view_pdp_header_note_0".equals(tag)) {
            return new ViewPdpHeaderNoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pdp_header_note is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPDPFOOTERNOTE: {
          if ("layout/view_pdp_footer_note_0".equals(tag)) {
            return new ViewPdpFooterNoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pdp_footer_note is invalid. Received: " + tag);
        }
        // view_pdp_nutrition, 232, is the largest constant and the last case.
        case  LAYOUT_VIEWPDPNUTRITION: {
          if ("layout/view_pdp_nutrition_0".equals(tag)) {
            return new ViewPdpNutritionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pdp_nutrition is invalid. Received: " + tag);
        }
    }
    // Every constant from 201 to 232 has a case above, so getDataBinder gets no null from here
    // with the current table.
    return null;
  }

  /**
   * Builds a binding for a layout with several root views. Only three layouts are handled here:
   * view_pdp_button, view_see_more_right_text and view_see_more_text. Every other layout, known or
   * not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload: 0 means the resource id is not one of this mapper's
    // layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The remaining roots go to the constructor unchecked
      // here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on the first root throws a RuntimeException
      // before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known constant other than the three below, such as view_tooltip at 226, matches no case
      // and returns null, because its binding is built only by the single-view overload.
      switch(localizedLayoutId) {
        // Same tag string as the view_pdp_button case in createBindings151To200, but the whole
        // array goes to ViewPdpButtonBindingImpl instead of a one-element wrapper.
        case  LAYOUT_VIEWPDPBUTTON: {
          if ("layout/view_pdp_button_0".equals(tag)) {
            return new ViewPdpButtonBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_pdp_button is invalid. Received: " + tag);
        }
        // Shares its tag string with the view_see_more_right_text case in createBindings201To227.
        // The tag strings in the two overloads must stay identical, or one path throws where the
        // other succeeds.
        case  LAYOUT_VIEWSEEMORERIGHTTEXT: {
          if ("layout/view_see_more_right_text_0".equals(tag)) {
            return new LinkPairBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_see_more_right_text is invalid. Received: " + tag);
        }
        // The third array-built layout; the single-view path wraps its one view for the same
        // SeeMoreTextBinding constructor.
        case  LAYOUT_VIEWSEEMORETEXT: {
          if ("layout/view_see_more_text_0".equals(tag)) {
            return new SeeMoreTextBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_see_more_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown resource id and for any known layout that has no case in the switch.
    return null;
  }

  /**
   * The reverse of the tag check. It returns the R.layout id for a tag such as
   * layout/view_tooltip_0, or 0 for a null or unknown tag, the same "not found" value that
   * layoutIds.get returns. Chain: that tag gives R.layout.view_tooltip, layoutIds maps it to 226,
   * and getDataBinder then builds ViewTooltipBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutTags is touched, so its table is not built for this call.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTags.layoutTags runs that class's static initializer and fills
    // every entry. tmpVal is an Integer, so testing it for null before unboxing keeps a missing
    // tag from raising a NullPointerException.
    Integer tmpVal = LayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the table that only convertBrIdToString reads. As a static nested class it is
   * initialised on first use, so its strings are not stored until a name is first requested.
   */
  private static class BrIdNames {
    /**
     * Capacity 137 equals the number of puts, keys 0 through 136. SparseArray keeps its keys
     * sorted and finds them by binary search.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(137);

    static {
      // Key 0 is "_all". The remaining names follow in ascending character order, one key per
      // name, with no gaps.
      brIds.put(0, "_all");
      brIds.put(1, "addAllIngredientButtonText");
      brIds.put(2, "addBasketButtonText");
      brIds.put(3, "addBundleButtonEnabled");
      brIds.put(4, "addButtonEnabled");
      brIds.put(5, "addButtonState");
      brIds.put(6, "addButtonText");
      // additionalService comes after addButtonText because uppercase B sorts before lowercase i
      // in character order, which puts the three addButton names at 4 to 6 and additionalService
      // at 7.
      brIds.put(7, "additionalService");
      brIds.put(8, "animatedButtonState");
      brIds.put(9, "appleText");
      brIds.put(10, "applyButtonText");
      brIds.put(11, "averageRating");
      brIds.put(12, "badgeImage");
      brIds.put(13, "badgeImageRectangle");
      brIds.put(14, "badgeUrl");
      brIds.put(15, "bannerViewModel");
      brIds.put(16, "buttonText");
      brIds.put(17, "buttonVisible");
      brIds.put(18, "checked");
      brIds.put(19, "clearButtonText");
      brIds.put(20, "confirmButtonText");
      brIds.put(21, "confirmPassswordButtonText");
      brIds.put(22, "continueButtonText");
      brIds.put(23, "createAccountText");
      brIds.put(24, "deliveryReturnsButtonText");
      brIds.put(25, "depositPrice");
      brIds.put(26, "descriptionButtonText");
      brIds.put(27, "directionText");
      brIds.put(28, "directionsButtonText");
      brIds.put(29, "directionsText");
      // directionText, 27, precedes directionsButtonText, 28, because uppercase T sorts before
      // lowercase s.
      brIds.put(30, "disabledStoreStateViewModel");
      brIds.put(31, "dropshipButtonText");
      brIds.put(32, "emptyStateViewModel");
      brIds.put(33, "enabled");
      brIds.put(34, "errorViewModel");
      brIds.put(35, "facebookText");
      brIds.put(36, "favourite");
      brIds.put(37, "filterButtonText");
      brIds.put(38, "findStoreButtonText");
      brIds.put(39, "forgotPasswordButtonText");
      brIds.put(40, "forgotPasswordText");
      brIds.put(41, "forgotPwdText");
      brIds.put(42, "generalButtonText");
      brIds.put(43, "guestEmailConfirmButtonText");
      brIds.put(44, "guestEmailFieldText");
      brIds.put(45, "guestText");
      brIds.put(46, "hasPinCode");
      brIds.put(47, "hasStock");
      brIds.put(48, "header");
      brIds.put(49, "helpfulAnswered");
      // header is 48. The keys here are plain array-free integers, so convertBrIdToString(48)
      // returns this exact string object each time.
      brIds.put(50, "helpfulCount");
      brIds.put(51, "helpfulReviewNoText");
      brIds.put(52, "helpfulReviewYesText");
      brIds.put(53, "imageUrl");
      brIds.put(54, "ingredient");
      brIds.put(55, "ingredientHeader");
      brIds.put(56, "ingredientsButtonText");
      brIds.put(57, "instManuelButtonText");
      // isBundle, 58, precedes item, 59, because s sorts before t.
      brIds.put(58, "isBundle");
      brIds.put(59, "item");
      brIds.put(60, "language");
      brIds.put(61, "leftIconVisible");
      brIds.put(62, "liefertButtonText");
      brIds.put(63, "maxOrderQuantity");
      brIds.put(64, "model");
      brIds.put(65, "nearMeText");
      brIds.put(66, "nextButtonText");
      brIds.put(67, "notHelpfulCount");
      brIds.put(68, "nutrient");
      brIds.put(69, "nutritionAndGeneralInfoButtonText");
      brIds.put(70, "pdfAsset");
      brIds.put(71, "preiskickMoreInfoText");
      brIds.put(72, "price");
      brIds.put(73, "priceDisplayed");
      brIds.put(74, "product");
      brIds.put(75, "productEnabled");
      brIds.put(76, "quantity");
      brIds.put(77, "ratingCount");
      brIds.put(78, "reminderLabel");
      brIds.put(79, "reported");
      brIds.put(80, "reviewButtonText");
      brIds.put(81, "reviewProductButtonText");
      brIds.put(82, "reviewProductText");
      brIds.put(83, "reviewUserData");
      brIds.put(84, "rightIconVisible");
      brIds.put(85, "salesUnit");
      brIds.put(86, "saved");
      brIds.put(87, "searchTerm");
      brIds.put(88, "secondRightIconVisible");
      brIds.put(89, "seeLessButtonText");
      brIds.put(90, "seeMoreButtonText");
      brIds.put(91, "seeOptionsQuantityText");
      brIds.put(92, "seeOptionsText");
      // selected, 93, comes after the four see names at 89 to 92, because "see" sorts before
      // "sel".
      brIds.put(93, "selected");
      brIds.put(94, "service");
      brIds.put(95, "shouldShowBookmark");
      brIds.put(96, "shouldShowDropShipAvailability");
      brIds.put(97, "shouldShowFavouriteButton");
      brIds.put(98, "shouldShowSpecialBuyAvailability");
      brIds.put(99, "showMaxAmountReached");
      brIds.put(100, "showOptionsButton");
      brIds.put(101, "showOptionsButtonWithQuantity");
      brIds.put(102, "signinButtonText");
      brIds.put(103, "signinText");
      brIds.put(104, "social");
      brIds.put(105, "sortingEnabled");
      brIds.put(106, "sortingVisible");
      brIds.put(107, "starRatings");
      brIds.put(108, "stock");
      brIds.put(109, "stockAmount");
      brIds.put(110, "stockAvailable");
      brIds.put(111, "stockDisplayed");
      brIds.put(112, "store");
      brIds.put(113, "storeCheckerButton");
      brIds.put(114, "storeStockCheckerButtonText");
      brIds.put(115, "submitReviewButtonText");
      brIds.put(116, "suggestion");
      brIds.put(117, "swipeLeftRemoveText");
      brIds.put(118, "swipeRightAddText");
      brIds.put(119, "taxIncluded");
      brIds.put(120, "text");
      brIds.put(121, "textVisible");
      brIds.put(122, "title");
      brIds.put(123, "totalPrice");
      brIds.put(124, "twitterText");
      brIds.put(125, "typeToAddText");
      brIds.put(126, "unitPrice");
      brIds.put(127, "updateEmailButtonText");
      brIds.put(128, "updatePasswordButtonText");
      brIds.put(129, "value");
      // viewModel, 130, precedes visibility, 131, because e sorts before s.
      brIds.put(130, "viewModel");
      brIds.put(131, "visibility");
      brIds.put(132, "warrantyButtonText");
      brIds.put(133, "warrantyCardButtonText");
      brIds.put(134, "warrantyLinkButtonText");
      brIds.put(135, "wasPrice");
      // wishlisted, 136, is the highest key. convertBrIdToString(137) or any negative id returns
      // null.
      brIds.put(136, "wishlisted");
    }
  }

  /**
   * Holds the tag-to-resource-id table that only getLayoutId reads; it is initialised on first
   * use, like BrIdNames. Its keys are the same strings the case blocks compare against, so a tag
   * changed in one place and not the other makes getLayoutId and getDataBinder disagree about that
   * layout.
   */
  private static class LayoutTags {
    /**
     * Keyed by the full tag string and valued by the boxed R.layout id, the same id layoutIds uses
     * as its key.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(227);

    static {
      layoutTags.put("layout/activity_analytics_permission_0", R.layout.activity_analytics_permission);
      layoutTags.put("layout/activity_checkout_request_email_0", R.layout.activity_checkout_request_email);
      layoutTags.put("layout/activity_dropship_voucher_0", R.layout.activity_dropship_voucher);
      layoutTags.put("layout/activity_entry_0", R.layout.activity_entry);
      layoutTags.put("layout/activity_filter_0", R.layout.activity_filter);
      layoutTags.put("layout/activity_image_list_viewer_0", R.layout.activity_image_list_viewer);
      layoutTags.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      layoutTags.put("layout/activity_login_0", R.layout.activity_login);
      layoutTags.put("layout/activity_main_0", R.layout.activity_main);
      layoutTags.put("layout/activity_main_language_selection_0", R.layout.activity_main_language_selection);
      layoutTags.put("layout/activity_new_main_0", R.layout.activity_new_main);
      layoutTags.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      layoutTags.put("layout/activity_product_video_0", R.layout.activity_product_video);
      layoutTags.put("layout/activity_ratings_0", R.layout.activity_ratings);
      layoutTags.put("layout/activity_registration_0", R.layout.activity_registration);
      layoutTags.put("layout/activity_registration_confirmation_email_0", R.layout.activity_registration_confirmation_email);
      layoutTags.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      layoutTags.put("layout/activity_search_0", R.layout.activity_search);
      layoutTags.put("layout/activity_session_expired_0", R.layout.activity_session_expired);
      layoutTags.put("layout/activity_settings_0", R.layout.activity_settings);
      layoutTags.put("layout/activity_social_login_0", R.layout.activity_social_login);
      layoutTags.put("layout/activity_sorting_item_0", R.layout.activity_sorting_item);
      layoutTags.put("layout/activity_subfilter_slider_0", R.layout.activity_subfilter_slider);
      layoutTags.put("layout/activity_subfilter_standard_0", R.layout.activity_subfilter_standard);
      layoutTags.put("layout/activity_three_sixty_image_0", R.layout.activity_three_sixty_image);
      layoutTags.put("layout/activity_walkthrough_0", R.layout.activity_walkthrough);
      layoutTags.put("layout/activity_webview_0", R.layout.activity_webview);
      layoutTags.put("layout/activity_youtube_video_0", R.layout.activity_youtube_video);
      layoutTags.put("layout/button_basket_0", R.layout.button_basket);
      layoutTags.put("layout/button_basket_big_0", R.layout.button_basket_big);
      layoutTags.put("layout/button_basket_fixed_0", R.layout.button_basket_fixed);
      layoutTags.put("layout/button_general_0", R.layout.button_general);
      layoutTags.put("layout/button_general_small_0", R.layout.button_general_small);
      layoutTags.put("layout/button_generic_0", R.layout.button_generic);
      layoutTags.put("layout/button_social_0", R.layout.button_social);
      layoutTags.put("layout/content_tile_button_0", R.layout.content_tile_button);
      layoutTags.put("layout/dialog_base_aldi_0", R.layout.dialog_base_aldi);
      layoutTags.put("layout/dialog_liefert_0", R.layout.dialog_liefert);
      layoutTags.put("layout/dialog_long_text_0", R.layout.dialog_long_text);
      layoutTags.put("layout/dialog_maintenance_mode_0", R.layout.dialog_maintenance_mode);
      layoutTags.put("layout/dialog_offline_0", R.layout.dialog_offline);
      layoutTags.put("layout/dialog_permission_denied_0", R.layout.dialog_permission_denied);
      layoutTags.put("layout/dialog_rating_review_0", R.layout.dialog_rating_review);
      layoutTags.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutTags.put("layout/fragment_analytics_consent_0", R.layout.fragment_analytics_consent);
      layoutTags.put("layout/fragment_base_main_0", R.layout.fragment_base_main);
      layoutTags.put("layout/fragment_base_web_view_0", R.layout.fragment_base_web_view);
      layoutTags.put("layout/fragment_basket_0", R.layout.fragment_basket);
      layoutTags.put("layout/fragment_categories_special_buys_0", R.layout.fragment_categories_special_buys);
      layoutTags.put("layout/fragment_category_0", R.layout.fragment_category);
      layoutTags.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
      layoutTags.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutTags.put("layout/fragment_deactivate_account_0", R.layout.fragment_deactivate_account);
      layoutTags.put("layout/fragment_deactivate_account_password_0", R.layout.fragment_deactivate_account_password);
      layoutTags.put("layout/fragment_debug_information_0", R.layout.fragment_debug_information);
      layoutTags.put("layout/fragment_delivery_returns_0", R.layout.fragment_delivery_returns);
      layoutTags.put("layout/fragment_delivery_returns_no_dropship_0", R.layout.fragment_delivery_returns_no_dropship);
      layoutTags.put("layout/fragment_dropship_voucher_confirmation_0", R.layout.fragment_dropship_voucher_confirmation);
      // HashMap order plays no part: lookups go by string equality, so the sequence here only
      // mirrors the puts in layoutIds.
      layoutTags.put("layout/fragment_dropship_voucher_entry_0", R.layout.fragment_dropship_voucher_entry);
      layoutTags.put("layout/fragment_favourite_products_0", R.layout.fragment_favourite_products);
      layoutTags.put("layout/fragment_favourite_recipes_0", R.layout.fragment_favourite_recipes);
      layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTags.put("layout/fragment_info_screen_0", R.layout.fragment_info_screen);
      layoutTags.put("layout/fragment_language_selection_0", R.layout.fragment_language_selection);
      layoutTags.put("layout/fragment_more_0", R.layout.fragment_more);
      layoutTags.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      layoutTags.put("layout/fragment_my_shopping_list_0", R.layout.fragment_my_shopping_list);
      layoutTags.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      layoutTags.put("layout/fragment_perform_search_0", R.layout.fragment_perform_search);
      layoutTags.put("layout/fragment_permission_toggle_screen_0", R.layout.fragment_permission_toggle_screen);
      layoutTags.put("layout/fragment_permissions_0", R.layout.fragment_permissions);
      layoutTags.put("layout/fragment_preiskick_products_0", R.layout.fragment_preiskick_products);
      layoutTags.put("layout/fragment_product_description_0", R.layout.fragment_product_description);
      layoutTags.put("layout/fragment_product_details_page_0", R.layout.fragment_product_details_page);
      layoutTags.put("layout/fragment_product_ingredients_0", R.layout.fragment_product_ingredients);
      layoutTags.put("layout/fragment_product_list_page_0", R.layout.fragment_product_list_page);
      layoutTags.put("layout/fragment_product_nutrition_and_general_info_0", R.layout.fragment_product_nutrition_and_general_info);
      layoutTags.put("layout/fragment_rating_write_0", R.layout.fragment_rating_write);
      layoutTags.put("layout/fragment_recipe_details_page_0", R.layout.fragment_recipe_details_page);
      layoutTags.put("layout/fragment_recipe_ingredients_0", R.layout.fragment_recipe_ingredients);
      layoutTags.put("layout/fragment_recipe_list_page_0", R.layout.fragment_recipe_list_page);
      layoutTags.put("layout/fragment_recipe_method_0", R.layout.fragment_recipe_method);
      layoutTags.put("layout/fragment_recipe_nutrition_page_0", R.layout.fragment_recipe_nutrition_page);
      layoutTags.put("layout/fragment_recipes_0", R.layout.fragment_recipes);
      layoutTags.put("layout/fragment_registration_email_0", R.layout.fragment_registration_email);
      layoutTags.put("layout/fragment_registration_password_0", R.layout.fragment_registration_password);
      layoutTags.put("layout/fragment_registration_username_0", R.layout.fragment_registration_username);
      layoutTags.put("layout/fragment_remove_sheet_0", R.layout.fragment_remove_sheet);
      layoutTags.put("layout/fragment_reviews_0", R.layout.fragment_reviews);
      layoutTags.put("layout/fragment_sales_dates_special_buys_0", R.layout.fragment_sales_dates_special_buys);
      layoutTags.put("layout/fragment_search_tab_0", R.layout.fragment_search_tab);
      layoutTags.put("layout/fragment_settings_main_0", R.layout.fragment_settings_main);
      layoutTags.put("layout/fragment_settings_store_0", R.layout.fragment_settings_store);
      layoutTags.put("layout/fragment_shop_0", R.layout.fragment_shop);
      layoutTags.put("layout/fragment_stores_0", R.layout.fragment_stores);
      layoutTags.put("layout/fragment_tabs_special_buys_0", R.layout.fragment_tabs_special_buys);
      layoutTags.put("layout/fragment_warranty_0", R.layout.fragment_warranty);
      layoutTags.put("layout/layout_empty_state_0", R.layout.layout_empty_state);
      layoutTags.put("layout/product_delivery_and_returns_list_item_0", R.layout.product_delivery_and_returns_list_item);
      layoutTags.put("layout/row_additional_service_0", R.layout.row_additional_service);
      layoutTags.put("layout/row_subcategory_0", R.layout.row_subcategory);
      // This tag leads to the resource id that layoutIds maps to 102, the toolbar case in
      // createBindings101To150.
      layoutTags.put("layout/toolbar_aldi_0", R.layout.toolbar_aldi);
      layoutTags.put("layout/view_availability_info_header_item_0", R.layout.view_availability_info_header_item);
      layoutTags.put("layout/view_average_rating_0", R.layout.view_average_rating);
      layoutTags.put("layout/view_badge_below_pdp_horizontal_0", R.layout.view_badge_below_pdp_horizontal);
      layoutTags.put("layout/view_badge_pdp_horizontal_0", R.layout.view_badge_pdp_horizontal);
      layoutTags.put("layout/view_badge_pdp_type_six_0", R.layout.view_badge_pdp_type_six);
      layoutTags.put("layout/view_badge_pdp_vertical_0", R.layout.view_badge_pdp_vertical);
      layoutTags.put("layout/view_badge_plp_carousel_0", R.layout.view_badge_plp_carousel);
      layoutTags.put("layout/view_badge_product_description_0", R.layout.view_badge_product_description);
      layoutTags.put("layout/view_basket_header_0", R.layout.view_basket_header);
      layoutTags.put("layout/view_basket_product_item_0", R.layout.view_basket_product_item);
      layoutTags.put("layout/view_calendar_item_0", R.layout.view_calendar_item);
      layoutTags.put("layout/view_card_content_tile_0", R.layout.view_card_content_tile);
      layoutTags.put("layout/view_carousel_0", R.layout.view_carousel);
      layoutTags.put("layout/view_category_specialbuy_item_0", R.layout.view_category_specialbuy_item);
      layoutTags.put("layout/view_category_tile_0", R.layout.view_category_tile);
      layoutTags.put("layout/view_closed_store_details_0", R.layout.view_closed_store_details);
      layoutTags.put("layout/view_coming_soon_card_0", R.layout.view_coming_soon_card);
      layoutTags.put("layout/view_coming_soon_guest_card_0", R.layout.view_coming_soon_guest_card);
      layoutTags.put("layout/view_coming_soon_notification_item_0", R.layout.view_coming_soon_notification_item);
      layoutTags.put("layout/view_debug_item_0", R.layout.view_debug_item);
      layoutTags.put("layout/view_detail_carousel_product_0", R.layout.view_detail_carousel_product);
      layoutTags.put("layout/view_detail_carousel_recipe_0", R.layout.view_detail_carousel_recipe);
      layoutTags.put("layout/view_details_product_price_0", R.layout.view_details_product_price);
      layoutTags.put("layout/view_dropship_note_0", R.layout.view_dropship_note);
      layoutTags.put("layout/view_edit_text_layout_0", R.layout.view_edit_text_layout);
      layoutTags.put("layout/view_edit_text_normal_layout_0", R.layout.view_edit_text_normal_layout);
      layoutTags.put("layout/view_error_message_0", R.layout.view_error_message);
      layoutTags.put("layout/view_feature_tile_0", R.layout.view_feature_tile);
      layoutTags.put("layout/view_filter_category_row_0", R.layout.view_filter_category_row);
      layoutTags.put("layout/view_filter_selected_list_0", R.layout.view_filter_selected_list);
      layoutTags.put("layout/view_generic_mobile_tile_0", R.layout.view_generic_mobile_tile);
      layoutTags.put("layout/view_hero_tile_0", R.layout.view_hero_tile);
      layoutTags.put("layout/view_holder_card_content_tile_0", R.layout.view_holder_card_content_tile);
      layoutTags.put("layout/view_holder_carousel_tile_0", R.layout.view_holder_carousel_tile);
      layoutTags.put("layout/view_holder_category_tile_0", R.layout.view_holder_category_tile);
      layoutTags.put("layout/view_holder_feature_tile_0", R.layout.view_holder_feature_tile);
      layoutTags.put("layout/view_holder_generic_mobile_tile_0", R.layout.view_holder_generic_mobile_tile);
      layoutTags.put("layout/view_holder_greeting_tile_0", R.layout.view_holder_greeting_tile);
      layoutTags.put("layout/view_holder_hero_tile_0", R.layout.view_holder_hero_tile);
      layoutTags.put("layout/view_holder_home_content_tile_0", R.layout.view_holder_home_content_tile);
      layoutTags.put("layout/view_holder_home_highlight_tile_0", R.layout.view_holder_home_highlight_tile);
      layoutTags.put("layout/view_holder_mbox_tile_0", R.layout.view_holder_mbox_tile);
      layoutTags.put("layout/view_holder_preiskick_carousel_tile_0", R.layout.view_holder_preiskick_carousel_tile);
      layoutTags.put("layout/view_holder_review_0", R.layout.view_holder_review);
      layoutTags.put("layout/view_holder_unsupported_tile_0", R.layout.view_holder_unsupported_tile);
      layoutTags.put("layout/view_image_0", R.layout.view_image);
      layoutTags.put("layout/view_info_message_row_0", R.layout.view_info_message_row);
      layoutTags.put("layout/view_label_checkbox_0", R.layout.view_label_checkbox);
      layoutTags.put("layout/view_language_selection_0", R.layout.view_language_selection);
      layoutTags.put("layout/view_list_header_0", R.layout.view_list_header);
      layoutTags.put("layout/view_list_product_price_0", R.layout.view_list_product_price);
      layoutTags.put("layout/view_message_tile_0", R.layout.view_message_tile);
      layoutTags.put("layout/view_more_header_0", R.layout.view_more_header);
      layoutTags.put("layout/view_more_item_0", R.layout.view_more_item);
      layoutTags.put("layout/view_my_shopping_list_empty_state_0", R.layout.view_my_shopping_list_empty_state);
      layoutTags.put("layout/view_my_shopping_list_item_0", R.layout.view_my_shopping_list_item);
      layoutTags.put("layout/view_my_shopping_list_normal_0", R.layout.view_my_shopping_list_normal);
      layoutTags.put("layout/view_navigation_bar_0", R.layout.view_navigation_bar);
      layoutTags.put("layout/view_navigation_bar_tab_0", R.layout.view_navigation_bar_tab);
      layoutTags.put("layout/view_no_stores_found_0", R.layout.view_no_stores_found);
      layoutTags.put("layout/view_nutrient_row_0", R.layout.view_nutrient_row);
      layoutTags.put("layout/view_online_only_product_tag_0", R.layout.view_online_only_product_tag);
      layoutTags.put("layout/view_onsalenow_title_0", R.layout.view_onsalenow_title);
      // The tag for view_pdp_button serves both getDataBinder overloads, since each compares the
      // same string before building ViewPdpButtonBindingImpl.
      layoutTags.put("layout/view_pdp_button_0", R.layout.view_pdp_button);
      layoutTags.put("layout/view_preiskick_carousel_0", R.layout.view_preiskick_carousel);
      layoutTags.put("layout/view_preiskick_carousel_product_0", R.layout.view_preiskick_carousel_product);
      layoutTags.put("layout/view_preiskick_header_item_0", R.layout.view_preiskick_header_item);
      layoutTags.put("layout/view_preiskick_list_item_0", R.layout.view_preiskick_list_item);
      layoutTags.put("layout/view_preiskick_list_page_count_header_0", R.layout.view_preiskick_list_page_count_header);
      layoutTags.put("layout/view_preiskick_subheader_item_0", R.layout.view_preiskick_subheader_item);
      layoutTags.put("layout/view_preiskick_title_item_0", R.layout.view_preiskick_title_item);
      layoutTags.put("layout/view_product_filter_list_0", R.layout.view_product_filter_list);
      layoutTags.put("layout/view_product_filter_toggle_0", R.layout.view_product_filter_toggle);
      layoutTags.put("layout/view_product_for_variant_0", R.layout.view_product_for_variant);
      layoutTags.put("layout/view_product_item_for_variant_0", R.layout.view_product_item_for_variant);
      layoutTags.put("layout/view_product_list_item_0", R.layout.view_product_list_item);
      layoutTags.put("layout/view_product_list_page_count_header_0", R.layout.view_product_list_page_count_header);
      layoutTags.put("layout/view_product_stock_0", R.layout.view_product_stock);
      layoutTags.put("layout/view_rating_stars_0", R.layout.view_rating_stars);
      layoutTags.put("layout/view_rating_stars_with_counter_0", R.layout.view_rating_stars_with_counter);
      layoutTags.put("layout/view_recent_search_item_0", R.layout.view_recent_search_item);
      layoutTags.put("layout/view_recipe_button_0", R.layout.view_recipe_button);
      layoutTags.put("layout/view_recipe_ingredient_item_0", R.layout.view_recipe_ingredient_item);
      layoutTags.put("layout/view_recipe_ingredient_method_header_item_0", R.layout.view_recipe_ingredient_method_header_item);
      layoutTags.put("layout/view_recipe_ingredients_and_method_tab_0", R.layout.view_recipe_ingredients_and_method_tab);
      layoutTags.put("layout/view_recipe_kitchen_equipment_item_0", R.layout.view_recipe_kitchen_equipment_item);
      layoutTags.put("layout/view_recipe_list_item_0", R.layout.view_recipe_list_item);
      layoutTags.put("layout/view_recipe_method_item_0", R.layout.view_recipe_method_item);
      layoutTags.put("layout/view_recipe_nutrition_item_0", R.layout.view_recipe_nutrition_item);
      layoutTags.put("layout/view_regional_product_tag_0", R.layout.view_regional_product_tag);
      layoutTags.put("layout/view_reminder_pdp_0", R.layout.view_reminder_pdp);
      layoutTags.put("layout/view_resettable_edittext_0", R.layout.view_resettable_edittext);
      layoutTags.put("layout/view_review_comment_photos_0", R.layout.view_review_comment_photos);
      layoutTags.put("layout/view_review_photo_item_0", R.layout.view_review_photo_item);
      layoutTags.put("layout/view_review_photo_pager_0", R.layout.view_review_photo_pager);
      layoutTags.put("layout/view_row_basket_additional_service_0", R.layout.view_row_basket_additional_service);
      layoutTags.put("layout/view_row_title_next_0", R.layout.view_row_title_next);
      layoutTags.put("layout/view_row_title_value_0", R.layout.view_row_title_value);
      layoutTags.put("layout/view_row_title_value_next_0", R.layout.view_row_title_value_next);
      // The two see-more tags serve both overloads as well; each path matches the same string
      // before building LinkPairBinding or SeeMoreTextBinding.
      layoutTags.put("layout/view_see_more_right_text_0", R.layout.view_see_more_right_text);
      layoutTags.put("layout/view_see_more_text_0", R.layout.view_see_more_text);
      layoutTags.put("layout/view_see_option_button_0", R.layout.view_see_option_button);
      layoutTags.put("layout/view_sort_filter_bar_0", R.layout.view_sort_filter_bar);
      layoutTags.put("layout/view_sorting_bar_0", R.layout.view_sorting_bar);
      layoutTags.put("layout/view_sorting_product_option_item_0", R.layout.view_sorting_product_option_item);
      layoutTags.put("layout/view_specialbuy_coming_soon_header_item_0", R.layout.view_specialbuy_coming_soon_header_item);
      layoutTags.put("layout/view_specialbuy_item_0", R.layout.view_specialbuy_item);
      layoutTags.put("layout/view_specialbuy_note_0", R.layout.view_specialbuy_note);
      layoutTags.put("layout/view_specialbuy_see_all_item_0", R.layout.view_specialbuy_see_all_item);
      layoutTags.put("layout/view_store_details_0", R.layout.view_store_details);
      layoutTags.put("layout/view_store_list_header_0", R.layout.view_store_list_header);
      layoutTags.put("layout/view_store_list_item_0", R.layout.view_store_list_item);
      layoutTags.put("layout/view_store_marker_0", R.layout.view_store_marker);
      layoutTags.put("layout/view_store_opening_time_item_0", R.layout.view_store_opening_time_item);
      layoutTags.put("layout/view_store_service_item_0", R.layout.view_store_service_item);
      layoutTags.put("layout/view_stores_list_0", R.layout.view_stores_list);
      layoutTags.put("layout/view_stores_map_0", R.layout.view_stores_map);
      layoutTags.put("layout/view_strength_finder_0", R.layout.view_strength_finder);
      layoutTags.put("layout/view_subfilter_checkbox_item_0", R.layout.view_subfilter_checkbox_item);
      layoutTags.put("layout/view_subfilter_rating_item_0", R.layout.view_subfilter_rating_item);
      layoutTags.put("layout/view_suggestion_search_item_0", R.layout.view_suggestion_search_item);
      layoutTags.put("layout/view_swipe_remove_0", R.layout.view_swipe_remove);
      layoutTags.put("layout/view_swipe_shopping_list_0", R.layout.view_swipe_shopping_list);
      layoutTags.put("layout/view_tooltip_0", R.layout.view_tooltip);
      layoutTags.put("layout/view_walkthrough_0", R.layout.view_walkthrough);
      // The last five tags correspond to local constants 228 to 232; each tag, resource id and
      // case must stay in step for getLayoutId and getDataBinder to lead to the same binding.
      layoutTags.put("layout/view_row_icon_title_subtitle_0", R.layout.view_row_icon_title_subtitle);
      layoutTags.put("layout/view_pdp_toggle_section_0", R.layout.view_pdp_toggle_section);
      layoutTags.put("layout/view_pdp_header_note_0", R.layout.view_pdp_header_note);
      layoutTags.put("layout/view_pdp_footer_note_0", R.layout.view_pdp_footer_note);
      // view_pdp_nutrition's tag maps to its resource id, which layoutIds turns into 232, the last
      // constant handled by createBindings201To227.
      layoutTags.put("layout/view_pdp_nutrition_0", R.layout.view_pdp_nutrition);
    }
  }
}
