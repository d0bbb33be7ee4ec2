package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreService;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreSearchApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

/**
 * Loads one store by id and marks it selected against the current contact.
 */
public class StoreDetailsUseCase implements ParamSingleUseCase<String, StoreDetails> {

    @NonNull
    private StoreService storeRepository;

    @NonNull
    private StoreSearchApi productRepository;

    @Inject
    public StoreDetailsUseCase(@NonNull StoreService storeRepository, @NonNull StoreSearchApi productRepository) {
        this.storeRepository = storeRepository;
        this.productRepository = productRepository;
    }

    // Marks the store as selected when it matches the current contact's value.
    static StoreDetails markSelectedStore(Contact contact, StoreDetails storeDetails) throws Exception {
        // equals is called on the contact's first name, so a null first name throws. A null store
        // address just gives false.
        storeDetails.setSelected(contact.getFirstName().equals(storeDetails.getAddress()));
        return storeDetails;
    }

    @NonNull
    @Override
    public Single<StoreDetails> load(@NonNull String storeId) {
        // The contact is read once per load and handed to a new StockUpdateFunction.
        return productRepository.getStoreDetails().flatMap(currentContact ->
                storeRepository.getStoreDetails(storeId).map(new StockUpdateFunction(currentContact)));
    }
}
