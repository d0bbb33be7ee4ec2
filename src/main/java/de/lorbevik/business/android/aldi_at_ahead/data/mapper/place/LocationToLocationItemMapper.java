/*
 * Builds a SearchTerm from a LabeledText by taking the subtitle as the first constructor argument
 * and the name as the second.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper.place;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.search.SearchTerm;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.LabeledText;

import javax.inject.Inject;

/**
 * Maps from {@link LabeledText} to {@link SearchTerm}.
 */
public class LocationToLocationItemMapper extends DataMapper<LabeledText, SearchTerm> {

    @Inject
    public LocationToLocationItemMapper() {
    }

    @NonNull
    @Override
    public SearchTerm map(@NonNull LabeledText labeledText) {
        // The arguments are positional, so swapping getSubtitle and getName here would silently
        // swap those fields in the resulting SearchTerm.
        return new SearchTerm(labeledText.getSubtitle(), labeledText.getName());
    }
}
