/*
 * Fetches the app configuration through AccountApi.getPreferences and narrows it to the
 * MapRadiusConfig that getSchedule returns.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.model.config.MapRadiusConfig;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * The map radius settings of the app configuration.
 */
public class CartHeaderUseCase implements SingleResultUseCase<MapRadiusConfig> {

    @NonNull
    private final AccountApi repository;

    @Inject
    public CartHeaderUseCase(@NonNull AccountApi repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<MapRadiusConfig> execute() {
        // map runs after getPreferences succeeds; its errors pass through unchanged, and a null
        // from getSchedule fails the Single with a NullPointerException.
        return repository.getPreferences().map(AppConfig::getSchedule);
    }
}
