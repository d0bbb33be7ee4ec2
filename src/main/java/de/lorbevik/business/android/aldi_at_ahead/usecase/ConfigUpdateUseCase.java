package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.SharedAppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

/**
 * Configuration update use case implementation class
 */
public class ConfigUpdateUseCase implements ParamCompletableUseCase<SharedAppPreferences.TimestampKey> {
    @NonNull
    private AppPreferences configService;

    /**
     * Constructor
     *
     * @param configService class implementation which service to update configuration
     */
    @Inject
    public ConfigUpdateUseCase(@NonNull AppPreferences configService) {
        this.configService = configService;
    }

    /**
     * @param params flag for config update type
     * @return return {@link Completable} with success/error result
     */
    @Override
    @NonNull
    public Completable run(@NonNull SharedAppPreferences.TimestampKey params) {
        // The stored timestamp for the given key is set to 0L. Both writes happen while run
        // executes, before the returned value is used.
        configService.setTimestamp(params, 0L);
        // This reset runs for every key passed in, whichever one it is.
        configService.resetDeliveryReturnTime();
        return Completable.complete();
    }
}
