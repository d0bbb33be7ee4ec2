/*
 * Fetches the DeliveryChoice from ReceiptService and returns it unchanged as a
 * SingleResultUseCase.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.delivery.DeliveryChoice;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ReceiptService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class FetchWeeklyOffersUseCase implements SingleResultUseCase<DeliveryChoice> {

    @NonNull
    private final ReceiptService storeRepository;

    /**
     * The constructor is package-private, so outside this package the class is built through
     * injection or through WeeklyOffersFactory.create, which sits in the same package.
     */
    @Inject
    FetchWeeklyOffersUseCase(@NonNull ReceiptService storeRepository) {
        this.storeRepository = storeRepository;
    }

    @NonNull
    @Override
    public Single<DeliveryChoice> execute() {
        return storeRepository.getDeliveryChoice();
    }
}
