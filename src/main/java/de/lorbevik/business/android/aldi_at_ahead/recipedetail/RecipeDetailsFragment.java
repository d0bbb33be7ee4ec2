/*
 * Shows a recipe's detail screen and sends each user action to the injected RecipeDetailPresenter,
 * which answers through the RecipeDetailView methods that fill carousels, tab pages, badge lists,
 * tracking calls and info messages. Every view access goes through the binding field, and only
 * setBinding assigns it, so setBinding has to run before setupViews, setupToolbar or any show
 * method. onLoad reads the recipe id that newInstance stored in the arguments and asks the
 * presenter to load it. Clicks pass through static dispatch helpers into private handlers, and
 * three carousel listeners turn gestures into presenter calls by item position. The loggedIn flag
 * decides whether the review-related calls open their target or the rating permission screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.EcommerceTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.RecipeTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SocialShareTracker;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DetailsScreenBinding;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.RatingReviewToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.YoutubeToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.tabs.RecipeTabsAdapter;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.tabs.ingredients.RecipeIngredientsFragment;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.RecommendationType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ShareUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.ProductVideoActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.YoutubeVideoActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.RatingsActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write.WriteReviewFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;
import de.lorbevik.business.android.aldi_at_ahead.utils.bazaarvoice.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This Fragment holds the details of a Recipe item
 */
