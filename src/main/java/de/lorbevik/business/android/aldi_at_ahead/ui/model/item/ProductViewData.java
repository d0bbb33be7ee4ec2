/*
 * Immutable-by-use view data for one product: display strings, stock and featured flags, a
 * description and a badge configuration. Everything is set through the constructor and only read
 * through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.model.item;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;

/**
 * View data of a product.
 * <p>
 */

public class ProductViewData {
    @NonNull
    private final String code;
    @NonNull
    private final String title;
    @NonNull
    private final String subtitle;
    @NonNull
    private final String price;
    /**
     * The two flags are adjacent booleans in the constructor, so swapping inStock and featured
     * arguments compiles unnoticed.
     */
    private final boolean inStock;
    private final boolean featured;
    /**
     * description and badge are not final, but no setter exists, so only the constructor assigns
     * them.
     */
    @NonNull
    private String description;
    @NonNull
    private WebViewConfig badge;

    /**
     * Positional order is code, title, subtitle, price, inStock, featured, description, badge; the
     * first four are all strings.
     */
    public ProductViewData(@NonNull String code, @NonNull String title, @NonNull String subtitle, @NonNull String price, boolean inStock, boolean featured, String description, WebViewConfig badge) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.inStock = inStock;
        this.featured = featured;
        this.description = description;
        this.badge = badge;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public String getPrice() {
        return price;
    }

    /**
     * Returned as stored, so callers share the same configuration instance.
     */
    @NonNull
    public WebViewConfig getBadge() {
        return badge;
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isInStock() {
        return inStock;
    }
}
