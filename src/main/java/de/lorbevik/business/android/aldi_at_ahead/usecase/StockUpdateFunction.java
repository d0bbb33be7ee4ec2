package de.lorbevik.business.android.aldi_at_ahead.usecase;

import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;

import io.reactivex.functions.Function;

/**
 * Marks a loaded store as selected against the contact read when the load started.
 */
final class StockUpdateFunction implements Function<StoreDetails, StoreDetails> {

    private final Contact contact;

    StockUpdateFunction(Contact contact) {
        this.contact = contact;
    }

    @Override
    public StoreDetails apply(StoreDetails storeDetails) throws Exception {
        return StoreDetailsUseCase.markSelectedStore(contact, storeDetails);
    }
}
