/*
 * Provides ProfileSettings by delegating to AccountService.getProfileSettings; the use case adds
 * no mapping, caching or error handling.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class FetchSettingsUseCase implements SingleResultUseCase<ProfileSettings> {

    @NonNull
    private final AccountService settingsRepository;

    @Inject
    public FetchSettingsUseCase(@NonNull AccountService settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    @NonNull
    @Override
    public Single<ProfileSettings> execute() {
        // Each execute calls getProfileSettings again rather than keeping an earlier result, so
        // callers get whatever the service returns at that time.
        return settingsRepository.getProfileSettings();
    }
}
