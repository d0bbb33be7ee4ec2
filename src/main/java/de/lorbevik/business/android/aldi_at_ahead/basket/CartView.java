/*
 * Lists the screen callbacks the cart presenter drives: basket, empty and refreshing states,
 * minimum-quantity and unavailability warnings, voucher screens, restore and limit messages,
 * product details and energy images. The overlay calls the presenter uses come from BaseView.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface CartView extends BaseView {

    void showItemLimit(int position);

    void showEmptyState();

    void showBasketEmpty();

    /**
     * Receives the minimum of the first short wine item, while showWineMinimum receives the
     * minimum of a short item from another category.
     */
    void showMinimumQuantity(int minimum);

    void showWineMinimum(int minimum);

    void hideMinimumWarnings();

    void showUnavailableWarning();

    void openProductDetails(@NonNull String productCode);

    void hideGeneralWarning();

    void hideWineWarning();

    void hideFlowersWarning();

    void showFlowersMinimum(int minimum);

    void showItemRemoved(int position);

    void showItemRestored(int index);

    void showEnergyImage(String url);

    void showOnlyRemaining();

    void hideRefreshing();

    void showAlreadyRefreshing();

    void showBasket(@NonNull ProductGroup basketProducts);

    void showSingleItemWarning();

    void showCheckoutBlocked();

    /**
     * Receives null when the presenter opens the voucher screen without a code.
     */
    void showVoucher(@Nullable String item);

    void showNoVoucher();

    void showNoConnection();
}
