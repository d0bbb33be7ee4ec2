/*
 * Chains five injected completable use cases into one Completable that completes only after all of
 * them have completed in turn. The order is fixed in execute, and a failure at any step stops the
 * chain.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.cleanup;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.usecase.ClearCacheUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.impl.ClearCartUseCaseImpl;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogResetCommand;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.LogoutUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;

import javax.inject.Inject;
import io.reactivex.Completable;

/**
 * Runs the five completable use cases one after another.
 */
public class CombinedCartUseCase implements CompletableUseCase {

    @NonNull
    private final SyncSessionUseCase recipeSource;
    @NonNull
    private final LogoutUseCase productSource;
    @NonNull
    private final ClearCacheUseCase cartSource;
    @NonNull
    private final CatalogResetCommand couponSource;
    @NonNull
    private final ClearCartUseCaseImpl promotionSource;

    @Inject
    public CombinedCartUseCase(@NonNull SyncSessionUseCase recipeSource, @NonNull LogoutUseCase productSource,
            @NonNull ClearCacheUseCase cartSource, @NonNull CatalogResetCommand couponSource,
            @NonNull ClearCartUseCaseImpl promotionSource) {
        this.recipeSource = recipeSource;
        this.productSource = productSource;
        this.cartSource = cartSource;
        this.couponSource = couponSource;
        this.promotionSource = promotionSource;
    }

    @NonNull
    @Override
    public Completable execute() {
        // All five execute() calls run right here while the chain is built, but andThen subscribes
        // to each Completable only after the previous one completes. If any step fails, the later
        // ones are never subscribed and the error reaches the caller, so reordering this chain
        // changes what still runs after a failure.
        return recipeSource.execute()
                .andThen(productSource.execute())
                .andThen(cartSource.execute())
                .andThen(couponSource.execute())
                .andThen(promotionSource.execute());
    }
}
