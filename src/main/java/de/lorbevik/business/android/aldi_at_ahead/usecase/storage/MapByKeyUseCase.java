/*
 * Looks up a string-to-string map for a key string through ProfileMapSource.fetchProfile.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.storage;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.profile.ProfileMapSource;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import java.util.Map;

import javax.inject.Inject;

public class MapByKeyUseCase implements ParamSingleUseCase<String, Map<String, String>> {

    @NonNull
    private ProfileMapSource mapStore;

    @Inject
    public MapByKeyUseCase(@NonNull ProfileMapSource mapStore) {
        this.mapStore = mapStore;
    }

    @NonNull
    @Override
    public Single<Map<String, String>> load(@NonNull String param) {
        // The key is passed through unchanged. What an unknown key yields is decided by the
        // source.
        return mapStore.fetchProfile(param);
    }
}
