/*
 * Describes one price result as Gson parses it from JSON, with one getter per field. String
 * getters are marked @Nullable because a missing key leaves them null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.pricing;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PriceInfo {

    @SerializedName("branch")
    private Integer branch;

    @SerializedName("formattedPrice")
    private String formattedPrice;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("pin")
    private String pin;

    @SerializedName("price")
    private Integer price;

    @SerializedName("productId")
    private String productId;

    @SerializedName("status")
    private Integer status;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("store")
    private Integer store;

    @SerializedName("timestamp")
    private String timeStamp;

    @SerializedName("value")
    private Integer value;

    public Integer getBranch() {
        return branch;
    }

    @Nullable
    public String getFormattedPrice() {
        return formattedPrice;
    }

    @Nullable
    public String getImage() {
        return image;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getPin() {
        return pin;
    }

    public Integer getPrice() {
        return price;
    }

    @Nullable
    public String getProductId() {
        return productId;
    }

    public Integer getStatus() {
        return status;
    }

    @Nullable
    public String getStatusMessage() {
        return statusMessage;
    }

    public Integer getStore() {
        return store;
    }

    @Nullable
    public String getTimestamp() {
        return timeStamp;
    }

    public Integer getValue() {
        return value;
    }
}
