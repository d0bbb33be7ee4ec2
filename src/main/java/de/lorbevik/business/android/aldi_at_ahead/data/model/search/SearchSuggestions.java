/*
 * Wraps the SuggestionValue entries under the JSON key "suggestions". The list is null when that
 * key is absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSuggestions {

    @SerializedName("suggestions")
    private List<SuggestionValue> suggestions;

    public List<SuggestionValue> getSuggestions() {
        return suggestions;
    }
}
