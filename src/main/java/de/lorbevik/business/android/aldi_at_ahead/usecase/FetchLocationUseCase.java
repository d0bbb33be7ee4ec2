/*
 * Returns the token stored by TokenService as a Single of String, with no change or check in
 * between.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.TokenService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class FetchLocationUseCase implements SingleResultUseCase<String> {

    /**
     * Assigned only in the constructor; execute reads it on each call.
     */
    private TokenService locationRepository;

    @Inject
    public FetchLocationUseCase(@NonNull TokenService locationRepository) {
        this.locationRepository = locationRepository;
    }

    @NonNull
    @Override
    public Single<String> execute() {
        return locationRepository.getStoredToken();
    }
}
