package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.api.TokenService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * Returns the value from TokenService.getStoredToken unchanged. No parameter is taken.
 */
public class FetchLocationUseCase implements SingleResultUseCase<String> {

    private TokenService locationRepository;

    @Inject
    public FetchLocationUseCase(@NonNull TokenService locationRepository) {
        this.locationRepository = locationRepository;
    }

    @NonNull
    @Override
    public u<String> execute() {
        return locationRepository.getStoredToken();
    }
}
