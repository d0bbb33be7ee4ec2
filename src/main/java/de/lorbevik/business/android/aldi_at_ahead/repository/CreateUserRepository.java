/*
 * Forwards user registration requests to the create-user API service and returns its Completable
 * untouched. When the request is sent, and how completion and errors are reported, depend entirely
 * on that service.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CreateUserApiService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.UserRegistrationService;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferenceRegistrationRequest;

import javax.inject.Inject;

public class CreateUserRepository implements UserRegistrationService {

    @NonNull
    private final CreateUserApiService createUserApiService;

    /**
     * Constructor
     * @param createUserApiService   Service for creating users.
     */
    @Inject
    public CreateUserRepository(@NonNull CreateUserApiService createUserApiService) {
        this.createUserApiService = createUserApiService;
    }

    /**
     * Create user request
     * @param preferenceRegistrationRequest user details
     * @return {@link Completable}
     */
    @NonNull
    @Override
    public Completable createUser(@NonNull PreferenceRegistrationRequest preferenceRegistrationRequest) {
        // No validation or mapping happens here; the request object is passed on exactly as
        // received.
        return createUserApiService.createUser(preferenceRegistrationRequest);
    }
}
