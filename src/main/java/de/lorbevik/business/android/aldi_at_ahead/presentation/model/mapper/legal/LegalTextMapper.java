/*
 * Turns a string map into a pair by reading the keys "title" and "legal_text".
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.legal;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.pair.StringPair;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import java.util.Map;

import javax.inject.Inject;

/**
 * Mapper for legal text.
 */
public class LegalTextMapper extends Mapper<Map<String, String>, StringPair> {

    @Inject
    public LegalTextMapper() {
    }

    @NonNull
    @Override
    public StringPair map(@NonNull Map<String, String> input) {
        // A missing key makes Map.get return null, and that null goes into the pair as is.
        return new StringPair(input.get("title"), input.get("legal_text"));
    }
}
