/*
 * Carries a category's code, name and url as Gson reads them; every field and getter is marked
 * nullable because any of the keys may be absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CategoryLink {

    @SerializedName("code")
    @Nullable
    private String code;

    @SerializedName("name")
    @Nullable
    private String name;

    @SerializedName("url")
    @Nullable
    private String url;

    @Nullable
    public String getCode() {
        return code;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

}
