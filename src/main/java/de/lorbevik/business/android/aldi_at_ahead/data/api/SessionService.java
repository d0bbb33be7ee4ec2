package de.lorbevik.business.android.aldi_at_ahead.data.api;

import d.b.b_2;
import d.b.u;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferGroup;

/**
 * Neither method is annotated non-null. getSession returns an OfferGroup.
 */
public interface SessionService {
    b_2 logOut();

    u<OfferGroup> getSession();
}
