/*
 * Builds a CatalogEntry from a map of text keys. It reads five fixed keys: the availability note,
 * its more-info button, the information title, and the more-info text and title.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.review;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogEntry;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import java.util.Map;

import javax.inject.Inject;

/**
 * Mapper to convert the map to CatalogEntry.
 */

public class PreiskickNoteMapper extends Mapper<Map<String, String>, CatalogEntry> {

    @Inject
    public PreiskickNoteMapper() {
    }

    @NonNull
    @Override
    public CatalogEntry map(@NonNull Map<String, String> catalogEntryMap) {
        // The constructor arguments follow the key order used here. A missing key gives null for
        // that argument.
        return new CatalogEntry(catalogEntryMap.get("preiskick_availability_note"),
                catalogEntryMap.get("preiskick_availability_note_more_info_button"),
                catalogEntryMap.get("information_title"),
                catalogEntryMap.get("preiskick_availability_note_more_info_text"),
                catalogEntryMap.get("preiskick_availability_note_more_info_title"));
    }
}
