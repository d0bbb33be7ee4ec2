/*
 * Creates a user from a PreferenceRegistrationRequest. The Completable reports only success or
 * failure and returns no created user.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferenceRegistrationRequest;

public interface UserRegistrationService {

    @NonNull
    Completable createUser(@NonNull PreferenceRegistrationRequest preferenceRegistrationRequest);
}
