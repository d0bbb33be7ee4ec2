/*
 * Converts a SearchTerm into a LabeledText by passing its id and its term, in that order, to the
 * LabeledText constructor. LocationToLocationItemMapper performs the reverse conversion, reading
 * the subtitle and the name.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper.place;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.search.SearchTerm;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.LabeledText;

import javax.inject.Inject;

/**
 * Maps from {@link SearchTerm} to {@link LabeledText}.
 */
public class LocationItemToLocationMapper extends DataMapper<SearchTerm, LabeledText> {

    @Inject
    public LocationItemToLocationMapper() {
    }

    @NonNull
    @Override
    public LabeledText map(@NonNull SearchTerm searchTerm) {
        return new LabeledText(searchTerm.getId(), searchTerm.getTerm());
    }
}
