/*
 * Models one promotion parsed by Gson: its id, name, preformatted start and end dates, and its
 * products. The JSON key "products" fills the field subcategories, which getSubcategories returns.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.promotion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;

import java.util.List;

public class Promotion {

    @SerializedName("formattedDateFrom")
    private String formattedDateFrom;

    @SerializedName("formattedDateTo")
    private String formattedDateTo;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("products")
    private List<Product> subcategories;

    public String getFormattedDateFrom() {
        return formattedDateFrom;
    }

    public String getFormattedDateTo() {
        return formattedDateTo;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public List<Product> getSubcategories() {
        return subcategories;
    }
}
