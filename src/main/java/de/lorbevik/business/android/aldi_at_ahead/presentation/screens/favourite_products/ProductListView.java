/*
 * Screen operations the presenter drives, mostly through runOnView: loading, empty, content and
 * error states, row updates, filter controls and navigation to product pages or links. Positions
 * passed in match the presenter's list, whose index 0 is the filter header.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.notice.NamePair;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.List;

public interface ProductListView extends BaseView {

    void showEmptyState();

    void showMessage(String message);

    /**
     * Receives the presenter's inherited inMaintenance flag after a load failure.
     */
    void showError(boolean isMaintenance);

    void showOutOfStockMessage();

    void showNetworkError();

    /**
     * The list starts with the filter header item.
     */
    void showProducts(@NonNull List<ProductListItem> products);

    void removeItemAt(int position);

    void removeFromWishlist(int position);

    /**
     * The count excludes the header row.
     */
    void setProductCount(int size);

    void showPromotions(@NonNull List<NamePair> namePairs);

    void scrollToPosition(int position);

    void expandFilter();

    void showFilterDialog();

    void clearFilters();

    void setSelectionState(boolean isSpecialBuySelected, boolean isDropSelected);

    void showFilterBar();

    void refreshWishlist();

    void showWishlistDialog();

    void showAddToBasketConfirmation();

    void openEnergyRatingSheet(String energyRatingSheetLink);

    void openEnergyLabelImage(String image);

    void showProductInfo();

    void openPdpPage(@NonNull String productCode);

    void showContent();

    void openExternalLink(String externalPDPLink);

    /**
     * Shown when a quantity lands on a minimum above 1, or when the cart path requests less than
     * the minimum.
     */
    void showMaxQuantityWarning(int position);

}
