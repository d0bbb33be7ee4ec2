/*
 * Returns the "toggle_text" entry of a text map; a missing key yields whatever the map returns for
 * it, which is null for standard Map implementations.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import java.util.Map;

import javax.inject.Inject;

public class ToggleTextMapper extends Mapper<Map<String, String>, String> {

    @Inject
    ToggleTextMapper() {
    }

    @NonNull
    @Override
    public String map(@NonNull Map<String, String> textValueMap) {
        return textValueMap.get("toggle_text");
    }
}
