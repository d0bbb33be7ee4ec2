/*
 * Maps a measure to a link: the label becomes its first value, and the weight and code joined by
 * one space become its second.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Measure;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;

import javax.inject.Inject;

public class ProductLabelMapper extends Mapper<Measure, Link> {

    @Inject
    public ProductLabelMapper() {
    }

    @Override
    @NonNull
    public Link map(@NonNull Measure in) {
        return new Link(in.getLabel(), String.valueOf(in.getWeight() + " " + in.getCode()));
    }
}
