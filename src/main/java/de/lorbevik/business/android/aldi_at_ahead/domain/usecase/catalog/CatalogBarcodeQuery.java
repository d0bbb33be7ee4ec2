/*
 * Fetches the key-value pairs stored for a barcode by handing the barcode unchanged to the
 * injected PreferencesApi and returning its Single directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.geo.KeyValuePair;
import de.lorbevik.business.android.aldi_at_ahead.data.preferences.PreferencesApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation of {@link ParamSingleUseCase} to serve the list for the given barcode
 */
public class CatalogBarcodeQuery implements ParamSingleUseCase<String, List<KeyValuePair>> {

    @NonNull
    private PreferencesApi catalog;

    @Inject
    public CatalogBarcodeQuery(@NonNull PreferencesApi catalog) {
        this.catalog = catalog;
    }

    @Override
    @NonNull
    public Single<List<KeyValuePair>> load(@NonNull String barcode) {
        // No mapping, fallback or scheduling is added here, so an unknown barcode and any error
        // reach the subscriber exactly as getPreferenceList emits them.
        return catalog.getPreferenceList(barcode);
    }
}
