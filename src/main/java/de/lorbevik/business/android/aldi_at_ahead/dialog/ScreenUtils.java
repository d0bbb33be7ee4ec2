/*
 * Two view helpers: one hides the soft keyboard for a view and drops its focus, and the other
 * reports whether a checkout state holds at least one entry whose product id equals the basket tab
 * key.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.checkout.NavigationEntry;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;

import java.util.List;

public class ScreenUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // hideSoftInputFromWindow works on the view's window token, so the view is expected to
            // be attached to a window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    public static boolean hasBasketItems(final AppConfig checkoutState) {
        if (checkoutState != null) {
            final List<NavigationEntry> cartItems = checkoutState.getItems();
            if (cartItems != null && cartItems.size() > 0) {
                // Only entries whose getProductId exactly equals NavigationTab.BASKET's key are
                // kept, and a null product id would throw NullPointerException. A null state or an
                // empty item list gives false.
                final List<NavigationEntry> basketItems = Stream.of(cartItems).filter(cartItem -> cartItem.getProductId().contentEquals(NavigationTab.BASKET.getKey())).toList();
                if (basketItems != null && basketItems.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
