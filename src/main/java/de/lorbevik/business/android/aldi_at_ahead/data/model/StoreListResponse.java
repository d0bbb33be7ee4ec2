/*
 * Gson model for a store search result: the source coordinates, kept as strings, and the list of
 * stores. Only the list has a getter, and it returns the parsed list itself.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoreListResponse {

    @SerializedName("sourceLatitude")
    private String sourceLatitude;

    @SerializedName("sourceLongitude")
    private String sourceLongitude;

    @SerializedName("stores")
    private ArrayList<StoreEntity> storeEntities;

    public ArrayList<StoreEntity> getStores() {
        return storeEntities;
    }
}
