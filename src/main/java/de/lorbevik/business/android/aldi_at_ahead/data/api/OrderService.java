/*
 * Fetches an order by order number with a header string from the caller, and yields a
 * CustomerAddress value through a Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.model.account.CustomerAddress;

public interface OrderService {
    Single<CustomerAddress> getOrder(@NonNull String orderNumber, @NonNull String header);
}
