package de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.specialbuys;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.dto.category.Category;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.product.ProductCategory;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

/**
 * A mapper for mapping a {@link Category}
 * to a {@link ProductCategory}, including its subcategories.
 */
public class SpecialBuysCategoryDataMapper extends DataMapper<Category, ProductCategory> {

    @Inject
    public SpecialBuysCategoryDataMapper() {
    }

    @NonNull
    @Override
    public ProductCategory map(@NonNull Category specialBuyCategory) {
        // A null name becomes an empty string, so ProductCategory never gets a null name. The
        // subcategories are passed through mapList and become its children.
        return new
                ProductCategory(
                specialBuyCategory.getId(),
                ObjectUtils.firstNonNull(specialBuyCategory.getName(), ""),
                mapList(specialBuyCategory.getSubcategories()));
    }
}
