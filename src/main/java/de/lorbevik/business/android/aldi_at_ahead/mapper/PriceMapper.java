/*
 * Converts a Category into a Badge holding its id, its name and a children flag. ProductListMapper
 * and ProductPriceMapper apply it to lists through mapList.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Category;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import javax.inject.Inject;

public class PriceMapper extends Mapper<Category, Badge> {

    @Inject
    public PriceMapper() {
    }

    @NonNull
    @Override
    public Badge map(@NonNull Category category) {
        // The third value is whatever CollectionUtils.isNotEmpty reports for the children.
        return new Badge(category.getId(), category.getName(), CollectionUtils.isNotEmpty(category.getChildren()));
    }
}
