/*
 * Holds one category node from a search response as decoded by Gson: identity, name, type, link,
 * last-modified text and optional messaging, plus a nested list of Subcategory entries. Fields are
 * filled only by deserialization and read through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.search.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.model.MessageEntity;

import java.util.List;

public class Category {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("lastModified")
    private String lastModified;

    @SerializedName("propositionMessaging")
    private MessageEntity propositionMessage;

    /**
     * Filled from the JSON array under subcategories; the getter returns this same list object, so
     * a change made through it changes this category's list.
     */
    @SerializedName("subcategories")
    private List<Subcategory> subcategories;

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getLastModified() {
        return lastModified;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public MessageEntity getPropositionMessage() {
        return propositionMessage;
    }

    @NonNull
    public List<Subcategory> getSubcategories() {
        return subcategories;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public String getUrl() {
        return url;
    }
}
