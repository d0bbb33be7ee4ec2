/*
 * Binds the generic SearchResultsRepository to ProductWithOffers results under the
 * StoreAvailabilityService contract. It supplies the search data source, the shared
 * SearchResultMapper and a fixed "PRODUCT" argument, and all search behavior lives in the
 * superclass.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchResultsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.SearchResultMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;
import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreAvailabilityService;

import javax.inject.Inject;

public class SearchResultsRepositoryImpl
		extends SearchResultsRepository<ProductWithOffers> implements StoreAvailabilityService {

	@Inject
	public SearchResultsRepositoryImpl(@NonNull SearchResultsDataSource dataSource, @NonNull SearchResultMapper mapper) {
		super(dataSource, mapper, "PRODUCT");
	}
}
