package de.lorbevik.business.android.aldi_at_ahead.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;

import org.junit.Test;
import org.xmlpull.v1.XmlPullParser;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each layout inflates and maps onto its binding class: a tag or id the class looks for and the
 * layout lacks leaves its slot empty and the constructor fails. The pairs are those of
 * AppDataBinderMapper whose binding classes are in the build and whose views inflate without the
 * mapper (included layouts and the shared views bind through it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    private static final String[] LAYOUT_BINDINGS = {
            "activity_analytics_permission ActivityAnalyticsPermissionBinding",
            "activity_image_list_viewer ReviewPhotoBinding", "activity_image_viewer ProductImageViewerBinding",
            "activity_main_language_selection LanguageFragmentBindingImpl",
            "activity_ratings ActivityRatingsBinding", "activity_sorting_item SortingOptionsBinding",
            "activity_youtube_video ActivityYoutubeVideoBinding", "button_general ImageSpaceBinding",
            "button_general_small ImageTextItemBinding", "button_generic ImageSpaceBinding2",
            "button_social SocialIconBinding", "content_tile_button ButtonBindingImpl",
            "fragment_categories_special_buys RecyclerViewBindingImpl", "fragment_category CategoryListBinding",
            "fragment_deactivate_account FragmentDeactivateAccountBinding",
            "fragment_debug_information FragmentDebugInformationBinding",
            "fragment_delivery_returns ProductDescriptionBinding",
            "fragment_delivery_returns_no_dropship FragmentDeliveryReturnsNoDropshipBinding",
            "fragment_dropship_voucher_confirmation FragmentDropshipVoucherConfirmationBinding",
            "fragment_info_screen CopyTextBinding",
            "fragment_permission_toggle_screen FragmentPermissionToggleScreenBinding",
            "fragment_product_ingredients FragmentProductIngredientsBinding",
            "fragment_product_list_page ProductListBinding",
            "fragment_recipe_list_page FragmentRecipeListPageBinding", "fragment_recipe_method MethodStepsBinding",
            "fragment_recipe_nutrition_page FragmentRecipeNutritionPageBinding",
            "fragment_recipes FragmentRecipesBinding",
            "fragment_sales_dates_special_buys SpecialBuySaleDatesBinding", "fragment_shop FragmentShopBinding",
            "fragment_tabs_special_buys FragmentTabsSpecialBuysBinding",
            "row_additional_service RowAdditionalServiceBinding", "row_subcategory RowSubcategoryBinding",
            "view_badge_pdp_horizontal ViewBadgePdpHorizontalBinding",
            "view_badge_pdp_type_six ViewBadgePdpTypeSixBinding",
            "view_badge_plp_carousel ViewBadgePlpCarouselBinding", "view_calendar_item ViewCalendarItemBinding",
            "view_category_specialbuy_item SpecialBuyCategoryBinding", "view_category_tile ProductThemeBindingImpl",
            "view_debug_item ViewDebugItemBinding",
            "view_details_product_price PriceInfoBinding", "view_edit_text_layout ViewEditTextLayoutBinding",
            "view_edit_text_normal_layout ViewEditTextNormalLayoutBinding", "view_error_message ErrorMessageBinding",
            "view_feature_tile FeatureTileBinding3", "view_filter_category_row SectionHeaderBindingImpl",
            "view_filter_selected_list ViewFilterSelectedListBinding",
            "view_generic_mobile_tile ViewGenericMobileTileBinding", "view_holder_mbox_tile ShimmerTileBindingImpl",
            "view_holder_unsupported_tile ViewOnlyBinding", "view_image ViewImageBinding2",
            "view_info_message_row InfoMessageBindingImpl", "view_label_checkbox CheckboxItemBinding",
            "view_language_selection LanguageItemBinding", "view_list_product_price ViewListProductPriceBinding",
            "view_more_item MoreItemBinding", "view_my_shopping_list_empty_state EmptyStateBindingImpl",
            "view_my_shopping_list_item ViewMyShoppingListItemBinding",
            "view_my_shopping_list_normal MyShoppingListBinding",
            "view_navigation_bar_tab ViewNavigationBarTabBinding", "view_no_stores_found NoStoresFoundBindingImpl",
            "view_nutrient_row TextPairBinding", "view_online_only_product_tag OnlineOnlyTextBinding",
            "view_onsalenow_title ViewOnsalenowTitleBinding", "view_pdp_button ProductCardBinding3",
            "view_preiskick_carousel ViewPreiskickCarouselBinding", "view_preiskick_header_item HeaderBinding2",
            "view_preiskick_list_page_count_header ViewPreiskickListPageCountHeaderBinding",
            "view_preiskick_subheader_item SubheaderGuidelineBinding",
            "view_product_filter_list ViewProductFilterListBinding",
            "view_product_filter_toggle FilterItemBindingImpl", "view_product_item_for_variant ProductItemBinding2",
            "view_product_list_page_count_header ProductAmountBinding", "view_product_stock ViewProductStockBinding",
            "view_rating_stars RatingBindingImpl", "view_rating_stars_with_counter RatingBinding",
            "view_recent_search_item ViewRecentSearchItemBinding", "view_recipe_button ViewRecipeButtonBinding",
            "view_recipe_ingredient_item DescriptionImageTextBinding",
            "view_recipe_ingredient_method_header_item TextOnlyBinding",
            "view_recipe_ingredients_and_method_tab ViewRecipeIngredientsAndMethodTabBinding",
            "view_recipe_kitchen_equipment_item KitchenEquipmentBindingImpl",
            "view_recipe_method_item OrderItemBinding", "view_recipe_nutrition_item ViewRecipeNutritionItemBinding",
            "view_regional_product_tag RegionalTextBinding", "view_reminder_pdp ViewReminderPdpBinding",
            "view_resettable_edittext SearchFieldBindingImpl", "view_review_comment_photos PhotosGridBinding",
            "view_review_photo_item ViewReviewPhotoItemBinding2",
            "view_review_photo_pager ViewReviewPhotoPagerBinding2",
            "view_row_basket_additional_service PriceHighlightBinding", "view_row_title_next NextArrowTextBinding",
            "view_row_title_value ViewRowTitleValueBinding", "view_row_title_value_next ArrowTextBindingImpl",
            "view_see_option_button ViewSeeOptionButtonBinding", "view_sort_filter_bar FilterSortBarBinding",
            "view_sorting_bar ArrowIconBindingImpl", "view_sorting_product_option_item SortingItemBindingImpl",
            "view_specialbuy_coming_soon_header_item SpecialBuyCalendarHeaderBinding",
            "view_specialbuy_note ViewSpecialbuyNoteBinding",
            "view_specialbuy_see_all_item SpecialBuySeeAllItemBinding",
            "view_store_list_header ViewStoreListHeaderBinding", "view_store_marker MapMarkerBinding",
            "view_store_opening_time_item StatusItemBinding", "view_store_service_item ViewStoreServiceItemBinding",
            "view_stores_list StoresListBinding", "view_stores_map MapViewBindingImpl",
            "view_strength_finder RequirementBindingImpl", "view_subfilter_checkbox_item ListItemBinding",
            "view_subfilter_rating_item ViewSubfilterRatingItemBinding",
            "view_suggestion_search_item ViewSuggestionSearchItemBinding",
            "view_swipe_remove PlaceholderRemoveBinding", "view_swipe_shopping_list IconTextBindingImpl",
            "view_tooltip ViewTooltipBinding", "view_walkthrough WalkthroughItemBindingImpl"
    };

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private ViewDataBinding bind(String layout, String bindingClass) throws Exception {
        int id = R.layout.class.getField(layout).getInt(null);
        FrameLayout parent = new FrameLayout(context);
        XmlResourceParser xml = context.getResources().getLayout(id);
        while (xml.next() != XmlPullParser.START_TAG) {
            // up to the root element
        }
        boolean merge = "merge".equals(xml.getName());
        View root = LayoutInflater.from(context).inflate(id, parent, merge);
        Class<?> type = Class.forName(getClass().getPackage().getName() + "." + bindingClass);
        if (merge) {
            // a merge layout: its views are the parent's children
            View[] roots = new View[parent.getChildCount()];
            for (int i = 0; i < roots.length; i++) {
                roots[i] = parent.getChildAt(i);
            }
            return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View[].class).newInstance(null, roots);
        }
        return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
    }

    @Test
    public void eachLayoutInflatesThroughItsBindingClass() throws Exception {
        for (String pair : LAYOUT_BINDINGS) {
            String[] layoutAndClass = pair.split(" ");
            ViewDataBinding binding = bind(layoutAndClass[0], layoutAndClass[1]);
            assertSame(pair, binding, binding.getRoot().getTag(androidx.databinding.library.R.id.dataBinding));
            binding.executePendingBindings();
        }
    }

    @Test
    public void aBoundVariableReachesItsViews() throws Exception {
        TextPairBinding binding = (TextPairBinding) bind("view_nutrient_row", "TextPairBinding");
        binding.setSelectedOrder(new Link("Fat", "12 g"));
        binding.executePendingBindings();
        assertEquals("12 g", ((TextView) binding.firstLabel).getText().toString());
        assertEquals("Fat", ((TextView) binding.secondLabel).getText().toString());
    }
}
