/*
 * Immutable paging snapshot: five values set once in the constructor and returned unchanged by the
 * getters. Nothing checks that currentPage lies within totalPages or that the counts agree.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

/**
 * Paging of a product or recipe result: current page, page size, sort and totals.
 */
public class ProductModel {
    private final int currentPage;
    private final int pageSize;
    /**
     * Kept as a free string with no validation; the constructor also accepts null.
     */
    private final String sort;
    private final int totalPages;
    private final int totalResults;

    public ProductModel(int currentPage, int pageSize, String sort, int totalPages, int totalResults) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.sort = sort;
        this.totalPages = totalPages;
        this.totalResults = totalResults;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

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
