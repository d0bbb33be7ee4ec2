/*
 * Checks a string with the validation service and returns the service's Boolean result unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.ValidationService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

public class StockAvailabilityChecker implements ParamSingleUseCase<String, Boolean> {
    @NonNull
    private ValidationService repository;

    /**
     * The constructor is package-private, so it can be called only from this package, as
     * StockAvailabilityCheckerFactory.create does.
     */
    @Inject
    StockAvailabilityChecker(@NonNull ValidationService repository) {
        this.repository = repository;
    }

    @Override
    @NonNull
    public Single<Boolean> load(@NonNull String params) {
        return repository.isValid(params);
    }
}
