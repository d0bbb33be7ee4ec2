/*
 * Persists one item by splitting the TypedModelRequest into its type and model and passing both to
 * the injected PreferencesApi.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.preferences.PreferencesApi;
import de.lorbevik.business.android.aldi_at_ahead.model.TypedModelRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;
import io.reactivex.Completable;

/**
 * Concrete implementation of {@link ParamCompletableUseCase}.
 * Saves the given item
 */
public class SaveItemCommand implements ParamCompletableUseCase<TypedModelRequest> {

    @NonNull
    private PreferencesApi catalog;

    @Inject
    public SaveItemCommand(@NonNull PreferencesApi catalog) {
        this.catalog = catalog;
    }


    @NonNull
    @Override
    public Completable run(@NonNull TypedModelRequest item) {
        // The Completable from savePreference is returned as is, so when the save runs is set by
        // that call, and its errors reach the caller unchanged.
        return catalog.savePreference(item.getType(), item.getModel());
    }
}
