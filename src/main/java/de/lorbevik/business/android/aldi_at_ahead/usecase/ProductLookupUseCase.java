/*
 * Forwards a paged, sorted lookup to the review service's getReviews. It passes the id, sorting,
 * current page and page size from the request in that order and returns the service's Single
 * unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.search.SearchResult;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ReviewService;
import de.lorbevik.business.android.aldi_at_ahead.model.PagedSortRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

/**
 * Product lookup use case implementation class
 */
public class ProductLookupUseCase implements ParamSingleUseCase<PagedSortRequest, SearchResult> {
    @NonNull
    private ReviewService repository;

    @Inject
    public ProductLookupUseCase(@NonNull ReviewService repository) {
        this.repository = repository;
    }

    /**
     * @param params contains the id, sorting and paging parameters
     * @return Observable into product lookup reviews
     */
    @Override
    @NonNull
    public Single<SearchResult> load(@NonNull PagedSortRequest params) {
        // Paging values are passed as read from the request, with no bounds checks here, so the
        // valid ranges for page and size are whatever the service accepts.
        return repository.getReviews(
                params.getId(),
                params.getSorting(),
                params.getCurrentPage(),
                params.getPageSize());
    }
}
