/*
 * Tells Gson, through a TypeToken subclass, that the file source deserializes into
 * DeliveryAndReturns.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns;

import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.DeliveryAndReturns;

class FileDeliveryAndReturnsTypeToken extends TypeToken<DeliveryAndReturns> {
}
