/*
 * Converts a search Facet DTO into a ProductOption. Code and name go through firstNonNull with an
 * empty-string fallback, the option type is resolved from the facet type through
 * ProductOption.OptionType.fromType, and the value list is handed to the injected
 * FacetValueDataMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Facet;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductOption;

import javax.inject.Inject;

public class FacetMapper extends DataMapper<Facet, ProductOption> {

    @NonNull
    private FacetValueDataMapper facetValueDataMapper;

    @Inject
    public FacetMapper(@NonNull FacetValueDataMapper facetValueDataMapper) {
        this.facetValueDataMapper = facetValueDataMapper;
    }

    @NonNull
    @Override
    public ProductOption map(@NonNull Facet facet) {
        // Arguments are positional (code, name, type, values) in the order the ProductOption
        // constructor takes them.
        return new ProductOption(
                firstNonNull(facet.getCode(), ""),
                firstNonNull(facet.getName(), ""),
                ProductOption.OptionType.fromType(facet.getFacetType()),
                facetValueDataMapper.mapList(facet.getValues())
        );

    }

}
