/*
 * Holds a cart: id, currency, coupon code, shipping method id, a LocalDateTime, the ItemSelection
 * list and optional texts for error code, message, session token, tax, total and discount. Values
 * are set only in the constructor and read through getters, so an instance does not change. A
 * shared EMPTY instance serves as the default where no real cart is at hand.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.ItemSelection;

import org.threeten.bp.LocalDateTime;

import java.util.Collections;
import java.util.List;

public class Cart {

    /**
     * Built once when the class is initialized. Every string is empty, both counts are zero and
     * the list is Collections.emptyList. Its timestamp is fixed at initialization time and does
     * not move later. Because that list is immutable, adding to EMPTY's items throws
     * UnsupportedOperationException.
     */
    public static final Cart EMPTY = new Cart("", "", "",
            LocalDateTime.now(), "", 0, 0, Collections.emptyList(), "", "", "", "", "", "");

    @NonNull
    private String cartId;

    @NonNull
    private String currency;

    @NonNull
    private String couponCode;

    @NonNull
    private String shippingMethodId;

    @NonNull
    private LocalDateTime summary;

    @NonNull
    private List<ItemSelection> items;

    private String errorCode;
    private String message;
    private String sessionToken;
    private String taxText;
    private String totalText;
    private String discountText;

    // fullCount and quantity are not stored
    public Cart(@NonNull String cartId, @NonNull String currency, @NonNull String couponCode,
                @NonNull LocalDateTime summary, @NonNull String shippingMethodId, @NonNull Integer fullCount,
                @NonNull Integer quantity, @NonNull List<ItemSelection> items, String errorCode, String message,
                String totalText, String discountText, String taxText, String sessionToken) {
        // The trailing four text parameters arrive as totalText, discountText, taxText,
        // sessionToken, which is not the order of the fields. All are strings, so a positional
        // mix-up compiles silently.
        this.cartId = cartId;
        this.currency = currency;
        this.couponCode = couponCode;
        this.summary = summary;
        this.shippingMethodId = shippingMethodId;
        this.items = items;
        this.errorCode = errorCode;
        this.message = message;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.sessionToken = sessionToken;
    }

    @NonNull
    public List<ItemSelection> getItems() {
        return items;
    }

    @NonNull
    public String getCouponCode() {
        return couponCode;
    }

    public String getMessage() {
        return message;
    }

    @NonNull
    public String getCurrency() {
        return currency;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @NonNull
    public LocalDateTime getSummary() {
        return summary;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getTaxText() {
        return taxText;
    }

    @NonNull
    public String getShippingMethodId() {
        return shippingMethodId;
    }

    @NonNull
    public String getCartId() {
        return cartId;
    }

    public String getDiscountText() {
        return discountText;
    }

    public String getTotalText() {
        return totalText;
    }
}
