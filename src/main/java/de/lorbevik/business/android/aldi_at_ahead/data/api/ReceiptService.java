/*
 * Its one call, getDeliveryChoice, takes no arguments and yields a DeliveryChoice through a
 * Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.delivery.DeliveryChoice;

public interface ReceiptService {
    @NonNull
    Single<DeliveryChoice> getDeliveryChoice();
}
