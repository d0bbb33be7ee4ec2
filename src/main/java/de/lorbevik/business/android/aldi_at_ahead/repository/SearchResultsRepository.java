/*
 * Shared base for search repositories that differ only in the mapper's result type and a fixed
 * content type. A search request becomes a sort criteria, a page number and a composed key string
 * for the data source. The emitted SearchResult is then converted to T by the mapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.SearchResult;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchResultsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

/**
 * Repository for Search Results
 * @param <T> type of value.
 */
public abstract class SearchResultsRepository<T> {

    @NonNull
    private final SearchResultsDataSource searchResultsDataSource;

    @NonNull
    private final DataMapper<SearchResult, T> searchResultMapper;

    @NonNull
    private final String contentType;

    /**
     * Package-private, so only subclasses in this package can supply the data source, mapper and
     * content type.
     */
    SearchResultsRepository(@NonNull SearchResultsDataSource searchResultsDataSource,
                            @NonNull DataMapper<SearchResult, T> searchResultMapper,
                            @NonNull String contentType) {
        this.searchResultsDataSource = searchResultsDataSource;
        this.searchResultMapper = searchResultMapper;
        this.contentType = contentType;
    }

    /**
     * Get the Search results for the search request
     * @param productSearchRequest productSearch parameters
     * @return Single object of {@link T}.
     */
    @NonNull
    public Single<T> searchProducts(@NonNull ProductSearchRequest productSearchRequest) {
        // The key joins the catalog code and content type, then adds the separator and filters
        // when filters are non-null; catalog code c1 with content type product and no filters
        // gives c1::contentType:product.
        String extraKey = productSearchRequest.getCatalogCode() + String.format("::contentType:%s", contentType);
        extraKey += productSearchRequest.getFilters() != null ? TextFormatter.colonSeparator + productSearchRequest.getFilters() : "";
        return searchResultsDataSource
                .retrieveProductList(
                        productSearchRequest.getSortCriteria(),
                        productSearchRequest.getCurrentPage(),
                        extraKey
                ).map(searchResultMapper::map);
    }

}
