package de.lorbevik.business.android.aldi_at_ahead.usecase.cart;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.token.TokenHolder;
import de.lorbevik.business.android.aldi_at_ahead.data.api.SearchService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * Returns the repository's TokenHolder as given. Each call asks cartRepository anew, with no
 * caching here.
 */
public class GetSettingsUseCase implements SingleResultUseCase<TokenHolder> {

    @NonNull
    private SearchService cartRepository;

    @Inject
    public GetSettingsUseCase(@NonNull SearchService cartRepository) {
        this.cartRepository = cartRepository;
    }

    @NonNull
    @Override
    public Single<TokenHolder> execute() {
        return cartRepository.getSettings();
    }
}
