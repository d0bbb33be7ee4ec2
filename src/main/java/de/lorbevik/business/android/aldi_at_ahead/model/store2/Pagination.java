package de.lorbevik.business.android.aldi_at_ahead.model.store2;

/**
 * Paging of a result list as the screens read it: current page, total pages and total count.
 */
public class Pagination {
    private final int currentPage;
    private final int pageSize;
    private final String sort;
    private final int totalPages;
    private final int totalCount;

    public Pagination(int currentPage, int pageSize, String sort, int totalPages, int totalCount) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.sort = sort;
        this.totalPages = totalPages;
        this.totalCount = totalCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
