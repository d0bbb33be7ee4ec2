/*
 * Converts a recipe ingredient into a PriceInfo with display order, name, quantity, unit,
 * displayed quantity and grouping.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.PriceInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.RecipeIngredient;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class IngredientMapper extends DataMapper<RecipeIngredient, PriceInfo> {

    @Inject
    public IngredientMapper() {

    }

    /**
     * Each null value is replaced by a default: 0 for the display order, 0.0 for the base quantity
     * and an empty string for the four text fields. An ingredient with only a name therefore maps
     * to order 0 and quantity 0.0.
     */
    @NonNull
    @Override
    public PriceInfo map(@NonNull RecipeIngredient source) {
        return new PriceInfo(ObjectUtils.firstNonNull(source.getDisplayOrder(), 0),
                ObjectUtils.firstNonNull(source.getName(), ""),
                ObjectUtils.firstNonNull(source.getBaseQuantity(), 0.0),
                ObjectUtils.firstNonNull(source.getUom(), ""),
                ObjectUtils.firstNonNull(source.getBaseQuantityDisplayed(), ""),
                ObjectUtils.firstNonNull(source.getIngredientGrouping(), ""));
    }
}
