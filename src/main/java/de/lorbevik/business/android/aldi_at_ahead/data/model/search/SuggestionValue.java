/*
 * Holds one suggestion string read from the JSON key "value"; it is null if the key is missing.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.search;

import com.google.gson.annotations.SerializedName;

public class SuggestionValue {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
