/*
 * Shows a vertical tile list through TileAdapter and serves as the view of HomeScreenPresenter:
 * tile, banner and carousel callbacks go to the presenter, which calls back into the open and show
 * methods to push fragments, start activities or update one carousel view holder in place. Deep
 * links enter through handleLink; if the presenter is not yet injected, the stored key and params
 * wait with pendingDeepLink set until showNoStock dispatches them. isNavigating drops repeat tile
 * taps and carousel page changes until a navigation method or lifecycle callback clears it, and
 * onStop sets popPending so the next onFragmentReady refreshes favorites once.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.EcommerceTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.RecipeTracker;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreOption;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.carousel.viewholder.DetailsCarouselViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryPresenter;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.tiles.TileAdapter;
import de.lorbevik.business.android.aldi_at_ahead.pricekick.ProductListFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.CategoryRecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys.SpecialBuysFragment;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewFragment;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewType;
import de.lorbevik.business.android.aldi_at_ahead.databinding.InfoMessageTilesBinding;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.pagetype.PageType;
import de.lorbevik.business.android.aldi_at_ahead.pagetype.PageTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.ScreenFragmentBuilder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * The binding type parameter gives the base class the view binding, and bindBinding keeps it so
 * the tiles RecyclerView and the info message container can be reached from every method here.
 */
public class HomeFragment extends BaseFragment<InfoMessageTilesBinding> implements HomeScreenView, TileAdapter.TileAdapterListener, Refreshable, ConsentStatusListener {

    /**
     * Layout resource the base class is told to use for this screen's content.
     */
    @Override
    protected int getContentLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * Set to true only in onTileClicked and onCarouselPageChanged; cleared by most navigation
     * methods and by onStop, onFragmentReady, onFragmentResumed and going back online, so a second
     * tap between those points is ignored.
     */
    boolean isNavigating = false;

    // A deep link kept until the presenter can handle it, and whether favorites need a refresh.
    private boolean pendingDeepLink;
    /**
     * Compared case-insensitively with "unknown" and "SUBMIT_REVIEW_EMAIL_CONFIRMATION"; loadData
     * sets it to null after showing the error for "unknown", so that error is shown from there
     * once.
     */
    private String deepLinkKey;
    /**
     * May be null; every lookup into it is guarded, and absent values become empty strings in
     * openDeepLink.
     */
    private Map<String, String> deepLinkParams;
    /**
     * Set in onStop and cleared in onFragmentReady only after refreshFavorites has actually been
     * called on a non-null presenter.
     */
    private boolean popPending;

    /**
     * Position from the last accepted tile tap or carousel page change, passed to loadMoreProducts
     * in onFragmentResumed and then set to -1; before any tap it holds the int default 0.
     */
    private int pendingPosition;

    @Inject
    AdobeTracker sessionManager;

    /**
     * Replaced by each of setupViews and initViews, which both attach the new instance to
     * binding.tiles.
     */
    private TileAdapter adapter;
    /**
     * Holds the list last built with promo items in showBasketItems, so onStatusChanged can swap
     * one entry by position and resubmit the whole list.
     */
    private List<BaseCardItem> productList = new ArrayList<>();
    private InfoMessageTilesBinding binding;

    /**
     * Can still be null when handleLink runs, which is why that method and onFragmentReady check
     * it before use.
     */
    @Inject
    HomeScreenPresenter homePresenter;

    @Override
    protected void bindBinding(@NonNull InfoMessageTilesBinding binding) {
        this.binding = binding;
    }

    @Override
    protected BasePresenter getPresenter() {
        return homePresenter;
    }

