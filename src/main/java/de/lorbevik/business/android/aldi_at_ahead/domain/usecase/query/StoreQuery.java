/*
 * Loads a CustomerAddress in two chained steps: it reads the current Selection from the
 * CartRepository, takes its title, then asks the OrderService for the order matching the given
 * code and that title.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.query;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.account.CustomerAddress;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.data.api.OrderService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

/**
 * Implementation of {@link ParamSingleUseCase} that loads the {@link CustomerAddress}
 * for the given code and the title of the current {@link Selection}
 */
public class StoreQuery implements ParamSingleUseCase<String, CustomerAddress> {

    @NonNull
    private OrderService repository;
    @NonNull
    private CartRepository cache;

    @Inject
    public StoreQuery(@NonNull OrderService repository,
                      @NonNull CartRepository cache) {
        this.repository = repository;
        this.cache = cache;
    }

    @Override
    @NonNull
    public Single<CustomerAddress> load(@NonNull String code) {
        // flatMap makes getOrder wait for the selection; if getSelection fails, getOrder is never
        // called and that error is emitted, and a null title fails the Single because RxJava
        // rejects null values in map.
        return cache.getSelection().map(Selection::getTitle)
            .flatMap(title -> repository.getOrder(code, title));
    }
}
