/*
 * refreshToken takes a refresh token and only completes or fails, while getStoredToken yields a
 * token String.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface TokenService {
    @NonNull
    Completable refreshToken(String refreshToken);

    @NonNull
    Single<String> getStoredToken();
}
