/*
 * Request body that names a category inside a catalog version, with JSON keys set by Gson's
 * SerializedName. The catalog id and the version id fall back to fixed defaults when null, so only
 * the category id has to be supplied.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CategoryRequest {

    private static final String DEFAULT_CATALOG_ID = "aldiProductCatalog";
    private static final String DEFAULT_CATALOG_VERSION_ID = "Online";

    @SerializedName("catalogId")
    @NonNull
    private String catalogId;

    @SerializedName("catalogVersionId")
    @NonNull
    private String catalogVersionId;

    @SerializedName("categoryId")
    @NonNull
    private String categoryId;

    public CategoryRequest(@Nullable String catalogId,
                           @Nullable String catalogVersionId,
                           @NonNull String categoryId) {
        // Only null picks a default. Example: (null, null, "c1") gives catalogId
        // "aldiProductCatalog", catalogVersionId "Online" and categoryId "c1". A non-null value is
        // kept as passed.
        this.catalogId = catalogId == null ? DEFAULT_CATALOG_ID : catalogId;
        this.catalogVersionId = catalogVersionId == null ? DEFAULT_CATALOG_VERSION_ID : catalogVersionId;
        this.categoryId = categoryId;
    }

    @NonNull
    public String getCatalogId() {
        return catalogId;
    }

    @NonNull
    public String getCatalogVersionId() {
        return catalogVersionId;
    }

    @NonNull
    public String getCategoryId() {
        return categoryId;
    }
}
