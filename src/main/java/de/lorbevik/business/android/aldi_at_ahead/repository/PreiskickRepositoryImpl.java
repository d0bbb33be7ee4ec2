/*
 * Loads a product list from PreiskickListConfigurationDataSource and maps it into an
 * ItemListHolder with ProductCatalogMapper. Request parameters go to the data source as call
 * arguments. The header cell count and the name-value list are written onto fields of the mapper
 * before the request is made.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PreiskickListConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.model.ProductCatalogMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.itemlist.ItemListHolder;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ProductSearchService;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;

import java.util.ArrayList;

import javax.inject.Inject;

public class PreiskickRepositoryImpl implements ProductSearchService {

    @NonNull
    private final PreiskickListConfigurationDataSource dataSource;

    @NonNull
    private final ProductCatalogMapper mapper;

    @Inject
    public PreiskickRepositoryImpl(
        @NonNull PreiskickListConfigurationDataSource dataSource,
        @NonNull ProductCatalogMapper mapper
    ) {
        this.dataSource = dataSource;
        this.mapper = mapper;
    }

    @NonNull
    @Override
    public Single<ItemListHolder> getPreiskickList(
        ArrayList<NameValue> nameValues,
        String categoryId,
        boolean isUserLoggedIn,
        int headerCellCount
    ) {
        // These fields are set before the request so that mapper::map reads them when the result
        // arrives; they stay on the mapper until the next call replaces them.
        mapper.headerCellCount = headerCellCount;
        mapper.promoSubTypeViewModels = nameValues;
        // A null category falls back to the fixed "preiskick" category. The logged-in flag is sent
        // as a number, so true becomes 1 and false becomes 0.
        if (categoryId != null) {
            return dataSource.getPreiskickList("aldiProductCatalog", "Online", categoryId, isUserLoggedIn ? 1 : 0)
                .map(mapper::map);
        }
        return dataSource.getPreiskickList("aldiProductCatalog", "Online", "preiskick", isUserLoggedIn ? 1 : 0)
            .map(mapper::map);
    }
}
