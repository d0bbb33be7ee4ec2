/*
 * Static RxJava helpers for the cart: one zips three Single sources into the product list through
 * CartPriceUpdater, and two turn a Single list into a Single list holding one string per element.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.cart;

import androidx.annotation.NonNull;


import io.reactivex.Flowable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

import java.util.List;

public class CartStreams {

    private CartStreams() {

    }

    /**
     * Combine all Cart data sources to build the Cart.
     */
    public static Single<List<ProductListItem>> combineCartSources(Single<AppConfig> stateSource,
                                                                   Single<List<ItemHolder>> priceSource,
                                                                   Single<List<ProductListItem>> resultSource) {
        // Emits only after all three sources succeed; the first error from any source fails the
        // result and the updater never runs.
        return Single.zip(stateSource, priceSource, resultSource, CartPriceUpdater.INSTANCE);
    }

    public static Single<List<String>> extractProductNames(@NonNull Single<List<ProductDetail>> source) {
        // Flattens the list to a Flowable, maps each detail to its name and collects the names
        // back in the same order; an empty input list yields an empty list.
        return source
                .flatMapPublisher(Flowable::fromIterable)
                .map(ProductDetail::getName)
                .toList();
    }

    /**
     * Same flattening as extractProductNames, but reads each item's code.
     */
    public static Single<List<String>> extractProductCodes(@NonNull Single<List<ProductListItem>> source) {
        return source
                .flatMapPublisher(Flowable::fromIterable)
                .map(ProductItem::getCode)
                .toList();
    }
}
