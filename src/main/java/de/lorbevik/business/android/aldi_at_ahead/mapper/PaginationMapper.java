/*
 * Copies the paging fields of a product model into a Pagination value, unchanged and in this
 * order: current page, page size, sort, total pages, total results.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductModel;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Pagination;

import javax.inject.Inject;

public class PaginationMapper extends Mapper<ProductModel, Pagination> {

    @Inject
    public PaginationMapper() {
    }

    @Override
    @NonNull
    public Pagination map(@NonNull ProductModel in) {
        // Nothing is recomputed here, so zero pages or zero results pass through as they are.
        return new Pagination(
                in.getCurrentPage(),
                in.getPageSize(),
                in.getSort(),
                in.getTotalPages(),
                in.getTotalResults());
    }
}
