/*
 * Builds a saved-store payload for one user from only a user id and a store id.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A data class to hold the store selection.
 */

public class UserStoresRequest {

    @SerializedName("userId")
    private String userId;

    @SerializedName("contactEmail")
    private String contactEmail;

    @SerializedName("savedStores")
    private List<PreferredStore> savedStores;

    public UserStoresRequest(@NonNull String userId, @NonNull String storeId) {
        this.userId = userId;
        // The contact email is filled with the same value as the user id.
        this.contactEmail = userId;
        // The singleton list holds exactly one store and cannot be modified afterwards.
        this.savedStores = Collections.singletonList(new PreferredStore((storeId)));
    }

    public static class PreferredStore {

        /**
         * No constructor or setter changes this value, so every PreferredStore is sent as the
         * default store.
         */
        @SerializedName("defaultStore")
        private boolean defaultStore = true;

        @SerializedName("preferredStoreId")
        private String preferredStoreId;

        public PreferredStore(String preferredStoreId) {
            this.preferredStoreId = preferredStoreId;
        }
    }
}
