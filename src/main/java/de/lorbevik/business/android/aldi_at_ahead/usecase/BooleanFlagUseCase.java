/*
 * Exposes the connection service's online check as a parameterless use case. execute hands back
 * the Single from isOnline unchanged, so subscribing to it runs whatever that service does.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.ConnectionStatusService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class BooleanFlagUseCase implements SingleResultUseCase<Boolean> {

    @NonNull
    private ConnectionStatusService flagRepository;

    @Inject
    public BooleanFlagUseCase(@NonNull ConnectionStatusService flagRepository) {
        this.flagRepository = flagRepository;
    }

    @Override
    public Single<Boolean> execute() {
        // Adds no mapping, default value or error handling. The Boolean and any error come
        // straight from the service.
        return flagRepository.isOnline();
    }
}
