/*
 * Groups a user id with a raw list of product codes under the JSON keys userId and productCode.
 * The type field has no serialized name and is exposed through getType.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CartRequest {
    @SerializedName("userId")
    @NonNull
    public String userId;
    @SerializedName("productCode")
    @NonNull
    public List productCode;
    public String type;

    public CartRequest(@NonNull String userId, @NonNull ArrayList productCode, String type) {
        this.userId = userId;
        this.productCode = productCode;
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
