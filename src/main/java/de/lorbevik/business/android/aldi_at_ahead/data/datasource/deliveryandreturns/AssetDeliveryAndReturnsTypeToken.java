/*
 * Tells Gson, through a TypeToken subclass, that the asset source deserializes into
 * DeliveryAndReturns.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns;

import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.DeliveryAndReturns;

class AssetDeliveryAndReturnsTypeToken extends TypeToken<DeliveryAndReturns> {
}
