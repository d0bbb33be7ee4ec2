/*
 * Wraps the preferred store, which the JSON delivers under the key "POS", as a StoreEntity.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.dto.preference;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.model.StoreEntity;

public class PreferredStoreContainer {

    @SerializedName("POS")
    private StoreEntity preferredStore;

    @NonNull
    public StoreEntity getPreferredStore() {
        return preferredStore;
    }

}
