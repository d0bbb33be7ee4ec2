/*
 * Gson model for paging metadata: current page, page size, sort key, total pages and total
 * results.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PaginationEntity {

    /**
     * The four count fields are primitive ints, so any missing key reads as 0 rather than null.
     */
    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("sort")
    private String sort;

    @SerializedName("totalPages")
    private int totalPages;

    @SerializedName("totalResults")
    private int totalResults;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    @NonNull
    public String getSort() {
        return sort;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalResults() {
        return totalResults;
    }

}
