/*
 * A node of a catalog tree with no setters: each Catalog keeps its child catalogs, a stock banner
 * and stock info, a market type, a count and two sizes, all fixed in the constructor. Two sets of
 * getters read the same fields, so getTitle and getName, getChildren and getSubCatalogs, getBanner
 * and getStockStatus return identical values, as do getWidth with getMinOrderQuantity and
 * getHeight with getMaxOrderQuantity.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.store2;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;

import java.util.List;

public class Catalog {
    @NonNull
    private String title;
    @NonNull
    private String code;
    @NonNull
    private StockStatus banner;
    @NonNull
    private MarketType type;
    /**
     * Child nodes of the tree; the list is stored and returned as given, so a change a caller
     * makes to it shows up for every other reader.
     */
    @NonNull
    private List<Catalog> children;
    private int count;
    private int width;
    private int height;
    private List<String> tags;
    private StockInfo config;

    public Catalog(@NonNull String title, @NonNull String code, @NonNull String image, @NonNull StockStatus banner, @NonNull StockInfo config, @NonNull MarketType type, @NonNull String description, @NonNull List<Catalog> children, @NonNull String marketCode, int count, int width, int height, List<String> tags) {
        this.title = title;
        this.code = code;
        this.banner = banner;
        this.type = type;
        this.children = children;
        this.count = count;
        this.width = width;
        this.height = height;
        this.tags = tags;
        this.config = config;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public MarketType getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    @NonNull
    public StockStatus getBanner() {
        return banner;
    }

    public StockInfo getConfig(){
        return config;
    }

    @NonNull
    public List<Catalog> getChildren() {
        return children;
    }

    // The names the product page reads these by.
    @NonNull
    public String getName() { return title; }
    @NonNull
    public List<Catalog> getSubCatalogs() { return children; }
    @NonNull
    public StockStatus getStockStatus() { return banner; }
    public StockInfo getStockInfo() { return config; }
    @NonNull
    public MarketType getPriceInfo() { return type; }
    public int getQuantity() { return count; }
    public int getMinOrderQuantity() { return width; }
    public int getMaxOrderQuantity() { return height; }
    @NonNull
    public List<String> getImages() { return tags == null ? new java.util.ArrayList<>() : tags; }
}
