/*
 * One content item read by Gson: a description string plus a list of field maps, each mapping
 * string keys to string values.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.platform;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ContentItem {

    @SerializedName("fields")
    private List<Map<String, String>> fields;

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public List<Map<String, String>> getFields() {
        return fields;
    }
}
