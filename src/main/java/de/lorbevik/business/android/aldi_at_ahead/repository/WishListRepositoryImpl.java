/*
 * Searches a category for a given offer through WishListUpdateDataSource and maps the result into
 * ProductWithOffers with SearchResultMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.WishListUpdateDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.SearchResultMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;
import de.lorbevik.business.android.aldi_at_ahead.data.api.OfferService;

import javax.inject.Inject;

public class WishListRepositoryImpl implements OfferService {

    @NonNull
    private final WishListUpdateDataSource wishListDataSource;

    @NonNull
    final SearchResultMapper productListMapper;

    @Inject
    WishListRepositoryImpl(@NonNull WishListUpdateDataSource wishListDataSource,
                           @NonNull SearchResultMapper productListMapper) {
        this.wishListDataSource = wishListDataSource;
        this.productListMapper = productListMapper;
    }

    @NonNull
    @Override
    public Single<ProductWithOffers> search(@NonNull String category, @NonNull String offer) {
        // Restrict the query to product entries
        String query = new StringBuilder(category)
                .append(String.format("::contentType:%s", "PRODUCT")).toString();
        // For category "fruit" the query becomes "fruit::contentType:PRODUCT". The offer is passed
        // first, ahead of the query, and the second and fourth arguments are fixed at 0 and true
        // on every call.
        return wishListDataSource.retrieveWishListProductList(offer, 0, query, true)
                .map(productListMapper::map);
    }
}
