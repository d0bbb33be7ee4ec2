package de.lorbevik.business.android.aldi_at_ahead.data.search.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A subcategory of the category tree from the categories endpoint, with its own children.
 */
public class Subcategory {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("children")
    private List<Subcategory> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Subcategory> getChildren() {
        return children;
    }
}