public class RecipeDetailsFragment extends BaseFragment<DetailsScreenBinding> implements RecipeDetailView,
        RecipeIngredientsFragment.RecipeIngredientListener, RecipeDetailNavigator {
    /**
     * Not private, because RecipeDetailsFragmentInjector.injectPresenter assigns it directly.
     * createPresenter hands this same instance to the base class. It stays null until injection
     * runs, which is why onShow, onHide and onActivityResult check it before use.
     */
    @Inject
    RecipeDetailPresenter presenter;
    /**
     * Its only assignment is in setBinding. Every show method, listener setup and onDestroy
     * dereferences it without a null check.
     */
    private DetailsScreenBinding binding;
    /**
     * The last login state the presenter reported. It is false until setFavoriteState,
     * showLoginPrompt or showPriceInfo writes it. showTitle reads it to choose between opening
     * another recipe and the rating permission screen.
     */
    private boolean loggedIn;
    /**
     * The first showIngredientSection call builds this adapter. Later calls find it non-null and
     * leave it alone, so the tab list and product data from that first call stay on screen.
     */
    private RecipeTabsAdapter tabsAdapter;

    /**
     * Android recreates fragments through a public no-argument constructor. Data therefore travels
     * in the argument bundle that newInstance builds, not through constructor parameters.
     */
    public RecipeDetailsFragment() {

    }

    /**
     * This is bound to detailsButton only when setFavoriteState reports visible=true. It asks the
     * presenter to reload the recipe details.
     */
    private void onFirstActionClick(View view) {
        presenter.loadRecipeDetails();
    }

    /**
     * Bound to ratingText, the bookmark label. setRefreshing and setButtonEnabled switch that
     * label between its on and off look.
     */
    private void onSecondActionClick(View view) {
        presenter.toggleRecipeSaved();
    }

    /**
     * Bound to categoryText, which setupToolbar labels with the recipe video button text.
     */
    private void onThirdActionClick(View view) {
        presenter.openVideo();
    }

    /**
     * Bound to the root of the basketSeeOption block.
     */
    private void onFourthActionClick(View view) {
        presenter.openWine();
    }

    /**
     * Bound to secondOptionButton. It passes remove=true and a quantity of 6, while the basket
     * button's onQuantityChanged passes a quantity of 1.
     */
    private void onVideoActionClick(View view) {
        presenter.changeWineQuantity(true, 6);
    }

    /**
     * Bound to descriptionText, the underlined write-review link, which stays hidden until
     * hideLoading shows it.
     */
    private void onWriteReviewClick(View view) {
        presenter.openRecipeReview();
    }

    /**
     * Bound to firstOptionButton in the basketSeeOption block.
     */
    private void onFifthActionClick(View view) {
        presenter.openWineDetail();
    }

    /**
     * Bound to badgeImage. It makes the same presenter call as onSeventhActionClick.
     */
    private void onSixthActionClick(View view) {
        presenter.toggleWineSaved();
    }

    /**
     * Bound to secondaryButton.
     */
    private void onSeventhActionClick(View view) {
        presenter.toggleWineSaved();
    }

    /**
     * Bound to the root of quantityFlag. hideLoading hides that view, after which this handler can
     * no longer be clicked.
     */
    private void onEighthActionClick(View view) {
        presenter.loadRecipeDetails();
    }

    // The click handlers below report the start and end of each click to the instrumentation callback
    private static void dispatchFirstActionClick(RecipeDetailsFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        // The end call sits in finally, so it still runs when the handler throws. Every helper
        // below repeats this pattern, so each start call has a matching end call.
        try {
            fragment.onFirstActionClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    /**
     * Used by the bookmark label ratingText.
     */
    private static void dispatchSecondActionClick(RecipeDetailsFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onSecondActionClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void dispatchThirdActionClick(RecipeDetailsFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onThirdActionClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void dispatchFourthActionClick(RecipeDetailsFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onFourthActionClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    /**
     * Used by secondOptionButton, which leads to the quantity change of 6.
     */
    private static void dispatchVideoActionClick(RecipeDetailsFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onVideoActionClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void dispatchFifthActionClick(RecipeDetailsFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onFifthActionClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void dispatchSeventhActionClick(RecipeDetailsFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onSeventhActionClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void dispatchSixthActionClick(RecipeDetailsFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onSixthActionClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void dispatchEighthActionClick(RecipeDetailsFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onEighthActionClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    /**
     * Used by the write-review link descriptionText.
     */
    private static void dispatchWriteReviewClick(RecipeDetailsFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onWriteReviewClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    @Override
    protected int getContentLayoutRes() {
        // The layout resource the base fragment inflates for this screen.
        return R.layout.fragment_recipe_details_page;
    }

    /**
     * The id is stored under the key ARGUMENT_RECIPE_ID. onLoad reads the same literal key, so the
     * two strings must stay identical. The parameter is named productId but holds the recipe id
     * that onLoad passes to loadRecipe.
     */
    public static RecipeDetailsFragment newInstance(@NonNull String productId) {
        RecipeDetailsFragment fragment = new RecipeDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_RECIPE_ID", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupViews() {
        // The base setup runs first. Everything after it only adds listeners and text to views the
        // binding already holds.
        super.setupViews();
        // The callback's right-icon handler starts recipe sharing. setupToolbar puts the share
        // icon on that right side.
        setCallback(new RecipeDetailsFragmentCallback());
        binding.ratingText.setOnClickListener(view -> dispatchSecondActionClick(this, view));
        binding.categoryText.setOnClickListener(view -> dispatchThirdActionClick(this, view));
        binding.basketSeeOption.getRoot().setOnClickListener(view -> dispatchFourthActionClick(this, view));
        // The stepper on the basket button changes the wine quantity by one per tap in either
        // direction. The remove flag carries the direction.
        binding.basketSeeOption.basketButton.setListener(new BasketButton.BasketListener() {
            @Override
            public void onQuantityChanged(boolean remove) {
                presenter.changeWineQuantity(remove, 1);
            }

            @Override
            public void onFocusChanged(boolean focused) {
            }

            @Override
            public void onOrderSubmitted(boolean add, int quantity, boolean removeProduct) {
                // When removeProduct is set, showMaxStockWarning runs and the add and quantity
                // arguments are ignored.
                if (removeProduct) {
                    showMaxStockWarning();
                } else {
                    presenter.addRecommendedWine(add, quantity);
                }
            }
        });
        binding.basketSeeOption.secondOptionButton.setOnClickListener(view -> dispatchVideoActionClick(this, view));
        binding.basketSeeOption.firstOptionButton.setOnClickListener(view -> dispatchFifthActionClick(this, view));
        binding.basketSeeOption.secondaryButton.setOnClickListener(view -> dispatchSeventhActionClick(this, view));
        binding.basketSeeOption.badgeImage.setOnClickListener(view -> dispatchSixthActionClick(this, view));
        // Each of the three carousels gets its own listener, because the same gesture means a
        // different presenter call on each one.
        setupMethodCarouselListener();
        setupRelatedCarouselListener();
        setupIngredientsCarouselListener();
        binding.quantityFlag.getRoot().setOnClickListener(view -> dispatchEighthActionClick(this, view));
        // The underline span covers the whole string, from 0 to length. Flags of 0 use the
        // platform's default span behaviour.
        final SpannableString content = new SpannableString(getString(R.string.label_writeratingreview_button));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.descriptionText.setText(content);
        // The link starts hidden. hideLoading makes it visible and at the same moment hides
        // quantityFlag.
        binding.descriptionText.setVisibility(View.GONE);
        binding.descriptionText.setOnClickListener(view -> dispatchWriteReviewClick(this, view));
    }

    @Override
    public void onDestroy() {
        // Cancels whatever the message container still has pending before the base teardown runs,
        // while the binding is still held.
        binding.messageContainer.cancelPending();
        super.onDestroy();
    }

    @Override
    protected void setupAccessibility() {
        // starIcon gets the screen-header accessibility label.
        binding.starIcon.setContentDescription(getString(R.string.recipedetail_accessibilityheader_label));
        // The focus event is posted to the root view and sent after 1000 ms, not immediately.
        binding.getRoot().postDelayed(() -> binding.getRoot().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 1000);
    }

    @Override
    protected void setBinding(@NonNull DetailsScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the injected field as it is, so the result is null if injection has not happened
        // yet.
        return presenter;
    }

    @Override
    public void openUrl(String url) {
        // Loads the image at url into starIcon with rounded corners and passes shareIcon as the
        // fallback view.
        ImageUtils.loadRoundedImageWithFallbackView(binding.starIcon, binding.shareIcon, url);
    }

    /**
     * This listener is for thumbnailCarousel, which showRecipe titles as related products. Long
     * click opens the item, select adds it, toggle changes its quantity and remove toggles its
     * saved state. Page changes, scroll lock and plain clicks are ignored.
     */
    private void setupMethodCarouselListener() {
        binding.thumbnailCarousel.setListener(new DetailsCarousel.DetailsCarouselListener() {
            @Override
            public void onPageChanged(int page) {

            }

            @Override
            public void onScrollLockChanged(boolean locked) {

            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemLongClick(int position) {
                presenter.openRecommendedItem(position);
            }

            @Override
            public void onItemSelected(int position, boolean fromUser, int count) {
                presenter.addRecommendedProduct(position, fromUser, count);
            }

            @Override
            public void onItemToggled(int position, boolean status, int count) {
                presenter.changeRecommendedProductQuantity(position, status, count);
            }

            @Override
            public void onItemRemoved(int position) {
                presenter.toggleRecommendedItemSaved(position);
            }
        });
    }

    /**
     * This listener is for relatedCarousel, which showRecipeHeader fills with related recipes.
     * Only long click, which opens the item, and remove, which toggles saved, reach the presenter.
     */
    private void setupRelatedCarouselListener() {
        binding.relatedCarousel.setListener(new DetailsCarousel.DetailsCarouselListener() {
            @Override
            public void onPageChanged(int page) {

            }

            @Override
            public void onScrollLockChanged(boolean locked) {

            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemLongClick(int position) {
                presenter.openRelatedItem(position);
            }

            @Override
            public void onItemSelected(int position, boolean fromUser, int count) {

            }

            @Override
            public void onItemToggled(int position, boolean status, int count) {

            }

            @Override
            public void onItemRemoved(int position) {
                presenter.toggleRelatedItemSaved(position);
            }
        });
    }

    /**
     * This listener is for imageCarousel, which showRecipeSummary fills with the recipe's
     * ingredient products. It maps gestures the same way as the method carousel but calls the
     * recipe-product presenter methods.
     */
    private void setupIngredientsCarouselListener() {
        binding.imageCarousel.setListener(new DetailsCarousel.DetailsCarouselListener() {
            @Override
            public void onPageChanged(int page) {
            }

            @Override
            public void onScrollLockChanged(boolean locked) {
            }

            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemLongClick(int position) {
                presenter.openRecipeProduct(position);
            }

            @Override
            public void onItemSelected(int position, boolean fromUser, int count) {
                presenter.addRecipeProduct(position, fromUser, count);
            }

            @Override
            public void onItemToggled(int position, boolean status, int count) {
                presenter.changeRecipeProductQuantity(position, status, count);
            }

            @Override
            public void onItemRemoved(int position) {
                presenter.toggleRecipeProductSaved(position);
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        setStatusBarColor(R.color.midBlue, false);
        // presenter may still be null if the screen is shown before injection. In that case the
        // favourites reload is skipped.
        if (presenter != null) presenter.loadRecipeFavourites();
    }

    @Override
    public void onHide() {
        super.onHide();
        // Repeats the status bar colour and favourites reload from onShow.
        setStatusBarColor(R.color.midBlue, false);
        if (presenter != null) presenter.loadRecipeFavourites();
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // Sets the same status bar colour that onShow and onHide set, so the colour holds
        // whichever of them runs first.
        setStatusBarColor(R.color.midBlue, false);
        // The toolbar has a back arrow on the left and a share icon on the right. The right icon
        // is handled by RecipeDetailsFragmentCallback.
        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setBackgroundColor(R.color.midBlue);
        builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
        builder.setRightIcon(R.drawable.icon_24x24_share_ios, getString(R.string.accessibility_recipeshare_button));

        showToolbar(builder.build());
        // The banner holds fixed server-error texts and a try-again link.
        final BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        bannerBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        showBanner(bannerBuilder.build());
        // These fixed section captions are set once here and are not changed later by the
        // presenter.
        binding.categoryText.setText(getString(R.string.recipedetail_video_button));
        binding.ingredientsText.setText(getString(R.string.recipedetail_totaltime_label));
        binding.legalNoticeText.setText(getString(R.string.recipedetail_serves_label));
        binding.disclaimerText.setText(getString(R.string.recipedetail_recommendedwine_label));
        binding.promotionText.setText(getString(R.string.recipedetail_preparation_label));
        binding.titleText.setText(getString(R.string.recipedetail_cooking_label));
    }

    @Override
    protected void reloadContent() {
        // Called by the base fragment when content must be reloaded; the reload itself is left to
        // the presenter.
        presenter.reloadDetail();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // If the fragment has no argument bundle, recipeId stays null and the presenter receives
        // null.
        String recipeId = null;
        if (getArguments() != null) {
            recipeId = getArguments().getString("ARGUMENT_RECIPE_ID");
        }
        presenter.loadRecipe(recipeId);
    }

    @Override
    public void showRecipe(@NonNull ProductGroup source) {
        // The group's name is overwritten with the related products title before it is bound. This
        // changes the object the presenter passed in.
        source.setName(getString(R.string.recipedetail_relatedproducts_title));
        binding.thumbnailCarousel.setViewModel(source);
        binding.thumbnailCarousel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIngredientSection(@NonNull Product product) {
        // The product goes into the data binding, so the layout's bound fields refresh from it.
        binding.setProduct(product);
        List<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.recipedetail_ingredients_label));
        tabs.add(getString(R.string.recipedetail_method_label));
        // The nutrition tab is added only when variants is non-null and non-empty. For example,
        // two variants give three tabs (ingredients, method, nutrition), while null or zero
        // variants give two.
        if (product.getVariants() != null && product.getVariants().size() > 0) {
            tabs.add(getString(R.string.nutrition_tab_label));
        }
        // The adapter is built only once. A second call with a different product updates the
        // binding, but the tabs, attributes, labels and variants from the first call stay in
        // place.
        if (tabsAdapter == null) {
            tabsAdapter = new RecipeTabsAdapter(
                    getChildFragmentManager(),
                    tabs,
                    product.getAttributes(),
                    product.getLabels(),
                    product.getOrderedOptions(),
                    product.getBadge(),
                    product.getVariants());
            // The adapter puts its pages into overlayContainer and links itself to tabLayout, so
            // switching tabs changes the content shown.
            tabsAdapter.setContentView(binding.overlayContainer);
            tabsAdapter.attachToTabLayout(binding.tabLayout);
        }
    }

    @Override
    public void showRecipeSummary(@NonNull ProductGroup source) {
        // Overwrites the group name with the ingredient products title, then binds the group to
        // imageCarousel.
        source.setName(getString(R.string.recipedetail_ingredientproducts_title));
        binding.imageCarousel.setViewModel(source);
        binding.imageCarousel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMethodSteps(@NonNull List<String> steps) {
        binding.variantsContainer.setVisibility(View.VISIBLE);
        // This is the same call as the three badge lists below it: a container becomes visible and
        // gets the items with 12 and the vertical badge layout.
        binding.variantsContainer.setItems(12, steps, R.layout.view_badge_pdp_vertical);
    }

    @Override
    public void showAllergens(@NonNull List<String> allergens) {
        binding.tagsContainer.setVisibility(View.VISIBLE);
        binding.tagsContainer.setItems(12, allergens, R.layout.view_badge_pdp_vertical);
    }

    @Override
    public void showShoppingItems(@NonNull List<String> items) {
        binding.attributesContainer.setVisibility(View.VISIBLE);
        binding.attributesContainer.setItems(12, items, R.layout.view_badge_pdp_vertical);
    }

    @Override
    public void showKitchenEquipment(@NonNull List<String> items) {
        binding.labelsContainer.setVisibility(View.VISIBLE);
        binding.labelsContainer.setItems(12, items, R.layout.view_badge_pdp_vertical);
    }

    @Override
    public void showRecipeItem(@NonNull ProductListItem source) {
        // Enables the basket option, puts the item in it and shows detailsGroup. This method never
        // hides any of them again.
        binding.basketSeeOption.setEnabled(true);
        binding.basketSeeOption.setSelectedItem(source);
        binding.detailsGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecipeHeader(@NonNull ProductGroup source) {
        // The group is titled as related recipes, which matches relatedCarousel's listener opening
        // and saving related items.
        source.setName(getString(R.string.recipedetail_relatedrecipes_title));
        binding.relatedCarousel.setViewModel(source);
        binding.relatedCarousel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStepCount(int index) {
        // Starts the item animation on relatedCarousel at the given index.
        binding.relatedCarousel.startItemAnimation(index);
    }

    @Override
    public void showErrorCode(int index) {
        // Starts the item animation on imageCarousel at the given index.
        binding.imageCarousel.startItemAnimation(index);
    }

    @Override
    public void showActionForItem(int position, RecommendationType type) {
        // The type picks the carousel whose item at position is reset: ingredient products use
        // imageCarousel and recommended products use thumbnailCarousel. A recommended wine shows a
        // 4000 ms info message instead. Any other value does nothing, because the switch has no
        // default.
        switch (type) {
            case PRODUCTINRECIPE:
                binding.imageCarousel.resetItem(position);
                break;
            case RECOMMENDEDPRODUCT:
                binding.thumbnailCarousel.resetItem(position);
                break;
            case RECOMMENDEDWINE:
                showInfoMessage("rdp_proposition_message", InfoMessageContainer.MessageStyle.INFO, getString(R.string.label_minorderitemadded_label), null, 4000);
                break;
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void showTimer(int count, int duration, int error) {
        // The error value picks the target. A value of 1 updates the thumbnailCarousel item and 4
        // updates the imageCarousel item, both with count and duration. A value of 3 shows the
        // wishlist-limit message. Any other value is ignored.
        switch (error) {
            case 1:
                binding.thumbnailCarousel.updateItemState(count, duration);
                break;
            case 3:
                // duration is turned into its decimal string before formatting. For example, a
                // duration of 50 gives the format argument "50".
                String text = String.format(getString(R.string.guest_wishlist_limit_snackbar_message), duration + "");
                binding.messageContainer.showMessage("rdp_proposition_message", InfoMessageContainer.MessageStyle.FAVINFO, text, null, 4000);
                break;
            case 4:
                binding.imageCarousel.updateItemState(count, duration);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Does nothing when the fragment is not attached to an activity. Confirming the dialog
        // calls presenter.showRecipeName.
        if (getActivity() != null)
            DialogFactory.createSharingDialog(getActivity(), () -> presenter.showRecipeName()).show();
    }

    @Override
    public void openProductDetails(@NonNull String productId) {
        // Adds the product detail page on top of this fragment under the tag
        // ProductDetailsPageFragment.
        addFragment(ProductDetailsPageFragment.newInstance(productId), "ProductDetailsPageFragment");
    }

    @Override
    public void hideLoading() {
        binding.descriptionText.setVisibility(View.VISIBLE);
        // After this call the write-review link is visible and quantityFlag is gone. No method in
        // this class reverses that.
        binding.quantityFlag.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showAvailability(@NonNull String productId, boolean available, boolean origin, String source) {
        // origin selects the tracker. true reports a product wishlist change and false reports a
        // recipe save change. Both are tagged with the page name RDP.
        if (origin)
            EcommerceTracker.trackWishlistChange(productId, "RDP", available, source);
        else {
            RecipeTracker.trackRecipeSaveChange(productId, "RDP", available, source);
        }
    }

    @Override
    public void selectTab(int item) {
        // Starts the item animation on thumbnailCarousel at the given index.
        binding.thumbnailCarousel.startItemAnimation(item);
    }

    @Override
    public void showTitle(@NonNull String key) {
        // When logged in, the key opens another instance of this fragment. When logged out, the
        // rating permission screen opens instead.
        if (loggedIn)
            addFragment(RecipeDetailsFragment.newInstance(key), "RecipeDetailsPageFragment");
        else addFragment(RatingReviewToggleFragment.newInstance(), "RatingReviewPermissionScreenFragment");
    }

    @Override
    public void showShareDialog(@NonNull String recipeName, @NonNull String actionSets) {
        // The share text is the formatted recipe sharing string filled with recipeName and
        // actionSets. The chooser is started with SHARE_APP_EXTRA as its request code so that
        // onActivityResult can recognise the return.
        Intent intent = ShareUtils.createShareIntent(
                getString(R.string.sharing_recipesubject_label),
                getString(R.string.sharing_recipe_label,
                        recipeName,
                        actionSets));
        startActivityForResult(Intent.createChooser(intent, getString(R.string.sharing_rdpchooser_label)), RatePromptManager.SHARE_APP_EXTRA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. Any result code, including a cancelled chooser, leads
        // to showShareRateApp.
        if (requestCode == RatePromptManager.SHARE_APP_EXTRA) {
            if (presenter != null) presenter.showShareRateApp();
        }
    }

    @Override
    public void openShare(@NonNull String url, String price) {
        // Reports a screen view with url as the screen name, RDP as the subsection and price as
        // the extra value.
        trackScreenWithSubsection(url, "RDP", null, price);
    }

    @Override
    public void onAddAllRequested() {
        presenter.removeAllRecipeItems();
    }

    @Override
    public void showNotice(@NonNull String url, String code) {
        if (getActivity() != null) {
            // The comparison ignores case, so youtube and YOUTUBE both open the YouTube player.
            // code must not be null, because equalsIgnoreCase is called on it. Any other code
            // opens the generic video activity.
            if (code.equalsIgnoreCase("YOUTUBE")) {
                startActivity(YoutubeVideoActivity.newIntent(getActivity(), url));
            } else {
                startActivity(ProductVideoActivity.newIntent(getActivity(), url));

            }
        }
    }

    @Override
    public void showNoResults() {
        // Shows the recipe info message under its own id recipe_message_id, separate from the
        // rdp_proposition_message id that the other messages here share.
        binding.messageContainer.showMessage("recipe_message_id",
                InfoMessageContainer.MessageStyle.RECIPEINFO,
                getString(R.string.recipedetail_infomessage_label), null, 4000);
    }

    @Override
    public void setRefreshing(boolean visible) {
        // This shows the bookmarked state: the filled icon above the text, the on text, and an
        // accessibility label for removing from favourites. The visible flag only decides whether
        // the label animates in.
        binding.ratingText.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.bookmarked, null), null, null);
        binding.ratingText.setText(getString(R.string.recipedetail_bookmark_button_on));
        binding.ratingText.setContentDescription(getString(R.string.accessibility_removefavorites_label));
        if (visible) ViewAnimations.animateScaleIn(binding.ratingText);
    }

    @Override
    public void setButtonEnabled(boolean visible) {
        // This shows the unbookmarked state with the outline icon and off text. It clears the
        // content description set by setRefreshing.
        binding.ratingText.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.bookmark, null), null, null);
        binding.ratingText.setText(getString(R.string.recipedetail_bookmark_button_off));
        binding.ratingText.setContentDescription(null);
        if (visible) ViewAnimations.animateScaleIn(binding.ratingText);
    }

    @Override
    public void setFavoriteState(boolean loggedIn, boolean visible) {
        this.loggedIn = loggedIn;
        AnalyticsManager.getInstance().isInitialized();
        // The click listener is attached only when visible is true. Once attached, it is never
        // removed, so it stays on a button that a later call hides.
        binding.detailsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible)
            binding.detailsButton.setOnClickListener(view -> dispatchFirstActionClick(this, view));
    }

    @Override
    public void showBasket() {
        // Reports a social share event with no arguments. The view state does not change.
        SocialShareTracker.trackSocialShare();
    }

    @Override
    public void showOffline() {
        // This message and the ones in showRetry and showMaxStockWarning all use the message id
        // rdp_proposition_message, each with a 4000 ms duration.
        binding.messageContainer.showMessage("rdp_proposition_message", InfoMessageContainer.MessageStyle.FAVINFO, getString(R.string.snackbar_addedwishlist_label), null, 4000);
    }

    @Override
    public void showRetry() {
        binding.messageContainer.showMessage("rdp_proposition_message", InfoMessageContainer.MessageStyle.FAVINFO, getString(R.string.snackbar_addedmyrecipes_label), null, 4000);
    }

    @Override
    public void onItemAdded(int index) {
        // The index from the ingredient list callback is passed to the presenter unchanged.
        presenter.removeFromList(index);
    }

    @Override
    public void showMaxStockWarning() {
        // Reached from the basket button when onOrderSubmitted reports removeProduct.
        binding.messageContainer.showMessage("rdp_proposition_message", InfoMessageContainer.MessageStyle.WARNING, getString(R.string.label_maxstockerror_label), null, 4000);
    }

    @Override
    public void showYoutubePermissionDialog() {
        // Does nothing when the fragment is not attached. Confirming the dialog opens the YouTube
        // permission toggle screen as a child.
        if (getActivity() != null)
            DialogFactory.createYoutubePermissionDialog(getActivity(), () -> navigateToChild(YoutubeToggleFragment.newInstance(), "YoutubePermissionScreenFragment", true)).show();
    }

    @Override
    public void showLoginPrompt(boolean loggedIn, String storeName) {
        this.loggedIn = loggedIn;
        // Stores the login state, then opens the review editor for a recipe page when logged in,
        // or the rating permission screen when not.
        if (loggedIn)
            addFragment(WriteReviewFragment.newInstance(storeName, PageType.RECIPE, null), "WriteRatingFragment");
        else addFragment(RatingReviewToggleFragment.newInstance(), "RatingReviewPermissionScreenFragment");
    }

    @Override
    public void showPriceInfo(boolean loggedIn, String productId, double averageRating, int reviewCount) {
        this.loggedIn = loggedIn;
        // Only a logged-in user reaches the ratings screen. It gets the recipe's average rating
        // and review count and slides in from the right. The transition is skipped if the fragment
        // is detached by then.
        if (loggedIn) {
            startActivity(RatingsActivity.createIntent(requireContext(), productId, PageType.RECIPE, averageRating, reviewCount));
            if (getActivity() != null)
                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            addFragment(RatingReviewToggleFragment.newInstance(), "RatingReviewPermissionScreenFragment");
        }
    }

    @Override
    public void showEmptyState() {
        // Shows the same info message as the RECOMMENDEDWINE case of showActionForItem.
        showInfoMessage("rdp_proposition_message", InfoMessageContainer.MessageStyle.INFO, getString(R.string.label_minorderitemadded_label), null, 4000);
    }

    /**
     * Inner, not static, so it can reach the fragment's presenter. The click on the
     * base fragment's toolbar action icon starts recipe sharing.
     */
    class RecipeDetailsFragmentCallback extends BaseFragment<DetailsScreenBinding>.BaseMvpFragmentCallback {
        @Override
        public void onRightIconClicked() {
            // The presenter builds the share content and calls showShareDialog back with it.
            presenter.shareRecipe();
        }
    }

}
