/*
 * Submits social credentials through BasketService.submitSocialCredentials and returns the
 * resulting availability. The credentials are passed on untouched and the Single is returned
 * unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.orderfetch;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.data.model.availability.Availability;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialCredentials;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

public class OrderGroupUseCase implements ParamSingleUseCase<SocialCredentials, Availability> {

    @NonNull
    private BasketService repository;

    @Inject
    public OrderGroupUseCase(@NonNull BasketService basketService) {
        this.repository = basketService;
    }

    /**
     * Errors and threading come from BasketService; this use case adds no retry, mapping or
     * validation, so any check on the credentials happens in the service.
     */
    @NonNull
    @Override
    public Single<Availability> load(@NonNull SocialCredentials credentials) {
        return repository.submitSocialCredentials(credentials);
    }
}
