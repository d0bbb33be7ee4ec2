/*
 * Copies the paging data of a PaginationEntity into a ProductModel: current page, page size, sort,
 * total pages and total results. No defaults are applied.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.PaginationEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductModel;

import javax.inject.Inject;

public class PaginationDataMapper extends DataMapper<PaginationEntity, ProductModel> {

    @Inject
    public PaginationDataMapper() {
    }

    @NonNull
    @Override
    public ProductModel map(@NonNull PaginationEntity paginationEntity) {
        // The values must stay in constructor order. Several of them are counts, so swapping two
        // still compiles.
        return new ProductModel(paginationEntity.getCurrentPage(), paginationEntity.getPageSize(),
                paginationEntity.getSort(), paginationEntity.getTotalPages(),
                paginationEntity.getTotalResults());
    }


}
