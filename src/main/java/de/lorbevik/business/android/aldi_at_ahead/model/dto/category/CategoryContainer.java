/*
 * Root of a category response: holds the top-level Category list, which is null when
 * "subcategories" is missing.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.dto.category;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryContainer {

    @SerializedName("subcategories")
    @Nullable
    private List<Category> subcategories;

    @Nullable
    public List<Category> getSubcategories() {
        return subcategories;
    }
}
