/*
 * Request for one page of items identified by an id and ordered by a ReviewSortOrder value. It is
 * serialized under the keys id, sorting, currentPage and pageSize. All four values are fixed in
 * the constructor and only read afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;

public class PagedSortRequest {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("sorting")
    @NonNull
    private ReviewSortOrder sorting;

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("pageSize")
    private int pageSize;


    /**
     * Page number and page size are stored without checks, so zero or negative values pass into
     * the request as given.
     */
    public PagedSortRequest(@NonNull String id, @NonNull ReviewSortOrder sorting, int currentPage, int pageSize) {
        this.id = id;
        this.sorting = sorting;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getPageSize() {
        return pageSize;
    }

    @NonNull
    public ReviewSortOrder getSorting() {
        return sorting;
    }
}
