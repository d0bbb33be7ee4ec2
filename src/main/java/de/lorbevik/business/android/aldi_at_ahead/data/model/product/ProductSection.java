/*
 * Layout section holding a headline product with its stock info, a list of SectionItem children, a
 * title, subtitle, slug, label, sort position, column and row counts, and a badge list. Each
 * SectionItem repeats most of these fields, so a section and its items share one shape, except
 * that only the section has the item list and the subtitle.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.product;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.StoreLink;

import java.util.List;

public class ProductSection {
    @NonNull
    private String id;
    @NonNull
    private String title;
    @NonNull
    private Product product;
    @NonNull
    private StockInfo stockInfo;
    @NonNull
    private List<SectionItem> items;
    @NonNull
    private String subtitle;
    @NonNull
    private String slug;
    @NonNull
    private String label;
    /**
     * sortOrder is a plain int with no bounds check. Nothing here sorts by it, so ordering
     * sections is left to callers.
     */
    private int sortOrder;
    @NonNull
    private int columns;
    @NonNull
    private int rows;
    /**
     * Unlike the other reference fields, badges carries no non-null annotation and may be null, so
     * check getBadges before iterating.
     */
    private List<StoreLink> badges;

    public ProductSection(@NonNull String id, @NonNull String title, @NonNull Product product,
                          @NonNull StockInfo stockInfo, @NonNull List<SectionItem> items,
                          @NonNull String subtitle, @NonNull String slug, @NonNull String label, int sortOrder,
                          int columns, int rows, List<StoreLink> badges) {
        this.id = id;
        this.title = title;
        this.product = product;
        this.stockInfo = stockInfo;
        // items is stored by reference, so the caller's list and the list returned by getItems are
        // the same object.
        this.items = items;
        this.subtitle = subtitle;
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
    public String getTitle() {
        return title;
    }

    public List<StoreLink> getBadges() {
        return badges;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public Product getProduct() {
        return product;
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

    @NonNull
    public List<SectionItem> getItems() {
        return items;
    }
}
