/*
 * logOut only completes or fails, while getSession yields an OfferGroup value.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import io.reactivex.Completable;
import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferGroup;

public interface SessionService {
    Completable logOut();

    Single<OfferGroup> getSession();
}
