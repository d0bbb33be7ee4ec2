/*
 * Performs the same key-to-map lookup as the ProfileMapSource-backed use case, but uses
 * ProfileMapProvider instead. Callers choose the backing source by which of the two use cases they
 * inject.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.storage;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.profile.ProfileMapProvider;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import java.util.Map;

import javax.inject.Inject;

public class SecondaryMapByKeyUseCase implements ParamSingleUseCase<String, Map<String, String>> {

    @NonNull
    private ProfileMapProvider secondaryMapStore;

    @Inject
    public SecondaryMapByKeyUseCase(@NonNull ProfileMapProvider secondaryMapStore) {
        this.secondaryMapStore = secondaryMapStore;
    }

    @NonNull
    @Override
    public Single<Map<String, String>> load(@NonNull String param) {
        // The map and any error come directly from the provider's fetchProfile.
        return secondaryMapStore.fetchProfile(param);
    }
}