    @Override
    protected void setupViews() {
        // The base setup runs first, before the adapter is created and attached below.
        super.setupViews();
        setStatusBarColor(R.color.midBlue, false);
        // infoListener is a field initializer, so it is already set when this runs and both
        // adapter callbacks have a target.
        adapter = new TileAdapter(this, infoListener);
        binding.tiles.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.tiles.setAdapter(adapter);
        // Turning nested scrolling off stops the list from dispatching nested scroll events to a
        // scrolling parent.
        binding.tiles.setNestedScrollingEnabled(false);

        // Builds the banner passed to setErrorBanner from three string resources; the retry path
        // goes through onRetry, which reloads data.
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        bannerBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        setErrorBanner(bannerBuilder.build());
    }

    @Override
    public void initViews(){
        super.initViews();
        // A fresh TileAdapter replaces any created in setupViews; tile content is supplied again
        // through showBasketItems and refreshProductList.
        adapter = new TileAdapter(this, infoListener);
        binding.tiles.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.tiles.setAdapter(adapter);
        binding.tiles.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setupScreen() {
        super.setupScreen();
    }

    @Override
    public void onTileClicked(int position) {
        // The guard is raised before calling the presenter, so a second tap arriving before a
        // navigation method clears it is dropped.
        if (!isNavigating) {
            isNavigating = true;
            homePresenter.onListItemClicked(position);
            // Recorded after the presenter call; onFragmentResumed later hands it to
            // loadMoreProducts. Example: tapping tile 3 stores 3, and the next resume calls
            // loadMoreProducts(3) then stores -1.
            pendingPosition = position;
        }
    }

    @Override
    public void openLinkScreen(@NonNull String key) {
        isNavigating = false;
        // ScreenFragmentBuilder may yield null for a key; then nothing is pushed, but the guard
        // above is already cleared so taps keep working.
        BaseFragment fragment = (BaseFragment) ScreenFragmentBuilder.ofLink(key).buildFragment();
        if (fragment != null)
            pushFragment(fragment, key);
    }

    @Override
    public void openProductDetails(@NonNull String productCode) {
        isNavigating = false;
        pushFragment(ProductDetailsPageFragment.newInstance(productCode), "ProductDetailsPageFragment");
    }

    @Override
    public void onCarouselItemLongPressed(int containerPosition, int productPosition) {
        homePresenter.onProductClicked(containerPosition, productPosition);
    }

    @Override
    public void openRecipeDetails(@NonNull String recipeId) {
        isNavigating = false;
        // Pushes the recipe details screen for the id, after clearing the tap guard like the other
        // open methods.
        pushFragment(RecipeDetailsFragment.newInstance(recipeId), "ProductDetailsPageFragment");
    }

    @Override
    public void openRecipeList(@NonNull String catalogCode, @NonNull String catalogName) {
        isNavigating = false;
        pushFragment(CategoryRecipeListFragment.newInstance(catalogCode, catalogName), "CatalogRecipeListPageFragment");
    }

    @Override
    public void showItems(@NonNull String catalogCode, @NonNull String catalogName, ArrayList<NameValue> addFilters) {
        // Reached from openDeepLink for PREISKICK, with empty code and name when the link has no
        // params; catalogCode fills two argument slots and no extra filters come from that path.
        pushFragment(ProductListFragment.newInstance(catalogCode, catalogName, catalogCode, addFilters), "CatalogProductListPageFragment");
    }

    @Override
    public void openProductList(@NonNull String catalogCode, @NonNull String catalogName, boolean isChanged) {
        isNavigating = false;
        // Opens the product list without filters, passing catalogCode in two slots and forwarding
        // isChanged unchanged.
        pushFragment(ProductListNoResultsFragment.newInstanceWithoutFilters(catalogCode, catalogName, catalogCode, isChanged), "CatalogProductListPageFragment");
    }

    @Override
    public void openThemeList(@NonNull String catalogCode, @NonNull String catalogName, @NonNull Set<Map.Entry<String, String>> filters) {
        isNavigating = false;
        // Same target as openProductList but built with the given filter entries and the flags
        // false and true.
        pushFragment(ProductListNoResultsFragment.newInstance(catalogCode, catalogName, catalogCode, filters, false,
                true), "PLPTAG");
    }

    @Override
    public void openThemeProducts(@NonNull String code, @NonNull String name, StoreOption linkContentData) {
        isNavigating = false;
        // Opens a category screen in PRODUCT mode for the code and name, with the two leading
        // arguments null and the store option passed through.
        pushFragment(CategoryFragment.newInstance(null, null, code, CategoryPresenter.CategoryType.PRODUCT, name, linkContentData), "TAG");
    }

    @Override
    public void openSpecialBuys() {
        isNavigating = false;
        pushFragment(SpecialBuysFragment.newInstance(), "SpecialBuys");
    }

    private void showUnknownUrlError() {
        // Called from loadData, handleLink and showNoStock when the deep link key is "unknown",
        // and from showNoStock also when the key is null; the first argument identifies the
        // message in the container.
        binding.infoMessageContainer.showMessage("unknown_url_error", InfoMessageContainer.MessageStyle.WARNING, getString(R.string.url_not_valid), null, 4000);
    }

    private void showReviewConfirmation() {
        isNavigating = false;
        // The dialog is built against getActivity() and its confirm action is onReviewConfirmed.
        DialogFactory.createEmailConfirmationDialog(getActivity(),
                this::onReviewConfirmed).show();
    }

    @Override
    public void showEmptyBasket() {
        isNavigating = false;
    }

    @Override
    public void showCheckout() {
        // Lets the base class accept the next navigation again.
        resetState();
    }

    @Override
    public void refresh() {
        // Records a screen view for "Homescreen" with an empty second value and no extra data.
        String emptyPageCode = "Homescreen";
        trackScreen(emptyPageCode, "", null);
    }

    @Override
    public void openArticle(String url) {
        // Routes through showBadge with openInternally true, so the URL opens in a custom tab.
        showBadge(url, true);
    }

    @Override
    public void showBadge(@NonNull String url, boolean openInternally) {
        // true opens a custom tab, false the external browser; showSnack's dialog uses the false
        // path. The guard is cleared only after launching.
        if (openInternally) {
            UrlOpener.openInCustomTab(requireContext(), url);
        } else {
            UrlOpener.openInBrowser(requireContext(), url);
        }
        isNavigating = false;
    }

    @Override
    public void showProductDialog(@NonNull String articleId, boolean isRedesign, @NonNull LinkInfo linkInfo, WebViewType webViewType) {
        // articleId is used as the URL. STANDARD goes to a custom tab; the two navigation variants
        // embed a WebViewFragment when a WebView is available and otherwise fall back to a custom
        // tab; any other value opens through openUrlWithDialog. webViewType must be non-null,
        // since switching on a null enum throws NullPointerException.
        switch (webViewType) {
            case STANDARD:
                UrlOpener.openInCustomTab(getActivity(), articleId);
                break;
            case WITH_NAVIGATION:
            case WITHOUT_NAVIGATION:
                if (UrlOpener.isWebViewAvailable(getContext())) {
                    navigateToChild(WebViewFragment.createWithRefresh(articleId, linkInfo, false), "EmbeddedWebViewFragment", false);
                } else {
                    UrlOpener.openInCustomTab(getActivity(), articleId);
                }
                break;
            default:
                UrlOpener.openUrlWithDialog(requireContext(), articleId, false);
                break;
        }
        isNavigating = false;
    }

    @Override
    public void showSnack(String articleId) {
        isNavigating = false;
        // The dialog's action opens the URL in the external browser through showBadge(articleId,
        // false).
        DialogFactory.createWebPageAlertDialog(getActivity(), () -> showBadge(articleId, false)).show();
    }

    @Override
    protected void onOfflineStateChanged(boolean offline) {
        super.onOfflineStateChanged(offline);
        // Coming back online clears the guard, so a tap made while offline that never reached a
        // navigation method cannot keep blocking later taps.
        if (!offline) {
            isNavigating = false;
        }
    }

    @Override
    public void showOffer(ProductGroup productGroup, int productGroupPosition) {
        // findViewHolderForAdapterPosition returns null for a position that is not currently laid
        // out, so off-screen groups are skipped and pick up data when rebound; the cast requires
        // the holder at that position to be a DetailsCarouselViewHolder.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(productGroupPosition);
        if (holder != null) {
            holder.updateViewModel(productGroup);
        }
    }

    public void scrollToTop() {
        // Animates the tile list back to its first item.
        binding.tiles.smoothScrollToPosition(0);
    }

    @Override
    public void showNoStock() {
        // Replays a link stored by handleLink; without a pending link this callback does nothing.
        if (pendingDeepLink) {
            // Guards are cleared and onFragmentReady runs first, which also refreshes favorites
            // when popPending is set, before the link opens a new screen.
            resetState();
            onFragmentReady();
            // A null key falls through to the unknown URL message, the same as the key "unknown".
            if (deepLinkKey != null && !deepLinkKey.equalsIgnoreCase("unknown")) {
                if (deepLinkKey.equalsIgnoreCase("SUBMIT_REVIEW_EMAIL_CONFIRMATION")) {
                    if (deepLinkParams != null) {
                        // The bv_authtoken parameter is handed to the presenter before the
                        // confirmation dialog appears; without params only the dialog is shown.
                        String authToken = deepLinkParams.get("bv_authtoken");
                        homePresenter.onSearchTextChanged(authToken);
                    }
                    showReviewConfirmation();
                } else if (!deepLinkKey.equalsIgnoreCase("unknown")) {
                    // The tab stack is popped to its root first so the linked screen opens
                    // directly above it instead of above earlier pushed screens.
                    if (getParentFragment() instanceof TabContainerFragment) {
                        ((TabContainerFragment) getParentFragment()).popToRoot();
                    }
                    PageType pageType = PageTypeResolver.toPageType(deepLinkKey);
                    openDeepLink(pageType, deepLinkParams);
                } else {
                    if (getParentFragment() instanceof TabContainerFragment) {
                        ((TabContainerFragment) getParentFragment()).popToRoot();
                    }
                    PageType pageType = PageTypeResolver.toPageType(deepLinkKey);
                    openDeepLink(pageType, deepLinkParams);
                }
            } else {
                showUnknownUrlError();
            }
            // Cleared after dispatch so a later call of this callback does not open the same link
            // again.
            pendingDeepLink = false;
        }
    }

    @Override
    public void showSummary() {
        // Acts only while CartManager reports a loaded cart and then resets that flag, so one cart
        // load triggers one reset and readiness pass.
        if (CartManager.getInstance().getCartLoaded()) {
            resetState();
            onFragmentReady();
            CartManager.getInstance().resetCartLoaded();
        }
    }

    private void onReviewConfirmed() {
    }

    // Lets the next navigation through the base's guard against quick repeated opens.
    private void resetState() {
        navigationPending = false;
    }

    // Opens the screen that belongs to a resolved deep link page type.
    private void openDeepLink(PageType pageType, Map<String, String> params) {
        // Missing parameter values become empty strings. With null params, RDP, RLP, PDP and PLP
        // open nothing, PREISKICK opens with empty code and name, and SPECIALBUY needs no params.
        // Example: PDP with product_code "123" calls openProductDetails("123"); any other page
        // type does nothing.
        switch (pageType) {
            case RDP:
                if (params != null) {
                    openRecipeDetails(params.get("code") != null ? params.get("code") : "");
                }
                break;
            case RLP:
                if (params != null) {
                    String code = params.get("catalogCode") != null ? params.get("catalogCode") : "";
                    String name = params.get("catalogName") != null ? params.get("catalogName") : "";
                    openRecipeList(code, name);
                }
                break;
            case PDP:
                if (params != null) {
                    openProductDetails(params.get("product_code") != null ? params.get("product_code") : "");
                }
                break;
            case PLP:
                if (params != null) {
                    String code = params.get("catalogCode") != null ? params.get("catalogCode") : "";
                    String name = params.get("catalogName") != null ? params.get("catalogName") : "";
                    openProductList(code, name, false);
                }
                break;
            case PREISKICK:
                if (params != null) {
                    String code = params.get("catalogCode") != null ? params.get("catalogCode") : "";
                    String name = params.get("catalogName") != null ? params.get("catalogName") : "";
                    showItems(code, name, null);
                } else {
                    showItems("", "", null);
                }
                break;
            case SPECIALBUY:
                openSpecialBuys();
                break;
            default:
        }
    }

    @Override
    public void showBasketItems(@NonNull List<BaseCardItem> listItems) {
        // The incoming list is shown at once; it is replaced below by the version with promo
        // items.
        binding.tiles.setNestedScrollingEnabled(false);
        adapter.submitList(listItems);

        productList.clear();
        // Copied into a new ArrayList, so productList and the list given to the adapter are
        // separate instances with the same items.
        final List<BaseCardItem> baseCardItems = new ArrayList<>(homePresenter.addPromoItems(listItems));
        productList.addAll(baseCardItems);
        // The presenter wraps the product groups with this fragment passed in, before the
        // augmented list is submitted.
        homePresenter.wrapProductGroups(baseCardItems, this);
        refreshProductList(baseCardItems);
    }

    @Override
    public void onInfoClicked(int containerPosition) {
        // Forwards the container position; the presenter decides what to open.
        homePresenter.onBannerItemClicked(containerPosition);
    }

    @Override
    public void openBannerPage() {
        // The search screen for store results starts only through runWhenOnline, with a slide-up
        // enter and fade-out exit animation.
        homePresenter.runWhenOnline(() -> {
            Intent intent = SearchActivity.createIntent(requireActivity(), ResultType.STORE, "", false, null, false, "", false);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_up_in, R.anim.fade_out);
        });
    }

