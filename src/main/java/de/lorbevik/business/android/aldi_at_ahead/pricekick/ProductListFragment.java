/*
 * Shows a product listing in a RecyclerView and forwards row actions to the injected
 * PriceKickPresenter. The presenter answers through the PriceKickView callbacks below, which fill
 * the list, show per-row snackbars and stock errors, open product details or a web link, and send
 * EcommerceTracker events. newInstance packs the listing id, category name, header text and sort
 * options into the arguments. initPresenter and checkDeferredLoad hand the id and sort options to
 * the presenter, while setUpScreen uses the category name for the toolbar. The adapter exists only
 * after setUpScreen, so showProductList must not arrive before it. loadingInProgress blocks
 * repeated product taps until showMessage or onShow clears it.
 */
package de.lorbevik.business.android.aldi_at_ahead.pricekick;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ListTooltipBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;
import de.lorbevik.business.android.aldi_at_ahead.analytics.EcommerceTracker;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.preiskick.PriceKickAdapter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.webview.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.carousel.CarouselLastItemSpacing;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductListFragment extends BaseFragment<ListTooltipBinding> implements PriceKickView, ProductListTrackingView {

    /**
     * Filled by ProductListFragment_MembersInjector, which is why the field is not private; it
     * stays null until injection, hence the null check in checkDeferredLoad.
     */
    @Inject
    PriceKickPresenter presenter;

    private ListTooltipBinding binding;
    private PriceKickAdapter adapter;
    /**
     * Set when a row click is passed to the presenter; while it is true, further row clicks are
     * ignored, so one tap opens one product.
     */
    boolean loadingInProgress = false;

    /**
     * Read from the arguments in initPresenter; it stays null when no arguments were set and is
     * then passed to the presenter as null.
     */
    String productListingId = null;
    String categoryName = null;
    /**
     * Both fields are kept from the last showProductList call and passed to InfoScreenFragment
     * when the list title is tapped; they are null until the first list arrives.
     */
    private String sameDateHeader;
    private String headerTitle;
    /**
     * Sort options from the arguments, handed to the presenter on every initialize call; may be
     * null.
     */
    ArrayList<NameValue> sortOptions;

    /**
     * The keys written here must match those read in setUpScreen and initPresenter, since the
     * fragment gets its values back only through getArguments.
     */
    static Bundle buildArguments(@NonNull String identifier, @NonNull String categoryName, @NonNull String headerText, ArrayList<NameValue> nameValueArrayList) {
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_PRODUCT_LISTING_IDENTIFIER", identifier);
        bundle.putString("ARGUMENT_CATEGORY_NAME", categoryName);
        bundle.putString("ARGUMENT_ON_SALE_DATE", headerText);
        bundle.putParcelableArrayList("ARGUMENT_SUBCATGORY_SORT_ARRAY", nameValueArrayList);
        return bundle;
    }

    public static ProductListFragment newInstance(@NonNull String identifier, @NonNull String categoryName, @NonNull String headerText, ArrayList<NameValue> nameValueArrayList) {
        ProductListFragment instance = new ProductListFragment();
        instance.setArguments(buildArguments(identifier, categoryName, headerText, nameValueArrayList));
        return instance;
    }

    @Override
    public void showQuantityError(int quantity, int index) {
        // findViewHolderForAdapterPosition returns null when the row at index is not currently
        // laid out, for example after it is scrolled away; the snackbar is then simply not shown.
        final PriceKickAdapter.ItemViewHolder itemViewHolder = (PriceKickAdapter.ItemViewHolder) binding.list.findViewHolderForAdapterPosition(index);
        if (itemViewHolder != null) {
            // The dismiss callback looks the holder up again instead of reusing itemViewHolder,
            // because by then the row may have been recycled for a different position.
            itemViewHolder.showMinOrderSnackbar(index, () -> {
                final PriceKickAdapter.ItemViewHolder holder = (PriceKickAdapter.ItemViewHolder) binding.list
                        .findViewHolderForAdapterPosition(index);
                if (holder != null) {
                    holder.hideSnackbar();
                }
            });
        }
    }

    @Override
    public void showQuantityLimit(int index, int maxQuantity) {
        // Same lookup pattern as showQuantityError, with maxQuantity passed on to the wishlist
        // limit snackbar.
        final PriceKickAdapter.ItemViewHolder itemViewHolder = (PriceKickAdapter.ItemViewHolder) binding.list.findViewHolderForAdapterPosition(index);
        if (itemViewHolder != null) {
            itemViewHolder.showWishlistLimitSnackbar(index, maxQuantity, () -> {
                final PriceKickAdapter.ItemViewHolder holder = (PriceKickAdapter.ItemViewHolder) binding.list
                        .findViewHolderForAdapterPosition(index);
                if (holder != null) {
                    holder.hideSnackbar();
                }
            });
        }
    }

    @Override
    public void showProductList(@NonNull List<ProductListItem> items, String header, String footer, String text, String title,
                                String sameDateHeader) {

        this.sameDateHeader = sameDateHeader;
        // The footer text, not the title, becomes the info screen's second argument; header, text
        // and title go to the adapter together with the items.
        this.headerTitle = footer;
        adapter.setData(items, header, text, title);
    }

    @Override
    public void onSearchTerm(@NonNull String term) {

    }

    @Override
    public void onTrackSearch(@NonNull String term, int count, String title) {
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onScreenResumed() {
        super.onScreenResumed();
    }

    @Override
    protected void setUpScreen() {
        super.setUpScreen();
        // Only the category name is read here; the listing id and sort options are read in
        // initPresenter.
        Bundle args = getArguments();
        if (args != null) {
            categoryName = args.getString("ARGUMENT_CATEGORY_NAME");
        }
        setStatusBarColor(R.color.white, true);
        binding.list.addItemDecoration(new CarouselLastItemSpacing(binding.list.getContext(), 1, R.drawable.divider_gray));
        // Adapter events are passed straight to the presenter by index or position; only item
        // clicks are filtered here.
        adapter = new PriceKickAdapter(true, new PriceKickAdapter.PriceKickListener() {
            @Override
            public void onQuantityChanged(int index, boolean increase) {
                presenter.toggleFavourite(index, increase);
            }

            @Override
            public void onBasketQuantityChanged(int index, boolean selectedQuantity, int maxQuantity) {
                presenter.onQuantityChanged(index, selectedQuantity, maxQuantity);
            }

            @Override
            public void onItemClicked(int index) {
                // Guards against double taps: the first click sets loadingInProgress, and later
                // clicks do nothing until showMessage or onShow resets it.
                if (!loadingInProgress) {
                    loadingInProgress = true;
                    presenter.onProductClicked(index);
                }
            }

            @Override
            public void onBasketToggled(int position, boolean selected) {
                presenter.increaseQuantity(position, selected);
            }

            @Override
            public void onTitleClicked() {
                // Uses the header values from the last showProductList call; before any list has
                // arrived, both are null.
                navigateToFragment(InfoScreenFragment.newInstance(sameDateHeader, headerTitle), "InfoScreenFragment_TAG");
            }
        }, false);
        binding.list.setAdapter(adapter);

        // Builds the server error banner from string resources and hands it to showBanner during
        // setup.
        final BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
        builder.setHeaderText(getString(R.string.servererror_title_label));
        builder.setBodyText(getString(R.string.servererror_description_label));
        builder.setFooterText(getString(R.string.servererror_tryagain_button));
        showBanner(builder.build());

        // The toolbar subtitle falls back to the default screen title when the category name is
        // null or empty; for example, a category of "" shows the default, while "Fruit" shows
        // Fruit.
        String title = getString(R.string.preiskick_screen_title_text);
        if (!TextUtils.isEmpty(categoryName)) {
            title = categoryName;
        }
        final ButtonViewModel.ButtonBuilder buttonBuilder = ButtonViewModel.newBuilder();
        buttonBuilder.setSubtitle(title);
        buttonBuilder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        setToolbar(buttonBuilder.build());
    }

    @Override
    public void setQuantityInView(int index, int selectedQuantity) {

        // Only a visible row is updated; when the holder is null, nothing changes.
        final PriceKickAdapter.ItemViewHolder itemViewHolder = (PriceKickAdapter.ItemViewHolder) binding.list.findViewHolderForAdapterPosition(index);
        if (itemViewHolder != null) {
            itemViewHolder.setMinimumOrder(selectedQuantity);
        }
    }

    @Override
    public void trackProductClick(@NonNull String code, @NonNull double totalPrice, String name) {
        // Sends the code, price and name to EcommerceTracker with screen label PLP, a null value
        // and an empty list.
        EcommerceTracker.trackRemoveFromCart(code, totalPrice, null, Collections.emptyList(), "PLP", name);
    }

    @Override
    public void showItemUpdated(int index, int selectedQuantity, boolean entryAdded) {
        // Passes the update straight back to the presenter with the same index, quantity and flag.
        presenter.decreaseQuantity(index, selectedQuantity, entryAdded);
    }

    @Override
    protected void setBinding(@NonNull ListTooltipBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void initPresenter() {

        // Without arguments, productListingId and sortOptions keep their earlier values (null on
        // the first run), and the presenter is still initialized.
        if (getArguments() != null) {
            productListingId = getArguments().getString("ARGUMENT_PRODUCT_LISTING_IDENTIFIER");
            sortOptions = getArguments().getParcelableArrayList("ARGUMENT_SUBCATGORY_SORT_ARRAY");
        }
        // Same call as in checkDeferredLoad, with the two header strings taken from resources.
        presenter.initialize(productListingId, getString(R.string.preiskick_list_header_text), getString(R.string.preiskick_list_samedate_header_text),
                sortOptions);
    }

    @Override
    public void showMessage(String url) {
        // Clears the click guard first so the list accepts taps again; the dialog's action opens
        // url through openExternalLink.
        loadingInProgress = false;
        DialogFactory.createWebPageAlertDialog(getActivity(), () -> openExternalLink(url)).show();
    }

    @Override
    public void trackPageView(@NonNull String code, boolean success, String title) {
        EcommerceTracker.trackWishlistChange(code, "PLP", success, title);
    }

    @Override
    public void trackEvent(@NonNull String category, String action) {
        trackScreen(category, "PLP", action);
    }

    @Override
    public void trackScreenView() {
        EcommerceTracker.trackMinMaxNotification();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preiskick_products;
    }

    @Override
    public void showItemSaved(int index) {
        final PriceKickAdapter.ItemViewHolder itemViewHolder = (PriceKickAdapter.ItemViewHolder) binding.list.findViewHolderForAdapterPosition(index);
        if (itemViewHolder != null) {
            itemViewHolder.showWishlistAddedSnackbar(index, () -> {
                final PriceKickAdapter.ItemViewHolder holder = (PriceKickAdapter.ItemViewHolder) binding.list
                        .findViewHolderForAdapterPosition(index);
                if (holder != null) {
                    holder.hideSnackbar();
                }
            });

        }
    }

    @Override
    public void showLoading() {
        // Hides the info message with the key plp_proposition_message, passing false as its flag.
        binding.infoMessage.hideMessage("plp_proposition_message", false);
    }

    @Override
    public void showMaxQuantityReached(int index) {
        final PriceKickAdapter.ItemViewHolder itemViewHolder = (PriceKickAdapter.ItemViewHolder) binding.list.findViewHolderForAdapterPosition(index);
        if (itemViewHolder != null) {
            itemViewHolder.showMaxStockError();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        setStatusBarColor(R.color.white, true);
        // Resets the click guard so rows can be tapped again after returning to this screen.
        loadingInProgress = false;

    }

    @Override
    protected void onHide() {
        // Asks the presenter to reload the page whenever the screen is hidden.
        presenter.reloadPage();

    }

    @Override
    protected void reloadContent() {
        super.reloadContent();
        // After the base reload runs, the presenter's retry path is started.
        presenter.onRetry();
    }

    @Override
    public void checkDeferredLoad() {
        super.checkDeferredLoad();
        // presenter is null until injection, so the deferred load initializes it only when it is
        // already injected, using the same arguments as initPresenter.
        if (presenter != null) {
            presenter.initialize(productListingId, getString(R.string.preiskick_list_header_text),
                    getString(R.string.preiskick_list_samedate_header_text), sortOptions);
        }
        setStatusBarColor(R.color.white, true);
    }

    @Override
    public void onDestroy() {
        // Cancels pending info message work before the base destroy runs, while binding is still
        // set.
        binding.infoMessage.cancelPending();
        super.onDestroy();
    }

    @Override
    public void onTrackItem(@NonNull String productCode, int i) {

    }

    @Override
    public void openExternalLink(String url) {
        UrlOpener.openInBrowser(getActivity(), url);
    }

    @Override
    public void openPdp(@NonNull String productId) {
        // Opens the product details screen for productId under a fixed fragment tag.
        navigateToFragment(ProductDetailsPageFragment.newInstance(productId), "ProductDetailsPageFragment");
    }

    @Override
    public void addToCart(@NonNull String code, double price, int quantityToBeAdded, String name) {
        // Builds the tracked product with screen label PLP, a null field, a false flag and an
        // empty list, then sets the name as its label.
        ProductInfo product = new ProductInfo(code, price, quantityToBeAdded, null, false, Collections.emptyList(), "PLP");
        product.setLabel(name);
        EcommerceTracker.trackAddToCart(product);
    }
}
