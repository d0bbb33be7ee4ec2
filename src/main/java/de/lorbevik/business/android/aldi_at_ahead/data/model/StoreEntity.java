/*
 * Gson model for one store: address, geo point, opening hours, features, stock info, display
 * flags, names and closing data. The timestamp is the only field with a setter. StoresResponse
 * uses that setter to copy its response-level timestamp into each store whenever its list is read.
 * The stock info is parsed into a StockAvailability from the product package, and the other nested
 * objects are models from this package.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.StockAvailability;

public class StoreEntity {

    @SerializedName("address")
    private AddressEntity address;

    @SerializedName("blockingReason")
    private String blockingReason;

    @SerializedName("closingDate")
    private String closingDate;

    /**
     * Both display flags are primitive booleans, so they read false when their keys are absent.
     */
    @SerializedName("displayAfterClosingMessage")
    private boolean displayAfterClosingMessage;

    @SerializedName("displayBeforeClosingMessage")
    private boolean displayBeforeClosingMessage;

    /**
     * The JSON key "displayName" fills this field, and getDisplayName returns it.
     */
    @SerializedName("displayName")
    private String displayedName;

    @SerializedName("features")
    private FeaturesEntity features;

    @SerializedName("formattedDistance")
    private String formattedDistance;

    @SerializedName("geoPoint")
    private GeoPointEntity geoPoint;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("openingHours")
    private OpeningHoursEntity openingHours;

    /**
     * The "stockInfo" object is parsed into a StockAvailability and returned by getStoreStockInfo.
     */
    @SerializedName("stockInfo")
    private StockAvailability storeStockInfoEntity;

    @SerializedName("storeType")
    private String storeType;

    /**
     * Gson may set this from the store's own JSON, but setTimestamp overwrites it, as
     * StoresResponse.getStores does with the response timestamp.
     */
    @SerializedName("timestamp")
    private String timestamp;

    public AddressEntity getAddress() {
        return address;
    }

    public String getBlockingReason() {
        return blockingReason;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public boolean isDisplayAfterClosingMessage() {
        return displayAfterClosingMessage;
    }

    public boolean isDisplayBeforeClosingMessage() {
        return displayBeforeClosingMessage;
    }

    public String getDisplayName() {
        return displayedName;
    }

    public FeaturesEntity getFeatures() {
        return features;
    }

    public String getFormattedDistance() {
        return formattedDistance;
    }

    public GeoPointEntity getGeoPoint() {
        return geoPoint;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OpeningHoursEntity getOpeningHours() {
        return openingHours;
    }

    public StockAvailability getStoreStockInfo() {
        return storeStockInfoEntity;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
