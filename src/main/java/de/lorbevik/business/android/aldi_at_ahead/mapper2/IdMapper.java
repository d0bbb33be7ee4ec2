/*
 * Maps a StoreLink to its URL string; ProductCardMapper applies it across a product's tags to fill
 * one view model slot.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper2;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.StoreLink;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

public class IdMapper extends Mapper<StoreLink, String> {

    @Inject
    public IdMapper() {
    }

    @Override
    @NonNull
    public String map(@NonNull StoreLink given) {
        return given.getUrl();
    }
}
