/*
 * Receives the four zipped values and mutates the product. It sets purchasable from the checkout
 * flags, flags the product when its code is among the deferred names, and updates each ProductPage
 * in its availability list. It returns the same instance it received.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog;

import io.reactivex.functions.Function4;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ExtendedProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartItemUtils;

import java.util.List;

// Merges the product with the checkout state, the current cart selection and the deferred product names.
public final class CombineCatalogFunction implements Function4 {

    /**
     * Holds no state, so one shared instance serves every zip.
     */
    public static final CombineCatalogFunction INSTANCE = new CombineCatalogFunction();

    private CombineCatalogFunction() {
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2, Object o3) throws Exception {
        ExtendedProductDetails product = (ExtendedProductDetails) o;
        AppConfig checkout = (AppConfig) o1;
        Selection selection = (Selection) o2;
        List<String> deferred = (List<String>) o3;

        // Both branches require isGift; online-only products also need isTaxable, the others need
        // isExpired. Example: gift true, taxable false, expired true gives false for an
        // online-only product but true for any other.
        if (product.isOnlineOnly()) {
            product.setPurchasable( checkout.isGift() && checkout.isTaxable());
        } else {
            product.setPurchasable(checkout.isGift() && checkout.isExpired());
        }

        product.setFlagged(CartItemUtils.containsIgnoreCase(deferred, product.getCode()));

        for (ProductDetail detail : product.getAvailability()) {
            if (detail instanceof ProductPage) {
                // A null or blank title such as "  " leaves the page's existing cart quantity
                // untouched; the page's flag on the next line is set either way.
                if (selection.getTitle() != null && selection.getTitle().trim().length() > 0)
                    ((ProductPage) detail).setCartQuantity(CartItemUtils.sumMatchingItemCounts(selection.getOptions(), detail.getName()));
                ((ProductPage) detail).setFlagged(CartItemUtils.containsIgnoreCase(deferred, detail.getName()));
            }
        }
        return product;
    }
}
