/*
 * Screen contract the presenter drives: list display, quantity and limit messages, and navigation
 * to a product page or an external link.
 */
package de.lorbevik.business.android.aldi_at_ahead.pricekick;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.List;

public interface PriceKickView extends BaseView {

    /**
     * Receives the whole list with the header texts; the first entry is already dropped when the
     * title or description is empty.
     */
    void showProductList(
            @NonNull List<ProductListItem> productList,
            String promoTitle,
            String promoSubtitle,
            String promoDescription,
            String promoName,
            String promoId);

    void showLoading();

    void showItemSaved(int scrollToPosition);

    /**
     * Takes the minimum order quantity first and the row position second.
     */
    void showQuantityError(int currentMinQuantity, int scrollToPosition);

    /**
     * The second argument is the saved-list limit.
     */
    void showQuantityLimit(int scrollToPosition, int pageSize);

    void openPdp(@NonNull String productNumber);

    void openExternalLink(String url);

    void setQuantityInView(int scrollToPosition, int currentMinQuantity);


    void showMaxQuantityReached(int scrollToPosition);

    void showMessage(String url);

}
