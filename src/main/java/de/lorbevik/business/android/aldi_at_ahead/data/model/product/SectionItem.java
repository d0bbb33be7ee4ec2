/*
 * Single item inside a ProductSection: a product with its stock info, an id, title, slug, label,
 * sort position, column and row counts, and a badge list, all set once by the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.product;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.StoreLink;

import java.util.List;

public class SectionItem {
    @NonNull
    private String id;
    @NonNull
    private String title;
    @NonNull
    private Product product;
    @NonNull
    private StockInfo stockInfo;
    @NonNull
    private String slug;
    @NonNull
    private String label;
    /**
     * sortOrder, columns and rows are plain ints accepted as given, with no check against zero or
     * negative values.
     */
    private int sortOrder;
    @NonNull
    private int columns;
    @NonNull
    private int rows;
    /**
     * Here badges is marked non-null, unlike in ProductSection, so callers may iterate getBadges
     * without a null check when builders honour the annotation.
     */
    @NonNull
    private List<StoreLink> badges;

    public SectionItem(@NonNull String id, @NonNull String title, @NonNull Product product,
                       @NonNull StockInfo stockInfo, @NonNull String slug, @NonNull String label, int sortOrder,
                       int columns, int rows, @NonNull List<StoreLink> badges) {
        this.id = id;
        this.title = title;
        this.product = product;
        // stockInfo must be non-null, so pass StockInfo.EMPTY rather than null when no stock data
        // is available.
        this.stockInfo = stockInfo;
        this.slug = slug;
        this.label = label;
        this.sortOrder = sortOrder;
        this.columns = columns;
        this.rows = rows;
        this.badges = badges;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public List<StoreLink> getBadges() {
        return badges;
    }

    public int getRows() {
        return rows;
    }

    @NonNull
    public Product getProduct() {
        return product;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public int getColumns() {
        return columns;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    @NonNull
    public StockInfo getStockInfo() {
        return stockInfo;
    }

    @NonNull
    public String getSlug() {
        return slug;
    }
}
