/*
 * Builds a catalog entry from a string map by looking up four fixed keys: the availability note,
 * and that note's more-info button, title and text.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.note;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogEntry;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import java.util.Map;

import javax.inject.Inject;

public class AvailabilityNoteMapper extends Mapper<Map<String, String>, CatalogEntry> {

    @Inject
    public AvailabilityNoteMapper() {
    }

    @NonNull
    @Override
    public CatalogEntry map(@NonNull Map<String, String> in) {
        // Map.get returns null for a missing key, so any absent key reaches the catalog entry as
        // null.
        return new CatalogEntry(
                in.get("availability_note"),
                in.get("availability_note_more_info_button"),
                in.get("availability_note_more_info_title"),
                in.get("availability_note_more_info_text")
        );
    }
}
