/*
 * Fetches the basket session as a LabelInfo by delegating to BasketService.getBasketSession.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class GetSessionUseCase implements SingleResultUseCase<LabelInfo> {

    @NonNull
    private BasketService sessionRepository;

    @Inject
    public GetSessionUseCase(@NonNull BasketService sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @NonNull
    @Override
    public Single<LabelInfo> execute() {
        // The Single is returned exactly as the service builds it, so when it runs and how it
        // fails are decided there.
        return sessionRepository.getBasketSession();
    }
}
