/*
 * Declares, on top of BaseView, what a store list screen offers to the code that drives it. That
 * covers showing and clearing store rows, moving or animating the map camera, and switching the
 * list, map, header, filter and loading states. It also covers opening details, dialogs,
 * directions, sharing and phone dialing. The interface holds no state and fixes no call order;
 * each implementation decides how the calls combine.
 */
package de.lorbevik.business.android.aldi_at_ahead.storelist;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;

import java.util.List;

public interface StoreListView extends BaseView {

  void openFilterScreen(SelectionGroup selectionGroup);

  void setEnabledState(boolean state);

  void showStoreDetails(@NonNull ReviewDetail storeDetail);

  void setZoomLevel(float zoomLevel);

  void showErrorMessage(@NonNull String title);

  void moveCameraTo(double latitude, double longitude);

  void setRefreshing(boolean refreshing);

  void showHeaderTitle(@NonNull String title);

  void setButtonsEnabled(boolean isListSelected, boolean isMapSelected);

  void hideKeyboard();

  void setFavorite(boolean favorite);

  void setHighlighted(boolean isFocused);

  void setOpenState(boolean isNow);

  void showEmptyState();

  void setFilterVisible(boolean visible);

  void showStoreInfoDialog(@NonNull String title, String distance, boolean isFavorite, @NonNull String address,
                           @NonNull String openingHours);

  void updateVisibility(boolean isStoreList, boolean showSpinner);

  void showProgress();

  void setMapVisible(boolean isVisible);

  void setListVisible(boolean visible);

  void scrollToTop();

  /**
   * Along with the url, it passes the destination name, coordinates, address and review id. Every
   * string here is marked non-null.
   */
  void showDirections(@NonNull String url, @NonNull String destinationName, double latitude, double longitude, @NonNull String locationAddress, @NonNull String reviewId);

  void setSearchEnabled(boolean enabled);

  void requestLocation();

  void setLoading(boolean loading);

  void dialPhone(@NonNull String phoneNumber);

  /**
   * The rows are ReviewEditor items, the type StoreListAdapter binds, one per row below its
   * header.
   */
  void showStores(@NonNull List<ReviewEditor> storeViewModels);

  void clearStores();

  void showStoreOnMap(@NonNull String id, double latitude, double longitude, @NonNull String urlPrefix, @NonNull String countryCode);

  void hideProgress();

  void showSnackbar(@NonNull String title);

  void setCheckable(boolean isChecked);

  void setSwitchState(boolean checked);

  /**
   * Unlike moveCameraTo, it also takes the zoom level to apply, by animation rather than a jump.
   */
  void animateCameraTo(double lat, double lng, float zoomLevel);

  void showFilterOptions(SelectionGroup selectionGroup);

  void showStoreNavigation(boolean hasPrevious, double latitude, double longitude, String name, String id);

  void setHeaderVisible(boolean isVisible);

  void setPaddingDimens(
          @DimenRes int bottomPadding,
          @DimenRes int leftPadding,
          @DimenRes int rightPadding);

  /**
   * clear, filterText and selectedCount arrive together, so one call sets the whole filter
   * summary.
   */
  void showFilterInfo(boolean clear, String filterText, String selectedCount);

  void closeScreen();

  void showResultCount(int resultCount);

  void showLocation(double latitude, double longitude, @NonNull String city);

  void showStoreDetailCard(@NonNull ReviewDetail storeDetail);

  void shareStore(@NonNull ReviewDetail storeDetail, @NonNull String message);

  void hideLoading();
}
