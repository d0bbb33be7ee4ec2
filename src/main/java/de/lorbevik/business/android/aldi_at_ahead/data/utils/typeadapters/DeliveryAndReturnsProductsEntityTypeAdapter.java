/*
 * Gson deserializer that walks every key of a JSON object and keeps each value that is itself an
 * object containing delivery_qualifier_identifier. The context converts those into
 * DeliveryQualifier instances, which are collected into a ProductDeliveryList.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.utils.typeadapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.DeliveryQualifier;
import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.ProductDeliveryList;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Json adapter for an object with dynamic keys: every value that is an object holding a
 * "delivery_qualifier_identifier" is parsed as a delivery qualifier, the rest is skipped.
 */
public class DeliveryAndReturnsProductsEntityTypeAdapter implements JsonDeserializer<ProductDeliveryList> {

    @Override
    public ProductDeliveryList deserialize(final JsonElement json,
            final Type typeOfT,
            final JsonDeserializationContext context)
            throws JsonParseException {
        // getAsJsonObject throws if the root is not an object; an empty object gives an empty
        // list.
        JsonObject data = json.getAsJsonObject();
        List<DeliveryQualifier> deliveryQualifiers = new ArrayList<>();

        // Keys are discarded and only values count, in key order; for
        // {"a":{"delivery_qualifier_identifier":1},"b":5} one qualifier comes from a and b is
        // skipped as a non-object.
        for (String key : data.keySet()) {
            final JsonElement element = data.get(key);
            if (element instanceof JsonObject) {
                final JsonObject currentObject = (JsonObject) element;

                // get returns null only for an absent key; an explicit JSON null is a JsonNull, so
                // it still passes this check.
                if (currentObject.get("delivery_qualifier_identifier") != null) {
                    try {
                        // A malformed entry is logged and dropped, so the other qualifiers still
                        // parse.
                        deliveryQualifiers.add(context.deserialize(currentObject, DeliveryQualifier.class));
                    } catch (JsonParseException e) {
                        Timber.w(e);
                    }
                }
            }
        }
        return new ProductDeliveryList(deliveryQualifiers);
    }
}
