/*
 * Converts a product search response into ProductWithOffers. Pagination, sorts, facets and
 * products go through injected mappers, and name and timestamp default to empty strings.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.SearchResult;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.FacetMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PaginationDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.SortDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.product.ProductDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;

import javax.inject.Inject;

/**
 * {@link DataMapper} to map {@link SearchResult} to {@link ProductWithOffers} model.
 */

public class SearchResultMapper extends DataMapper<SearchResult, ProductWithOffers> {

    /**
     * Mapper collaborators, assigned only in the constructor.
     */
    @NonNull
    private PaginationDataMapper paginationDataMapper;
    @NonNull
    private ProductDataMapper productDataMapper;
    @NonNull
    private SortDataMapper sortDataMapper;
    @NonNull
    private FacetMapper facetDataMapper;

    /**
     * All four dependencies arrive by injection, and each is stored unchanged.
     */
    @Inject
    public SearchResultMapper(@NonNull PaginationDataMapper paginationDataMapper,
                              @NonNull ProductDataMapper productDataMapper, @NonNull SortDataMapper sortDataMapper,
                              @NonNull FacetMapper facetDataMapper) {
        this.paginationDataMapper = paginationDataMapper;
        this.productDataMapper = productDataMapper;
        this.sortDataMapper = sortDataMapper;
        this.facetDataMapper = facetDataMapper;
    }

    @NonNull
    @Override
    public ProductWithOffers map(@NonNull SearchResult searchResult) {
        // The name is passed twice, in the second and sixth positions, so both receive the same
        // value with an empty-string default. The order here is type, name, pagination, sorts,
        // facets, name, products, timestamp, which differs from RecipeSearchResultMapper; swapping
        // two arguments of the same type would still compile and would put data in the wrong
        // place. Products go through productDataMapper rather than a recipe mapper.
        return new ProductWithOffers(searchResult.getType(),
                firstNonNull(searchResult.getName(), ""),
                paginationDataMapper.map(searchResult.getPagination()),
                sortDataMapper.mapList(searchResult.getSorts()),
                facetDataMapper.mapList(searchResult.getFacets()),
                firstNonNull(searchResult.getName(), ""),
                productDataMapper.mapList(searchResult.getProducts()),
                firstNonNull(searchResult.getTimestamp(), "")
        );
    }
}
