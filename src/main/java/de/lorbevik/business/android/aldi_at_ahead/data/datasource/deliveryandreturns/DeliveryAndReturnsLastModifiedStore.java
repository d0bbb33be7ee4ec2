/*
 * Persists and returns the last-modified timestamp that goes with delivery and returns data. The
 * getter may return null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DeliveryAndReturnsLastModifiedStore {

    void setLastModifiedTime(@NonNull Long modifiedTime);

    @Nullable
    Long getLastModifiedTime();
}
