/*
 * Searches ProductListDataSource with the fields of a ProductSearchRequest and maps the raw result
 * into ProductWithOffers with SearchResultMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.ProductListDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.SearchResultMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;
import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreLocatorService;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;

import javax.inject.Inject;

public class ProductListRepositoryImpl implements StoreLocatorService {

	@NonNull
	private final ProductListDataSource productListDataSource;

	@NonNull
	private final SearchResultMapper mapper;

	@Inject
	public ProductListRepositoryImpl(@NonNull ProductListDataSource dataSource, @NonNull SearchResultMapper mapper) {
		this.productListDataSource = dataSource;
		this.mapper = mapper;
	}

	@NonNull
	@Override
	public Single<ProductWithOffers> searchProducts(@NonNull ProductSearchRequest request) {
		// The request is unpacked into five arguments in this order: catalog code, sort criteria,
		// current page, on-sale date, filters. The order must match the data source signature.
		// SearchResultMapper also serves the wish list and search results repositories, so
		// changing it affects all three.
		return productListDataSource
				.retrieveProductList(request.getCatalogCode(), request.getSortCriteria(), request.getCurrentPage(),
						request.getOnSaleDate(), request.getFilters())
				.map(mapper::map);
	}
}
