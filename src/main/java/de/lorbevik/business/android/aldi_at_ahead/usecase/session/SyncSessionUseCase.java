/*
 * Clears stored state across six injected repositories as one Completable. execute chains the
 * steps with andThen, so each step starts only after the previous one completes. The first error
 * stops the chain and skips the remaining steps.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.session;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.data.cart.CartApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreSearchApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import javax.inject.Inject;
import io.reactivex.Completable;

public class SyncSessionUseCase implements CompletableUseCase {

    @NonNull
    private BasketService sessionRepository;

    @NonNull
    private CartRepository cartRepository;

    @NonNull
    private StoreApi catalogStore;

    @NonNull
    private CartApi orderRepository;

    @NonNull
    private StoreSearchApi recipeStore;

    @NonNull
    private AccountService userRepository;

    @Inject
    public SyncSessionUseCase(@NonNull BasketService sessionRepository,
                              @NonNull CartRepository cartRepository,
                              @NonNull StoreApi catalogStore,
                              @NonNull CartApi orderRepository,
                              @NonNull StoreSearchApi recipeStore,
                              @NonNull AccountService userRepository) {

        this.sessionRepository = sessionRepository;
        this.cartRepository = cartRepository;
        this.catalogStore = catalogStore;
        this.orderRepository = orderRepository;
        this.recipeStore = recipeStore;
        this.userRepository = userRepository;
    }

    @NonNull
    @Override
    public Completable execute() {

        // The steps run in this order: basket session, catalog cart, order cart, recipe search
        // with four empty strings, local cart, account, then the store catalog. Every andThen
        // argument is created when execute is called, but each is subscribed only when its turn
        // comes.
        return sessionRepository.clearBasket()
                .andThen(catalogStore.clearCart())
                .andThen(orderRepository.clearCart())
                .andThen(recipeStore.search("", "", "", ""))
                .andThen(cartRepository.clearLocalCart())
                .andThen(userRepository.clearAccount().andThen(catalogStore.clearStore()));
    }
}
