/*
 * Dagger factory that builds a FetchWeeklyOffersUseCase from a ReceiptService supplied by a
 * Provider.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.api.ReceiptService;

public final class WeeklyOffersFactory implements Factory<FetchWeeklyOffersUseCase> {
    /**
     * This works here because the factory shares the package of the use case, whose constructor is
     * package-private.
     */
    public static FetchWeeklyOffersUseCase create(ReceiptService receiptService) {
        return new FetchWeeklyOffersUseCase(receiptService);
    }

    private final Provider<ReceiptService> receiptServiceProvider;

    public WeeklyOffersFactory(Provider<ReceiptService> receiptServiceProvider) {
        this.receiptServiceProvider = receiptServiceProvider;
    }

    @Override
    public FetchWeeklyOffersUseCase get() {
        // Asks the provider on each call, so every get builds a new use case around whatever
        // ReceiptService the provider returns.
        return create(receiptServiceProvider.get());
    }
}
