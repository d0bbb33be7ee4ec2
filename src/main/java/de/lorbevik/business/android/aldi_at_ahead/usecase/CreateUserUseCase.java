/*
 * Registers a user by handing a PreferenceRegistrationRequest to
 * UserRegistrationService.createUser and returning that Completable unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.UserRegistrationService;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferenceRegistrationRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class CreateUserUseCase implements ParamCompletableUseCase<PreferenceRegistrationRequest> {

    @NonNull
    private UserRegistrationService userRepository;

    @Inject
    public CreateUserUseCase(@NonNull UserRegistrationService userRepository) {
        this.userRepository = userRepository;
    }

    @NonNull
    @Override
    public Completable run(@NonNull PreferenceRegistrationRequest preferenceRegistrationRequest) {
        // No checks or error handling are added here, so the outcome of createUser, failure
        // included, reaches the subscriber as it is.
        return userRepository.createUser(preferenceRegistrationRequest);
    }
}
