package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferGroup;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.auth.RecipeSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.summary.ProductSummary;

import java.util.List;

import javax.inject.Inject;

/**
 * The search presenter used to interact with
 * {@link RecipeSingleUseCase} to fetch information.
 */
public class SearchPresenter extends BaseRxPresenter {

    @NonNull
    private final RecipeSingleUseCase repository;

    @Inject
    SearchPresenter(@NonNull SchedulerProvider schedulerProvider,
                    @NonNull CompositeDisposable compositeDisposable,
                    @NonNull RecipeSingleUseCase repository) {

        super(schedulerProvider, compositeDisposable);
        this.repository = repository;
    }

    /**
     * Fetches record mapped from a {@link OfferGroup}.
     *
     * @param onSuccess Emits the mapped records on success.
     * @param onError   Emits the error on failure.
     * @param mapper    The mapper used to convert the offer groups to product summary.
     */
    public void fetchRecords(@NonNull Consumer<List<ProductSummary>> onSuccess,
                             @NonNull Consumer<Throwable> onError,
                             @NonNull Function<OfferGroup, List<ProductSummary>> mapper) {

        // repository takes no parameter. The mapper turns one OfferGroup into the
        // List<ProductSummary> passed to onSuccess; here the mapper is the last argument, unlike
        // ProductsPresenter.loadWishlist.
        subscribeMapped(repository, onSuccess, onError, mapper);
    }
}