    @Override
    public void openStoreSearch() {
        isNavigating = false;
        // Starts the same search screen with the same arguments as openBannerPage, but directly,
        // without the online wrapper or custom animation.
        startActivity(SearchActivity.createIntent(requireContext(), ResultType.STORE, "", false, null, false, "", false));
    }

    /**
     * Both callbacks push an InfoScreenFragment under the same tag; onCancel uses the dropship
     * availability texts and onConfirm the availability note texts.
     */
    private final ActionCallbacks infoListener = new ActionCallbacks() {
        @Override
        public void onCancel() {
            pushFragment(InfoScreenFragment.newInstance(getString(R.string.dropship_availability_more_info_title), getString(R.string.dropship_availability_more_info_text)), "InfoScreenFragment_TAG");
        }

        @Override
        public void onConfirm() {
            pushFragment(InfoScreenFragment.newInstance(getString(R.string.availability_note_more_info_title), getString(R.string.availability_note_more_info_text)), "InfoScreenFragment_TAG");
        }
    };

    public void refreshProductList(List<BaseCardItem> listItems) {
        adapter.submitList(listItems);
        // notifyDataSetChanged follows the submit, making every visible tile rebind afterwards.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openVoucher() {
        isNavigating = false;
        // Starts the voucher redemption screen with false as its flag and slide-right-in /
        // slide-left-out animations.
        Intent intent = RedeemVoucherActivity.createIntent(requireContext(), false);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void onShow() {
        super.onShow();
        // The status bar color is set again here, in onResume, in onFragmentResumed and in
        // setupViews, so it is applied whichever of these callbacks runs.
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // The base retry handling runs before data is requested again.
        loadData();
    }

    @Override
    protected void loadData() {
        // Data is requested first; an "unknown" key is then reported once and cleared.
        homePresenter.loadFavoritesData();
        if (deepLinkKey != null && deepLinkKey.equalsIgnoreCase("unknown")) {
            showUnknownUrlError();
            deepLinkKey = null;
        }
    }

    @Override
    public void showPrice(int productGroupPosition, int positionStart, int itemCount) {
        // Like showOffer, updates only a laid-out holder, here telling it that itemCount items
        // were inserted from positionStart.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(productGroupPosition);
        if (holder != null) {
            holder.onRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void showQuantityMessage(int productGroupPosition, int position, int quantity) {
        // Refreshes the item range in the group's holder, if laid out, passing position and
        // quantity through as its start and count.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(productGroupPosition);
        if (holder != null) {
            holder.refreshRange(position, quantity);
        }
    }

    @Override
    public void showCount(int productGroupPosition, int position) {
        // Tells a laid-out group holder that one item was inserted at position.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(productGroupPosition);
        if (holder != null) {
            holder.onItemInserted(position);
        }
    }

    @Override
    public void updateQuantity(int productGroupPosition, int position) {
        // Tells a laid-out group holder that the item at position was removed.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(productGroupPosition);
        if (holder != null) {
            holder.onItemRemoved(position);
        }
    }

    @Override
    public void showAddedItem(int productGroupPosition, int position, @NonNull ProductItem productItem) {
        // Replaces the item at position in a laid-out group holder with productItem.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(productGroupPosition);
        if (holder != null) {
            holder.onItemChanged(position, productItem);
        }
    }

    @Override
    public void showStockWarning(int productGroupPosition, int position) {
        // Redraws the single item at position in a laid-out group holder.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(productGroupPosition);
        if (holder != null) {
            holder.refreshItem(position);
        }
    }

    @Override
    public void onCarouselScrolled(int containerIndex, int offerIndex) {
        // Forwards both indexes to the presenter's content click handling.
        homePresenter.onContentClick(containerIndex, offerIndex);
    }

    @Override
    public void onCarouselPageChanged(int groupIndex, int distributionColumnIndex) {
        // Uses the same guard as onTileClicked; the group index becomes pendingPosition for the
        // next resume.
        if (!isNavigating) {
            isNavigating = true;
            homePresenter.openEnergyRatingSheet(groupIndex, distributionColumnIndex);
            pendingPosition = groupIndex;
        }
    }

    @Override
    public void showProductInfo(@NonNull String productCode, boolean isAddToFavorites, boolean isProduct, String addedFrom) {
        // Tracks a favorites change for the code on the "Homescreen" page, through the ecommerce
        // tracker for products and the recipe tracker otherwise.
        if (isProduct) {
            EcommerceTracker.trackWishlistChange(productCode, "Homescreen", isAddToFavorites, addedFrom);
        } else {
            RecipeTracker.trackRecipeSaveChange(productCode, "Homescreen", isAddToFavorites, addedFrom);
        }
    }

    @Override
    public void onCarouselSelectionChanged(int productGroupType, int productGroupSize, boolean showBuyNowToastMessage, int addType) {
        // Forwards all four values unchanged to the presenter's addToBasket.
        homePresenter.addToBasket(productGroupType, productGroupSize, showBuyNowToastMessage, addType);
    }

    @Override
    public void onCarouselMultiSelect(int listPosition, int productPosition, boolean showBuyNowToastMessage, int addType) {
        // Forwards the positions and toast flag to the presenter.
        homePresenter.onQuantityChanged(listPosition, productPosition, showBuyNowToastMessage);
    }

    @Override
    public boolean handleLink(@NonNull String deepLinkKey, Map<String, String> deepLinkParams) {
        // Key and params are stored before the null check, so a link that arrives before injection
        // is kept and replayed by showNoStock. deepLinkKey must be non-null here, since
        // equalsIgnoreCase is called on it.
        pendingDeepLink = true;
        this.deepLinkKey = deepLinkKey;
        this.deepLinkParams = deepLinkParams;
        if (homePresenter == null) {
            return true;
        }

        if (deepLinkKey.equalsIgnoreCase("unknown")) {
            showUnknownUrlError();
        } else if (deepLinkKey.equalsIgnoreCase("SUBMIT_REVIEW_EMAIL_CONFIRMATION")) {
            if (this.deepLinkParams != null) {
                String authToken = this.deepLinkParams.get("bv_authtoken");
                homePresenter.onSearchTextChanged(authToken);
            }
            showReviewConfirmation();
        } else {
            // Pops the tab stack to its root before resolving the page type and opening the linked
            // screen.
            if (getParentFragment() instanceof TabContainerFragment) {
                ((TabContainerFragment) getParentFragment()).popToRoot();
            }
            PageType pageType = PageTypeResolver.toPageType(deepLinkKey);
            openDeepLink(pageType, deepLinkParams);
        }
        pendingDeepLink = false;
        // Returns true on every path, including the deferred one.
        return true;
    }

    public void reload() {
        // Asks the presenter to reload favorites; reloadContent below requests favorites data
        // instead.
        homePresenter.reloadFavorites();
    }

    @Override
    protected void reloadContent() {
        // Requests data like loadData but skips its unknown-link check.
        homePresenter.loadFavoritesData();
    }

    @Override
    public void onCarouselItemTapped(int cardType, int productIndex) {
        // The presenter resolves the image URL and calls back showEnergyLabelImage.
        homePresenter.openEnergyLabelImage(cardType, productIndex);
    }

    @Override
    public void showEnergyLabelImage(String imageUrl) {
        // Skipped while detached, when getActivity() returns null.
        if (getActivity() != null)
            startActivity(ImageViewerActivity.newIntent(getActivity(), imageUrl));
    }

    @Override
    public void showEnergyRatingSheet(String source) {
        if (getActivity() != null){
            // Opens the given source in the PDF viewer with the energy label data sheet title;
            // skipped while detached.
            Intent pdfIntent = PdfViewerActivity.createIntent(getActivity(), source, getString(R.string.productdetail_energylabeldatasheet_label));
            startActivity(pdfIntent);}
    }

    @Override
    public void showItemAdded(int productGroupType, int productGroupSize, int positionOfAddedItem, boolean showBuyNowToastMessage) {
        // Forwards all four values to the presenter's removeFromBasket.
        homePresenter.removeFromBasket(productGroupType, productGroupSize,positionOfAddedItem,showBuyNowToastMessage);
    }

    @Override
    public void showCrossSell(ProductListItem listItem, int listPosition, int productPosition) {
        // Binds listItem at productPosition in the laid-out holder for listPosition.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(listPosition);
        if (holder != null) {
            holder.bindItem(listItem, productPosition);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void onStatusChanged(BaseEntry listItem, int listPosition) {
        // The mapping, the replacement in productList and the resubmit run inside
        // MainThreadRunner.run. listPosition must lie within productList, or set throws
        // IndexOutOfBoundsException; with an empty list nothing is replaced but the list is still
        // resubmitted.
        de.lorbevik.business.android.aldi_at_ahead.common.android.util.thread.MainThreadRunner.run(() -> {
            final BaseCardItem baseCardItem = homePresenter.mapToListItem(listItem);
            if (productList != null && !productList.isEmpty()) {
                productList.set(listPosition, baseCardItem);
            }
            adapter.submitList(productList);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks that favorites must be refreshed at the next onFragmentReady and clears the tap
        // guard.
        popPending = true;
        isNavigating = false;
    }

    @Override
    public void onFragmentReady() {
        if (popPending) {
            // Read into a local so one presenter reference is checked and used; if it is null,
            // popPending stays set for a later call.
            HomeScreenPresenter homePresenter = this.homePresenter;
            if (homePresenter != null) {
                homePresenter.refreshFavorites();
                popPending = false;
            }
        }
        isNavigating = false;
    }

    @Override
    public void onFragmentResumed() {
        // Hands the last tapped position, or -1 when no tap was accepted since the previous
        // resume, to the presenter before resetting it.
        homePresenter.loadMoreProducts(pendingPosition);
        setStatusBarColor(R.color.midBlue, false);
        isNavigating = false;
        pendingPosition = -1;
    }
}
