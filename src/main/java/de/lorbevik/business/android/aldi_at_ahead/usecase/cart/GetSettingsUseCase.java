/*
 * Wraps CartRepository.getSettings as a parameterless use case. The repository's TokenHolder
 * Single is returned as is, with no mapping, caching or error handling added here.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.cart;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.token.TokenHolder;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class GetSettingsUseCase implements SingleResultUseCase<TokenHolder> {

    @NonNull
    private CartRepository cartRepository;

    @Inject
    public GetSettingsUseCase(@NonNull CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @NonNull
    @Override
    public Single<TokenHolder> execute() {
        // When the work runs and how it fails are both decided by the repository's Single.
        return cartRepository.getSettings();
    }
}
