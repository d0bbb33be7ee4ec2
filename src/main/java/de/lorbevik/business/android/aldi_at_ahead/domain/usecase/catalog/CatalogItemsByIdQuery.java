/*
 * Loads the labeled texts stored under a numeric id by forwarding the Integer unchanged to the
 * injected PreferencesApi and returning its Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.geo.LabeledText;
import de.lorbevik.business.android.aldi_at_ahead.data.preferences.PreferencesApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation of {@link ParamSingleUseCase} to provide the item list
 * for the given id
 */
public class CatalogItemsByIdQuery implements ParamSingleUseCase<Integer, List<LabeledText>> {

    @NonNull
    private PreferencesApi catalog;

    @Inject
    public CatalogItemsByIdQuery(@NonNull PreferencesApi catalog) {
        this.catalog = catalog;
    }

    @Override
    @NonNull
    public Single<List<LabeledText>> load(@NonNull Integer id) {
        // The id goes straight to getPreferencesByType without any range check, so every id value
        // and every error is handled by that call alone.
        return catalog.getPreferencesByType(id);
    }
}
