/*
 * Maps a product to a market type. It takes the first tag if there is one, flags a brand equal to
 * "FROM" ignoring case, builds a promo string from the promo text and category, and copies the
 * other fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.MarketType;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Locale;

import javax.inject.Inject;

public class SortMapper extends Mapper<Product, MarketType> {

    @Inject
    public SortMapper() {
    }

    @Override
    @NonNull
    public MarketType map(@NonNull Product in) {
        String productTag = null;
        // A null or empty tag list leaves the tag null.
        if (CollectionUtils.isNotEmpty(in.getTags())) {
            productTag = in.getTags().get(0);
        }
        String productCategory = ObjectUtils.firstNonNull(in.getCategory(), "");
        String productPromoText = ObjectUtils.firstNonNull(in.getPromoText(), "");
        // With no category the promo is empty. A category alone gives just the category. Both
        // together give "promo = category" formatted with the default locale, so promo "Sale" and
        // category "Fruit" give "Sale = Fruit".
        String productPromo = productCategory.isEmpty() ? "" : (productPromoText.isEmpty() ? ObjectUtils.firstNonNull(in.getCategory(), "") : String.format(Locale.getDefault(), "%s = %s", new Object[]{ObjectUtils.firstNonNull(in.getPromoText(), ""), ObjectUtils.firstNonNull(in.getCategory(), "")}));
        // Calling equalsIgnoreCase on the literal means a null brand yields false instead of
        // throwing.
        return new MarketType(productTag,
                "FROM".equalsIgnoreCase(in.getBrand()),
                in.getId(),
                in.getUnitLabel(),
                in.getDescription(),
                productPromo,
                in.isInStock(),
                in.getPrice());
    }

}
