/*
 * Exposes a locally stored item list through the wishlist service, converting between ToggleOption
 * objects and the data source's item type. Reads go through ProductToItemMapper and writes through
 * ItemToProductMapper, so the two must stay inverse for a saved list to read back unchanged. Every
 * method wraps its data source call in fromAction or fromCallable, so storage is touched only once
 * the returned stream is subscribed.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.ItemLocalDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.selection.ItemToProductMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.selection.ProductToItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;
import de.lorbevik.business.android.aldi_at_ahead.data.api.WishlistService;

import java.util.List;

import javax.inject.Inject;

public class CartRepositoryImpl implements WishlistService {

    @NonNull
    private ItemLocalDataSource dataSource;

    @NonNull
    private ProductToItemMapper mapper;

    @NonNull
    private final ItemToProductMapper converter;

    @Inject
    public CartRepositoryImpl(@NonNull ItemLocalDataSource dataSource,
                              @NonNull ProductToItemMapper mapper,
                              @NonNull ItemToProductMapper converter) {
        this.dataSource = dataSource;
        this.mapper = mapper;
        this.converter = converter;
    }

    @Override
    public Completable clearWishlist() {
        return Completable.fromAction(() -> dataSource.clear());
    }

    @Override
    public Single<List<ToggleOption>> getWishlist() {
        // The items are fetched on subscription and mapped as one list; an exception from the data
        // source reaches subscribers as onError instead of being thrown here.
        return Single.fromCallable(() -> dataSource.getItems())
                .map(mapper::mapList);
    }

    @Override
    public Completable saveWishlist(List<ToggleOption> itemList) {
        return Completable.fromAction(() -> dataSource.saveItems(converter.mapList(itemList), true));
    }

    /**
     * Same write path as saveWishlist, differing only in the false flag passed to saveItems.
     */
    public Completable saveCartLocally(@NonNull List<ToggleOption> itemList) {
        return Completable.fromAction(() -> dataSource.saveItems(converter.mapList(itemList), false));
    }
}
