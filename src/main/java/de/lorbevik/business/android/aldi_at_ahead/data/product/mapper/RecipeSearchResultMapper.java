/*
 * Converts a search response whose products are recipes into ProductWithItems. Pagination, sorts,
 * facets and the product list are each handed to an injected mapper, while name and timestamp
 * default to empty strings and the type is passed through as received.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.SearchResult;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.FacetMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PaginationDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.RecipeDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.SortDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithItems;

import javax.inject.Inject;

/**
 * {@link RecipeSearchResultMapper} to map {@link SearchResult} to {@link ProductWithItems} model.
 */

public class RecipeSearchResultMapper extends DataMapper<SearchResult, ProductWithItems> {

    /**
     * Collaborators set once in the constructor; the same instances serve every map() call.
     */
    @NonNull private PaginationDataMapper paginationDataMapper;
    @NonNull private RecipeDataMapper recipeDataMapper;
    @NonNull private SortDataMapper sortDataMapper;
    @NonNull private FacetMapper facetDataMapper;

    @Inject
    public RecipeSearchResultMapper(@NonNull PaginationDataMapper paginationDataMapper,
            @NonNull RecipeDataMapper recipeDataMapper, @NonNull SortDataMapper sortDataMapper,
            @NonNull FacetMapper facetDataMapper) {
        this.paginationDataMapper = paginationDataMapper;
        this.recipeDataMapper = recipeDataMapper;
        this.sortDataMapper = sortDataMapper;
        this.facetDataMapper = facetDataMapper;
    }

    @NonNull
    @Override
    public ProductWithItems map(@NonNull SearchResult searchResult) {
        // Unlike the text fields, pagination, sorts, facets and products get no null guard here,
        // so their null handling rests with each mapper's map or mapList. The argument order
        // (type, pagination, sorts, facets, name, items, timestamp) must follow the
        // ProductWithItems constructor.
        return new ProductWithItems(
                searchResult.getType(),
                paginationDataMapper.map(searchResult.getPagination()),
                sortDataMapper.mapList(searchResult.getSorts()),
                facetDataMapper.mapList(searchResult.getFacets()),
                firstNonNull(searchResult.getName(), ""),
                recipeDataMapper.mapList(searchResult.getProducts()),
                firstNonNull(searchResult.getTimestamp(), ""));
    }
}
