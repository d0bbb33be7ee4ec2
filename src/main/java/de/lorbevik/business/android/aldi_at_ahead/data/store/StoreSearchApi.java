package de.lorbevik.business.android.aldi_at_ahead.data.store;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;

/**
 * The search takes four plain strings in a fixed order, so same-typed arguments can be swapped
 * without a compile error.
 */
public interface StoreSearchApi {

	b_2 search(String query, String country, String promo, String language);

	@NonNull
	u<Contact> getStoreDetails();
}
