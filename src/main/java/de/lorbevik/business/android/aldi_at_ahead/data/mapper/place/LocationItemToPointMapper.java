/*
 * Turns a SuggestionValue into a KeyValuePair whose key and value are both the suggestion's value
 * string.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper.place;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.search.SuggestionValue;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.KeyValuePair;

import javax.inject.Inject;

public class LocationItemToPointMapper extends DataMapper<SuggestionValue, KeyValuePair> {

    @Inject
    public LocationItemToPointMapper() {
    }

    @NonNull
    @Override
    public KeyValuePair map(@NonNull SuggestionValue suggestionValue) {
        // getValue is read twice, so the pair holds the same text in both slots and does not
        // separate an id from a label.
        return new KeyValuePair(suggestionValue.getValue(), suggestionValue.getValue());
    }
}
