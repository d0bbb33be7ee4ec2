package de.lorbevik.business.android.aldi_at_ahead.h.f.e0.place;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.location.LocationSuggestion;

import javax.inject.Inject;

public class PredictionToPointMapper extends DataMapper<AutocompletePrediction, LocationSuggestion> {

    @Inject
    public PredictionToPointMapper() {
    }

    @NonNull
    @Override
    public LocationSuggestion map(@NonNull AutocompletePrediction prediction) {
        // A null style returns the text unstyled; toString drops any spans, so only plain text
        // reaches the suggestion.
        return new LocationSuggestion(prediction.getPlaceId(), prediction.getFullText(null).toString());
    }
}
