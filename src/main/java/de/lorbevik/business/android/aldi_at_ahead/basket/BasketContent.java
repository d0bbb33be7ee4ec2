/*
 * Groups the basket's badge entries with two lists of catalog items, highlights and footer links,
 * all set once at construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;

import java.util.List;

import de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge;
import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogItem;

/**
 * This is the basket content
 */
public class BasketContent {

    @NonNull
    private final List<Badge> entries;

    @NonNull
    private final List<CatalogItem> highlights;

    @NonNull
    private final List<CatalogItem> footerLinks;

    /**
     * The lists are stored by reference, so each getter returns the same list the caller passed
     * in, and later changes made through either side show through.
     */
    public BasketContent(@NonNull List<Badge> entries, @NonNull List<CatalogItem> highlights, @NonNull List<CatalogItem> footerLinks) {
        this.entries = entries;
        this.highlights = highlights;
        this.footerLinks = footerLinks;
    }

    @NonNull
    public List<Badge> getEntries() {
        return entries;
    }

    @NonNull
    public List<CatalogItem> getHighlights() {
        return highlights;
    }

    @NonNull
    public List<CatalogItem> getFooterLinks() {
        return footerLinks;
    }
}
