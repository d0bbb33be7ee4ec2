/*
 * View operations for the product list screen on top of BaseView, implemented by
 * BaseProductListFragment: list and header updates, single-row feedback, banners, filter and sort
 * screens, and navigation.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

import java.util.List;

public interface ProductListScreen extends BaseView {

  /**
   * In the fragment, search result lists ignore this call.
   */
  void showProducts(@NonNull List<SelectableItem> sectionItems);

  void updateRecommendations(@NonNull List<ProductListItem> products);

  void updateSearchInfo(boolean showHeaderSubtitle, String infoNote, String subtitleText, String typedWord,
      @NonNull String headerNote);

  void showAvailability(@NonNull List<ProductListItem> products);

  void openSortingOptions(@NonNull List<Product> sortOptions);

  void showTitle(@NonNull String title);

  void openProductDetails(@NonNull String productCode);

  void openImageViewer(String imageUrl);

  /**
   * This and the next few methods act on one row by adapter position; in the fragment they have an
   * effect only while that row is laid out.
   */
  void updateItemState(int adapterPosition);

  void updateItemPromotion(int adapterPosition, int quantity);

  /**
   * serverError picks between the no-results banner and the server-error banner.
   */
  void showEmptyState(@NonNull String searchTerm, boolean serverError);

  void showServerError();

  /**
   * In the fragment, any non-zero count enables the sort/filter bar.
   */
  void setSortEnabled(int itemCount);

  void setLoadingState(boolean isLoading);

  void setFilterCount(int filterCount);

  void setItemQuantity(int adapterPosition, int number);

  void showDialog(String url);

  void refreshItemImage(int imageRes, int adapterPosition);

  void showPropositionMessage();

  void onListRefresh(boolean showSpecialBuyNote, boolean isDropShipItemAvailable);

  void showToast(String url);

  void openEnergyLabel(String energyLabelUrl);

  /**
   * Starts the filter screen for a result, while onFiltersApplied hands sections to the presenter
   * directly.
   */
  void openFilters(@NonNull List<BaseItem> sections, @NonNull String selectedSort);

  void onFiltersApplied(@NonNull List<BaseItem> sectionItems);

  void updateItemCount(int itemCount);

  void resetItem(int adapterPosition);
}
