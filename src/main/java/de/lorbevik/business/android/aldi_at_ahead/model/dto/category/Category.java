/*
 * A category node read by Gson: an id, a name, an optional sale date and type, and child
 * categories of the same class, so Gson builds nested JSON recursively into a tree of any depth.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.dto.category;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

import java.util.List;

public class Category {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("specialbuyDate")
    private LocalDateTime specialbuyDate;

    @SerializedName("specialbuyType")
    private String specialbuyType;

    @SerializedName("subcategories")
    private List<Category> subcategories;

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public LocalDateTime getSpecialbuyDate() {
        return specialbuyDate;
    }

    @Nullable
    public String getSpecialbuyType() {
        return specialbuyType;
    }

    /**
     * Null for a leaf whose JSON lacks the key; code walking the tree must treat null like an
     * empty list.
     */
    @Nullable
    public List<Category> getSubcategories() {
        return subcategories;
    }

}
