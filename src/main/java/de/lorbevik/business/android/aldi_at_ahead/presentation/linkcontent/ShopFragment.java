/*
 * Shows the shop landing screen as a vertical list of content tiles and turns tile taps into
 * navigation. The injected presenter loads content and pushes it back through showItems. A tile
 * tap goes to presenter.onItemClicked, and the presenter answers with one of the open or show
 * callbacks, each of which opens a child fragment, an activity or a browser view. The
 * actionPending flag ties these together: a tap sets it and blocks further taps. Every navigation
 * callback, showNoLink, resuming, stopping and becoming visible clear it again.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ShopBinding;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryPresenter;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys.SpecialBuysFragment;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreOption;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.tiles.TileAdapter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.ScreenFragmentBuilder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.CategoryRecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewFragment;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment;

public class ShopFragment extends BaseFragment<ShopBinding> implements LinkContentView, TileAdapter.TileAdapterListener,
        CacheClearer {

    @Inject
    LinkContentPresenter presenter;
    @Inject
    AdobeTracker analytics;

    /**
     * Supplied through setBinding; initViews, setupView and scrollToTop dereference it, so it must
     * be set before they run.
     */
    private ShopBinding binding;
    private TileAdapter adapter;
    /**
     * True from a forwarded tile tap until a presenter callback or lifecycle event clears it;
     * while true, onTileClicked drops taps. showItems and onContentLoaded leave it unchanged.
     */
    private boolean actionPending = false;

    /**
     * No-op callbacks handed to every TileAdapter this fragment creates, so confirm and cancel
     * actions raised through them have no effect here.
     */
    private final ActionCallbacks emptyListener = new ActionCallbacks() {
        @Override
        public void onConfirm() {
            // left intentionally empty
        }

        @Override
        public void onCancel() {
            // left intentionally empty
        }
    };

    @Override
    public void initViews() {
        adapter = new TileAdapter(this, emptyListener);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Stops the list from dispatching nested scroll events to a scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void showNoLink() {
        // Releases the tap guard without navigating, so the next tile tap is forwarded again.
        actionPending = false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the injected field, which stays null until ShopFragment_MembersInjector has run.
        return presenter;
    }

    @Override
    public void openLinkToWeb(@NonNull final String targetLink, final boolean closeApp, @NonNull final LinkInfo linkInfo,
                              final WebViewType webViewType) {
        actionPending = false;
        // webViewType is dereferenced, so it must not be null. Both navigation-bar types use the
        // embedded WebView when the device has one and fall back to a custom tab otherwise.
        // STANDARD always uses a custom tab, and any other type goes through the dialog-based
        // opener.
        if (webViewType.equals(WebViewType.WITH_NAVIGATION) || webViewType.equals(WebViewType.WITHOUT_NAVIGATION)) {
            if (UrlOpener.isWebViewAvailable(getContext())) {
                final WebViewFragment fragment = WebViewFragment.createWithRefresh(targetLink, linkInfo, false);
                navigateToChild(fragment, "EmbeddedWebViewFragment", false);
            } else {
                UrlOpener.openInCustomTab(getActivity(), targetLink);
            }
        } else if (webViewType.equals(WebViewType.STANDARD)) {
            UrlOpener.openInCustomTab(getActivity(), targetLink);
        } else {
            UrlOpener.openUrlWithDialog(getActivity(), targetLink, false);
        }
    }

    @Override
    public void onContentLoaded() {
        // Only removes the loading overlay; the tiles themselves arrive separately through
        // showItems.
        hideOverlay();
    }

    @Override
    protected void setupView() {
        super.setupView();
        // A later initViews call replaces this adapter with a new, empty one, so any list
        // already submitted is dropped.
        adapter = new TileAdapter(this, emptyListener);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Builds the error banner from three server-error strings and registers it through
        // setErrorBanner.
        final BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        bannerBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        setErrorBanner(bannerBuilder.build());
    }

    @Override
    public void openSpecialBuys() {
        actionPending = false;
        final SpecialBuysFragment fragment = SpecialBuysFragment.newInstance();
        openFragment(fragment, "special_buys");
    }

    @Override
    public void showItems(@NonNull final List<BaseCardItem> items) {
        adapter.submitList(items);
    }

    @Override
    protected void setBinding(@NonNull final ShopBinding binding) {
        this.binding = binding;
    }

    @Override
    public void openProductDetail(@NonNull final String productNumber) {
        actionPending = false;
        final ProductDetailsPageFragment fragment = ProductDetailsPageFragment.newInstance(productNumber);
        openFragment(fragment, "ProductDetailsPageFragment");
    }

    @Override
    public void openRecipeDetail(@NonNull final String recipeNumber) {
        actionPending = false;
        final RecipeDetailsFragment fragment = RecipeDetailsFragment.newInstance(recipeNumber);
        openFragment(fragment, "ProductDetailsPageFragment");
    }

    @Override
    public void clearCache() {
        // Only records a screen view named Shop Landing Screen; no fragment state is changed.
        trackScreen("Shop Landing Screen", "", null);
    }

    @Override
    public void openRecipeListing(@NonNull final String categoryName, @NonNull final String recipeCategoryName) {
        actionPending = false;
        final CategoryRecipeListFragment fragment = CategoryRecipeListFragment.newInstance(categoryName, recipeCategoryName);
        openFragment(fragment, "CatalogRecipeListPageFragment");
    }

    @Override
    public void showResult(@NonNull String categoryId, @NonNull String title, StoreOption storeOption) {
        actionPending = false;
        final CategoryFragment fragment =
                CategoryFragment.newInstance(null, null, categoryId, CategoryPresenter.CategoryType.PRODUCT,
                        title, storeOption);
        openFragment(fragment, "CATEGORY_PRODUCT_FRAGMENT_TAG");
    }

    @Override
    public void onTileClicked(int position) {
        // Lets one tap through at a time: the flag is set before the presenter call, so taps
        // arriving before a navigation callback or lifecycle event clears it are dropped. For
        // example, a quick double tap calls onItemClicked once.
        if (!actionPending) {
            actionPending = true;
            presenter.onItemClicked(position);
        }
    }

    @Override
    public void onInfoClicked(int position) {
        //Do nothing
    }

    @Override
    protected void loadData() {
        presenter.loadContent();
    }

    /**
     * Carousel events are ignored on this screen; each of the following carousel handlers is
     * empty.
     */
    @Override
    public void onCarouselItemTapped(int rowId, int itemPosition) {

    }

    @Override
    public void onCarouselPageChanged(int rowId, int itemPosition) {

    }

    @Override
    public void onCarouselScrolled(int rowId, int itemPosition) {

    }

    @Override
    public void onCarouselSelectionChanged(int rowId, int itemCount, boolean moreItems, int carouselId) {

    }

    @Override
    public void onCarouselItemLongPressed(int rowId, int itemPosition) {

    }

    @Override
    public void onCarouselMultiSelect(int adapterPosition, int position, boolean moreItems, int carouselId) {

    }

    @Override
    public void onScreenResumed() {
        // A reload deferred by the base fragment runs once here, and the flag is cleared so later
        // resumes do not reload again. Resuming always clears the tap guard, so a tap blocked by a
        // navigation that never reported back is allowed again.
        if (deferredLoad) {
            presenter.reload();
            deferredLoad = false;
        }
        actionPending = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the tap guard so the screen accepts a tap when it comes back.
        actionPending = false;
    }

    @Override
    protected void reloadContent() {
        // Same call as loadData: a full loadContent, not the presenter's reload used on resume.
        presenter.loadContent();
    }

    @Override
    public void openScreen(@NonNull final String categoryName, @NonNull final String recipeCategoryName,
                           @NonNull final String title, @NonNull final boolean isHighlight) {
        actionPending = false;
        final ProductListNoResultsFragment fragment =
                ProductListNoResultsFragment.newInstanceWithoutFilters(categoryName, title, recipeCategoryName, isHighlight);
        openFragment(fragment, "CatalogProductListPageFragment");
    }


    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible) {
            // Only becoming visible clears the guard; hiding leaves it as it was.
            actionPending = false;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Set both here and in onResumeView, so the mid-blue status bar is applied on either path
        // back to this screen.
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void openDropshipVoucher() {
        actionPending = false;
        Intent intent = RedeemVoucherActivity.createIntent(requireContext(), false);
        startActivity(intent);
        // overridePendingTransition must follow startActivity directly for the slide animation to
        // apply to this transition.
        requireActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void openPage(@NonNull String link) {
        actionPending = false;
        // buildFragment may return null for a link it cannot map; then nothing opens, though the
        // tap guard is already cleared. A non-null result that is not a BaseFragment fails the
        // cast with ClassCastException.
        BaseFragment fragment = (BaseFragment) ScreenFragmentBuilder.ofLink(link).buildFragment();
        if (fragment != null) {
            openFragment(fragment, link);
        }
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        setStatusBarColor(R.color.midBlue, false);
    }

    public void scrollToTop() {
        // Animates back to the first tile; requires the binding to be set.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }
}
