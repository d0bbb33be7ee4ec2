/*
 * Shows the recipe landing screen as a vertical list of tiles and carousels. Taps and long presses
 * go to the presenter, and the fragment carries out the navigation the presenter asks for. A
 * single requestInFlight flag gates these user actions. Tile clicks, carousel scrolls and long
 * presses set it before calling the presenter, and they are dropped while it is set. Most
 * navigation and result callbacks clear it again, as do becoming visible, stopping, a reload
 * request and a pull to refresh. lastPosition remembers the last touched carousel so that a pull
 * to refresh can reload that row.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipes.landing;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentRecipesBinding;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.EcommerceTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.RecipeTracker;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryPresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.tiles.TileAdapter;
import de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.FavouriteRecipesFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.CategoryRecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.carousel.viewholder.DetailsCarouselViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewFragment;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.ScreenFragmentBuilder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts both as the presenter's view and as its navigator, and the tile adapter reports taps back
 * through the TileAdapterListener methods below.
 */
public class RecipeLandingFragment extends BaseFragment<FragmentRecipesBinding>
        implements TileAdapter.TileAdapterListener, RecipeLandingView, RecipeLandingNavigator {

    /**
     * Filled in by RecipeLandingFragment_MembersInjector; loadData, reloadContent and every
     * forwarded tap go through it.
     */
    @Inject
    RecipeLandingPresenter presenter;
    @Inject
    AdobeTracker tracker;
    private TileAdapter adapter;
    /**
     * Carousel index from the last scroll or long press, recorded even when the action itself was
     * dropped; onPullRefresh hands it to loadSimilarRecipes, and its starting value 0 means the
     * first row.
     */
    private int lastPosition;
    /**
     * True from the moment a tap is sent to the presenter until a callback reports its outcome.
     * Example: two quick taps on tile 3 make one onItemClick(3) call, and the second tap finds the
     * flag set and is dropped until, say, openRecipeDetails clears it.
     */
    private boolean requestInFlight = false;
    /**
     * Given by setBinding; setupViews and every method that touches the list read it, so it must
     * be set before they run.
     */
    private FragmentRecipesBinding binding;
    /**
     * Last value passed to onSearchChanged, null until then or when search is off; it is sent
     * along with each toggleSaved call.
     */
    private String selectedFilter;
    /**
     * Both confirm and cancel do nothing, and this same instance is handed to every TileAdapter
     * this fragment creates.
     */
    private final ActionCallbacks emptyCallbacks = new ActionCallbacks() {

        @Override
        public void onConfirm() {

            // empty method
        }

        @Override
        public void onCancel() {

            // empty method
        }
    };

    @Override
    public void setupViews() {
        super.setupViews();
        this.adapter = new TileAdapter(this, emptyCallbacks);
        binding.tiles.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.tiles.setAdapter(adapter);
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        binding.tiles.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recipes;
    }

    @Override
    public void onTileClicked(int position) {
        // The flag is set before the presenter call, so a second tap that arrives while
        // onItemClick is still being handled is also dropped.
        if (!requestInFlight) {
            requestInFlight = true;
            presenter.onItemClick(position);
        }
    }

    @Override
    public void showBasketItems(@NonNull List<BaseCardItem> cards) {
        // Leaves requestInFlight unchanged.
        adapter.submitList(cards);
    }

    @Override
    public void showEmptyBasket() {
        // RecipeLandingPresenter.onItemClick calls this for a tile whose link type is no_link, so
        // the only work here is releasing the tap gate.
        requestInFlight = false;
    }

    @Override
    public void openProductDetails(@NonNull String linkId) {
        requestInFlight = false;
        setFragment(ProductDetailsPageFragment.newInstance(linkId), "ProductDetailsPageFragment");
    }

    @Override
    public void showCategoryRecipes(@NonNull String categoryId, @NonNull String categoryName) {
        requestInFlight = false;
        // Only the category id, the RECIPE type and the display name are given; the other
        // arguments are null.
        setFragment(CategoryFragment.newInstance(null, null, categoryId, CategoryPresenter.CategoryType.RECIPE, categoryName, null),
                "CATEGORY_RECIPE_FRAGMENT_TAG");
    }

    @Override
    public void onCarouselScrolled(int carouselPosition, int itemPosition) {
        // A carousel scroll goes to onContentClick behind the same gate as a tile tap, while
        // lastPosition is stored either way.
        if (!requestInFlight) {
            requestInFlight = true;
            presenter.onContentClick(carouselPosition, itemPosition);
        }
        lastPosition = carouselPosition;
    }

    @Override
    public void openRecipeDetails(@NonNull String linkId) {
        requestInFlight = false;
        // Uses the same back-stack tag as the product detail page.
        setFragment(RecipeDetailsFragment.newInstance(linkId), "ProductDetailsPageFragment");
    }

    @Override
    public void showProductInfo(@NonNull String id, boolean isFavourite, boolean isProduct, String title) {
        // Only records the analytics event: products count as wishlist changes and recipes as
        // saved-recipe changes. requestInFlight is not cleared here.
        if (isProduct) {
            EcommerceTracker.trackWishlistChange(id, "Recipe Landing Screen", isFavourite, title);
        } else {
            RecipeTracker.trackRecipeSaveChange(id, "Recipe Landing Screen", isFavourite, title);
        }
    }

    @Override
    public void openRecipeList(@NonNull String title, @NonNull String linkId) {
        requestInFlight = false;
        setFragment(CategoryRecipeListFragment.newInstance(title, linkId), "CatalogRecipeListPageFragment");
    }

    @Override
    public void showItems(@NonNull String title, @NonNull String linkId, ArrayList<NameValue> filters) {
        // Opens the same recipe list page as openRecipeList does.
        requestInFlight = false;
        setFragment(CategoryRecipeListFragment.newInstance(title, linkId), "CatalogRecipeListPageFragment");
    }

    @Override
    public void showProductDialog(@NonNull String productName, boolean isDetail, @NonNull LinkInfo linkInfo, WebViewType type) {
        requestInFlight = false;
        // productName is opened as the URL. STANDARD always goes to a custom tab, while both
        // embedded types use WebViewFragment only when a WebView is available. Any other type
        // opens the URL through a dialog. Example: WITH_NAVIGATION on a device without a WebView
        // ends in openInCustomTab.
        switch (type) {
            case STANDARD:
                UrlOpener.openInCustomTab(getActivity(), productName);
                break;
            case WITHOUT_NAVIGATION:
            case WITH_NAVIGATION:
                if (UrlOpener.isWebViewAvailable(getContext())) {
                    navigateToChild(WebViewFragment.createWithRefresh(productName, linkInfo, false),
                            "EmbeddedWebViewFragment", false);
                } else {
                    UrlOpener.openInCustomTab(getActivity(), productName);
                }
                break;
            default:
                UrlOpener.openUrlWithDialog(getActivity(), productName, false);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showSummary() {
        // Reports through the base class's network error display.
        showNetworkError();
    }

    @Override
    public void openProductList(@NonNull String link, @NonNull String categoryName, @NonNull boolean isNew) {
        requestInFlight = false;
        // Opens without filters and with an empty third argument; onItemClick in the presenter
        // passes false for isNew.
        setFragment(ProductListNoResultsFragment.newInstanceWithoutFilters(link, categoryName, "", isNew),
                "CatalogProductListPageFragment");
    }

    @Override
    public void showFavouriteRecipes(@NonNull String title) {
        requestInFlight = false;
        setFragment(FavouriteRecipesFragment.newInstance(title), "FavouriteRecipesFragment");
    }

    @Override
    public void showAddedItem(int id, int position, @NonNull ProductItem product) {
        requestInFlight = false;
        // id is the adapter position of the carousel row and position is the item inside it.
        // findViewHolderForAdapterPosition returns null when that row is not laid out, and the
        // update is then skipped. The cast assumes the row at id is a DetailsCarouselViewHolder.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(id);
        if (holder != null) {
            holder.onItemChanged(position, product);
        }
    }

    @Override
    public void showBadge(@NonNull String link, boolean isOpen) {
        requestInFlight = false;
        // When isOpen is true the link opens in a custom tab; when it is false the link is handed
        // to the external browser.
        if (isOpen) {
            UrlOpener.openInCustomTab(getActivity(), link);
        } else {
            UrlOpener.openInBrowser(getActivity(), link);
        }
    }

    @Override
    protected void loadData() {
        // loadData and reloadContent both start the full landing load.
        presenter.loadRecipeLanding();
    }

    @Override
    public void showPrice(int id, int position, int price) {
        // empty method
    }

    @Override
    public void showQuantityMessage(int id, int position, int max) {
        // empty method
    }

    @Override
    public void showCount(int id, int count) {
        // Same lookup as showAddedItem, but requestInFlight is left as it is.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(id);
        if (holder != null) {
            holder.onItemInserted(count);
        }
    }

    @Override
    public void showNoStock() {
        // empty method
    }

    @Override
    public void showStockWarning(int header, int position) {
        requestInFlight = false;
        // header picks the carousel row, and position picks the item inside it to redraw.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(header);
        if (holder != null) {
            holder.refreshItem(position);
        }
    }

    @Override
    public void onCarouselItemLongPressed(int header, int position) {
        if (!requestInFlight) {
            requestInFlight = true;
            // The current selectedFilter goes along, so the call reflects the last onSearchChanged
            // value.
            presenter.toggleSaved(header, position, selectedFilter);
        }
        lastPosition = header;
    }

    @Override
    public void onInfoClicked(int position) {
        // empty method
    }

    @Override
    public void openStoreSearch() {
        requestInFlight = false;
        // Opens the search screen in STORE mode with empty and false options, started from this
        // fragment.
        Intent SearchIntent = SearchActivity.createIntent(getActivity(), ResultType.STORE, "", false, null, false, "", false);
        startActivity(SearchIntent);
    }

    @Override
    public void showOffer(ProductGroup item, int position) {
        // position is the list row of the refreshed ProductGroup, as sent by the presenter's
        // updateListItem; requestInFlight is not cleared here.
        DetailsCarouselViewHolder holder = (DetailsCarouselViewHolder) binding.tiles.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.updateViewModel(item);
        }
    }

    @Override
    protected void showErrorState() {
        // After the base error state, a new adapter and layout manager replace the old ones, so
        // the earlier rows are no longer bound to the list.
        super.showErrorState();
        setStatusBarColor(R.color.midBlue, false);
        adapter = new TileAdapter(this, emptyCallbacks);
        binding.tiles.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.tiles.setAdapter(adapter);
        // The banner's body, header and footer link texts come from the server error string
        // resources.
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        bannerBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        showBanner(bannerBuilder.build());
    }

    @Override
    protected void reloadContent() {
        presenter.loadRecipeLanding();
    }

    @Override
    protected void setBinding(@NonNull FragmentRecipesBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Each time the screen becomes visible, the tap gate is released, so a tap that led to
        // another screen does not block taps on return; hiding leaves the flag as it is.
        if (isVisible) {
            requestInFlight = false;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void onReloadRequested() {
        // A pending reload runs once and the flag is then cleared; the tap gate is released in
        // both cases.
        if (reloadPending) {
            presenter.reloadLanding();
            reloadPending = false;
        }
        requestInFlight = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping clears the gate, so a request still waiting when the screen left cannot block
        // taps later.
        requestInFlight = false;
    }

    @Override
    public void onCarouselSelectionChanged(int header, int position, boolean hasStock, int quantity) {
        // Forwards straight to the presenter without going through the tap gate.
        presenter.addToBasket(header, position, hasStock, quantity);
    }

    @Override
    public void onCarouselMultiSelect(int carouselPosition, int itemPosition, boolean hasStock, int quantity) {
        presenter.onQuantityChanged(carouselPosition, itemPosition, hasStock);
    }

    @Override
    public void onCarouselPageChanged(int carouselPosition, int itemPosition) {
        // empty method
    }

    @Override
    public void onCarouselItemTapped(int header, int item) {
        // empty method
    }

    @Override
    public void onPullRefresh() {
        // Reloads the carousel at lastPosition, and the presenter ignores the call unless that row
        // is a ProductGroup. Example: after a long press on carousel 2, a pull to refresh calls
        // loadSimilarRecipes(2).
        presenter.loadSimilarRecipes(lastPosition);
        setStatusBarColor(R.color.midBlue, false);
        requestInFlight = false;
    }

    @Override
    public void updateQuantity(int header, int position) {
        // empty method
    }

    @Override
    public void openLinkScreen(@NonNull String link) {
        requestInFlight = false;
        // The builder may give no fragment for a link, and then nothing opens; the link itself
        // serves as the back-stack tag.
        BaseFragment fragment = (BaseFragment) ScreenFragmentBuilder.ofLink(link).buildFragment();
        if (fragment != null) {
            setFragment(fragment, link);
        }
    }

    @Override
    public void showCrossSell(ProductListItem item, int quantity, int errorReason) {
        // empty method
    }

    @Override
    public void onSearchChanged(String filter) {
        // The value comes from the presenter: the session id when search is enabled, or null
        // otherwise. The screen view is tracked on every call.
        selectedFilter = filter;
        trackScreen("Recipe Landing Screen", "", null);
    }

    @Override
    public void openVoucher() {
        // empty method
    }

    @Override
    public void showCheckout() {
        // empty method
    }

    @Override
    public void scrollToTop() {
        // Scrolls smoothly back to the first tile.
        binding.tiles.smoothScrollToPosition(0);
    }

    @Override
    public void showSnack(String id) {
    }
}
