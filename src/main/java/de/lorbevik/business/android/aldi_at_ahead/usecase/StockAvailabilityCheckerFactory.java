/*
 * Implements Dagger's Factory for the checker. get pulls a ValidationService from the provider and
 * builds a new checker on each call, while the static create builds one from a service passed in
 * directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.api.ValidationService;

public final class StockAvailabilityCheckerFactory implements Factory<StockAvailabilityChecker> {

    public static StockAvailabilityChecker create(ValidationService validationService) {
        return new StockAvailabilityChecker(validationService);
    }

    private final Provider<ValidationService> validationServiceProvider;

    public StockAvailabilityCheckerFactory(Provider<ValidationService> validationServiceProvider) {
        this.validationServiceProvider = validationServiceProvider;
    }

    @Override
    public StockAvailabilityChecker get() {
        // No instance is cached, so two get calls yield two distinct checkers.
        return create(validationServiceProvider.get());
    }
}
