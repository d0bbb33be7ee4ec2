package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import d.b.l;

import de.lorbevik.business.android.aldi_at_ahead.data.api.SearchService;

import javax.inject.Inject;

/**
 * The number of entries in the basket, as a stream: the badge of the basket tab and the counters
 * of the product screens follow it.
 */
public class CartCountProvider {

    @NonNull
    private final SearchService cartRepository;

    @Inject
    public CartCountProvider(@NonNull SearchService cartRepository) {
        this.cartRepository = cartRepository;
    }

    @NonNull
    public l<Integer> count() {
        return cartRepository.observeCartCount();
    }
}
