/*
 * Works out and shows the total and remaining (unchecked) price of a shopping list. setItems
 * resets both sums, checks that all items share one non-blank currency, and hides the price block
 * and tells the callback when they do not. Each item's price comes from its looked-up product when
 * it has an article number, or else from the item itself, and is multiplied by its quantity. The
 * sums are then formatted in the shared currency, or in the market's currency when none is set.
 */
package com.melretro.app.shoppinglist.price;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.market.MarketProvider;
import com.melretro.app.product.model.Product;
import com.melretro.app.shoppinglist.model.ShoppingListItem;
import com.melretro.app.utils.AlertHelper;

import de.lorbevik.business.android.aldi_at.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ShoppingListPriceViewManager {

    private final PriceViewCallback listener;

    @BindView(R.id.group_content)
    ViewGroup groupContent;

    @BindView(R.id.totalPriceContainer)
    ViewGroup totalPriceContainer;

    @BindView(R.id.totalPriceRemaining)
    TextView txtRemainingPrice;

    @BindView(R.id.totalPriceSum)
    TextView txtTotalPrice;

    Context context;

    MarketProvider marketSettings;
    AlertHelper priceSettings;

    /**
     * Both sums start as zero with two decimals, the scale that the check in updatePrices compares
     * against.
     */
    private BigDecimal remainingPrice = new BigDecimal("0.00");
    private BigDecimal totalPrice = new BigDecimal("0.00");
    private String currencyCode;

    /**
     * Injects without binding any views, so only the non-view methods such as hasMixedCurrency and
     * calculatePrice can be used; there is no callback.
     */
    ShoppingListPriceViewManager() {
        AppInjector.get().inject(this);
        listener = null;
    }

    public ShoppingListPriceViewManager(PriceViewCallback listener, View source) {
        ButterKnife.bind(this, source);
        AppInjector.get().inject(this);
        this.listener = listener;
    }

    /**
     * For example, item A at 2.50 with quantity 2 unchecked and item B at 1.00 with no quantity
     * checked give a total of 6.00 and a remaining amount of 5.00.
     */
    public void setItems(List<ShoppingListItem> list, Map<String, Product> productItemMap) {
        if (!hasMixedCurrency(list)) {
            setPriceVisible(true);

            totalPrice = new BigDecimal("0.00");
            remainingPrice = new BigDecimal("0.00");
            for (ShoppingListItem i : list) {
                Product item = null;
                if (!TextUtils.isEmpty(i.getArticleNumber())) {
                    item = productItemMap.get(i.getArticleNumber());
                }
                BigDecimal itemPrice = calculatePrice(i, item);

                //add to total price constantly
                totalPrice = totalPrice.add(itemPrice);

                //add to remaining, if item is not checked
                if (!i.isChecked()) {
                    remainingPrice = remainingPrice.add(itemPrice);
                }
            }
            updatePrices();
        } else {
            setPriceVisible(false);
        }
    }

    /**
     * Sets currencyCode as a side effect: an empty list returns false with an empty code, so
     * formatting falls back to the market currency. A blank currency on any item counts as mixed,
     * so EUR, EUR and a blank make the list mixed.
     */
    boolean hasMixedCurrency(List<ShoppingListItem> items) {
        currencyCode = "";
        if (!items.isEmpty()) {

            String first = items.get(0).getCurrency();
            boolean mixed = false;

            for (ShoppingListItem item : items) {
                String cur = item.getCurrency();
                if (TextUtils.isEmpty(cur)) {
                    mixed = true;
                } else if (!cur.equals(first)) {
                    mixed = true;
                }
            }

            if (!mixed) {
                currencyCode = first;
            }

            return mixed;
        }

        return false;
    }

    /**
     * An item with an article number but no product found is priced at 0.00; a null quantity
     * counts as 1, so a price of 1.99 with quantity 3 gives 5.97.
     */
    BigDecimal calculatePrice(ShoppingListItem item, Product product) {
        BigDecimal itemPrice = new BigDecimal("0.00");
        if (TextUtils.isEmpty(item.getArticleNumber())) {
            //use own price if no saved product
            itemPrice = item.getPrice();
        } else if (product != null) {
            //use price from saved product
            itemPrice = product.getPrice();
        }

        Integer itemQuantity = item.getQuantity();
        Integer quantity = itemQuantity == null ? 1 : itemQuantity;
        BigDecimal multiply = new BigDecimal(String.valueOf(itemPrice));
        return new BigDecimal(quantity).multiply(multiply);
    }

    private void updatePrices() {
        // BigDecimal.equals also compares scale, so only a total equal to 0.00 at two decimals
        // hides the remaining line.
        if (totalPrice.equals(new BigDecimal("0.00"))) {
            txtRemainingPrice.setVisibility(View.GONE);
        } else {
            txtRemainingPrice.setVisibility(View.VISIBLE);
        }
        txtTotalPrice.setText(formatPrice(currencyCode, totalPrice));
        // The remaining amount is shown without a leading minus sign.
        txtRemainingPrice.setText(String.format(getString(R.string.SHOPPINGLIST_TOTAL_REMAINING),
                stripMinus(formatPrice(currencyCode, remainingPrice))));
    }

    private void setPriceVisible(boolean visible) {
        totalPriceContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (listener != null) {
            listener.onPriceVisibilityChanged(visible);
        }
    }

    private String formatPrice(String currencyCode, BigDecimal price) {
        String useCurrencyCode = (TextUtils.isEmpty(currencyCode) ? marketSettings.getCurrencyCode() : currencyCode);
        return PriceFormatter.format(context, useCurrencyCode, price);
    }

    /**
     * Returns an empty string when the views are not bound.
     */
    private String getString(int id) {
        return (totalPriceContainer == null) ? "" : totalPriceContainer.getContext().getString(id);
    }

    /**
     * Removes only a minus at the very start of the string.
     */
    private String stripMinus(String price) {
        return price.replaceFirst("^-", "");
    }

}
