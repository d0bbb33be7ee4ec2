package de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.specialbuys;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.dto.category.Category;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

/**
 * A mapper for mapping a {@link Category}
 * to a {@link de.lorbevik.business.android.aldi_at_ahead.data.model.product.Category}, including its subcategories.
 */
public class SpecialBuysCategoryDataMapper extends DataMapper<Category, de.lorbevik.business.android.aldi_at_ahead.data.model.product.Category> {

    @Inject
    public SpecialBuysCategoryDataMapper() {
    }

    @NonNull
    @Override
    public de.lorbevik.business.android.aldi_at_ahead.data.model.product.Category map(@NonNull Category specialBuyCategory) {
        // A null name becomes an empty string, so the product Category never gets a null name. The
        // subcategories are passed through mapList and become its children.
        return new
                de.lorbevik.business.android.aldi_at_ahead.data.model.product.Category(
                specialBuyCategory.getId(),
                ObjectUtils.firstNonNull(specialBuyCategory.getName(), ""),
                mapList(specialBuyCategory.getSubcategories()));
    }
}
