/*
 * Exposes the connection status service's isConnected result, unchanged, as this use case's single
 * Boolean result.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.ConnectionStatusService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * Config flag use case implementation class
 */
public class ConfigFlagUseCase implements SingleResultUseCase<Boolean> {
    @NonNull
    private ConnectionStatusService repository;

    /**
     * Constructor
     *
     * @param repository Class implementation which configuration flag
     */
    @Inject
    public ConfigFlagUseCase(@NonNull ConnectionStatusService repository) {
        this.repository = repository;
    }

    /**
     * Takes no parameters. Each execute call invokes isConnected again, so separate calls return
     * separate Singles from the service.
     */
    @Override
    public Single<Boolean> execute() {
        return repository.isConnected();
    }
}
