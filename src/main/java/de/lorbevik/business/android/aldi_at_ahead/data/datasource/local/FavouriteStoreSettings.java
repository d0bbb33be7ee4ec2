/*
 * Stores the favourite store's id, iso code, name and address as four independent string
 * preferences. Each setter writes only its own key, so replacing the favourite store takes all
 * four setters; otherwise the getters mix the values of two stores. Each getter returns an empty
 * string when its key was never written, and callers see that instead of null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.local;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.FavouriteStoreDataSource;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import javax.inject.Inject;

/**
 * Implementation of {@link FavouriteStoreDataSource} that keeps the favourite store's id, iso code,
 * name and address in the preference store.
 */
public class FavouriteStoreSettings implements FavouriteStoreDataSource {

    /**
     * Each getter and setter pair must use the same key string in this store.
     */
    @NonNull
    private PreferenceStore preferences;

    @Inject
    public FavouriteStoreSettings(@NonNull PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getFavouriteStoreIsoCode() {
        // Empty string, not null, when no iso code is saved.
        return preferences.getString("pref_favourite_store_isocode", "");
    }

    @Override
    public void setFavouriteStoreId(String storeId) {
        preferences.putString("pref_favourite_store_id", storeId);
    }

    @Override
    public void setFavouriteStoreIsoCode(String isoCode) {
        preferences.putString("pref_favourite_store_isocode", isoCode);
    }

    @Override
    public String getFavouriteStoreName() {
        return preferences.getString("pref_favourite_store_name", "");
    }

    @Override
    public String getFavouriteStoreAddress() {
        return preferences.getString("pref_favourite_store_address", "");
    }

    @Override
    public void setFavouriteStoreName(String name) {
        preferences.putString("pref_favourite_store_name", name);
    }

    @Override
    public String getFavouriteStoreId() {
        return preferences.getString("pref_favourite_store_id", "");
    }

    @Override
    public void setFavouriteStoreAddress(String address) {
        preferences.putString("pref_favourite_store_address", address);
    }
}
