/*
 * Turns nutritional information into a list of Measures by running each nutrient through the
 * injected NutrientMapper, with Collections.emptyList() given as the fallback when there is no
 * nutrient list to map.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.mapListOrDefault;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.NutritionalInformation;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Measure;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * {@link DataMapper} to map {@link NutritionalInformation} to {@link List} of
 * {@link Measure} model.
 */

public class NutritionalInformationMapper extends DataMapper<NutritionalInformation, List<Measure>> {

    /**
     * The mapper applied to each nutrient; it is set once in the constructor.
     */
    @NonNull private NutrientMapper nutrientDataMapper;

    @Inject
    public NutritionalInformationMapper(@NonNull NutrientMapper nutrientDataMapper) {
        this.nutrientDataMapper = nutrientDataMapper;
    }

    @NonNull
    @Override
    public List<Measure> map(@NonNull NutritionalInformation nutritionalInformation) {
        // In the fallback case the result is the shared immutable empty list, so callers must not
        // add to it.
        return mapListOrDefault(nutrientDataMapper,
                nutritionalInformation.getNutrients(),
                Collections.emptyList());
    }
}
