/*
 * The contract the presenter uses to drive the fragment. It offers three navigation targets: a
 * product list with a query set, product detail with an optional store option, and a subcategory
 * with availability and locale. It also offers showContent for loaded data.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketContent;
import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogItem;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreOption;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public interface SpecialBuysView extends BaseView {

    void showProductList(@NonNull String parentCode, @NonNull String header, @NonNull Set<Map.Entry<String, String>> queryMap);

    void showProductDetail(@NonNull String parentCode, @NonNull String header, StoreOption option);

    void showSubcategory(@NonNull CatalogItem item, boolean availableOnly, @NonNull Locale locale);

    /**
     * disabled carries the offline flag read when the load began.
     */
    void showContent(@NonNull BasketContent content, boolean disabled);
}
