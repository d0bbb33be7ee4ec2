package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.b_2;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferenceRegistrationRequest;

/**
 * Creates a user from a non-null request, and the result is marked non-null.
 */
public interface UserRegistrationService {

    @NonNull
    b_2 createUser(@NonNull PreferenceRegistrationRequest preferenceRegistrationRequest);
}
