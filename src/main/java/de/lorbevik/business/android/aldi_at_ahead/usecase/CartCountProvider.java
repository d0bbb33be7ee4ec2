package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;

import javax.inject.Inject;

/**
 * The number of items in the cart, emitted again whenever it changes.
 */
public class CartCountProvider {

    @NonNull
    private final CartRepository repository;

    @Inject
    public CartCountProvider(@NonNull CartRepository repository) {
        this.repository = repository;
    }

    @NonNull
    public Observable<Integer> count() {
        return repository.observeCartCount();
    }
}
