/*
 * Declares a contract with one Completable taking four plain strings and one Single emitting a
 * Contact.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.store;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;

public interface StoreSearchApi {

	/**
	 * None of the four strings is annotated non-null, so implementations must cope with null.
	 */
	Completable search(String query, String country, String promo, String language);

	@NonNull
	Single<Contact> getStoreDetails();
}
