/*
 * Returns the cart held by the CartManager singleton as a Single. The injected repository is never
 * used.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.cart;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;

import javax.inject.Inject;

public class EmptyCartUseCase implements SingleResultUseCase<Selection> {

    /**
     * The CartRepository argument is accepted for injection but not stored.
     */
    @Inject
    public EmptyCartUseCase(@NonNull CartRepository cartRepository) {

    }

    @NonNull
    @Override
    public Single<Selection> execute() {

        // getCart is read once, when execute runs. Every later subscription to this Single
        // receives that same Selection reference.
        return Single.just(CartManager.getInstance().getCart());
    }
}
