/*
 * Declares what a presenter may ask a content list screen to do: show basket rows, totals, badges,
 * counts, prices and stock messages, and open product, recipe, voucher, store search, link,
 * summary and checkout screens. Because it extends BaseView, the shared error, offline,
 * maintenance, retry and empty-cart callbacks that BasePresenter sends through runOnView come with
 * default bodies, so an implementer only has to supply the methods declared here.
 */
package de.lorbevik.business.android.aldi_at_ahead.base.view;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewType;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * ContentListView
 * Interface defines the view methods of the content list screens (home and recipe landing).
 */

public interface ContentListView extends BaseView {


    /**
     * Amount and sum arrive as ready-made strings, so the view shows them as given and does no
     * number formatting itself.
     */
    void showItems(@NonNull String itemAmount, @NonNull String itemSum, ArrayList<NameValue> nameValueList);

    void openVoucher();

    void showBasketItems(@NonNull List<BaseCardItem> itemList);

    void showBadge(@NonNull String cnt, boolean add) ;

    void openStoreSearch();

    void openProductDetails(String productCode);

    void showCrossSell(ProductListItem product, int pos, int lastIndex);

    void openProductList(@NonNull String type, @NonNull String id, @NonNull boolean showNotice);

    void showCount(int pos, int cnt);

    void showOffer(ProductGroup group, int pos);

    void showPrice(int pos, int quantity, int price);

    void showEmptyBasket();

    /**
     * The position is passed alongside the product so the view can update that one row rather than
     * redraw the list.
     */
    void showAddedItem(int pos, int quantity, @NonNull ProductItem basketItem);

    void openRecipeDetails(String recipeId);

    void openRecipeList(@NonNull String title, @NonNull String subTitle);

    void showProductInfo(@NonNull String itemId, boolean promoEntry, boolean showSplash, String bestFromMonth);

    void showProductDialog(@NonNull String pageId, boolean online, @NonNull LinkInfo linkInfo, WebViewType type);

    void updateQuantity(int pos, int quantity);

    /**
     * Takes both the requested quantity and the amount already in the cart.
     */
    void showStockWarning(int quantity, int inCartQuantity);

    void showNoStock();

    void showQuantityMessage(int pos, int quantity, int posType);

    void showCheckout();

    void showSummary();

    void openLinkScreen(@NonNull String link);

    void showSnack(String s);

}
