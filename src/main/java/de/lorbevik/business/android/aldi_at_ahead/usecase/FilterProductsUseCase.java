/*
 * Fetches the store list, keeps the stores that offer every requested service, with "InStock"
 * acting as a stock filter instead of a service, and marks each kept store as selected or not
 * against the current contact. The contact and, when stock filtering applies, the store list are
 * read with blockingGet inside load, before the returned Single is subscribed. The service match
 * and the selection run only on subscription.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreService;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreSearchApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterProductsUseCase implements ParamSingleUseCase<List<String>, List<StoreDetails>> {

    @NonNull
    private StoreService categoryRepository;

    @NonNull
    private StoreSearchApi storeRepository;

    @Inject
    public FilterProductsUseCase(@NonNull StoreService categoryRepository, @NonNull StoreSearchApi storeRepository) {
        this.categoryRepository = categoryRepository;
        this.storeRepository = storeRepository;
    }

    @NonNull
    @Override
    public Single<List<StoreDetails>> load(@NonNull List<String> preferences) {
        // Read once per load; the lambda below compares each kept store's address with this
        // contact's first name.
        Contact currentContact = storeRepository.getStoreDetails().blockingGet();
        Single<List<StoreDetails>> source = categoryRepository.getStores();

        // "InStock" is not a service; it is applied as a stock filter and removed from the list.
        List<String> services = new ArrayList<>(preferences);
        if (services.contains("InStock")) {
            source = filterInStock(source.blockingGet());
            // This changes a copy of the caller's list and removes only the first "InStock". A duplicate
            // would stay and then be required as a service.
            services.remove("InStock");
        }

        // containsAll of an empty list is true, so with no services left every store passes; for
        // ["InStock", "Parking"] a store passes only after the stock filter and only if its
        // services include "Parking".
        return source.flatMapObservable(Observable::fromIterable)
                .filter(s -> s.getServices().containsAll(services))
                .doOnNext(s -> s.setSelected(s.getAddress().equals(currentContact.getFirstName())))
                .toList();
    }

    /**
     * Keeps only stores whose status is ON_SALE or LOW_IN_STOCK; the list is filtered right away
     * and then wrapped in Single.just.
     */
    private Single<List<StoreDetails>> filterInStock(List<StoreDetails> source) {
        return Single.just(Stream.of(source)
                .filter((s) -> s.getStatus().getStatus() == StockInfo.StockStatus.ON_SALE || s.getStatus().getStatus() == StockInfo.StockStatus.LOW_IN_STOCK)
                .toList());
    }
}
