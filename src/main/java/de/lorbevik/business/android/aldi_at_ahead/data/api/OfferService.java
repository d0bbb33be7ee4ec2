/*
 * Searches at a URL the caller supplies, with a raw String body, and yields ProductWithOffers. The
 * body is not typed here.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;

public interface OfferService {

    @NonNull
    Single<ProductWithOffers> search(@NonNull String url, @NonNull String requestBody);
}
