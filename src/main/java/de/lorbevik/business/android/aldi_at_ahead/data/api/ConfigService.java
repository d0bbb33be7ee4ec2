/*
 * Exposes one call, getOffers, which yields an OrderSummary through an RxJava Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.summary.OrderSummary;

public interface ConfigService {
    @NonNull
    Single<OrderSummary> getOffers();
}
