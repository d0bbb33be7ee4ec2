/*
 * Stores the delivery and returns last-modified timestamp as a long under one PreferenceStore key.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import javax.inject.Inject;

public class PreferenceDeliveryAndReturnsLastModifiedStore implements DeliveryAndReturnsLastModifiedStore {

    @NonNull
    private PreferenceStore preferenceStore;

    @Inject
    public PreferenceDeliveryAndReturnsLastModifiedStore(@NonNull PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public void setLastModifiedTime(@NonNull Long modifiedTime) {
        // Both methods must use this same key. Renaming it in only one would make the getter
        // always fall back to its default.
        preferenceStore.putLong("pref_delivery_return_last_modified_time", modifiedTime);
    }

    @Override
    @Nullable
    public Long getLastModifiedTime() {
        // 0L is passed as the default for a key that was never written.
        return preferenceStore.getLong("pref_delivery_return_last_modified_time", 0L);
    }
}
