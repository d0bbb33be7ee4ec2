/*
 * Turns one FacetValue into an OptionValue, keeping count and selected state as given and pairing
 * code and name with an empty-string default through firstNonNull; FacetMapper calls it through
 * mapList for each facet's values.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.FacetValue;
import de.lorbevik.business.android.aldi_at_ahead.data.model.OptionValue;

import javax.inject.Inject;

public class FacetValueDataMapper extends DataMapper<FacetValue, OptionValue> {

    @Inject
    public FacetValueDataMapper() {
    }

    @NonNull
    @Override
    public OptionValue map(@NonNull FacetValue facetValue) {
        return new OptionValue(
                firstNonNull(facetValue.getCode(), ""),
                facetValue.getCount(),
                firstNonNull(facetValue.getName(), ""),
                facetValue.isSelected()
        );
    }

}
