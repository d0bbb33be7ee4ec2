/*
 * Converts a Places SDK autocomplete prediction into a KeyValuePair, keyed by its place id, with
 * the full text as the value.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper.place;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.KeyValuePair;

import javax.inject.Inject;

public class PredictionToPointMapper extends DataMapper<AutocompletePrediction, KeyValuePair> {

    @Inject
    public PredictionToPointMapper() {
    }

    @NonNull
    @Override
    public KeyValuePair map(@NonNull AutocompletePrediction prediction) {
        // Passing a null style returns the full text without styling spans, and toString turns it
        // into a plain String.
        return new KeyValuePair(prediction.getPlaceId(), prediction.getFullText(null).toString());
    }
}
