/*
 * Serves as both reader and writer of the notification setting. execute returns the service's
 * current enabled flag, and run passes a new value to the service and returns its Completable.
 * Both delegate directly and keep no state of their own.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.NotificationSettingsService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class ProfileCheckUseCase implements SingleResultUseCase<Boolean>, ParamCompletableUseCase<Boolean> {
    @NonNull
    private NotificationSettingsService repository;

    @Inject
    public ProfileCheckUseCase(@NonNull NotificationSettingsService repository) {
        this.repository = repository;
    }

    @Override
    @NonNull
    public Single<Boolean> execute() {
        return repository.isNotificationsEnabled();
    }

    @NonNull
    @Override
    public Completable run(@NonNull Boolean enabled) {
        return repository.setNotificationsEnabled(enabled);
    }
}
