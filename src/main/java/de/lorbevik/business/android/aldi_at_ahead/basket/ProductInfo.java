/*
 * Holds four strings describing a product: identifier, title, subtitle and description, fixed at
 * construction and read back through getters; any of them may be null, since none is checked.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

public class ProductInfo {

    private String identifier, title, subtitle, description;


    public ProductInfo(String identifier, String title, String subtitle, String description) {
        this.identifier = identifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
