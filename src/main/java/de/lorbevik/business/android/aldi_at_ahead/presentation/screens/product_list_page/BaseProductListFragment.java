/*
 * Base fragment for a product listing screen. It reads its setup from the argument Bundle, passes
 * it to the ProductListPresenter, and then serves as that presenter's view. initializeScreen
 * checks the arguments and initializes the presenter. setupScreen builds the sort/filter bar and a
 * list adapter whose callbacks forward to the presenter, and loadData asks the presenter to
 * reload. The ProductListScreen and ProductListTrackingView methods update the adapter, single
 * rows, banners and analytics. Filter and sorting screens are started for a result, and
 * onActivityResult passes their choices back to the presenter; subclasses supply only how the
 * title is shown.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.EcommerceTracker;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StringUtils;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.webview.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.preiskick.ProductListAdapter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ListBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.sort_filter_bar.SortFilterBar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter.FilterActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.presenter.ProductListPresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.SortingItemsActivity;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public abstract class BaseProductListFragment extends BaseFragment<ListBinding> implements ProductListScreen,
        ProductListTrackingView, ActionCallbacks {

  /**
   * Bundle keys shared by createArguments and initializeScreen; the package-private ones are also
   * written directly by SearchProductListFragment when it builds its own arguments.
   */
  static final String ARGUMENT_PRODUCT_LISTING_IDENTIFIER = "ARGUMENT_PRODUCT_LISTING_IDENTIFIER";
  static final String ARGUMENT_CATEGORY_NAME = "ARGUMENT_CATEGORY_NAME";
  private static final String ARGUMENT_PRODUCT_LISTING_DEFAULT_FILTERS = "ARGUMENT_PRODUCT_LISTING_DEFAULT_FILTERS";
  static final String SEARCH_RESULT_PRODUCT_LIST = "search_result_product_list";
  private static final String SHOW_AVAILABILITY_NOTES = "show_availability_notes";
  private static final String ARGUMENT_ON_SALE_DATE = "ARGUMENT_ON_SALE_DATE";
  /**
   * Request codes that let onActivityResult tell a filter result from a sorting result, so the two
   * values must stay distinct.
   */
  private static final int FILTERS_REQUEST_CODE = 1009;
  private static final int SORTING_REQUEST_CODE = 1011;
  /**
   * List name passed to the product and page tracking calls further down.
   */
  private static final String PRODUCT_LIST = "PLP";

  /**
   * Set through ProductListFragmentMembersInjector; almost every user action and lifecycle step
   * below delegates to it, so it must be set before initializeScreen runs.
   */
  @Inject ProductListPresenter presenter;
  private ListBinding binding;
  private ProductListAdapter adapter;
  private SortFilterBar filterBar;
  /**
   * Filled from the arguments in initializeScreen; it picks the toolbar bar colour, is passed
   * along with card clicks, and stops showProducts from replacing sections on search lists.
   */
  private boolean isSearchResultList= false;
  private boolean showAvailabilityNotes= false;
  /**
   * searchTerm and searchSubtitle start empty and are filled by updateSearchInfo; the info screen
   * opened from the list header reads them.
   */
  private String searchTerm = "";
  private String searchSubtitle = "";
  /**
   * Overwritten from the arguments in initializeScreen and later passed to FilterActivity by
   * openFilters.
   */
  private String onSaleDate = "";
  /**
   * Guards against double taps on a product card. It is set when a card click reaches the
   * presenter, and cleared by openProductDetails, showDialog and onResumeView.
   */
  boolean navigationPending = false;

  /**
   * Builds the Bundle that initializeScreen expects; the three strings and the filter set must be
   * non-null when read back, otherwise it throws. The filters are copied into a HashSet because
   * putSerializable needs a Serializable object and an arbitrary Set need not be one.
   */
  static Bundle createArguments(@NonNull String listingIdentifier,
      @NonNull String categoryName,
      @NonNull String onSaleDate,
      @NonNull Set<Map.Entry<String, String>> defaultFilters,
      @NonNull boolean isSearchResult,
      @NonNull boolean showAvailabilityNotes) {
    Bundle bundle = new Bundle();
    bundle.putString(ARGUMENT_PRODUCT_LISTING_IDENTIFIER, listingIdentifier);
    bundle.putString(ARGUMENT_CATEGORY_NAME, categoryName);
    bundle.putString(ARGUMENT_ON_SALE_DATE, onSaleDate);
    bundle.putSerializable(ARGUMENT_PRODUCT_LISTING_DEFAULT_FILTERS, new HashSet<>(defaultFilters));
    bundle.putBoolean(SEARCH_RESULT_PRODUCT_LIST, isSearchResult);
    bundle.putBoolean(SHOW_AVAILABILITY_NOTES, showAvailabilityNotes);
    return bundle;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_product_list_page;
  }

  /**
   * Succeeds only when the identifier, category name, sale date and default filters are all
   * non-null; a missing one falls through to the IllegalStateException. Empty strings and an empty
   * filter set pass these checks.
   */
  @Override @CallSuper protected void initializeScreen() {
    if (getArguments() != null) {
      String listingIdentifier = getArguments().getString(ARGUMENT_PRODUCT_LISTING_IDENTIFIER);
      if (listingIdentifier != null) {
        String categoryName = getArguments().getString(ARGUMENT_CATEGORY_NAME);
        if (categoryName != null) {
          // Stored in the field as well as checked, so openFilters can pass the same date on
          // later.
          onSaleDate = getArguments().getString(ARGUMENT_ON_SALE_DATE);
          if (onSaleDate != null) {
            //noinspection unchecked
            Set<Map.Entry<String, String>> defaultFilters = (Set<Map.Entry<String, String>>) getArguments().getSerializable(
                ARGUMENT_PRODUCT_LISTING_DEFAULT_FILTERS);
            if (defaultFilters != null) {
              // The presenter's starting title comes from StringUtils.valueOrDefault, given the
              // default title resource and the category name.
              String defaultTitle = StringUtils.valueOrDefault(getString(R.string.default_product_title), categoryName);

              // The fields are written only when the argument is true, so a flag that was set once
              // stays true across repeated calls of this method.
              if(getArguments() != null && getArguments().getBoolean(SEARCH_RESULT_PRODUCT_LIST)) {
                isSearchResultList = getArguments().getBoolean(SEARCH_RESULT_PRODUCT_LIST);
              }

              if(getArguments() != null && getArguments().getBoolean(SHOW_AVAILABILITY_NOTES)) {
                showAvailabilityNotes = getArguments().getBoolean(SHOW_AVAILABILITY_NOTES);
              }

              // Search lists get the blue bar with false as the second argument, other lists the
              // white bar with true; onResumeView repeats the same choice.
              if (isSearchResultList) {
                setBarColor(R.color.checkbox_blue_selected, false);
              } else {
                setBarColor(R.color.white, true);
              }

              // Reached only after every argument has passed; the return skips the exception
              // below.
              presenter.initialize(listingIdentifier, defaultTitle, onSaleDate, defaultFilters, showAvailabilityNotes);
              return;
            }
          }
        }
      }
    }
    throw new IllegalStateException(
        "Mandatory arguments are null, please use the newInstance method to build this fragment");
  }

  @Override protected void bindBinding(@NonNull ListBinding listBinding) {
    this.binding = listBinding;
  }

  /**
   * Adds the sort/filter bar, then attaches a ProductListAdapter to binding.list, so bindBinding
   * must already have stored the binding.
   */
  @Override protected void setupScreen() {
    super.setupScreen();
    setupFilterBar();

    // Each listener callback turns a list gesture into one presenter call as written here, for
    // example onRemoveClicked opens the energy label and onQuantityChanged toggles the saved
    // state.
    adapter = new ProductListAdapter(true, this, new ProductListAdapter.ProductListListener() {
      @Override public void onRemoveClicked(int adapterPosition) {
        presenter.openEnergyLabel(adapterPosition);
      }

      @Override public void onSelectOption(int filterIndex, String sectionTitle, String selectedSectionValue) {
        presenter.onFilterChanged(filterIndex, sectionTitle, selectedSectionValue);
      }

      @Override public void onQuantityChanged(int number, boolean boolValue) {
        presenter.onItemSavedToggled(number, boolValue);
      }

      @Override public void onItemInfoClicked(int position) {
        presenter.openEnergyRatingSheet(position);
      }

      @Override public void onLoadMore() {
        presenter.loadNextPage();
      }

      // A second tap is dropped while navigationPending is true, so rapid taps on cards produce
      // one presenter call until the guard is cleared again.
      @Override public void onCardClicked(int adapterPosition) {
        if (!navigationPending) {
          navigationPending = true;
          presenter.onFavouriteToggled(adapterPosition, isSearchResultList);
        }
      }

      @Override public void onWishlistToggled(int position, boolean increment) {
        presenter.onQuantityClicked(position, increment);
      }

      // Passes searchTerm and searchSubtitle as last set by updateSearchInfo, or two empty strings
      // if it has not run yet.
      @Override public void onHeaderInfoClicked() {
        navigateToFragment(InfoScreenFragment.newInstance(searchTerm, searchSubtitle), "InfoScreenFragment_TAG");
      }

      @Override public void onBasketUpdated(int position, boolean increment, int itemCount) {
        presenter.onQuantityUpdated(position, increment, itemCount);
      }
    }, false);

    binding.list.setAdapter(adapter);
  }

  @Override protected void loadData() {
    presenter.reload();
  }

  protected abstract void applyTitle(@NonNull String title);

  /* Presenter base implementation */

  @Override protected BasePresenter getPresenter() {
    return presenter;
  }

  /* Base product list screen */

  @Override public void setLoadingState(boolean isLoading) {
    // Hides the overlay whether isLoading is true or false.
    hideOverlay();
  }

  /**
   * Without a server error it shows a no-results banner that quotes the term, so the term milk
   * appears as "milk" in the header text. With a server error it shows the retry banner and clears
   * the title.
   */
  @Override public void showEmptyState(@NonNull String searchTerm, boolean serverError) {
    if (!serverError) {
      BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
      builder.setIconRes(R.drawable.ic_no_results);
      builder.setBodyText(getString(R.string.search_noproductsuggestionstitle_label));
      builder.setHeaderText(getString(R.string.search_noproductsuggestionsdesc_label, "\"" + searchTerm + "\""));
      showBanner(builder.build());
    } else {
      showServerError();
      applyTitle("");
    }
  }

  /**
   * Also used by showEmptyState for the server-error case; the banner carries a try-again footer
   * link.
   */
  @Override public void showServerError() {
    BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
    builder.setBodyText(getString(R.string.servererror_title_label));
    builder.setHeaderText(getString(R.string.servererror_description_label));
    builder.setFooterLink(getString(R.string.servererror_tryagain_button));
    showBanner(builder.build());
  }

  /* Header */

  @Override public void showTitle(@NonNull String title) {
    applyTitle(title);
  }

  /**
   * Any non-zero count, negative included, enables the filter bar; only zero disables it.
   */
  @Override public void setSortEnabled(int itemCount) {
    boolean hasFiltersApplied = itemCount != 0;
    filterBar.setEnabled(hasFiltersApplied);
  }

  @Override public void setFilterCount(int filterCount) {
    filterBar.setFilterCount(filterCount);
  }

  /* Products */

  @Override public void updateRecommendations(@NonNull List<ProductListItem> productListItems) {
    adapter.setProducts(productListItems);
  }

  @Override public void updateSearchInfo(boolean showHeaderSubtitle, String infoNote, String subtitleText, String typedWord,
      @NonNull String headerNote) {
    // subtitleText is stored as searchTerm and typedWord as searchSubtitle, and
    // onHeaderInfoClicked passes them to InfoScreenFragment in that order.
    this.searchTerm = subtitleText;
    this.searchSubtitle = typedWord;
    adapter.setHeaderTexts(showHeaderSubtitle, infoNote, typedWord, headerNote);
  }

  @Override public void showAvailability(@NonNull List<ProductListItem> productListItems) {
    adapter.onProductsLoaded(productListItems);
  }

  @Override public void showProducts(@NonNull List<SelectableItem> selectableItems) {
    // On search result lists the call is ignored, so only category lists get sections.
    if (!isSearchResultList) {
      adapter.setSections(selectableItems);
    }
  }

  @Override public void onListRefresh(boolean showSpecialBuyNote, boolean showDropShipNote) {
    // Deferred with View.post, so the adapter changes after the current UI-thread work rather than
    // inside this call.
    binding.list.post(() -> {
      adapter.setNoteVisibility(showSpecialBuyNote, showDropShipNote);
    });
  }

  @Override public void showPropositionMessage() {
    hideInfoMessage("plp_proposition_message", false);
  }

  /**
   * Exactly one item uses the singular resource and any higher count the plural one, so 3 gives
   * the plural string formatted with 3. Zero or negative counts clear the header message.
   */
  @Override public void updateItemCount(int count) {
    if (count > 0) {
      String itemCountText = getString(count == 1 ? R.string.productlist_listitem_title : R.string.productlist_listitems_title,
          count);
      adapter.setHeaderMessage(itemCountText);
    } else {
      adapter.setHeaderMessage("");
    }
  }

  /**
   * findViewHolderForAdapterPosition returns null when the row is not laid out, for example after
   * scrolling away, and then nothing is shown. The cast requires a product row at that position.
   */
  @Override public void resetItem(int adapterPosition) {
    ProductListAdapter.ProductItemViewHolder holder = (ProductListAdapter.ProductItemViewHolder) binding.list.findViewHolderForAdapterPosition(
        adapterPosition);
    if (holder != null) {
      holder.showMaxStockError();
    }
  }

  @Override public void updateItemPromotion(int adapterPosition, int quantity) {
    ProductListAdapter.ProductItemViewHolder holder = (ProductListAdapter.ProductItemViewHolder) binding.list.findViewHolderForAdapterPosition(
        adapterPosition);
    if (holder != null) {
      // When the snackbar is dismissed, the holder is looked up again by position, because the
      // original one may have been recycled by then; a null result just skips clearing.
      holder.showWishlistLimitSnackbar(adapterPosition, quantity, () -> {
        ProductListAdapter.ProductItemViewHolder viewHolder = (ProductListAdapter.ProductItemViewHolder) binding.list.findViewHolderForAdapterPosition(
            adapterPosition);
        if (viewHolder != null) {
          viewHolder.clearSnackbar();
        }
      });
    }
  }

  @Override public void updateItemState(int adapterPosition) {
    ProductListAdapter.ProductItemViewHolder holder = (ProductListAdapter.ProductItemViewHolder) binding.list.findViewHolderForAdapterPosition(
        adapterPosition);
    if (holder != null) {
      // Uses the same position-based re-lookup on dismissal as updateItemPromotion.
      holder.showWishlistAddedSnackbar(adapterPosition, () -> {
        ProductListAdapter.ProductItemViewHolder viewHolder = (ProductListAdapter.ProductItemViewHolder) binding.list.findViewHolderForAdapterPosition(
            adapterPosition);
        if (viewHolder != null) {
          viewHolder.clearSnackbar();
        }
      });
    }
  }

  @Override public void refreshItemImage(int imageRes, int adapterPosition) {
    ProductListAdapter.ProductItemViewHolder holder = (ProductListAdapter.ProductItemViewHolder) binding.list.findViewHolderForAdapterPosition(
        adapterPosition);
    if (holder != null) {
      // Shows the minimum-order snackbar for the row and clears it through the same re-lookup.
      holder.showMinOrderAddedSnackbar(adapterPosition, () -> {
        ProductListAdapter.ProductItemViewHolder viewHolder = (ProductListAdapter.ProductItemViewHolder) binding.list.findViewHolderForAdapterPosition(
            adapterPosition);
        if (viewHolder != null) {
          viewHolder.clearSnackbar();
        }
      });
    }
  }

  @Override public void setItemQuantity(int adapterPosition, int quantity) {
    ProductListAdapter.ProductItemViewHolder holder = (ProductListAdapter.ProductItemViewHolder) binding.list.findViewHolderForAdapterPosition(
        adapterPosition);
    if (holder != null) {
      holder.setQuantityMinimum(quantity);
    }
  }

  /**
   * Sends the change back to the presenter instead of updating the view here.
   */
  @Override public void showItemUpdated(int adapterPosition, int quantity, boolean itemAdded) {
    presenter.onQuantityTextChanged(adapterPosition, quantity, itemAdded);
  }

  /**
   * Both openers do nothing while the fragment is detached, because getActivity() is then null and
   * no Intent can be built.
   */
  @Override public void openEnergyLabel(String energyLabelUrl) {
    if (getActivity() != null) {
      startActivity(PdfViewerActivity.createIntent(getActivity(), energyLabelUrl, getString(R.string.productdetail_energylabeldatasheet_label)));
    }
  }

  @Override public void openImageViewer(String imageUrl) {
    if (getActivity() != null) {
      startActivity(ImageViewerActivity.newIntent(getActivity(), imageUrl));
    }
  }

  /* Filters */

  @Override public void openFilters(@NonNull List<BaseItem> sections, @NonNull String selectedSort) {
    // The chosen filters come back in onActivityResult under FILTERS_REQUEST_CODE; the slide
    // transition is applied only while an Activity is attached.
    startActivityForResult(FilterActivity.createIntent(getActivity(), sections, selectedSort, onSaleDate),
        FILTERS_REQUEST_CODE);
    if (getActivity() != null) {
      getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
  }

  /**
   * Takes the same presenter path as a filter result delivered through onActivityResult.
   */
  @Override public void onFiltersApplied(@NonNull List<BaseItem> sectionItems) {
    presenter.setProducts(sectionItems);
  }

  /* Sorting */

  @Override public void openSortingOptions(@NonNull List<Product> sortingOptions) {
    // A null list becomes an empty one, so the sorting screen is given a list in every case.
    if (sortingOptions == null) {
      sortingOptions = Collections.emptyList();
    }
    startActivityForResult(SortingItemsActivity.createIntent(getActivity(), sortingOptions), SORTING_REQUEST_CODE);
    if (getActivity() != null) {
      getActivity().overridePendingTransition(R.anim.fade_in, 0);
    }
  }

  /* Navigation */

  @Override public void openProductDetails(@NonNull String identifier) {
    // The tap guard is cleared before navigating, so cards respond again when the user comes back.
    navigationPending = false;
    navigateToFragment(ProductDetailsPageFragment.newInstance(identifier), "ProductDetailsPageFragment");
  }

  /**
   * Both ActionCallbacks open the same info screen type under the same tag: confirm with the
   * availability note texts, cancel with the drop-ship texts.
   */
  @Override public void onConfirm() {
    navigateToFragment(InfoScreenFragment.newInstance(getString(R.string.availability_note_more_info_title),
        getString(R.string.availability_note_more_info_text)), "InfoScreenFragment_TAG");
  }

  @Override public void onCancel() {
    navigateToFragment(InfoScreenFragment.newInstance(getString(R.string.dropship_availability_more_info_title),
        getString(R.string.dropship_availability_more_info_text)), "InfoScreenFragment_TAG");
  }

  @Override public void showToast(String url) {
    UrlOpener.openInBrowser(getActivity(), url);
  }

  /**
   * Clears the tap guard, then shows a web-page alert whose action opens the URL through
   * showToast.
   */
  @Override public void showDialog(String webUrl) {
    navigationPending = false;
    DialogFactory.createWebPageAlertDialog(getActivity(), () -> {
      showToast(webUrl);
    }).show();
  }

  /* Tracking View */

  @Override public void trackScreenView() {
    EcommerceTracker.trackMinMaxNotification();
  }

  /**
   * These three hooks do nothing here; SearchProductListFragment overrides all of them to report
   * through SearchTracker.
   */
  @Override public void onSearchTerm(@NonNull String typedWord) {
  }

  @Override public void onTrackSearch(@NonNull String productName, int position, String query) {
  }

  @Override public void onTrackItem(@NonNull String productName, int position) {
  }

  /**
   * Reported with EcommerceTracker.trackRemoveFromCart, passing the product code, price and query
   * under the PRODUCT_LIST name with a null value and an empty list.
   */
  @Override public void trackProductClick(@NonNull String productCode, @NonNull double price, String query) {
    EcommerceTracker.trackRemoveFromCart(productCode, price, null, Collections.emptyList(), PRODUCT_LIST, query);
  }

  /**
   * actionType becomes the ProductInfo label before the add-to-cart event is sent.
   */
  @Override public void addToCart(@NonNull String productCode, double price, int quantity, String actionType) {
    ProductInfo productInfo = new ProductInfo(productCode, price, quantity, null, false, Collections.emptyList(), PRODUCT_LIST);
    productInfo.setLabel(actionType);
    EcommerceTracker.trackAddToCart(productInfo);
  }

  @Override public void trackPageView(@NonNull String productCode, boolean added, String query) {
    EcommerceTracker.trackWishlistChange(productCode, PRODUCT_LIST, added, query);
  }

  @Override public void trackEvent(@NonNull String query, String error) {
    trackScreen(query, PRODUCT_LIST, error);
  }

  /* Lifecycle */

  @Override public void onResumeView() {
    // Reapplies the bar colour chosen from the search flag, opens card taps again and syncs the
    // basket through the presenter.
    super.onResumeView();
    if (isSearchResultList) {
      setBarColor(R.color.checkbox_blue_selected, false);
    } else {
      setBarColor(R.color.white, true);
    }
    navigationPending = false;
    presenter.syncBasket();
  }

  @Override public void onHideView() {
    super.onHideView();
    // When hidden, only category lists are reset to the white bar; the search subclass then sets
    // its own colour.
    if (!isSearchResultList) {
      setBarColor(R.color.white, true);
    }
    presenter.syncBasket();
  }

  @Override public void refreshLoadState() {
    super.refreshLoadState();
    presenter.onBack();
  }

  /**
   * Only RESULT_OK with a non-null Intent is handled; a cancelled screen or a missing extra leaves
   * the list unchanged. Filter results arrive as a parcelable list of BaseItem and sorting results
   * as one Product.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null && resultCode == Activity.RESULT_OK) {
      if (FILTERS_REQUEST_CODE == requestCode) {
        if (data.hasExtra("EXTRA_SELECTED_FILTERS")) {
          ArrayList<BaseItem> itemCount =  data.getParcelableArrayListExtra("EXTRA_SELECTED_FILTERS");
          presenter.setProducts(itemCount);
        }
      } else if (SORTING_REQUEST_CODE == requestCode) {
        if (data.hasExtra("EXTRA_SELECTED_SORTING_OPTION")) {
          Product product = data.getParcelableExtra("EXTRA_SELECTED_SORTING_OPTION");
          presenter.onFilterSelected(product);
        }
      }
    }
  }

  /**
   * Setup filter bar
   */
  private void setupFilterBar() {
    // The bar is created in code with full width and wrap-content height and then added to the
    // button row. Filter taps open the presenter's filter sheet, and sort taps call showBundles.
    filterBar = new SortFilterBar(getContext());
    filterBar.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
    filterBar.setSortFilterListener(new SortFilterBar.SortFilterListener() {
      @Override public void onFilterClicked() {
        presenter.showFilterSheet();
      }

      @Override public void onSortClicked() {
        presenter.showBundles();
      }
    });
    filterBar.setButtonTexts(
        getString(R.string.productlist_filter_button),
        getString(R.string.productlist_sort_button),
        true,
        true);
    addToButtonRow(filterBar);
  }

  /**
   * Acts only when CartManager reports a loaded cart. It syncs and refreshes, then resets the flag
   * so the same load is handled once.
   */
  @Override public void onFragmentResumed() {
    if(CartManager.getInstance().getCartLoaded()) {
      presenter.syncBasket();
      refreshLoadState();
      CartManager.getInstance().resetCartLoaded();
    }
  }
}
