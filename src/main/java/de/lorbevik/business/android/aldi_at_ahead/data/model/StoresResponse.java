/*
 * Gson model for a list of stores that shares one response-level timestamp.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.annimon.stream.Stream;

public class StoresResponse {

    @SerializedName("stores")
    private List<StoreEntity> stores;

    @SerializedName("timestamp")
    private String timestamp;

    @Nullable
    public List<StoreEntity> getStores() {
        // Writes the response timestamp into every store each time the list is read, so each
        // StoreEntity carries it; the method then returns the same list instance.
        Stream.of(stores)
                .forEach(store -> store.setTimestamp(timestamp));
        return stores;
    }
}
