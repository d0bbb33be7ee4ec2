/*
 * Reads a named boolean flag from SettingsDataSource through the ValidationService contract. The
 * check itself also writes the flag, so two calls for the same name return false and then true
 * once the write has taken effect.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.settings.SettingsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ValidationService;

import javax.inject.Inject;

public class FlagRepositoryImpl implements ValidationService {

    @NonNull
    private SettingsDataSource dataSource;

    @Inject
    FlagRepositoryImpl(@NonNull SettingsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @NonNull
    @Override
    public Single<Boolean> isValid(String flag) {
        // An unset flag is set now, but this call still reports it as unset
        return dataSource.isFlagEnabled(flag)
                .flatMap(
                        validationFlag -> {
                            if (!validationFlag) {
                                // The write must complete before the original false is emitted; if
                                // it fails, the whole Single errors instead of emitting false.
                                return dataSource.setFlag(flag, true)
                                        .andThen(Single.just(validationFlag));
                            } else {
                                return Single.just(true);
                            }
                        });
    }
}
