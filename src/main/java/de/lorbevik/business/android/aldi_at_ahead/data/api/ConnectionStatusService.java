/*
 * Offers two Boolean checks, isOnline and isConnected, and each is answered once through a Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;

public interface ConnectionStatusService {

    @NonNull
    Single<Boolean> isOnline();

    @NonNull
    Single<Boolean> isConnected();
}
