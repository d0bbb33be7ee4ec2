/*
 * Holds one page of search results as Gson reads it: the product list, facets and sort options,
 * plus a PaginationEntity describing the page. Fields are filled only by parsing, and no field has
 * a setter.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import de.lorbevik.business.android.aldi_at_ahead.data.model.PaginationEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Facet;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Option;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;

public class SearchResult {

    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("facets")
    private List<Facet> facets;
    @SerializedName("freeTextSearch")
    private String freeTextSearch;
    @SerializedName("name")
    private String name;
    @SerializedName("pagination")
    private PaginationEntity pagination;

    @SerializedName("products")
    private List<Product> products;

    @SerializedName("sorts")
    private List<Option> sorts;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("type")
    private String type;

    @Nullable
    public List<Facet> getFacets() {
        return facets;
    }

    @Nullable
    public String getName() {
        return name;
    }

    /**
     * Returns the PaginationEntity exactly as parsed; no default object is created when the key is
     * absent.
     */
    @NonNull
    public PaginationEntity getPagination() {
        return pagination;
    }

    /**
     * Products are search Product entries, the same type used by ProductCarousels and by
     * recommendedWine in ProductDetail.
     */
    @Nullable
    public List<Product> getProducts() {
        return products;
    }

    /**
     * Sorts are Option entries. The list is returned as stored, so changes a caller makes to it
     * persist in this object.
     */
    @NonNull
    public List<Option> getSorts() {
        return sorts;
    }

    @Nullable
    public String getTimestamp() {
        return timestamp;
    }

    @NonNull
    public String getType() {
        return type;
    }
}
