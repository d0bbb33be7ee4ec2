/*
 * Shows the user's wishlist as a swipeable product list and acts as the view for
 * ProductListPresenter, which drives loading, removal, basket changes and sharing. setupViews
 * wires the recycler view with a page-count header decoration, the product adapter and two
 * ItemTouchHelpers, one per swipe direction. Adapter clicks, swipes, toolbar icons and message
 * dismissals are forwarded to the presenter. The presenter calls back into the view methods here
 * to update the list, toolbar, banners, tooltips and info messages, and to fire analytics events.
 * setupViews dereferences binding, so setBinding must have run before it. The presenter field may
 * still be null in some lifecycle callbacks, which is why several of them check it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecyclerTooltipBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ListItemSwipeCallback;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.PageCountHeaderDecoration;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.swipe.SwipeRemoveView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.swipe.SwipeShoppingListView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;
import de.lorbevik.business.android.aldi_at_ahead.analytics.EcommerceTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SocialShareTracker;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ShareUtils;
import de.lorbevik.business.android.aldi_at_ahead.notice.NamePair;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.preiskick.ProductListAdapter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.webview.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FavouriteProductsFragment extends BaseFragment<RecyclerTooltipBinding> implements ProductListView,
        ListItemSwipeCallback.SwipeListener, ProductListTracker, ProductListTrackingView, InfoMessageContainer.MessageViewListener, ActionCallbacks {

    /**
     * Assigned by FavouriteProductsFragment_MembersInjector.injectPresenter. It is package-private
     * so that the injector and FavouriteProductsRefreshListener can reach it.
     */
    @Inject
    ProductListPresenter presenter;

    /**
     * This fragment's own reference to the binding, filled only through setBinding. Almost every
     * view method dereferences it without a null check.
     */
    private RecyclerTooltipBinding binding;
    /**
     * Created in setupViews. setProductCount writes into it, so the count must not arrive before
     * setupViews has run.
     */
    private PageCountHeaderDecoration itemDecoration;
    private ProductListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourite_products;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setSelectionState(boolean selectionEnabled, boolean noteEnabled) {
        adapter.setNoteVisibility(selectionEnabled, noteEnabled);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Routes toolbar callbacks to FavouriteProductsRefreshListener, where a right-icon click
        // resets filters on the presenter.
        setCallback(new FavouriteProductsRefreshListener(this));
    }

    @Override
    public void trackRemoveFromBasket(@NonNull String productCode, @Nullable String upsize) {
        EcommerceTracker.trackWishlistChange(productCode, "Wishlist", false, upsize);
    }

    /**
     * Builds the toolbar with the wishlist title, a back icon on the left and a share icon on the
     * right, each icon with its own accessibility label.
     */
    @Override
    public void showFilterBar() {
        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(getString(R.string.mywishlist_title_label));
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        builder.setRightIcon(R.drawable.share_alt_more, getString(R.string.mywishlist_accessibilityproductsshare_label));
        setToolbar(builder.build());
    }

    @Override
    public void showFilterDialog() {
        // Passes the shop tab's link to the base class's link handling, with no extra data.
        handleLink(NavigationTab.SHOP.getLink(), null);
    }

    /**
     * The toolbar built here has no right icon, unlike showFilterBar, so the share action is not
     * offered while the empty state is shown.
     */
    @Override
    public void showEmptyState() {
        ButtonViewModel.ButtonBuilder titleBuilder = ButtonViewModel.newBuilder();
        titleBuilder.setSubtitle(getString(R.string.mywishlist_title_label));
        titleBuilder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        setToolbar(titleBuilder.build());

        BannerViewModel.BannerBuilder emptyDataBuilder = BannerViewModel.newBuilder();
        emptyDataBuilder.setIconRes(R.drawable.ic_wishlist_heart);
        emptyDataBuilder.setBodyText(getString(R.string.mywishlist_emptylisttitle_label));
        emptyDataBuilder.setHeaderText(getString(R.string.mywishlist_emptylistdesc_label));
        emptyDataBuilder.setFooterText(getString(R.string.mywishlist_browseproducts_button));
        showBanner(emptyDataBuilder.build());
    }

    @Override
    public void showError(boolean show) {
        // Only show == true has an effect; passing false does not hide a maintenance screen that
        // is already shown.
        if (show) {
            showMaintenance(null, null);
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        setStatusBarColor(R.color.white, true);

        // The decoration draws the page-count header over the recycler view, and setProductCount
        // supplies its text.
        itemDecoration = new PageCountHeaderDecoration(getContext(), binding.recyclerView);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // The adapter must exist before any swipe can fire, because onItemSwiped reads the product
        // from it.
        setupAdapter();
        showEmptyState();

        final SwipeRemoveView removeView = new SwipeRemoveView(getContext());
        removeView.setOrientation(LinearLayout.VERTICAL);
        // Two ItemTouchHelpers share the recycler view, each limited to one direction and each
        // with its own background view. Both report to onItemSwiped together with the direction.
        ListItemSwipeCallback removeSwipeListener = new ListItemSwipeCallback(this,
                ItemTouchHelper.LEFT, removeView);
        ItemTouchHelper removeTouchHelper = new ItemTouchHelper(removeSwipeListener);
        removeTouchHelper.attachToRecyclerView(binding.recyclerView);

        final SwipeShoppingListView starView = new SwipeShoppingListView(getContext());
        ListItemSwipeCallback starSwipeListener = new ListItemSwipeCallback(this,
                ItemTouchHelper.RIGHT, starView);
        ItemTouchHelper starTouchHelper = new ItemTouchHelper(starSwipeListener);
        starTouchHelper.attachToRecyclerView(binding.recyclerView);

        // Dismissals of messages in the info container come back through onMessageRemoved.
        binding.infoContainer.setMessageViewListener(this);
    }

    @Override
    public void onMessageRemoved() {
        presenter.onFilterDismissed();
    }

    @Override
    public void removeItemAt(int position) {
        adapter.removeProduct(position);
    }

    @Override
    public void showOutOfStockMessage() {
        // Uses the same message key, plp_proposition_message, as expandFilter, and showProductInfo
        // hides messages under that key.
        binding.infoContainer.showMessage("plp_proposition_message", InfoMessageContainer.MessageStyle.WARNING,
                getString(R.string.label_maxstockerror_label), null, 4000);
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction,
                             int position) {
        // Example: swiping item 3 to the right calls onFilterToggled(3, product at 3), and swiping
        // it left calls onRemoveClicked(3, product at 3). The product is read from the adapter
        // before the presenter acts, so the position still matches the list.
        if (direction == ItemTouchHelper.RIGHT) {
            presenter.onFilterToggled(position, adapter.getProduct(position));
        } else if (direction == ItemTouchHelper.LEFT) {
            presenter.onRemoveClicked(position, adapter.getProduct(position));
        }
    }

    private void setupAdapter() {
        // Each adapter callback is forwarded by position to one presenter method, so adapter
        // positions must line up with the presenter's list. Note that the adapter's
        // onRemoveClicked maps to presenter.onEnergyLabelClicked, and onItemInfoClicked maps to
        // onEnergyRatingClicked.
        adapter = new ProductListAdapter(false, FavouriteProductsFragment.this, new ProductListAdapter.ProductListListener() {
            @Override
            public void onCardClicked(int position) {
                presenter.onProductClicked(position);
            }

            @Override
            public void onBasketUpdated(int quantity, boolean isNotInBasket, int position) {
                presenter.onIncrementQuantity(quantity, isNotInBasket, position);
            }

            @Override
            public void onWishlistToggled(int position, boolean isOnFilter) {
                presenter.onAddClicked(position, isOnFilter);
            }

            @Override
            public void onItemInfoClicked(int position) {
                presenter.onEnergyRatingClicked(position);
            }

            @Override
            public void onRemoveClicked(int position) {
                presenter.onEnergyLabelClicked(position);
            }

            // Header info clicks and option selection are ignored on this screen.
            @Override
            public void onHeaderInfoClicked() {
            }

            @Override
            public void onSelectOption(int originalPosition, String labelCode, String label) {
            }

        }, true);

        binding.recyclerView.setAdapter(adapter);


        BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
        builder.setIconRes(R.drawable.ic_wishlist_heart);
        builder.setBodyText(getString(R.string.mywishlist_emptylisttitle_label));
        builder.setHeaderText(getString(R.string.mywishlist_emptylistdesc_label));
        builder.setFooterText(getString(R.string.mywishlist_browseproducts_button));
        showBanner(builder.build());

    }

    @Override
    protected void setBinding(@NonNull RecyclerTooltipBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void loadData(){
        // Also reached from hideOfflineBanner, so dismissing the offline banner triggers a fresh
        // load.
        presenter.loadProducts();
    }

    @Override
    public void trackFilterUsage() {
        EcommerceTracker.trackMinMaxNotification();
    }

    @Override
    public void showMessage(String message) {
        // The message is treated as a URL: confirming the dialog opens it in the browser through
        // openExternalLink.
        DialogFactory.createWebPageAlertDialog(requireContext(), () -> {
            openExternalLink(message);
        }).show();
    }

    @Override
    public void trackScreenView() {
        SocialShareTracker.trackSocialShare();
    }

    @Override
    public void showAddToBasketConfirmation() {
        // Each tooltip is hidden only if it is currently visible, so calling this with nothing
        // shown has no effect.
        if (binding.endTooltip.getVisibility() == View.VISIBLE) {
            binding.endTooltip.hide();
        }

        if (binding.startTooltip.getVisibility() == View.VISIBLE) {
            binding.startTooltip.hide();
        }
    }

    @Override
    public void showProductInfo() {
        binding.infoContainer.hideMessage("plp_proposition_message", false);
    }

    @Override
    public void showPromotions(@NonNull List<NamePair> selectedPromotions) {

        // Example: with pairs (A, 1) and (B, 2), the text is the sharing label followed by the
        // lines "- A 1" and "- B 2". An empty list leaves just the label.
        final StringBuilder msg = new StringBuilder();
        msg.append(getString(R.string.sharing_wishlist_label));
        Stream.of(selectedPromotions)
                .forEach(
                        nameCodePair -> msg.append("\n").append("-").append(" ")
                                .append(nameCodePair.getFirst()).append(" ")
                                .append(nameCodePair.getSecond()));
        final Intent shareIntent = ShareUtils.createShareIntent(
                getString(R.string.sharing_wishlistemailsubject_label),
                msg.toString());
        // Started for a result with SHARE_APP_EXTRA, so that onActivityResult can run the rate-app
        // check once the chooser returns.
        startActivityForResult(Intent.createChooser(shareIntent,
                getString(R.string.sharing_wishlistchooser_label)),
                RatePromptManager.SHARE_APP_EXTRA);
    }

    @Override
    public void setProductCount(int count) {
        // A count of 1 selects the singular string; any other count, including 0, selects the
        // plural. The count is also the format argument. The adapter's header message is cleared
        // each time the count is set.
        itemDecoration.setPageCountText(getString(count == 1 ? R.string.mywishlist_listitem_label : R.string.mywishlist_listitems_label, count));
        adapter.setHeaderMessage("");
    }

    @Override
    public void showItemUpdated(int quantity, int position, boolean isNotInBasket) {
        presenter.onQuantityChanged(quantity, position, isNotInBasket);
    }

    @Override
    public void showProducts(@NonNull List<ProductListItem> products) {
        adapter.setProducts(products);
    }

    /**
     * Only rebinds the item at that position; the list is not scrolled.
     */
    @Override
    public void scrollToPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showWishlistDialog() {
        // Sets the tooltip text through the binding and shows the end tooltip at once, whereas
        // refreshWishlist shows the start tooltip after a delay.
        binding.setTitle(getString(R.string.mywishlist_tooltipremove_label));
        binding.endTooltip.show();
    }

    @Override
    public void expandFilter() {
        binding.infoContainer.showMessage("plp_proposition_message", InfoMessageContainer.MessageStyle.INFO, getString(R.string.mywishlist_addproduct_label), null, 4000);
    }

    @Override
    public void clearFilters() {
        DialogFactory.createSharingDialog(getActivity(), () -> presenter.submitProductCodes()).show();
    }

    @Override
    public void removeFromWishlist(int position) {
        adapter.removeProduct(position);
    }

    @Override
    public void trackWishlistScreenView() {
        trackScreen("my-wishilist", "", null);
    }

    @Override
    public void refreshWishlist() {
        binding.setSubtitle(getString(R.string.mywishlist_tooltipadd_label));
        // Posts the show to the tooltip view's handler with a 4000 ms delay. View.getHandler
        // returns null while the view is detached, so this must be called while the layout is
        // attached.
        binding.startTooltip.getHandler().postDelayed(binding.startTooltip::show, 4000);
    }

    @Override
    public void trackProductClick(@NonNull String code, @NonNull double price, @Nullable String upsize) {
        EcommerceTracker.trackRemoveFromCart(code, price, null, Collections.emptyList(), "PLP", upsize);
    }

    @Override
    public void showContent() {
        adapter.clearProducts();
    }

    @Override
    public void showMaxQuantityWarning(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // snackbar appears only for a row currently on screen.
        ProductListAdapter.ProductItemViewHolder holder = (ProductListAdapter.ProductItemViewHolder) binding.recyclerView
                .findViewHolderForAdapterPosition(position);
        if (holder != null) {
            // The callback looks the holder up again instead of reusing holder, because by the
            // time it runs the row may have been scrolled away or rebound.
            holder.showMinOrderAddedSnackbar(position, () -> {
                ProductListAdapter.ProductItemViewHolder current = (ProductListAdapter.ProductItemViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                if (current != null) {
                    current.clearSnackbar();
                }
            });
        }
    }

    @Override
    public void onConfirm() {
        // onConfirm and onCancel each open a different info screen, both added under the same tag.
        addFragment(InfoScreenFragment.newInstance(getString(R.string.availability_note_more_info_title), getString(R.string.availability_note_more_info_text)), "InfoScreenFragment_TAG");

    }

    @Override
    public void trackPageView(@NonNull String code, boolean isAddingToWishlist, @Nullable String upsize) {
        EcommerceTracker.trackWishlistChange(code, "PLP", isAddingToWishlist, upsize);
    }

    @Override
    public void onCancel() {
        addFragment(InfoScreenFragment.newInstance(getString(R.string.dropship_availability_more_info_title), getString(R.string.dropship_availability_more_info_text)), "InfoScreenFragment_TAG");
    }

    @Override
    public void hideOfflineBanner() {
        // Reloads only after the base class has hidden the banner.
        super.hideOfflineBanner();
        loadData();
    }

    @Override
    public void showNetworkError() {
        BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
        builder.setBodyText(getString(R.string.servererror_title_label));
        builder.setHeaderText(getString(R.string.servererror_description_label));
        // The footer here is a link, where the empty-state banner uses footer text.
        builder.setFooterLink(getString(R.string.servererror_tryagain_button));
        showBanner(builder.build());
    }

    @Override
    public void addToCart(@NonNull String productCode,
                          double price,
                          int quantity,
                          @Nullable String upsize) {
        // Builds the tracking payload with the list name "PLP"; the possibly null upsize value is
        // set as its label.
        ProductInfo productInfo = new ProductInfo(productCode, price,
                quantity, null, false, Collections.emptyList(),
                "PLP");
        productInfo.setLabel(upsize);
        EcommerceTracker.trackAddToCart(productInfo);
    }

    @Override
    public void onShow() {
        super.onShow();
        // The inherited reloadPending flag is raised both when the view starts and when it stops.
        reloadPending = true;
        presenter.onInfoClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only share results trigger the rating check, and the presenter is checked because the
        // result can arrive while it is still null.
        if (requestCode == RatePromptManager.SHARE_APP_EXTRA && presenter != null) {
            presenter.onRateAppCheck();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending work in the info container before super.onDestroy runs; binding is still
        // set at this point.
        binding.infoContainer.cancelPending();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks a reload as needed once the fragment stops; onShow raises the same flag.
        reloadPending = true;
    }

    @Override
    public void onSearchTerm(@NonNull String label) {
        //Do Nothing
    }

    @Override
    public void onTrackSearch(@NonNull String query, int index, @Nullable String upsize) {
        //Do Nothing
    }

    @Override
    public void onTrackItem(@NonNull String code, int hits) {

    }

    @Override
    protected void onActionClicked(){
        presenter.onFilterClicked();
    }

    @Override
    public void openPdpPage(@NonNull String productId) {
        addFragment(ProductDetailsPageFragment.newInstance(productId), "ProductDetailsPageFragment");
    }

    @Override
    public void openEnergyRatingSheet(String url) {
        // getActivity returns null once the fragment is detached, and then no viewer is started.
        if (getActivity() != null) {
            startActivity(PdfViewerActivity.createIntent(getActivity(), url, getString(R.string.productdetail_energylabeldatasheet_label)));
        }
    }

    @Override
    public void openEnergyLabelImage(String url) {
        if (getActivity() != null) {
            startActivity(ImageViewerActivity.newIntent(getActivity(), url));
        }
    }

    @Override
    public void openExternalLink(String url) {
        UrlOpener.openInBrowser(getContext(), url);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        setStatusBarColor(R.color.white, true);
        // presenter stays null until injectPresenter has run, and then this load is skipped.
        // onViewReady and onResumeView both reload the full list.
        if (presenter != null) {
            presenter.loadProducts();
        }
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Same guard as in onViewReady; the reload runs only once the presenter has been injected.
        if (presenter != null) {
            presenter.loadProducts();
        }
    }

    @Override
    public void trackEvent(@NonNull final String eventName, @Nullable final String eventDetails) {
        // Ignores eventName and eventDetails and records the same wishlist screen view as
        // trackWishlistScreenView.
        trackScreen("my-wishilist", "", null);
    }
}
