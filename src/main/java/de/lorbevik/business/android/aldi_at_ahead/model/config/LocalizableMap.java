package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The app's localizable strings by key, as stored in localizableconfig.json.
 */
public class LocalizableMap {

    @SerializedName("localizableMap")
    private Map<String, String> localizableMap;

    public LocalizableMap(Map<String, String> localizableMap) {
        this.localizableMap = localizableMap;
    }

    public Map<String, String> getLocalizableMap() {
        return localizableMap;
    }
}
