/*
 * Carries the parameters for a product search within one catalog. The catalog code is required,
 * while the sale date, sort criteria, filter string and page number may each be null. The guest
 * flag is not a constructor argument: it starts false and changes only through setGuestUser.
 * Callers that need it set must therefore call that setter after construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ProductSearchRequest {

    @SerializedName("catalogCode")
    @NonNull
    private String catalogCode;

    @SerializedName("onSaleDate")
    @Nullable
    private String onSaleDate;

    @SerializedName("sortCriteria")
    @Nullable
    private String sortCriteria;

    @SerializedName("filters")
    @Nullable
    private String filters;

    /**
     * Boxed Integer, so an absent page can be null rather than 0.
     */
    @SerializedName("currentPage")
    @Nullable
    private Integer currentPage;

    /**
     * Unlike the other fields, this one has no SerializedName. It stays false until setGuestUser
     * is called.
     */
    private boolean isGuestUser;

    public ProductSearchRequest(
            @NonNull String catalogCode,
            @Nullable String onSaleDate,
            @Nullable String sortCriteria,
            @Nullable String filters,
            @Nullable Integer currentPage) {
        this.catalogCode = catalogCode;
        this.onSaleDate = onSaleDate;
        this.sortCriteria = sortCriteria;
        this.filters = filters;
        this.currentPage = currentPage;
    }

    @NonNull
    public String getCatalogCode() {
        return catalogCode;
    }

    @Nullable
    public Integer getCurrentPage() {
        return currentPage;
    }

    @Nullable
    public String getFilters() {
        return filters;
    }

    @Nullable
    public String getOnSaleDate() {
        return onSaleDate;
    }

    @Nullable
    public String getSortCriteria() {
        return sortCriteria;
    }

    public boolean isGuestUser() {
        return isGuestUser;
    }

    public void setGuestUser(boolean guestUser) {
        isGuestUser = guestUser;
    }
}
