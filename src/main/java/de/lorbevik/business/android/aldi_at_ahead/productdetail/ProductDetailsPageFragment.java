/*
 * Runs one product's detail page as the view side of a presenter pair: taps, toggles, spinner
 * picks, carousel events and adapter callbacks become calls on the injected presenter, and the
 * presenter calls back into the show, set, open and track methods to fill, hide or navigate.
 * Loading starts in loadArguments, which reads the id that newInstance stored and hands it to the
 * presenter; reload, refresh, onRetry and reloadContent all go back through it. The base class
 * calls setupViews and setupScreen; between them they attach every listener and adapter. Basket
 * rows, variant spinners and document buttons keep adapters or views that later calls update in
 * place, so their show methods must come before the calls that change them.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.SpinnerSelectionListener;
import de.lorbevik.business.android.aldi_at_ahead.analytics.RecipeTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.ProductReminderTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SocialShareTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.StoreTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.EcommerceTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.MediaAnalytics;
import de.lorbevik.business.android.aldi_at_ahead.webview.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters.AdditionalServicesAdapter;
import de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters.BadgeAdapter;
import de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters.VariantProductAdapter;
import de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters.ProductImagePagerAdapter;
import de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters.VariantOptionsAdapter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ShareUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewClickBinder;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ThrottledClickListener;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BigBasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.ProductVideoActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.YoutubeVideoActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage.ThreeSixtyImageActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.RatingsActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write.WriteReviewFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.analytics.PageViewTracker;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.EnergyLabelResources;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryCode;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;
import de.lorbevik.business.android.aldi_at_ahead.utils.bazaarvoice.AnalyticsManager;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.RatingReviewToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.YoutubeToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.deliveryreturns.DeliveryReturnsFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdescription.ProductDescriptionFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients.IngredientsFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition.NutritionFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty.WarrantyFragment;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Document;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductDetailViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInBasketViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Besides the view contract, the fragment is its own listener for the additional-services and
 * variant-product adapters and for the carousel and basket button, so every callback from those
 * widgets ends here and is passed on to the presenter.
 */
