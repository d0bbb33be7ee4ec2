/*
 * Gson model for one page type: a "functionality" string plus its "definitions" object, parsed
 * into the nested screens list; absent keys stay null.
 */
package de.lorbevik.business.android.aldi_at_ahead.config;

import com.google.gson.annotations.SerializedName;

public class PageDefinition {

    @SerializedName("functionality")
    private String functionality;

    @SerializedName("definitions")
    ScreensResponse definitions;

    public ScreensResponse getDefinitions() {
        return definitions;
    }

    public String getFunctionality() {
        return functionality;
    }
}
