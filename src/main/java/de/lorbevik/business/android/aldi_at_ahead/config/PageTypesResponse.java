/*
 * Gson root object holding the "page_type" array of page definitions; the list starts empty, so a
 * missing key yields no entries.
 */
package de.lorbevik.business.android.aldi_at_ahead.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PageTypesResponse {

    @SerializedName("page_type")
    ArrayList<PageDefinition> pageTypes = new ArrayList<>();

    public ArrayList<PageDefinition> getPageTypes() {
        return pageTypes;
    }
}
