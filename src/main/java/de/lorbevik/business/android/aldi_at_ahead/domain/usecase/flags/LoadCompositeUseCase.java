/*
 * Chains two steps. The basket call must complete before the profile settings Single is
 * subscribed, and those settings are what the use case emits.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class LoadCompositeUseCase implements SingleResultUseCase<ProfileSettings> {

    @NonNull
    private BasketService repository;

    @NonNull
    private AccountService settings;

    @Inject
    public LoadCompositeUseCase(@NonNull AccountService accountService, @NonNull BasketService basketService) {
        this.repository = basketService;
        this.settings = accountService;
    }

    /**
     * getProfileSettings() itself is called when execute() runs; only the subscription waits. If
     * getBasket fails, the settings Single is never subscribed and that error is emitted instead.
     */
    @NonNull
    @Override
    public Single<ProfileSettings> execute() {
        // The profile settings are read once getBasket (the session refresh) has completed.
        return repository.getBasket().andThen(settings.getProfileSettings());
    }
}
