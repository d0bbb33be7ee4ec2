/*
 * Resolves an item id to its Coordinates by forwarding the id unchanged to the injected
 * PreferencesApi and returning that Single directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.geo.Coordinates;
import de.lorbevik.business.android.aldi_at_ahead.data.preferences.PreferencesApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

/**
 * Implementation of {@link ParamSingleUseCase}
 * allows to get the {@link Coordinates} for the given id
 */
public class CatalogItemQuery implements ParamSingleUseCase<String, Coordinates> {

    @NonNull
    private PreferencesApi catalog;

    @Inject
    public CatalogItemQuery(@NonNull PreferencesApi catalog) {
        this.catalog = catalog;
    }

    @Override
    @NonNull
    public Single<Coordinates> load(@NonNull String itemId) {
        // Errors, emptiness and threading all come from getPreferenceDetail, since this use case
        // adds no operators of its own.
        return catalog.getPreferenceDetail(itemId);
    }
}