public class ProductDetailsPageFragment extends BaseFragment<ProductDetailsBinding>
        implements BasketView, AdditionalServicesAdapter.AdditionalServiceListener,
        VariantProductAdapter.VariantProductListener, ProductCallbacks, Refreshable {

    /**
     * Injected and handed to the base class by getPresenter. Listeners and view methods call it
     * directly; only onActivityResult, onViewShown and onViewHidden check it for null first.
     */
    @Inject
    ProductDetailPresenter presenter;

    /**
     * Assigned only when the base class calls setBinding, so every method that touches views
     * depends on that call having happened.
     */
    @NonNull
    private ProductDetailsBinding binding;

    /**
     * Stays null when the fragment has no arguments, and loadArguments then passes null to
     * presenter.loadProduct. Several methods below take a parameter of the same name that hides
     * this field.
     */
    private String productId = null;

    /**
     * Takes this fragment when constructed; setupScreen attaches it to the pager and showImages
     * gives it new URLs.
     */
    @NonNull
    private final ProductImagePagerAdapter imagePagerAdapter = new ProductImagePagerAdapter(this);

    /**
     * Takes this fragment as its listener; setupScreen attaches it to thumbnailList and
     * showServices fills it with markets.
     */
    @NonNull
    private final AdditionalServicesAdapter relatedProductsAdapter = new AdditionalServicesAdapter(this);
    /**
     * Badge grid for carouselList, which setupScreen lays out four to a row; showBadges replaces
     * its content.
     */
    private final BadgeAdapter gridAdapter = new BadgeAdapter();

    /**
     * Null until showBasketItems builds it, and each showBasketItems call builds a new one.
     * removeBasketItem and notifyBasketItemAdded notify it directly, so they must follow at least
     * one showBasketItems call.
     */
    @NonNull
    private VariantProductAdapter sectionAdapter;

    /**
     * Built by showCatalogs for the first spinner and read back inside that spinner's selection
     * listener.
     */
    VariantOptionsAdapter variantAdapter;
    /**
     * Built by showSubCatalogs for loadingSpinner; setSubCatalogsVisible reaches the same adapter
     * through the spinner's getAdapter.
     */
    VariantOptionsAdapter secondVariantAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_details_page;
    }

    @Override
    protected void setBinding(@NonNull ProductDetailsBinding binding) {
        this.binding = binding;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void setupViews() {
        // Listeners go on first; setupPageListeners also runs the base-class setup through
        // setupPager before any of them is attached.
        setupPageListeners();
        setupStoreButtons();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the request code is tested, so presenter.onShareCompleted runs whatever the result
        // code is, a cancelled chooser included. Both shareProduct methods start their chooser
        // with this code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RatePromptManager.SHARE_APP_EXTRA && presenter != null) {
            presenter.onShareCompleted();
        }
    }

    public void setupPageListeners() {
        setupPager();
        // Basket button events; needsSaving is passed through unchanged to onQuantityIncremented.
        binding.bigBasketButton.setListener(new BigBasketButton.QuantityListener() {
            @Override
            public void onQuantityChanged(boolean needsSaving) {
                presenter.onQuantityIncremented(needsSaving);
            }

            @Override
            public void onQuantityAdjusted(boolean added, int quantity, boolean minOrderRemoved) {

                // When the change removed a minimum-order amount, the warning snackbar appears
                // before the presenter is told about the new quantity.
                if (minOrderRemoved) {
                    showMaxQuantityReached();
                }

                presenter.onNewProductAdded(added, quantity);
            }
        });
        // Carousel events are forwarded by position. The offline value reaches the presenter only
        // from onItemSelected; onItemToggled passes position and wishlist alone.
        binding.imageCarousel.setListener(new DetailsCarousel.DetailsCarouselListener() {

            @Override
            public void onPageChanged(int position) {
                presenter.onVariantEnergySheetClicked(position);
            }

            @Override
            public void onItemSelected(int position, boolean wishlist, int offline) {
                presenter.onVariantQuantityChanged(position, wishlist, offline, true);
            }

            @Override
            public void onItemToggled(int position, boolean wishlist, int offline) {
                presenter.updateVariantQuantity(position, wishlist);
            }

            @Override
            public void onItemClick(int position) {
                presenter.onVariantEnergyImageClicked(position);
            }

            @Override
            public void onItemLongClick(int position) {
                presenter.onVariantDetailClicked(position);
            }

            @Override
            public void onItemRemoved(int position) {
                presenter.onVariantSelected(position);
            }

            @Override
            public void onScrollLockChanged(boolean shouldLock) {

            }
        });
        // Runs last in the listener setup, after the pager wiring, so its labels are in place
        // before setupStoreButtons sets the store and basket labels a second time.
        setupActionButtons();
    }

    public void setupPager() {
        // This runs the base-class setupViews; this class's own setupViews leads here through
        // setupPageListeners, so calling setupPager from anywhere else runs the base setup again.
        super.setupViews();
        // Hands ProductDetailsStartTask to the base as the page's callback; the store search opens
        // when the user asks for the store stock.
        setCallback(new ProductDetailsStartTask(this));
        // Each page change sends the new page position to presenter.onSavedItemClicked.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                presenter.onSavedItemClicked(position);
            }
        });
        // Every tap below forwards to one presenter call and keeps no state here. cancelButton and
        // secondaryAction both lead to onFindStoreClicked, and addButton and footerText both lead
        // to onDescriptionClicked, with false and true.
        binding.detailsButton.setOnClickListener(view -> presenter.onVideoClicked());
        binding.expandButton.setOnClickListener(view -> presenter.onThreeSixtyClicked());
        binding.descriptionText.setOnClickListener(view -> presenter.onSaveClicked());
        binding.ratingLayout.setOnClickListener(view -> presenter.onRatingsClicked());
        binding.shareButton.setOnClickListener(view -> presenter.onShareButtonClicked());
        binding.addButton.setOnClickListener(view -> presenter.onDescriptionClicked(false));
        binding.nextButton.setOnClickListener(view -> presenter.onNextClicked());
        binding.plusButton.setOnClickListener(view -> presenter.onManualClicked());
        // warranty_button is found by id through the root view rather than a binding field;
        // showWarrantyButton finds it the same way.
        binding.getRoot().findViewById(R.id.warranty_button).setOnClickListener(view -> presenter.onWarrantyClicked());
        binding.minusButton.setOnClickListener(view -> presenter.onIngredientsClicked());
        binding.cancelButton.setOnClickListener(view -> presenter.onFindStoreClicked());
        binding.secondaryAction.setOnClickListener(view -> presenter.onFindStoreClicked());
        // The primary add-to-basket button is wired through ViewClickBinder instead of a plain
        // click listener.
        ViewClickBinder.bind(binding.primaryButton, () -> presenter.onAddVariantToBasket());
        binding.secondaryButton.setOnClickListener(view -> presenter.onDeliveryClicked());
        binding.bannerBinding.getRoot().setOnClickListener(view -> presenter.onWriteReviewClicked());
        // These three toggle listeners are the same ones setAlertState, setReminderState and
        // setNotificationState detach and attach again around programmatic changes: action goes to
        // favourites, media to reminders, pricing to notifications.
        binding.actionBinding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onFavouriteChanged(isChecked));
        binding.mediaBinding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onReminderToggled(isChecked));
        binding.pricingBinding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onNotificationToggled(isChecked));
        binding.backButton.setOnClickListener(view -> presenter.onNutritionClicked());
        binding.heroImage.setOnClickListener(view -> presenter.onEnergyImageClicked());
        binding.originalPriceText.setOnClickListener(view -> presenter.onEnergySheetClicked());
        binding.headerBinding.infoLink.setOnClickListener(view -> presenter.onAvailabilityInfoClicked());
        binding.footerBinding.infoLink.setOnClickListener(view -> presenter.onDropshipInfoClicked());
        binding.footerText.setOnClickListener(view -> presenter.onDescriptionClicked(true));
    }

    /**
     * Sets the same labels as setupActionButtons. setupViews calls setupPageListeners, which reaches
     * setupActionButtons, before this method, so the values set here are the ones that stay.
     */
    public void setupStoreButtons() {
        // Only when CountryCode.COUNTRY_DE.get() equals "at" does cancelButton get its own text;
        // otherwise it keeps its current text and only the bound label changes.
        if ("at".equals(CountryCode.COUNTRY_DE.get())) {
            binding.cancelButton.setText(getString(R.string.productdetail_findregionalproduct_button));
            binding.setLabel(getString(R.string.productdetail_findregionalproduct_button));
        } else {
            binding.setLabel(getString(R.string.productdetail_findstore_button));
        }
        binding.setTitle(getString(R.string.productdetail_addbasket_button));
    }

    private void setupActionButtons() {
        // The underline span covers the whole string, from 0 to its length, so the entire label
        // reads as a link.
        final SpannableString writeReview = new SpannableString(getString(R.string.label_writeratingreview_button));
        writeReview.setSpan(new UnderlineSpan(), 0, writeReview.length(), 0);
        binding.legalText.setText(writeReview);
        // INVISIBLE rather than GONE keeps the row's space in the layout; showWriteReviewButton
        // and showLegalInfo make it visible later, and the click listener set next stays attached
        // through both.
        binding.legalText.setVisibility(View.INVISIBLE);
        binding.legalText.setOnClickListener(view -> presenter.onWriteReviewClicked());
        binding.favoriteButton.setText(getString(R.string.label_writeratingreview_button));

        if ("at".equals(CountryCode.COUNTRY_DE.get())) {
            binding.cancelButton.setText(getString(R.string.productdetail_findregionalproduct_button));
            binding.setLabel(getString(R.string.productdetail_findregionalproduct_button));
        } else {
            binding.setLabel(getString(R.string.productdetail_findstore_button));
        }
        binding.setTitle(getString(R.string.productdetail_addbasket_button));

        // The energy data-sheet link text is set once here; showProduct later decides whether it
        // is visible, and tapping it calls presenter.onEnergySheetClicked.
        final SpannableString energySheetLink = new SpannableString(getString(R.string.productdetail_energylabeldatasheet_label));
        energySheetLink.setSpan(new UnderlineSpan(), 0, energySheetLink.length(), 0);
        binding.originalPriceText.setText(energySheetLink);
    }

    /**
     * The PDF is offered through a chooser. When no app can handle it, ActivityNotFoundException
     * is caught and passed to Timber.e, so the exception does not leave this method.
     */
    private void openPdf(String url) {
        // ACTION_VIEW with the PDF MIME type makes the chooser offer only apps that declare they
        // can view PDFs.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "application/pdf");
        Intent chooser = Intent.createChooser(intent, "Open With");
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }

    @Override
    protected void reloadContent() {
        // Reloading re-reads the arguments, so the product loaded is always the one newInstance
        // stored, if any.
        loadArguments();
    }

    @Override
    protected void loadArguments() {
        // When getArguments is null the current productId, null on first use, is kept and still
        // passed to loadProduct.
        if (getArguments() != null) {
            productId = getArguments().getString("argument_product_id");
        }
        presenter.loadProduct(productId);
    }

    @Override
    protected void setupScreen() {
        // Base setup runs first, then the page-specific status bar colour, refresh registration
        // and adapter wiring.
        super.setupScreen();
        setStatusBarColor(R.color.midBlue, false);
        // Registers this page so a registry-wide refresh reaches refresh(); onDetach later calls
        // clearListeners on the same registry.
        RefreshListenerRegistry.getInstance().registerListener(this);
        binding.pager.setAdapter(imagePagerAdapter);
        // Toolbar with a back arrow on the left and the share icon on the right, each given its
        // accessibility text.
        ButtonViewModel.ButtonBuilder buttonBuilder = ButtonViewModel.newBuilder();
        buttonBuilder.setBackgroundColor(R.color.midBlue);
        buttonBuilder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
        buttonBuilder.setRightIcon(R.drawable.icon_24x24_share_ios, getString(R.string.productdetail_accessibilityproductshare_label));
        setToolbar(buttonBuilder.build());
        // The server error banner content is built from string resources here and passed to the
        // base class's showBanner.
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        bannerBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        showBanner(bannerBuilder.build());
        // A fixed size lets the RecyclerView skip measuring itself again when only the adapter
        // content changes.
        binding.thumbnailList.setHasFixedSize(true);
        binding.thumbnailList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.thumbnailList.setAdapter(relatedProductsAdapter);
        binding.carouselList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.carouselList.setAdapter(gridAdapter);
        // Both labels start hidden; showProductClassLabel and showAvailabilityLabel show them
        // later.
        binding.saleText.setVisibility(View.GONE);
        binding.ingredientsText.setVisibility(View.GONE);
        // Screen width in pixels, read from the default display, feeds the max-width choice below.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Picks max widths by which label has text: only ingredientsText filled gives it the full
        // screen width, only saleText filled gives saleText the full width, and both filled or
        // both empty give both ObjectUtils.calculateOffsetPx(width). Example: empty sale, filled
        // ingredients makes the outer test true and the inner test false, so only ingredientsText
        // gets widthPixels.
        if ((binding.saleText.getText() == null || String.valueOf(binding.saleText.getText()).isEmpty()) || (binding.ingredientsText.getText() != null && !String.valueOf(binding.ingredientsText.getText()).isEmpty())) {
            if ((binding.saleText.getText() != null && !String.valueOf(binding.saleText.getText()).isEmpty()) || (binding.ingredientsText.getText() == null || String.valueOf(binding.ingredientsText.getText()).isEmpty())) {
                int maxWidth = ObjectUtils.calculateOffsetPx(displayMetrics.widthPixels);
                binding.saleText.setMaxWidth(maxWidth);
                binding.ingredientsText.setMaxWidth(maxWidth);
            } else {
                binding.ingredientsText.setMaxWidth(displayMetrics.widthPixels);
            }
        } else {
            binding.saleText.setMaxWidth(displayMetrics.widthPixels);
        }
        // The legal footer title is underlined like the other link texts; showProduct decides its
        // visibility and tapping it calls onDescriptionClicked(true).
        SpannableString spannableString = new SpannableString(getString(R.string.product_legal_text_title));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        binding.footerText.setText(spannableString);
    }

    @Override
    public void showProduct(@NonNull ProductDetailViewModel viewModel) {
        // Binds the whole view model to the layout, then sets every static label from resources;
        // this runs on each showProduct call, not once.
        binding.setSelectedOption(viewModel);
        binding.setCaption(getString(R.string.productdetail_ratingsreviews_label));
        binding.setFootnote(getString(R.string.delivery_returns_button));
        binding.setDescription(getString(R.string.productdetail_productdescriptiontitle_label));
        binding.setHint(getString(R.string.productdetail_ingredients_title_label));
        binding.setButtonText(getString(R.string.productdetail_redeemorder_label));
        binding.setSubtitle(getString(R.string.productdetail_productwarrantytitle_label));
        binding.setUnit(getString(R.string.productdetail_productwarrantycardtitle_label));
        binding.setErrorText(getString(R.string.productdetail_productinstructionmanual_label));
        binding.allergenText.setText(getString(R.string.productdetail_alcoholadvertisement_label));
        binding.titleText.setText(getString(R.string.productdetail_baskettitle_label));
        binding.weightText.setText(getString(R.string.productdetail_discontinued_label));
        binding.expandButton.setText(getString(R.string.productdetail_360_button));
        binding.emptyText.setText(getString(R.string.productdetail_iteminbasket_label));
        binding.priceText.setText(getString(R.string.productdetail_productadditionalservices_label));
        binding.tagText.setText(getString(R.string.productdetail_remindercomment_label));
        binding.detailsButton.setText(getString(R.string.productdetail_video_button));
        binding.shareButton.setText(getString(R.string.productdetail_accessibilityproductshare_label));
        binding.reviewText.setText(getString(R.string.productdetail_from_label));
        binding.setPrice(getString(R.string.productdetail_checkstoreavailability_button));
        binding.actionBinding.toggle.setText(getString(R.string.productdetail_availabilityalert_label));
        binding.pricingBinding.toggle.setText(getString(R.string.productdetail_onsalenotification_label));
        binding.mediaBinding.toggle.setText(getString(R.string.productdetail_backinstockreminder_label));
        // The legal footer shows only when legal text is enabled and the list is non-null and
        // non-empty; any other case hides it.
        if (viewModel.isLegalTextEnabled() && viewModel.getLegalTexts() != null
                && CollectionUtils.isNotEmpty(viewModel.getLegalTexts())) {
            binding.footerText.setVisibility(View.VISIBLE);
        } else {
            binding.footerText.setVisibility(View.GONE);
        }
        // EnergyLabelResources picks the label image from the rating and the legacy-class flag.
        binding.heroImage.setImageResource(EnergyLabelResources.getEnergyLabelResId(viewModel.getEnergyRating(), viewModel.isEnergyClassLegacy()));
        // Each note is two resource strings joined through the add_two_string_values format; the
        // dropship note is then passed to TextFormatter.superscript with the range 0 to 1.
        binding.headerBinding.noteText.setText(String.format(getString(R.string.add_two_string_values),
                getString(R.string.price_asterisk), getString(R.string.availability_note)));
        binding.footerBinding.noteText.setText(TextFormatter.superscript(String.format(getString(R.string.add_two_string_values),
                getString(R.string.dropship_superscript), getString(R.string.dropship_availability_note)), 0, 1));
        // getEnergyRatingSheetLink must not be null here; an empty link hides the data-sheet link
        // set up in setupActionButtons.
        if (!viewModel.getEnergyRatingSheetLink().isEmpty()) {
            binding.originalPriceText.setVisibility(View.VISIBLE);
        } else {
            binding.originalPriceText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductGroup(@NonNull ProductGroup viewModel) {
        // The group's name is overwritten with the recommended-products title before the carousel
        // binds it, so any name the presenter gave it is replaced.
        viewModel.setName(getString(R.string.productdetail_recommendedproducttitle_label));
        binding.imageCarousel.setViewModel(viewModel);
        binding.imageCarousel.setVisibility(View.VISIBLE);
    }

    /**
     * reload, refresh and onRetry all run loadArguments again; onRetry first lets the base class
     * handle the retry.
     */
    @Override
    public void reload() {
        loadArguments();
    }

    @Override
    public void refresh() {
        loadArguments();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadArguments();
    }

    @Override
    public void showManual(@NonNull String instructionLink) {
        // The manual opens in the in-app PDF viewer under the manual title, whereas document
        // buttons from showDocument go through openPdf and a system chooser.
        startActivity(PdfViewerActivity.createIntent(getActivity(), instructionLink, getString(R.string.productdetail_productinstructionmanual_label)));
    }

    @Override
    public void openWarrantyCard(@NonNull String warrantyLink) {
        startActivity(PdfViewerActivity.createIntent(getActivity(), warrantyLink, getString(R.string.productdetail_productwarrantycardtitle_label)));
    }

    @Override
    public void openWarranty(@NonNull ProductOption productVariant, @NonNull String productInSet) {
        // Pushed through the base class's addFragment under the tag WARRANTY_TAG.
        addFragment(WarrantyFragment.newInstance(productVariant, productInSet), "WARRANTY_TAG");
    }

    @Override
    public void showWarrantyButton() {
        // Found by id because it has no binding field; its text is set on every call before it is
        // shown.
        DetailsButton warrantyButton = binding.getRoot().findViewById(R.id.warranty_button);
        warrantyButton.setText(getString(R.string.productdetail_productwarrantytitle_label));
        warrantyButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePriceLayout() {
        // Hides plusButton, whose tap opens the manual through presenter.onManualClicked.
        binding.plusButton.setVisibility(View.GONE);
    }

    @Override
    public void setStartQuantity(int minimumOrder) {
        // setStartQuantity and setMinQuantity both pass the value straight to
        // bigBasketButton.setMinimumOrder.
        binding.bigBasketButton.setMinimumOrder(minimumOrder);
    }


    /**
     * Shows the badge grid with its surrounding layout and background and replaces the grid's
     * badges with the given list.
     */
    private void showBadges(ArrayList<String> badges) {
        binding.priceLayout.setVisibility(View.VISIBLE);
        binding.carouselList.setVisibility(View.VISIBLE);
        gridAdapter.setBadges(badges);
        binding.thirdBackground.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCarousel() {
        binding.shareButton.setVisibility(View.GONE);
    }

    /**
     * Visibility follows isSupplier only. The click listener is attached when shown and is not
     * removed when a later call hides the button. The rating row, with the product's stars and
     * their count, shows for a product that displays its rating.
     */
    @Override
    public void showRatings(boolean showFavourite, boolean isSupplier) {
        AnalyticsManager.getInstance().isInitialized();
        binding.favoriteButton.setVisibility(isSupplier ? View.VISIBLE : View.GONE);
        binding.ratingLayout.setVisibility(isSupplier ? View.VISIBLE : View.GONE);
        binding.bannerBinding.setEnabled(isSupplier);

        if (isSupplier) {
            binding.favoriteButton.setOnClickListener(view -> presenter.onWriteReviewClicked());
        }
    }

    @Override
    public void showImageGallery(int position) {
        binding.imageCarousel.startItemAnimation(position);
    }


    @Override
    public void onServiceRemoved(int position) {
        // Adapter callbacks are forwarded to the presenter by position or id without any checks
        // here.
        presenter.onItemClicked(position);
    }

    @Override
    public void onQuantityChanged(int quantity, boolean isWishlist, int productId, boolean isCompound) {
        // isCompound shows the max-quantity warning before the presenter hears of the change, the
        // same order as onQuantityAdjusted in the basket button listener.
        if (isCompound) {
            showMaxQuantityReached();
        }
        presenter.onBasketItemChanged(quantity, isWishlist, productId);
    }

    @Override
    public void onProductSelected(int changedQuantity, boolean isWishlist) {
        presenter.onBasketItemIncremented(changedQuantity, isWishlist);
    }

    @Override
    public void showBasketItems(@NonNull List<ProductInBasketViewModel> productGroupList) {
        // removeBasketItem and notifyBasketItemAdded only send position notices, so the data they
        // describe must already be in the list this adapter reads.
        sectionAdapter = new VariantProductAdapter(productGroupList, this);
        // Nested scrolling off so the list moves with the page's scroll view instead of scrolling
        // on its own.
        ViewCompat.setNestedScrollingEnabled(binding.optionList, false);
        binding.optionList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.optionList.setAdapter(sectionAdapter);
    }

    @Override
    public void onProductRemoved(int itemPosition) {
        presenter.onItemRemoved(itemPosition);
    }

    @Override
    public void removeBasketItem(int itemPosition) {

        // beginDelayedTransition is started before the notify so the layout change caused by the
        // removal is animated.
        TransitionManager.beginDelayedTransition(binding.optionList);
        sectionAdapter.notifyItemRemoved(itemPosition);
    }

    @Override
    public void notifyBasketItemAdded() {
        TransitionManager.beginDelayedTransition(binding.optionList);
        // Insertions are reported at position 0 only, so a new basket item has to be at the top of
        // the adapter's list.
        sectionAdapter.notifyItemInserted(0);
    }

    @Override
    public void showImages(@NonNull List<String> images) {
        // Selects dot 0 and sets the page count before the adapter gets the new URLs, then jumps
        // the pager to page 0 without a smooth scroll. Example: three URLs give a three-dot
        // indicator with the first dot selected.
        setCurrentDot(0);
        binding.dotIndicator.setNoOfPages(images.size());
        imagePagerAdapter.setImageUrls(images);
        binding.pager.setCurrentItem(0, false);
    }

    @Override
    public void setItemMinQuantity(int position, int minimumOrder) {
        // findViewHolderForAdapterPosition returns null for rows not currently bound, such as ones
        // scrolled off-screen, and those rows then keep their previous minimum.
        VariantProductAdapter.VariantProductViewHolder viewHolder = (VariantProductAdapter.VariantProductViewHolder) binding.optionList.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            viewHolder.setMinimumOrder(minimumOrder);
        }
    }

    @Override
    public void setCurrentDot(int position) {
        binding.dotIndicator.setSelectedPage(position);
    }

    @Override
    public void setBasketItemsVisible(boolean show) {
        // The basket section's title, list and two backgrounds are shown or hidden together.
        binding.fourthBackground.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.titleText.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.firstBackground.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.optionList.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDescription(@NonNull String description) {
        Spanned detailLabel;
        // Compact mode separates block-level HTML elements with single line breaks.
        detailLabel = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT);
        binding.discountText.setText(detailLabel);
    }

    @Override
    public void showServices(@NonNull List<Market> markets) {
        // Fills the services adapter, then shows the list, its title and the placeholder view.
        relatedProductsAdapter.setServices(markets);
        binding.placeholder.setVisibility(View.VISIBLE);
        binding.priceText.setVisibility(View.VISIBLE);
        binding.thumbnailList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageSelected(@NonNull String storeCode) {
        presenter.onImageClicked(storeCode);
    }

    @Override
    public void showServiceInfo(@NonNull String title, @NonNull String message) {
        // The OK action is an empty lambda, so nothing is sent to the presenter when the dialog is
        // confirmed.
        DialogFactory.createLongTextDialog(getActivity(), title, message,
                requireContext().getString(R.string.productdetail_additionalservicepopup_button_ok), () -> {}).show();
    }

    /**
     * Not an override; logs a recommended-product click as a page view with page type "PDP"
     * through trackProductClick.
     */
    public void onRecommendedProductClicked(@NonNull String productCode, String productListInfo, String productDetailLabel) {
        trackProductClick(productCode, "PDP", productListInfo, productDetailLabel);
    }

    @Override
    public void showDetailsButton() {
        binding.cancelButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSaleDates(String titleString, String descriptionString, String textColor) {
        // Opens the delivery and returns screen with the given title, description and text colour
        // under DELIVERY_RETURNS_TAG.
        addFragment(DeliveryReturnsFragment.newInstance(titleString,descriptionString,textColor), "DELIVERY_RETURNS_TAG");

    }

    @Override
    public void scrollToDetails() {
        // Posted through a Handler so the scroll runs on a later pass of the calling thread's
        // looper, after pending layout has given fourthBackground its top.
        new Handler().post(() -> binding.scrollView.smoothScrollTo(0, binding.fourthBackground.getTop()));
    }

    @Override
    public void openNutrition(List<Link> nutrition, String productId) {
        // Nutrition links and the product id go to the nutrition screen under its own tag.
        addFragment(NutritionFragment.newInstance(nutrition,productId), "PRODUCT_NUTRITION_AND_GENERAL_INFO_TAG");
    }

    @Override
    public void showWriteReviewButton() {
        // Shows the write-review link and hides the review banner, whose tap leads to the same
        // presenter call.
        binding.legalText.setVisibility(View.VISIBLE);
        binding.bannerBinding.getRoot().setVisibility(View.GONE);
    }

    public void showItemUpdated(int productId, int quantity, boolean freeItemQuantity) {
        // A productId of -1 takes the onNewProductQuantityChanged path; any other id goes to
        // onBasketQuantityChanged with that id.
        if (productId != -1) {
            presenter.onBasketQuantityChanged(productId, quantity, freeItemQuantity);
        } else {
            presenter.onNewProductQuantityChanged(quantity, freeItemQuantity);
        }
    }

    @Override
    public void showBasketButton() {
        binding.bigBasketButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setStockVisible(boolean isVisible) {
        // Stock availability is passed to the basket button rather than changing any view's
        // visibility here.
        binding.bigBasketButton.setStockAvailable(isVisible);
    }

    public void setItemInBasketVisible(boolean isItemInBasket) {
        binding.emptyText.setVisibility(isItemInBasket ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAlertState(boolean showHeart) {
        // The container is shown on each call. The listener is removed before setChecked so the
        // programmatic change does not call onFavouriteChanged, then the same listener is attached
        // again.
        binding.actionBinding.getRoot().setVisibility(View.VISIBLE);
        binding.actionBinding.toggle.setOnCheckedChangeListener(null);
        binding.actionBinding.toggle.setChecked(showHeart);
        binding.actionBinding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onFavouriteChanged(isChecked));
    }

    @Override
    public void setStoreFinderVisible(boolean shouldEnable) {
        binding.secondaryAction.setEnabled(shouldEnable);
    }

    @Override
    public void setNotificationState(boolean showHeart) {
        // Same detach, set and reattach order as setAlertState, for the on-sale notification
        // toggle.
        binding.pricingBinding.getRoot().setVisibility(View.VISIBLE);
        binding.pricingBinding.toggle.setOnCheckedChangeListener(null);
        binding.pricingBinding.toggle.setChecked(showHeart);
        binding.pricingBinding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onNotificationToggled(isChecked));
    }

    @Override
    public void setReminderState(boolean showHeart) {
        // Same detach, set and reattach order as setAlertState, for the back-in-stock reminder
        // toggle.
        binding.mediaBinding.getRoot().setVisibility(View.VISIBLE);
        binding.mediaBinding.toggle.setOnCheckedChangeListener(null);
        binding.mediaBinding.toggle.setChecked(showHeart);
        binding.mediaBinding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onReminderToggled(isChecked));
    }

    @Override
    public void setPrimaryEnabled(boolean enabled) {
        binding.primaryButton.setEnabled(enabled);
    }

    @Override
    public void showAllBadges(List<String> flashText, List<String> tagText,List<String> warningText) {
        // Flash and warning badges are added to one list, and showBadges runs after each addition.
        // Example: flash ["A"], warning ["B"] calls showBadges with ["A"] and then with ["A",
        // "B"]; tag badges go to extraContainer instead.
        ArrayList<String> combinedText = new ArrayList<>();
        if (tagText != null && tagText.size() > 0) {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.extraContainer.setVisibility(View.VISIBLE);
            binding.thirdBackground.setVisibility(View.VISIBLE);
            // Tag badges use their own container and the type-six layout, kept apart from the
            // flash and warning grid.
            binding.extraContainer.setItems(13,tagText, R.layout.view_badge_pdp_type_six);

        }
        if(flashText!=null && flashText.size()>0) {
            combinedText.addAll(flashText);
            showBadges(combinedText);

        }

        if(warningText!=null && warningText.size()>0) {
            combinedText.addAll(warningText);
            showBadges(combinedText);

        }
    }

    @Override
    public void showFirstCategory(@NonNull List<String> headerText) {
        // Each of the four category methods fills one container with the vertical badge layout and
        // shows it; none of them hides a container again.
        binding.firstContainer.setVisibility(View.VISIBLE);
        binding.firstContainer.setItems(12,headerText,R.layout.view_badge_pdp_vertical);
    }

    @Override
    public void showThirdCategory(@NonNull List<String> promoText) {
        binding.detailsContainer.setVisibility(View.VISIBLE);
        binding.detailsContainer.setItems(12,promoText,R.layout.view_badge_pdp_vertical);
    }

    @Override
    public void showFourthCategory(@NonNull List<String> warningText) {
        binding.itemContainer.setVisibility(View.VISIBLE);
        binding.itemContainer.setItems(12,warningText,R.layout.view_badge_pdp_vertical);
    }

    @Override
    public void onServiceChecked(boolean marketingItemFlag, int productId) {
        presenter.setItemSaved(marketingItemFlag,productId);
    }

    @Override
    public void showSecondCategory(@NonNull List<String> categoryText) {
        binding.secondContainer.setVisibility(View.VISIBLE);
        binding.secondContainer.setItems(12,categoryText,R.layout.view_badge_pdp_vertical);
    }


    @Override
    public void setVariantSectionVisible(boolean isVisible) {
        // Complement of setVariantsMode: this shows or hides the variant content and hides the
        // hint text, which setVariantsMode shows.
        binding.nutritionBinding.content.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.hintText.setVisibility(View.GONE);
    }

    @Override
    public void trackEvent(@NonNull String categoryName) {
        // Store tracking goes through static StoreTracker calls with the given text.
        StoreTracker.trackStoreAvailability(categoryName);
    }

    @Override
    public void trackButtonClicked(@NonNull String errorMessage) {
        StoreTracker.trackStoreButtonClick(errorMessage);
    }

    @Override
    public void showSavedConfirmation() {
        // Messages here pass a key, a style, a text, an optional second line and 4000; all of them
        // use the key "pdp_proposition_message" except showBasketUpdatedInfo.
        binding.infoMessage.showMessage("pdp_proposition_message", InfoMessageContainer.MessageStyle.FAVINFO,
                getString(R.string.snackbar_addedwishlist_label), null, 4000);
    }

    @Override
    public void showMaxQuantityReached() {
        binding.infoMessage.showMessage("pdp_proposition_message", InfoMessageContainer.MessageStyle.WARNING,
                getString(R.string.label_maxstockerror_label), null, 4000);
    }

    @Override
    public void showMinQuantityInfo() {
        binding.infoMessage.showMessage("pdp_proposition_message", InfoMessageContainer.MessageStyle.INFO,
                getString(R.string.label_minorderitemadded_label), null, 4000);
    }

    @Override
    public void showDiscontinued() {
        binding.weightText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMinOrderQuantity(int products) {
        // The count is the format argument of the second line; the first line is the plain added
        // label.
        binding.infoMessage.showMessage("pdp_proposition_message", InfoMessageContainer.MessageStyle.INFO,
                getString(R.string.productlist_added_label), getString(R.string.productlist_addcasecondition_label, products), 4000);
    }

    @Override
    public void showBasketUpdatedInfo() {
        binding.infoMessage.showMessage("BASKETPDPMOQ_ERROR_KEY", InfoMessageContainer.MessageStyle.WARNING,
                getString(R.string.snackbar_moq_updatebasket_label), null, 4000);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void showSavedLimitReached(int limit) {
        // The limit is turned into text by concatenation before formatting, so the resource's
        // placeholder receives a string; a limit of 20 fills it with "20".
        binding.infoMessage.showMessage("pdp_proposition_message", InfoMessageContainer.MessageStyle.FAVINFO,
                String.format(getString(R.string.guest_wishlist_limit_snackbar_message), "" + limit), null, 4000);
    }

    @Override
    public void showDropshipInfo() {
        // Dropship and availability info both open InfoScreenFragment under the same tag, each
        // with its own title and text resources.
        addFragment(InfoScreenFragment.newInstance(getString(R.string.dropship_availability_more_info_title),
                getString(R.string.dropship_availability_more_info_text)), "InfoScreenFragment_TAG");
    }

    @Override
    public void showAvailabilityInfo(String availabilityInfo) {
        addFragment(InfoScreenFragment.newInstance(getString(R.string.availability_note_more_info_title),
                getString(R.string.availability_note_more_info_text)), "InfoScreenFragment_TAG");
    }

    @Override
    public void setVariantsMode(int count) {
        // count 0 selects the one-variant label; any other count, negative ones included, selects
        // the two-variants label.
        binding.nutritionBinding.content.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.VISIBLE);
        binding.hintText.setText(count == 0 ? getString(
                R.string.productdetail_onevariant_label) : getString(R.string.productdetail_twovariants_label));
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void showCatalogs(@NonNull List<String> variantOptions) {
        // The placeholder resource is formatted with the default-option label to make the
        // spinner's default entry.
        final String defaultOption = String.format(getResources().getString(
                R.string.productdetail_variantpicker_placeholder), getResources().getString(R.string.productdetail_variantdefaultoption_label));
        variantAdapter = new VariantOptionsAdapter(requireContext(),
                R.layout.view_product_variant_item_enabled, variantOptions, defaultOption);
        int optionsSize = variantOptions.size();
        variantAdapter.setDropDownViewResource(R.layout.view_product_variant_dropdown);
        binding.spinner.setAdapter(variantAdapter);
        binding.spinner.setVisibility(View.VISIBLE);
        binding.spinner.setOnItemSelectedListener(new SpinnerSelectionListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the option count are ignored, and an empty list ignores
                // all. Example: with 3 options, position 3 is dropped, while position 1 is marked
                // checked and sent to onVariantTabSelected.
                if (optionsSize > 0 && optionsSize > position) {
                    variantAdapter.updateChecked(position);
                    presenter.onVariantTabSelected(position);
                }
            }
        });
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void showSubCatalogs(@NonNull List<String> variantOptions) {
        // Unlike showCatalogs, this does not make its spinner visible; setSubCatalogsVisible does
        // that.
        final String defaultOption = String.format(getResources().getString(
                R.string.productdetail_variantpicker_placeholder), getResources().getString(R.string.productdetail_variantdefaultoption_label));
        secondVariantAdapter = new VariantOptionsAdapter(requireContext(),
                R.layout.view_product_variant_item_enabled, variantOptions, defaultOption);
        int optionsSize = variantOptions.size();
        secondVariantAdapter.setDropDownViewResource(R.layout.view_product_variant_dropdown);
        binding.loadingSpinner.setAdapter(secondVariantAdapter);
        binding.loadingSpinner.setOnItemSelectedListener(new SpinnerSelectionListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same range check as the first spinner, but the position goes to
                // onVariantTabChanged.
                if (optionsSize > 0 && optionsSize > position) {
                    secondVariantAdapter.updateChecked(position);
                    presenter.onVariantTabChanged(position);
                }
            }
        });
    }

    @Override
    public void openProductData(String productId) {
        // Uses the DeliveryReturnsFragment from the deliveryreturns2 package, not the imported
        // one, under the tag PD_TAG.
        addFragment(de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2.DeliveryReturnsFragment.newInstance(productId), "PD_TAG");
    }

    @Override
    public void openDescription(@NonNull String html, @NonNull String label, @NonNull List<Link> links, @NonNull List<String> whatsNewList, @NonNull List<String> videos, @NonNull boolean enableOldPrice) {
        // All six values go unchanged to ProductDescriptionFragment under PRODUCT_DESCRIPTION_TAG.
        addFragment(ProductDescriptionFragment.newInstance(html,label,links,whatsNewList,videos,enableOldPrice), "PRODUCT_DESCRIPTION_TAG");
    }

    @Override
    public void showAvailabilityLabel(boolean isShowing, boolean isRecipe, int contentId) {
        // contentId 0 hides the label even when isShowing is true, yet the background is still
        // chosen. Example: isShowing true, contentId 0, isRecipe true leaves the label hidden with
        // the blue background.
        if (isShowing) {
            binding.ingredientsText.setVisibility(View.VISIBLE);
            if (contentId == 0) {
                binding.ingredientsText.setVisibility(View.GONE);
            } else {
                binding.ingredientsText.setText(getString(contentId));
            }
            if (isRecipe) {
                binding.ingredientsText.setBackgroundResource(R.drawable.bg_pdp_label_blue);
            } else {
                binding.ingredientsText.setBackgroundResource(R.drawable.bg_pdp_label_grey);
            }
        } else {
            binding.ingredientsText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setQuantityLimits(int orderMinLimit, int orderMaxLimit) {
        // Messages exist only for limits above 1, and the maximum also has to be below
        // Integer.MAX_VALUE. Example: min 3 and max Integer.MAX_VALUE give only the minimum text;
        // min 1 and max 10 give only the maximum text.
        String minMsg = "";
        String maxMsg = "";
        if (orderMinLimit > 1) {
            minMsg = String.format(getString(R.string.minorderquantity_label), orderMinLimit);
        }
        if (orderMaxLimit > 1 && orderMaxLimit < Integer.MAX_VALUE) {
            maxMsg = String.format(getString(R.string.maxorderquantity_label), orderMaxLimit);
        }
        // Both texts are set even when empty, so limits from an earlier call are cleared.
        binding

                .ratingText.setText(minMsg);
        binding.originText.setText(maxMsg);
        if(!TextUtils.isEmpty(minMsg)) {
            binding.ratingText.setVisibility(View.VISIBLE);
        } else {
            binding.ratingText.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(maxMsg)) {
            binding.originText.setVisibility(View.VISIBLE);
        } else {
            binding.originText.setVisibility(View.GONE);
        }
        // Both dividers are reset first; one divider appears only when exactly one limit text is
        // visible.
        binding.bottomDivider.setVisibility(View.GONE);
        binding.topDivider.setVisibility(View.GONE);

        // Only the minimum shown gives the bottom divider, only the maximum shown gives the top
        // divider, and both or neither leave both hidden.
        if(binding.ratingText.getVisibility() == View.VISIBLE && binding.originText.getVisibility() == View.GONE) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
        }
        if(binding.ratingText.getVisibility() == View.GONE && binding.originText.getVisibility() == View.VISIBLE) {
            binding.topDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAddToBasketEnabled(boolean canAddToBasket) {
        // Enables or disables the basket button; its visibility is handled by
        // setAddToBasketVisible.
        binding.bigBasketButton.setEnabled(canAddToBasket);
    }

    @Override
    public void hideSubCatalogs() {
        binding.loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void setMinQuantity(int minimumOrder) {
        binding.bigBasketButton.setMinimumOrder(minimumOrder);
    }

    @Override
    public void showConfirmation() {
        // Confirming the sharing dialog calls presenter.onShareClicked.
        DialogFactory.createSharingDialog(getActivity(), () -> presenter.onShareClicked()).show();
    }

    @Override
    public void setSubCatalogsVisible(boolean variantPickerEnabled) {
        // The cast needs showSubCatalogs to have set a VariantOptionsAdapter on loadingSpinner
        // first; the arrow tint turns dark grey when enabled and disabled grey otherwise.
        binding.loadingSpinner.setVisibility(View.VISIBLE);
        binding.loadingSpinner.setEnabled(variantPickerEnabled);
        binding.arrowImage.setColorFilter(ContextCompat.getColor(requireContext(),
                variantPickerEnabled ? R.color.darkGrey : R.color.disabled_grey));
        ((VariantOptionsAdapter) binding.loadingSpinner.getAdapter()).setEnabledState(variantPickerEnabled);
    }

    @Override
    public void trackSaved(@NonNull String productCode, boolean isDiscount, boolean isDiscontinued, String productDetailLabel) {
        // isDiscontinued true logs a wishlist change with page type "PDP"; false logs a recipe
        // save change with "RDP".
        if (isDiscontinued) {
            EcommerceTracker.trackWishlistChange(productCode, "PDP", isDiscount, productDetailLabel);
        } else {
            RecipeTracker.trackRecipeSaveChange(productCode, "RDP", isDiscount, productDetailLabel);
        }
    }

    @Override
    public void trackReminderToggled(@Nullable String filterText, boolean addedAsActiveFilter, String productListingInfo) {
        // Reminder and notification toggles are logged through the matching ProductReminderTracker
        // calls with the values passed in.
        ProductReminderTracker.trackOfflineReminder(filterText, addedAsActiveFilter, productListingInfo);
    }

    @Override
    public void trackNotificationToggled(@Nullable String sortName, boolean isDescending, String productListingInfo) {
        ProductReminderTracker.trackOnlineReminder(sortName, isDescending, productListingInfo);
    }

    @Override
    public void onLoadStarted() {
        // Load start and load finish each fire one tracker call that takes no arguments.
        EcommerceTracker.trackPinVoucherRemoval();
    }

    @Override
    public void onLoadFinished() {
        SocialShareTracker.trackSocialShare();
    }

    @Override
    public void trackRemoveFromBasket(@NonNull String productCode, @NonNull double itemQuantity, String productDetailUID, @NonNull List<String> productBadges, String productDetailLabel) {
        // The removal is logged with page type "PDP" and the label last.
        EcommerceTracker.trackRemoveFromCart(productCode, itemQuantity, productDetailUID, productBadges,
                "PDP", productDetailLabel);
    }

    @Override
    public void trackAddToBasket(@NonNull String productCode, double price, int quantity, @Nullable String productDetailUID,
            boolean isDiscount, @NonNull List<String> productBadges, String productDetailLabel) {
        // The add-to-basket event is built with page type "PDP", and the label is set on it before
        // tracking.
        ProductInfo event = new ProductInfo(productCode, price, quantity, productDetailUID,
                isDiscount, productBadges, "PDP");
        event.setLabel(productDetailLabel);
        EcommerceTracker.trackAddToCart(event);
    }

    @Override
    public void trackContentViewed(@Nullable String videoUrl) {
        MediaAnalytics.trackAssetClick(videoUrl);
    }

    @Override
    public void showRatingDetails(boolean pushPermission, @NonNull String productCode, double ratingsValue, int itemMode) {
        // With permission the ratings screen opens with a slide transition; without it the rating
        // and review permission screen is pushed instead.
        if (pushPermission) {
            startActivity(RatingsActivity.createIntent(requireContext(), productCode, PageType.PRODUCT,
                    ratingsValue, itemMode));
            if (getActivity() != null) {
                // overridePendingTransition right after startActivity sets the animation for that
                // launch; only this step checks getActivity.
                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        } else {
            addFragment(RatingReviewToggleFragment.newInstance(), "RatingReviewPermissionScreenFragment");
        }
    }

    @Override
    public void openReview(boolean isConfirmationPresented, String writeReviewUrl) {
        // The review form opens only when the flag is true; otherwise the same permission screen
        // as in showRatingDetails is pushed.
        if (isConfirmationPresented) {
            addFragment(WriteReviewFragment.newInstance(writeReviewUrl, PageType.PRODUCT, null),
                    "WriteRatingFragment");
        } else {
            addFragment(RatingReviewToggleFragment.newInstance(), "RatingReviewPermissionScreenFragment");
        }
    }

    @Override
    public void openProduct(@NonNull String gtin) {
        // Pushes a new instance of this same page for the given code, which then loads it through
        // its own loadArguments.
        addFragment(newInstance(gtin), "ProductDetailsPageFragment");
    }

    @Override
    public void showStoreAvailability(boolean aisle ,@NonNull String productId, @NonNull String productName, boolean searchOnly) {
        // When CountryCode.COUNTRY_DE.get() equals "at", the fourth argument is true; otherwise it
        // is the aisle flag, which is passed again further along either way.
        if ("at".equals(CountryCode.COUNTRY_DE.get())) {
            startActivity(SearchActivity.createIntent(getActivity(), ResultType.STORE, "", true , productId, aisle , productName,searchOnly));
        } else {
            startActivity(SearchActivity.createIntent(getActivity(), ResultType.STORE, "", aisle , productId, aisle , productName,searchOnly));

        }
    }

    @Override
    public void openThreeSixtyImages(@NonNull List<String> images) {
        startActivity(ThreeSixtyImageActivity.createIntent(getActivity(), images));
    }

    @Override
    public void hideImages() {
        // Replaces the image pager and its dots with the logo image.
        binding.pager.setVisibility(View.GONE);
        binding.dotIndicator.setVisibility(View.GONE);
        binding.logoImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProductClassLabel(boolean isShowing, int contentId) {
        // When isShowing is true, contentId must be a real string resource, since getString is
        // called with it directly; the separator follows the label's visibility.
        if (isShowing) {
            binding.saleText.setVisibility(View.VISIBLE);
            binding.separator.setVisibility(View.VISIBLE);
            binding.saleText.setText(getString(contentId));
        } else {
            binding.saleText.setVisibility(View.GONE);
            binding.separator.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDocuments() {
        // Clears earlier document buttons so the following showDocument calls build the list from
        // empty.
        LinearLayout detailsList = binding.tagLayout;
        if (detailsList != null) {
            detailsList.removeAllViews();
        }
    }

    @Override
    public void showNutritionButton(boolean shouldShow, boolean isAt, List<Link> liens) {
        // The button shows only when asked and the link list is non-empty; isAt picks the
        // general-info label over the nutrition and general-info label.
        if (shouldShow && CollectionUtils.isNotEmpty(liens)) {

            if (!isAt) {
                binding.setBadge(getString(R.string.productdetail_nutrition_and_general_info_label));
            } else {
                binding.setBadge(getString(R.string.productdetail_general_info_label));
            }
            binding.backButton.setVisibility(View.VISIBLE);
        } else {
            binding.backButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDocument(@NonNull Document document) {
        // One full-width button is built per document and appended to tagLayout, in call order.
        final DetailsButton brpButton = new DetailsButton(getContext());

        // getDimension returns pixels as a float; the cast to int drops the fraction.
        final int btnHeight = (int) getResources().getDimension(R.dimen.pdp_buttons_height);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, btnHeight);

        brpButton.setLayoutParams(lp);
        brpButton.setText(document.getTitle());
        // Taps go through ThrottledClickListener, and the document's URL is opened through
        // openPdf.
        brpButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                openPdf(document.getUrl());
            }
        });
        binding.tagLayout.addView(brpButton);
    }

    @Override
    public void showVideoConsent() {
        // Confirming the dialog navigates to the YouTube permission screen through
        // navigateToChild; without an activity nothing is shown.
        if (getActivity() != null) {
            DialogFactory.createYoutubePermissionDialog(getActivity(), () ->
                    navigateToChild(YoutubeToggleFragment.newInstance(), "YoutubePermissionScreenFragment", true)).show();
        }
    }

    @Override
    public void playVideo(@NonNull String videoUrl, String videoType) {
        // The type compare ignores case, so "youtube" also opens the YouTube player; videoType
        // must not be null. Any other type uses the generic video screen.
        if(videoType.equalsIgnoreCase("YOUTUBE")) {
            startActivity(YoutubeVideoActivity.newIntent(getActivity(), videoUrl));
        } else {
            startActivity(ProductVideoActivity.newIntent(getActivity(), videoUrl));
        }
    }

    @Override
    public void shareProduct(@NonNull String productName, @NonNull String productCode, boolean isSpecialBuy, @NonNull String specialBuyPeriod) {
        String shareTitle;
        String shareMessage;
        // A special buy uses its own subject, and its message gets the period, name and code in
        // that order; otherwise the message gets only name and code.
        if (isSpecialBuy) {
            shareTitle = getString(R.string.sharing_specialbuyssubject_label);
            shareMessage = getString(R.string.sharing_specialbuys_label, specialBuyPeriod, productName, productCode);
        } else {
            shareTitle = getString(R.string.sharing_productsubject_label);
            shareMessage = getString(R.string.sharing_product_label, productName, productCode);
        }
        Intent intentShare = ShareUtils.createShareIntent(shareTitle, shareMessage);
        // The chooser is started for a result with SHARE_APP_EXTRA, which onActivityResult answers
        // with presenter.onShareCompleted.
        startActivityForResult(Intent.createChooser(intentShare, getString(
                R.string.sharing_pdpchooser_label)), RatePromptManager.SHARE_APP_EXTRA);
    }

    @Override
    public void openDataSheet(String url) {
        // Opens the data sheet in the in-app PDF viewer only while attached to an activity.
        if (getActivity() != null) {
            startActivity(PdfViewerActivity.createIntent(getActivity(), url, getString(R.string.productdetail_energylabeldatasheet_label)));
        }
    }

    @Override
    public void showFullscreenImage(@NonNull String imageUrl) {
        // The check is on getContext, while the intent is built from getActivity.
        if (getContext() != null) {
            startActivity(ImageViewerActivity.newIntent(getActivity(), imageUrl));
        }
    }

    @Override
    public void onViewShown() {
        // Showing and hiding both set the status bar colour and ask the presenter to refresh
        // basket and saved state.
        super.onViewShown();
        setStatusBarColor(R.color.midBlue, false);
        if (presenter != null) {
            presenter.refreshBasketState();
            presenter.refreshSavedState();
        }
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        setStatusBarColor(R.color.midBlue, false);
        if (presenter != null) {
            presenter.refreshBasketState();
            presenter.refreshSavedState();
        }
    }

    @Override
    public void openIngredients(@NonNull String ingredients) {
        addFragment(IngredientsFragment.newInstance(ingredients), "PRODUCT_INGREDIENTS_TAG");
    }

    /**
     * Runs presenter.onRetryClicked on every start once the page has shown a state, not only after
     * an error. The first start follows the load that the new view began itself.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (viewState != null) presenter.onRetryClicked();
    }

    @Override
    public void openRedeemVoucher() {
        // Opens voucher redemption with true as the flag.
        startActivity(RedeemVoucherActivity.createIntent(getContext(), true));
    }

    @Override
    public void showFooterHint(boolean showVoucherRedemption, boolean isRedeemedFlag, String footerHintLabel) {
        // The voucher button shows only when redemption is enabled, the voucher is not redeemed
        // and the label is non-empty; in that branch footerHintLabel must not be null. Example:
        // enabled, not redeemed, "Redeem" shows it.
        if (showVoucherRedemption) {
            if (!isRedeemedFlag && !footerHintLabel.isEmpty()) {
                binding.nextButton.setVisibility(View.VISIBLE);
            } else {
                binding.nextButton.setVisibility(View.GONE);
            }
        } else {
            binding.nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * The disabled flag wins over the favourite flag. Example: disabled and favourite gives the
     * disabled heart; enabled and favourite gives saved; enabled and not favourite gives save.
     */
    private int saveIconRes(boolean isDisabledItem, boolean isFavorite) {
        if (isDisabledItem) {
            return R.drawable.ic_heart_disabled;
        }
        return isFavorite ? R.drawable.saved : R.drawable.save;
    }

    @Override
    public void setSaved(boolean isSaved, boolean isBasketState) {
        // Does nothing without an activity. The button is disabled for discontinued products, and
        // the scale-in animation runs only for basket-state updates.
        if (getActivity() != null) {
            binding.descriptionText.setText(getString(isSaved ? R.string.productdetail_save_button_on : R.string.productdetail_save_button_off));
            binding.descriptionText.setEnabled(!presenter.isDiscontinued());
            binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(null,
                    ResourcesCompat.getDrawable(getResources(),
                            saveIconRes(presenter.isDiscontinued(), isSaved), null), null, null);
            if (isBasketState) {
                ViewAnimations.animateScaleIn(binding.descriptionText);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending info messages are cancelled while binding is still set, before the base class
        // tears down.
        binding.infoMessage.cancelPending();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The refresh registry is cleared after the base detach, ending the registration made in
        // setupScreen.
        RefreshListenerRegistry.getInstance().clearListeners();
    }

    public static ProductDetailsPageFragment newInstance(@NonNull String id) {
        ProductDetailsPageFragment fragment = new ProductDetailsPageFragment();

        Bundle args = new Bundle();
        // The key must match the one loadArguments reads, or the page loads a null id.
        args.putString("argument_product_id", id);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void showDropShipInfo() {
        binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showItemSaved(int position) {
        showSavedConfirmation();
    }

    @Override
    public void setAddToBasketVisible(boolean visible) {
        binding.bigBasketButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBasketButtonExpanded(boolean expanded) {
        // Maps the flag onto the basket button's EXPANDED or COLLAPSED state.
        binding.bigBasketButton.setButtonState(expanded ? BigBasketButton.ButtonState.EXPANDED : BigBasketButton.ButtonState.COLLAPSED);
    }

    @Override
    public void resetVariantSelection() {
        // Both spinners go back to position 0, the first entry.
        binding.spinner.setSelection(0);
        binding.loadingSpinner.setSelection(0);
    }

    @Override
    public void openBasket() {
        // Navigates through the base class's link handling to the basket tab link with no extra
        // parameters.
        handleLink(de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab.BASKET.getLink(), java.util.Collections.emptyMap());
    }

    @Override
    public void openStoreSelector() {
        // Store search with an empty query, no product and only the final flag set to true.
        startActivity(SearchActivity.createIntent(getActivity(), ResultType.STORE, "", false, "", false, "", true));
    }

    @Override
    public void showAgeRestrictionInfo() {
        binding.allergenText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCareInstructions() {
        binding.tagLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentMethods() {
        binding.linkBinding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showEnergyInfoSheet() {
        presenter.onEnergySheetClicked();
    }

    @Override
    public void showNoRatings() {
        binding.ratingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showStockNotice() {
        binding.warningText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLegalInfo(@NonNull String legalInfo) {
        // Replaces the write-review text set in setupActionButtons; the click listener that calls
        // onWriteReviewClicked stays attached.
        binding.legalText.setText(legalInfo);
        binding.legalText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSupplierInfo(String supplierInfo, String supplierName) {
        // Dialog title is the supplier name and body the supplier info; confirming sends nothing
        // to the presenter.
        DialogFactory.createLongTextDialog(requireContext(), supplierName, supplierInfo,
                getString(R.string.productdetail_additionalservicepopup_button_ok), () -> {}).show();
    }

    @Override
    public void shareProduct(String shareUrl, String shareText) {
        // The URL is added on a new line unless the text already contains it. Example: "Look" with
        // "u" becomes "Look\nu", while "Look u" stays as it is.
        String text = shareText.contains(shareUrl) ? shareText : shareText + "\n" + shareUrl;
        startActivityForResult(Intent.createChooser(ShareUtils.createShareIntent(getString(R.string.sharing_productsubject_label), text),
                getString(R.string.sharing_pdpchooser_label)), RatePromptManager.SHARE_APP_EXTRA);
    }

    @Override
    public void showEnergyLabels(@NonNull List<String> images) {
        // An empty image list hides the energy label image; any entry shows it.
        binding.heroImage.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showEnergyInfo(boolean enabled, boolean purchasable, String energyInfo) {
        // Visible only when enabled and energyInfo has text.
        binding.heroImage.setVisibility(enabled && !TextUtils.isEmpty(energyInfo) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPriceTier(boolean enabled, boolean purchasable, String supplierInfo) {
        binding.counterText.setText(supplierInfo);
        // The text is set first, then shown only when enabled, purchasable and non-null all hold.
        binding.counterText.setVisibility(enabled && purchasable && supplierInfo != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPrices(String price, String oldPrice, String basePrice) {
        // Old price is struck through and hidden when empty; the base price goes to subtitleText.
        binding.priceText.setText(price);
        TextView oldPriceText = binding.getRoot().findViewById(R.id.old_price_text);
        oldPriceText.setText(oldPrice);
        ViewBindings.bindStrikethrough(oldPriceText, true);
        oldPriceText.setVisibility(TextUtils.isEmpty(oldPrice) ? View.GONE : View.VISIBLE);
        binding.subtitleText.setText(basePrice);
    }

    @Override
    public void showComingSoonInfo(String name, String brand, String availabilityText, String onSaleFrom) {
        // Title is brand and name joined by a space, and body is availability and sale start
        // joined by a space. Example: "Acme" and "Lamp" give "Acme Lamp".
        DialogFactory.createLongTextDialog(requireContext(), brand + " " + name, availabilityText + " " + onSaleFrom,
                getString(R.string.productdetail_additionalservicepopup_button_ok), () -> {}).show();
    }

    @Override
    public void showMoreInfo(String detailsUrl, String productCode, String supplierInfo, String manufacturer,
                             List<String> relatedCodes, boolean expanded) {
        // Passes detailsUrl and productCode into openDescription, with empty link and what's-new
        // lists, the related codes and the expanded flag.
        openDescription(detailsUrl, productCode, Collections.emptyList(), Collections.emptyList(), relatedCodes, expanded);
    }

    @Override
    public void onSubstituteChanged() {
        // A substitute change shows the same basket-updated warning with its own key.
        showBasketUpdatedInfo();
    }

    @Override
    public void trackProductViewed(@NonNull String productId, @Nullable String onlineLabelType, @Nullable String sessionToken) {
        // Page view with page type "PDP", the label type and the session token.
        PageViewTracker.trackPageView(productId, "PDP", onlineLabelType, sessionToken);
    }

    @Override
    public void trackStoreSelectorOpened() {
        StoreTracker.trackStoreButtonClick("PDP");
    }

    @Override
    public void onProductDetailsLoaded(@NonNull String productId, double productPrice, int statusCode,
                                       @Nullable String productUrl, boolean available,
                                       @NonNull List<String> categories, String currency) {
        // Availability becomes "available" or "unavailable", and categories are joined with "/".
        // Example: ["Food", "Dairy"] gives "Food/Dairy".
        PageViewTracker.trackPageView(productId, "PDP", available ? "available" : "unavailable", TextUtils.join("/", categories));
    }

    private void trackProductClick(String productCode, String pageType, String productListInfo, String productDetailLabel) {
        // Shared by recommended-product clicks; all four values go straight to trackPageView.
        PageViewTracker.trackPageView(productCode, pageType, productListInfo, productDetailLabel);
    }

    /**
     * Inner class keeping an explicit reference to the fragment; when the base class runs it,
     * presenter.onStoreSelectorClicked is called on that fragment.
     */
    class ProductDetailsStartTask extends BaseFragment<ProductDetailsBinding>.BaseMvpFragmentCallback {
        final ProductDetailsPageFragment fragment;

        ProductDetailsStartTask(ProductDetailsPageFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        protected void run() {
            fragment.presenter.onStoreSelectorClicked();
        }
    }
}
